import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toggles between the first two tabs of the GUI tab group.
 */
class TabToggleListener implements ActionListener {
	private final FlashcardTestPanel owner;

	TabToggleListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.tabbedPane.setSelectedIndex ((owner.tabbedPane.getSelectedIndex () == 0) ? 1 : 0);
		owner.getRootPane ().setDefaultButton (owner.resetButton);
	}
}
