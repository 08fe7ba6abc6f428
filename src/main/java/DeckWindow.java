import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;

public class DeckWindow {

	DeckWindow(CardEditorPanel owner, String[][] labels) {
		this.owner = owner;
		owner.focusListener.setVisible(false);
		owner.menuLabels = labels;
		owner.fontIndex = 0;
		owner.hintPanel.setVisible(true);
		owner.frame.pack();
		owner.deckNameField = new TextAreaScrollPane("");
		owner.deckNameField.setMinimumSize(new Dimension(200, 0));
		owner.deckNameField.setPreferredSize(new Dimension(350, 0));
		owner.cardSerializer =
			new NoFocusLabel(
				new ImageIcon(
					(resourceClass == null
						? (resourceClass = loadClass(unscrambleText("")))
						: resourceClass)
						.getResource(
						owner.menuLabels[0][1])));
		owner.deckWriter = new NoFocusDialog();
		owner.deckWriter.setTitle(unscrambleText(""));
		owner.deckWriter.getContentPane().setLayout(
			new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		owner.setGridCell(gbc, 0, 0);
		owner.deckWriter.getContentPane().add(
			owner.deckNameField,
			gbc);
		owner.setGridCell(gbc, 1, 0);
		owner.deckWriter.getContentPane().add(
			owner.cardSerializer,
			gbc);
		owner.deckWriter.setLocation(10, 0);
		owner.deckWriter.setModal(false);
		owner.deckWriter.addWindowListener(
			new DeckWindowListener(
				this));
		owner.frontHintButton.doClick();
		owner.backHintButton.doClick();
		owner.deckWriter.pack();
		owner.deckWriter.setVisible(true);
		try {
			Thread.sleep(1);
		} catch (Exception ignored) {
		};
		owner.frame.setLocation(
			50,
			owner.deckWriter.getSize().height);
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
