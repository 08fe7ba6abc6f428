/*
 * Passes any action on to the test panel's center-align menu item by clicking it, so that item's
 * own listeners do the work.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CenterAlignClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	CenterAlignClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.centerAlignItem.doClick ();
	}
}
