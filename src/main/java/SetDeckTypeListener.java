import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetDeckTypeListener implements ActionListener {
	private final TextAreaScrollPane panel;
	private final InfoDialog dialog;

	SetDeckTypeListener(InfoDialog model, TextAreaScrollPane pane) {
		this.dialog = model;
		this.panel = pane;
	}

	public void actionPerformed(ActionEvent e) {
		panel.setText(
			AppStrings.tips[InfoDialog.getModel(dialog).advanceTipIndex()]);
	}
}
