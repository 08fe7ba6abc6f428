/*
 * Passes any action on to the test panel's right-align menu item by clicking it, so that item's
 * listeners do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RightAlignClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	RightAlignClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.rightAlignItem.doClick ();
	}
}
