import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Focuses the OK button when the test options dialog opens. */
class ViewHolder extends WindowAdapter {
	private final TestOptionsPanel owner;

	ViewHolder(TestOptionsPanel owner) {
		this.owner = owner;
	}

	public void windowOpened(WindowEvent e) {
		SwingUtilities.invokeLater(new FocusRequestThread(this));
	}

	static TestOptionsPanel getOwner(ViewHolder holder) {
		return holder.owner;
	}
}
