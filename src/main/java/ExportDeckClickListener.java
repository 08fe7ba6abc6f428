/*
 * Passes any action on to the editor's export-deck menu item by clicking it, so that item's
 * listeners do the export.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportDeckClickListener implements ActionListener {
	private final CardEditorPanel owner;

	ExportDeckClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.exportDeckItem.doClick();
	}
}
