import java.awt.event.ActionEvent;

/** Starts a new deck and opens its properties. */
class NewDeckAction extends CloseDeckAction {
	NewDeckAction(CardEditorPanel owner) {
		super(owner);
	}

	public void actionPerformed(ActionEvent e) {
		if (closeDeck()) {
			owner.showPreferences();
		}
	}
}
