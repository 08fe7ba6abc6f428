import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FontPickerListener implements ActionListener {
	private final FlashcardTestPanel owner;

	FontPickerListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		if (owner.settings == null) {
			owner.settings = new FontChooserDialog (null);
		}
		if (owner.getActivePane () == owner.frontPane) {
			owner.settings.setFont (new Font (owner.frontFontName, Font.PLAIN, owner.fontSize));
			if (FlashcardTestPanel.launchCount != 0)
				owner.settings.setFont (new Font (owner.backFontName, Font.PLAIN, owner.fontSize));
		}
		else owner.settings.setFont (new Font (owner.backFontName, Font.PLAIN, owner.fontSize));

		owner.settings.setVisible (true);

		if (owner.settings.getSelectedFont () != null) {
			owner.selectFont (owner.settings.getSelectedFont ().getName ());
			owner.getActivePane ().requestFocus ();
		}
	}
}
