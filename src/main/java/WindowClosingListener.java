import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowClosingListener extends WindowAdapter {
	private final CardEditorPanel gui;

	WindowClosingListener (CardEditorPanel gui) { this.gui = gui; }
	public void windowClosing (WindowEvent e) {
		gui.saveAndExit ();
	}
}
