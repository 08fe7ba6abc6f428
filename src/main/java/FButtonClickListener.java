import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FButtonClickListener implements ActionListener {
	private final CardEditorPanel owner;

	FButtonClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.infoItem.doClick();
	}
}
