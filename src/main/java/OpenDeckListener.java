import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class OpenDeckListener implements ActionListener {
	private final CardEditorPanel owner;

	OpenDeckListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.showPreferences();
		try {
			owner.frame.setCursor(
				Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Toolkit.getDefaultToolkit().sync();
			owner.saveEditorSize();

			owner.deckManager.openSaveDialog();
			owner.settings.setDataDirectory(owner.deckManager.getDataDirectoryPath());
			owner.frame.setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit.getDefaultToolkit().sync();

		} catch (Exception e) {
			owner.frame.setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit.getDefaultToolkit().sync();
			JOptionPane.showMessageDialog(
				owner.frame,
				unscrambleText(""),
				unscrambleText(""),
				JOptionPane.WARNING_MESSAGE);
		}
	}
	// Decodes an obfuscated string literal.
	private static String unscrambleText(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			chars[i] = (char) (chars[i] ^ (switch (i % 5) {
				case 0 :
					yield (int) '=';
				case 1 :
					yield (int) '\'';
				case 2 :
					yield (int) '\t';
				case 3 :
					yield (int) ')';
				default :
					yield (int) 'D';
			}));
		}
		return new String(chars);
	}

}
