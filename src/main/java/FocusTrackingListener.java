import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusTrackingListener extends FocusAdapter {
	private final CardEditorPanel owner;

	FocusTrackingListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void focusGained(FocusEvent e) {
		owner.focusedPane = owner.backPane;
	}
}
