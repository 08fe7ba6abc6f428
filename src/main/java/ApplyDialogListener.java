/*
 * Action handler that calls the dialog's applySelection but leaves the dialog open, so the user
 * can keep choosing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Applies the selection from the dialog. */
class ApplyDialogListener implements ActionListener {
	
	private final FontChooserDialog dialog;
	ApplyDialogListener(FontChooserDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.applySelection();
	}
}
