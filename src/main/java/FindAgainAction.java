import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows the next card holding the text searched for last. */
class FindAgainAction implements ActionListener {
	private final CardEditorPanel owner;

	FindAgainAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showPendingCard();
	}
}
