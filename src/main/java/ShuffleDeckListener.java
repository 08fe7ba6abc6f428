import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShuffleDeckListener implements ActionListener {
	private final CardEditorPanel owner;

	ShuffleDeckListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.showPreferences();
		owner.deckManager.setModified(true);
	}
}
