import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

class ActionDelegateListener implements ActionListener {
	Action action;
	private final CardEditorPanel owner;

	ActionDelegateListener(CardEditorPanel model, Action event) {
		this.owner = model;
		this.action = event;
	}

	public void actionPerformed(ActionEvent e) {
		action.actionPerformed(e);
		owner.getFocusedPane().requestFocus();
	}
}
