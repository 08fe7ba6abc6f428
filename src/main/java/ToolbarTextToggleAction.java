/*
 * Flips the editor's showToolbarText flag, applies it to the toolbar, and sets the menu item's
 * check state to match.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** Shows or hides the labels of the toolbar buttons. */
class ToolbarTextToggleAction implements ActionListener {
	private final CardEditorPanel owner;
	private final JMenuItem item;

	ToolbarTextToggleAction(CardEditorPanel owner, JMenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showToolbarText = !owner.showToolbarText;
		owner.setToolbarText(owner.showToolbarText);
		// The item follows the flag rather than toggling itself, so both stay in step.
		item.setSelected(owner.showToolbarText);
	}
}
