import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetButtonListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ResetButtonListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.showNextCard ();
		owner.getRootPane ().setDefaultButton (owner.flipButton);
	}
}
