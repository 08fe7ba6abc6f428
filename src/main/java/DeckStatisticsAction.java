import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/** Shows how many cards the deck has and how many of them are still tested. */
class DeckStatisticsAction implements ActionListener {
	private final CardEditorPanel owner;

	DeckStatisticsAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckModel deck = owner.deckManager;
		int tested = 0;
		for (int i = 0; i < deck.size(); i++) {
			if (((Card) deck.cards.elementAt(i)).isIncludedInTest()) {
				tested++;
			}
		}
		JOptionPane.showMessageDialog(owner.frame, deck.getHeader().title + "\nCards: " + deck.size()
				+ "\nNot learned: " + tested, "", JOptionPane.INFORMATION_MESSAGE);
	}
}
