import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyOptionsListener implements ActionListener {
	private final InfoDialog owner;

	ApplyOptionsListener(InfoDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		boolean result = owner.showCheckBox.isSelected();
		InfoDialog.getModel(owner).settings.setFirstRun(result);
		owner.setVisible(false);
	}
}
