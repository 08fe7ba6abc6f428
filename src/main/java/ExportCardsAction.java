/*
 * Export listener: a save chooser opens in the deck's data directory. When the user approves it
 * and DeckModel confirms any overwrite, the deck writes its cards as text to the chosen path, and
 * a warning dialog reports any exception.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/** Writes the cards of the deck to a text file. */
class ExportCardsAction implements ActionListener {
	private final CardEditorPanel owner;

	ExportCardsAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckModel deck = owner.deckManager;
		JFileChooser chooser = new JFileChooser(deck.getDataDirectoryPath());
		if (chooser.showSaveDialog(owner.frame) != JFileChooser.APPROVE_OPTION
				|| !deck.confirmOverwrite(chooser.getSelectedFile().getAbsolutePath())) {
			return;
		}
		try {
			deck.saveAsText(chooser.getSelectedFile().getAbsolutePath());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.frame, "Cannot export the cards: " + ex, "", JOptionPane.WARNING_MESSAGE);
		}
	}
}
