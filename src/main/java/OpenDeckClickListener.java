/*
 * Passes any action on to the editor's open-deck menu item by clicking it, so that item's
 * listeners do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDeckClickListener implements ActionListener {
	private final CardEditorPanel owner;

	OpenDeckClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.openDeckItem.doClick();
	}
}
