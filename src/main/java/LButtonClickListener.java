import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LButtonClickListener implements ActionListener {
	private final CardEditorPanel owner;

	LButtonClickListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.exportDeckItem.doClick();
	}
}
