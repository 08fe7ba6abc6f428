/*
 * Passes any action on to the editor's save-deck menu item by clicking it, so that item's
 * listeners do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveDeckClickListener implements ActionListener {
	private final CardEditorPanel owner;

	SaveDeckClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.saveDeckItem.doClick();
	}
}
