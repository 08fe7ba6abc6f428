/*
 * Asks for a registration key; the license checker stores a key it finds valid, and any other
 * entry is echoed back in a warning dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/** Asks for a registration key and stores it when it is valid. */
class RegisterAction implements ActionListener {
	private final CardEditorPanel owner;

	RegisterAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String key = JOptionPane.showInputDialog(owner.frame, "Registration key");
		// Cancelling the input dialog returns null and ends the action.
		if (key == null) {
			return;
		}
		if (owner.licenseChecker.isValidKey(key)) {
			owner.licenseChecker.storeKey(key);
		} else {
			JOptionPane.showMessageDialog(owner.frame, "The key is not valid: " + key, "", JOptionPane.WARNING_MESSAGE);
		}
	}
}
