/*
 * Lists each card as its one-based number and front text in a choice dialog, and shows the card
 * the user picks.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JOptionPane;

/** Lists the fronts of the cards and shows the card the user picks. */
class ShowListAction implements ActionListener {
	private final CardEditorPanel owner;

	ShowListAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckModel deck = owner.deckManager;
		if (deck.size() == 0) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		Object[] fronts = new Object[deck.size()];
		for (int i = 0; i < fronts.length; i++) {
			fronts[i] = (i + 1) + ". " + ((Card) deck.cards.elementAt(i)).getFrontOfCard();
		}
		Object choice = JOptionPane.showInputDialog(owner.frame, "Cards", "", JOptionPane.PLAIN_MESSAGE,
				null, fronts, fronts[Math.min(deck.getCardIndex(), fronts.length - 1)]);
		if (choice != null) {
			// Numbered entries are unique, so indexOf returns the chosen card's index.
			owner.showCard(deck.moveToIndex(Arrays.asList(fronts).indexOf(choice)));
			owner.updatePositionLabel();
		}
	}
}
