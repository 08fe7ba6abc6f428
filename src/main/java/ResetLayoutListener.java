import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetLayoutListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ResetLayoutListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		// reset layout
		owner.flipButton.setEnabled (true);
		owner.flipButton.setVisible (true);
		owner.hardButton.setEnabled (true);
		owner.hardButton.setVisible (true);
		owner.resetButton.setEnabled (true);
		owner.resetButton.setVisible (true);
		owner.startButton.setEnabled (false);
		owner.startButton.setVisible (false);
		owner.nextButton.setEnabled (false);
		owner.nextButton.setVisible (false);

		owner.flipButton.requestFocus ();

		// restart the session
		owner.restartSession ();
		// show the next card
		owner.showNextCard ();
		owner.getRootPane ().setDefaultButton (owner.flipButton);
	}
}
