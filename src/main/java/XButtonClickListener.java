import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XButtonClickListener implements ActionListener {
	private final CardEditorPanel owner;

	XButtonClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.openDeckItem.doClick();
	}
}
