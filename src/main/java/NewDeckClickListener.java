/*
 * Passes any action on to the editor's new-deck menu item by clicking it, so that item's listeners
 * do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDeckClickListener implements ActionListener {
	private final CardEditorPanel owner;

	NewDeckClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.newDeckItem.doClick();
	}
}
