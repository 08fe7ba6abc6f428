/*
 * Import listener: the file chosen in an open dialog is parsed into cards, which are appended to
 * the deck. The deck then rebuilds its test cards and is marked changed, and a warning dialog
 * reports any failure.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/** Adds the cards of a text file to the deck. */
class ImportCardsAction implements ActionListener {
	private final CardEditorPanel owner;

	ImportCardsAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckModel deck = owner.deckManager;
		JFileChooser chooser = new JFileChooser(deck.getDataDirectoryPath());
		if (chooser.showOpenDialog(owner.frame) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		try {
			Vector cards = deck.parseTextCards(new FileInputStream(chooser.getSelectedFile()));
			deck.cards.addAll(cards);
			owner.limitUnregisteredCards("", "");
			deck.rebuildTestCards(true);
			deck.setModified(true);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.frame, "Cannot import the cards: " + ex, "", JOptionPane.WARNING_MESSAGE);
		}
		// The position label is refreshed whether the import worked or failed.
		owner.updatePositionLabel();
	}
}
