/*
 * Passes any action on to the test panel's left-align menu item by clicking it, so that item's
 * listeners do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeftAlignClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	LeftAlignClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.leftAlignItem.doClick ();
	}
}
