import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/** Closes the deck, asking first when it has changed, and leaves an empty one. */
class CloseDeckAction implements ActionListener {
	final CardEditorPanel owner;

	CloseDeckAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		closeDeck();
	}

	/** @return false when the user chose to keep the changed deck. */
	boolean closeDeck() {
		if (!owner.confirmSave()) {
			return false;
		}
		DeckModel deck = owner.deckManager;
		deck.cards = new Vector();
		deck.setHeader(new DeckHeader2());
		deck.currentFilePath = null;
		deck.cardIndex = 0;
		deck.initialize();
		deck.setModified(false);
		owner.resetEditors();
		owner.updatePositionLabel();
		return true;
	}
}
