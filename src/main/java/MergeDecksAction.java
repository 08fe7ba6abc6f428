/*
 * Merge listener: the cards of each deck file picked in a shared multi-select chooser are appended
 * through loadByExtension. The header and path are then restored, test cards rebuilt, and the deck
 * marked changed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/** Adds the cards of the decks the user picks to the deck in the editor. */
class MergeDecksAction implements ActionListener {
	private final CardEditorPanel owner;

	MergeDecksAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckModel deck = owner.deckManager;
		if (DeckModel.openChooser == null) {
			DeckModel.openChooser = new MultiSelectFileChooser(deck.getDataDirectoryPath());
		}
		if (DeckModel.openChooser.showOpenDialog(owner.frame) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		// The header and file path are saved before loading and restored after it, so the open
		// deck keeps its own.
		DeckHeader2 header = deck.getHeader();
		String filePath = deck.currentFilePath;
		File[] files = DeckModel.openChooser.getSelectedFiles();
		try {
			for (int i = 0; i < files.length; i++) {
				// A failing file stops the loop, and the cards of earlier files stay added.
				deck.cards.addAll(deck.loadByExtension(files[i].getAbsolutePath()));
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.frame, "Cannot read the deck: " + ex, "", JOptionPane.WARNING_MESSAGE);
		}
		deck.setHeader(header);
		deck.currentFilePath = filePath;
		owner.limitUnregisteredCards("", "");
		deck.rebuildTestCards(true);
		deck.setModified(true);
		owner.updatePositionLabel();
	}
}
