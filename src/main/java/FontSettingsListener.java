/*
 * Disables the editor frame for as long as the showFontSettings call runs, and enables it again
 * afterwards.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FontSettingsListener implements ActionListener {
	private final CardEditorPanel owner;

	FontSettingsListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent e) {
		owner.frame.setEnabled(false);
		owner.showFontSettings();
		owner.frame.setEnabled(true);
	}
}
