import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunListener implements ActionListener {
	private final FlashcardTestPanel owner;

	RunListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.reviewCard ();
	}
}
