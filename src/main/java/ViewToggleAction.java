/*
 * Flips the editor's showPanes flag and shows or hides the back pane's scroll pane to match. It
 * then checks the menu item accordingly and repacks the frame before focusing the front pane.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** Shows or hides the back side pane of the editor. */
class ViewToggleAction implements ActionListener {
	private final CardEditorPanel owner;
	private final JMenuItem item;

	ViewToggleAction(CardEditorPanel owner, JMenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showPanes = !owner.showPanes;
		owner.backScroll.setVisible(owner.showPanes);
		item.setSelected(owner.showPanes);
		owner.frame.pack();
		owner.frontPane.requestFocus();
	}
}
