import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;

/** Sorts the cards of the deck by the text of their fronts. */
class SortDeckAction implements ActionListener {
	private final CardEditorPanel owner;

	SortDeckAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		Collections.sort(owner.deckManager.cards, new Comparator() {
			public int compare(Object a, Object b) {
				return ((Card) a).getFrontOfCard().compareToIgnoreCase(((Card) b).getFrontOfCard());
			}
		});
		reorder(owner);
	}

	/** Marks the reordered deck changed and shows its first card. */
	static void reorder(CardEditorPanel owner) {
		owner.deckManager.rebuildTestCards(true);
		owner.deckManager.setModified(true);
		owner.showCard(owner.deckManager.firstCard());
		owner.updatePositionLabel();
	}
}
