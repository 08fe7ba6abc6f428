import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetLayoutListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ResetLayoutListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		// reset layout
		owner.easyButton.setEnabled (true);
		owner.easyButton.setVisible (true);
		owner.hardButton.setEnabled (true);
		owner.hardButton.setVisible (true);
		owner.mediumButton.setEnabled (true);
		owner.mediumButton.setVisible (true);
		owner.flipButton.setEnabled (false);
		owner.flipButton.setVisible (false);
		owner.nextButton.setEnabled (false);
		owner.nextButton.setVisible (false);

		owner.easyButton.requestFocus ();

		// restart the session
		owner.restartSession ();
		// show the next card
		owner.showNextCard ();
		owner.getRootPane ().setDefaultButton (owner.easyButton);
	}
}
