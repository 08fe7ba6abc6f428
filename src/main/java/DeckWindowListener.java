import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Hides the tour buttons when the tour window is closed. */
class DeckWindowListener extends WindowAdapter {
	private final DeckWindow window;

	DeckWindowListener(DeckWindow window) {
		this.window = window;
	}

	public void windowClosing(WindowEvent e) {
		DeckWindow.getOwner(window).tourButtonPanel.setVisible(false);
		DeckWindow.getOwner(window).frame.pack();
	}
}
