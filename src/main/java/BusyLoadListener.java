import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class BusyLoadListener implements ActionListener {
	private final CardEditorPanel owner;

	BusyLoadListener(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent userAction) {
		// show the busy cursor
		owner.frame.setCursor(
			Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Toolkit.getDefaultToolkit().sync();

		try {
			owner.saveEditorSize();
			if (owner.deckManager.saveCurrent() == false) {
				owner.saveAsItem.doClick();
			}
			owner.getFocusedPane().requestFocus();
			owner.saveFailed = false;
		} catch (Exception e) {
			owner.frame.setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Toolkit.getDefaultToolkit().sync();
			JOptionPane.showMessageDialog(
				owner.frame,
				unscrambleText(""),
				unscrambleText(""),
				JOptionPane.WARNING_MESSAGE);
			owner.saveFailed = true;
		}

		// restore the default cursor
		owner.frame.setCursor(
			Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		Toolkit.getDefaultToolkit().sync();
	}
	// Decodes an obfuscated string literal.
	private static String unscrambleText(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			chars[i] = (char) (chars[i] ^ (switch (i % 5) {
				case 0 :
					yield (int) '$';
				case 1 :
					yield (int) 'F';
				case 2 :
					yield (int) 'p';
				case 3 :
					yield (int) 'z';
				default :
					yield (int) 'I';
			}));
		}
		return new String(chars);
	}

}
