/*
 * Undoes the edit the editor reports as current when it can, beeps otherwise, and then returns the
 * focus to the focused card side.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.UndoableEdit;

/** Undoes the last edit of the focused card side. */
class UndoAction implements ActionListener {
	private final CardEditorPanel owner;

	UndoAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		UndoableEdit edit = owner.getCurrentUndoEdit();
		if (edit != null && edit.canUndo()) {
			edit.undo();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
		owner.getFocusedPane().requestFocus();
	}
}
