import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;

public class DeckWindow {

	DeckWindow(CardEditorPanel owner, String[][] labels) {
		this.owner = owner;
		owner.tipsDialog.setVisible(false);
		owner.tourPages = labels;
		owner.tourPageIndex = 0;
		owner.tourButtonPanel.setVisible(true);
		owner.frame.pack();
		owner.tourTextPane = new TextAreaScrollPane("");
		owner.tourTextPane.setMinimumSize(new Dimension(200, 0));
		owner.tourTextPane.setPreferredSize(new Dimension(350, 0));
		owner.tourImageLabel =
			new NoFocusLabel(
				new ImageIcon(
					(resourceClass == null
						? (resourceClass = loadClass(unscrambleText("")))
						: resourceClass)
						.getResource(
						owner.tourPages[0][1])));
		owner.tourWindow = new NoFocusDialog();
		owner.tourWindow.setTitle(unscrambleText(""));
		owner.tourWindow.getContentPane().setLayout(
			new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		owner.setGridCell(gbc, 0, 0);
		owner.tourWindow.getContentPane().add(
			owner.tourTextPane,
			gbc);
		owner.setGridCell(gbc, 1, 0);
		owner.tourWindow.getContentPane().add(
			owner.tourImageLabel,
			gbc);
		owner.tourWindow.setLocation(10, 0);
		owner.tourWindow.setModal(false);
		owner.tourWindow.addWindowListener(
			new DeckWindowListener(
				this));
		owner.nextPageButton.doClick();
		owner.previousPageButton.doClick();
		owner.tourWindow.pack();
		owner.tourWindow.setVisible(true);
		try {
			Thread.sleep(1);
		} catch (Exception ignored) {
		};
		owner.frame.setLocation(
			50,
			owner.tourWindow.getSize().height);
		owner.frame.requestFocus();
	}

	static Class resourceClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return DeckWindow.class;
		}
	}
	private final CardEditorPanel owner;

	static CardEditorPanel getOwner(DeckWindow model) {
		return model.owner;
	}
	// Decodes an obfuscated string literal.
	private static String unscrambleText(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			chars[i] = (char) (chars[i] ^ (switch (i % 5) {
				case 0 :
					yield (int) '/';
				case 1 :
					yield (int) 'F';
				case 2 :
					yield (int) '|';
				case 3 :
					yield (int) ';';
				default :
					yield (int) '%';
			}));
		}
		return new String(chars);
	}

}
