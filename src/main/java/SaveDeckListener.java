import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.JOptionPane;

class SaveDeckListener implements ActionListener {
	private final DeckEditDialog owner;

	SaveDeckListener(DeckEditDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.setVisible(false);
		DeckEditDialog.getOwner(owner).deckManager.getHeader().title =
			owner.titleField.getText();
		DeckEditDialog.getOwner(owner).deckManager.getHeader().group =
			(String) owner.groupCombo.getSelectedItem();
		DeckEditDialog.getOwner(owner).deckManager.getHeader().description =
			owner.descriptionArea.getText();
		DeckEditDialog.getOwner(owner).deckManager.getHeader().author =
			owner.authorField.getText();
		try {
			owner.groups = new Vector();
			ObjectOutputStream out =
				new ObjectOutputStream(
					new FileOutputStream(
						DeckModel.getDefaultDirectory()
							+ unscrambleText("")));
			for (int i = 0; i < DeckEditDialog.getOwner(owner).groupModel.getSize(); i++) {
				owner.groups.addElement(
					DeckEditDialog.getOwner(owner).groupModel.getElementAt(i));
			}
			try {
				out.writeObject(owner.groups);
			} finally {
				out.close();
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(
				DeckEditDialog.getOwner(owner).frame,
				unscrambleText("")
					+ ex
					+ "",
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
					yield (int) '%';
				case 1 :
					yield (int) 'g';
				case 2 :
					yield (int) 'K';
				case 3 :
					yield (int) '@';
				default :
					yield (int) 'q';
			}));
		}
		return new String(chars);
	}

}
