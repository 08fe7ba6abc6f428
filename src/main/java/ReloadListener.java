import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener implements ActionListener {
	private final CardEditorPanel owner;

	ReloadListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		owner.showFontSettings();
		owner.updatePositionLabel();
	}
}
