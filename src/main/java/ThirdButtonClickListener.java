import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThirdButtonClickListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ThirdButtonClickListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.largeSizeItem.doClick ();
	}
}
