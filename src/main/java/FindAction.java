import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/** Asks for a text and shows the next card holding it. */
class FindAction implements ActionListener {
	private final CardEditorPanel owner;

	FindAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String text = JOptionPane.showInputDialog(owner.frame, "Find", owner.pendingCardName);
		if (text != null) {
			owner.pendingCardName = text;
			owner.showPendingCard();
		}
	}
}
