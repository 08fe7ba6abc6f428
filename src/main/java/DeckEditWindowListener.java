import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Focuses the title field of the deck dialog and hides it when closed. */
class DeckEditWindowListener extends WindowAdapter {
	private final DeckEditDialog editor;

	DeckEditWindowListener(DeckEditDialog editor) {
		this.editor = editor;
	}

	public void windowOpened(WindowEvent e) {
		SwingUtilities.invokeLater(new OwnerFocusThread(this));
	}

	public void windowClosing(WindowEvent e) {
		editor.setVisible(false);
	}

	static DeckEditDialog getEditor(DeckEditWindowListener listener) {
		return listener.editor;
	}
}
