import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsToggleListener implements ActionListener {
	private final TestOptionsPanel gui;
	OptionsToggleListener (TestOptionsPanel gui) { this.gui = gui; }
	public void actionPerformed (ActionEvent e) {
		if (gui.allCardsCheckBox.isSelected ()) {
			gui.startField.setEnabled (false);
			gui.endField.setEnabled (false);
			gui.startLabel.setEnabled (false);
			gui.endLabel.setEnabled (false);
			return;
		}
		gui.startField.setEnabled (true);
		gui.endField.setEnabled (true);
		gui.startLabel.setEnabled (true);
		gui.endLabel.setEnabled (true);
		gui.startField.requestFocus ();
	}
}
