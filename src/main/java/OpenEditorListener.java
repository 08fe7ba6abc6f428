import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenEditorListener implements ActionListener {
	private final CardEditorPanel owner;

	OpenEditorListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		new DeckListDialog(owner);
	}
}
