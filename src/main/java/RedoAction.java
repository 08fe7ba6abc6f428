import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.UndoableEdit;

/** Redoes the edit of the focused card side that was undone last. */
class RedoAction implements ActionListener {
	private final CardEditorPanel owner;

	RedoAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		UndoableEdit edit = owner.getCurrentUndoEdit();
		if (edit != null && edit.canRedo()) {
			edit.redo();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
		owner.getFocusedPane().requestFocus();
	}
}
