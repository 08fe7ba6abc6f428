import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadNextDeckListener implements ActionListener {
	private final CardEditorPanel owner;

	LoadNextDeckListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.showCard(owner.deckManager.previousCard());
		owner.updatePositionLabel();
		owner.getFocusedPane().requestFocus();
	}
}
