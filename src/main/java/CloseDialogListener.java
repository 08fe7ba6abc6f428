import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener {
	private final DeckListDialog owner;

	CloseDialogListener(DeckListDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.setVisible(false);
	}
}
