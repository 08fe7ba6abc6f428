import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class AddItemListener implements ActionListener {
	private final DeckEditDialog owner;

	AddItemListener(DeckEditDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String result =  ((String) JOptionPane.showInputDialog(
			DeckEditDialog.getOwner(owner).frame,
			unscrambleText(""),
			"",
			JOptionPane.QUESTION_MESSAGE,
			null,
			null,
				""));
		if (result != null) {
			DeckEditDialog.getOwner(owner).groupModel.insertElementAt(result, 0);
			DeckEditDialog.getOwner(owner).groupModel.setSelectedItem(result);
		}
	}
	// Decodes an obfuscated string literal.
	private static String unscrambleText(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			chars[i] = (char) (chars[i] ^ (switch (i % 5) {
				case 0 :
					yield (int) 's';
				case 1 :
					yield (int) ' ';
				case 2 :
					yield (int) 'U';
				case 3 :
					yield (int) '\024';
				default :
					yield (int) 'a';
			}));
		}
		return new String(chars);
	}

}
