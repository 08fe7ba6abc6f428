import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Gives the focus back to the card side last edited when the editor window is activated. */
class FrameStateListener extends WindowAdapter {
	private final CardEditorPanel owner;

	FrameStateListener(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void windowActivated(WindowEvent e) {
		owner.getFocusedPane().requestFocus();
	}
}
