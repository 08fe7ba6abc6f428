import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FontPickerListener implements ActionListener {
	private final FlashcardTestPanel owner;

	FontPickerListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		if (owner.fontChooser == null) {
			owner.fontChooser = new FontChooserDialog (null);
		}
		if (owner.getActivePane () == owner.frontTextPane) {
			owner.fontChooser.setFont (new Font (owner.frontFontName, Font.PLAIN, owner.fontSize));
		}
		else owner.fontChooser.setFont (new Font (owner.backFontName, Font.PLAIN, owner.fontSize));

		owner.fontChooser.setVisible (true);

		if (owner.fontChooser.getSelectedFont () != null) {
			owner.selectFont (owner.fontChooser.getSelectedFont ().getName ());
			owner.getActivePane ().requestFocus ();
		}
	}
}
