/*
 * Asks for a one-based card number, moves the deck there, and shows that card with an updated
 * position label.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/** Shows the card with the number the user enters. */
class GoToCardAction implements ActionListener {
	private final CardEditorPanel owner;

	GoToCardAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String number = JOptionPane.showInputDialog(owner.frame, "Card number");
		if (number == null) {
			return;
		}
		try {
			// The text is trimmed and lowered by one, so an entry of " 3 " asks moveToIndex for
			// index 2.
			owner.showCard(owner.deckManager.moveToIndex(Integer.parseInt(number.trim()) - 1));
			owner.updatePositionLabel();
		} catch (NumberFormatException ex) {
			JOptionPane.showMessageDialog(owner.frame, "Not a card number: " + number, "", JOptionPane.WARNING_MESSAGE);
		}
	}
}
