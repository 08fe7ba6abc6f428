/*
 * Cancel action for the font dialog, clearing its result fields before closing it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Discards the selection and closes the dialog. */
class ResetDialogListener implements ActionListener {
	
	private final FontChooserDialog dialog;
	
	 ResetDialogListener(FontChooserDialog dialog) {
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent e) {
		// Both fields are set to null, so no earlier choice survives the close.
		dialog.font = null;
		dialog.fontName = null;
		dialog.dispose();
		dialog.setVisible(false);
	}
}
