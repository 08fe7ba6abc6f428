import javax.swing.JDialog;

/** Dialog that never takes the focus from the editor. */
class NoFocusDialog extends JDialog {
	NoFocusDialog() {
		setFocusableWindowState(false);
	}
}
