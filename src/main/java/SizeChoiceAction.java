import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/** Sets the number of changes after which the deck is saved to the backup file. */
class SizeChoiceAction implements ActionListener {
	private final CardEditorPanel owner;

	SizeChoiceAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.deckManager.setAutoSaveInterval(Integer.parseInt(((AbstractButton) e.getSource()).getText()));
	}
}
