import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FirstButtonClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	FirstButtonClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.smallSizeItem.doClick ();
	}
}
