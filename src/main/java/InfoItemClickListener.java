/*
 * Passes any action on to the editor's info menu item by clicking it, so that item's listeners do
 * the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InfoItemClickListener implements ActionListener {
	private final CardEditorPanel owner;

	InfoItemClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.infoItem.doClick();
	}
}
