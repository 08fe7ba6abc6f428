import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondButtonClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	SecondButtonClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.mediumSizeItem.doClick ();
	}
}
