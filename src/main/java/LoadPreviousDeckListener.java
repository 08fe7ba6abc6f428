import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadPreviousDeckListener implements ActionListener {
	private final CardEditorPanel owner;

	LoadPreviousDeckListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.showCard(owner.deckManager.nextCard());
		owner.updatePositionLabel();
		owner.getFocusedPane().requestFocus();
	}
}
