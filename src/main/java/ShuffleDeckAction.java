import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

/** Puts the cards of the deck in a random order. */
class ShuffleDeckAction implements ActionListener {
	private final CardEditorPanel owner;

	ShuffleDeckAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		Collections.shuffle(owner.deckManager.cards, owner.deckManager.r);
		SortDeckAction.reorder(owner);
	}
}
