import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZButtonClickListener implements ActionListener {
	private final CardEditorPanel owner;

	ZButtonClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.saveDeckItem.doClick();
	}
}
