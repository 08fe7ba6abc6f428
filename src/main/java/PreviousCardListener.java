import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

class PreviousCardListener implements ActionListener {
	static Class resourceClass;
	private final CardEditorPanel frame;

	PreviousCardListener(CardEditorPanel model) {
		this.frame = model;
	}

	public void actionPerformed(ActionEvent e) {
		if (frame.tourPageIndex > 0) {
			frame.tourPageIndex--;

			frame.tourTextPane.setText(
				unscrambleText("")
					+ (frame.tourPageIndex + 1)
					+ unscrambleText("")
					+ frame.tourPages.length
					+ unscrambleText("")
					+ frame.tourPages[frame.tourPageIndex][0]);
			frame.tourImageLabel.setIcon(
				new ImageIcon(
					(resourceClass == null
						? (resourceClass = loadClass(unscrambleText("")))
						: resourceClass)
						.getResource(
						frame.tourPages[frame.tourPageIndex][1])));
			frame.tourWindow.pack();
			frame.focusActivePane();
		}
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return PreviousCardListener.class;
		}
	}
	// Decodes an obfuscated string literal.
	private static String unscrambleText(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			chars[i] = (char) (chars[i] ^ (switch (i % 5) {
				case 0 :
					yield (int) 'N';
				case 1 :
					yield (int) '6';
				case 2 :
					yield (int) 'Z';
				case 3 :
					yield (int) ';';
				default :
					yield (int) ']';
			}));
		}
		return new String(chars);
	}

}
