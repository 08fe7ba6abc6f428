/*
 * Listener that shows the editor frame's title in an information dialog over that frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/** Shows the program's title. */
class AboutAction implements ActionListener {
	private final CardEditorPanel owner;

	AboutAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame title is the message; the dialog's own title bar stays empty.
		JOptionPane.showMessageDialog(owner.frame, owner.frame.getTitle(), "", JOptionPane.INFORMATION_MESSAGE);
	}
}
