import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the selection made in the dialog and closes it.
 */
class ApplyAndCloseListener implements ActionListener {
	
	private final FontChooserDialog dialog;
	
	ApplyAndCloseListener(FontChooserDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.applySelection();
		dialog.dispose();
		dialog.setVisible(false);
	}
}
