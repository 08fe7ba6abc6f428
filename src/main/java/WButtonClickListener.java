import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WButtonClickListener implements ActionListener {
	private final CardEditorPanel owner;

	WButtonClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.newDeckItem.doClick();
	}
}
