import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsApplyListener implements ActionListener {
	private final TestOptionsPanel gui;
	OptionsApplyListener (TestOptionsPanel gui) { this.gui = gui; }
	public void actionPerformed (ActionEvent e) {
		gui.submitSettings ();
	}
}
