import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Saves the settings and quits, asking first when the deck has changed. */
class QuitAction implements ActionListener {
	private final CardEditorPanel owner;

	QuitAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.saveAndExit();
	}
}
