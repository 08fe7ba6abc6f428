/*
 * Tips dialog on the editor frame that shows one tip in a text pane, with a start-up check box, a
 * Next button and a Close button whose listeners are given this dialog.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/** Tips dialog, shown at start while the first-run setting is on. */
class InfoDialog extends JDialog {
	JCheckBox showCheckBox = new JCheckBox("Show at start");
	private final CardEditorPanel model;

	InfoDialog(CardEditorPanel model) {
		super(model.frame);
		this.model = model;
		TextAreaScrollPane tipPane = new TextAreaScrollPane(
				AppStrings.tips[model.tipIndex % AppStrings.tips.length], 6, 30);
		// The check box starts from the first-run setting.
		showCheckBox.setSelected(model.settings.isFirstRun());
		JButton nextButton = new JButton("Next");
		nextButton.addActionListener(new SetDeckTypeListener(this, tipPane));
		JButton closeButton = new JButton("Close");
		closeButton.addActionListener(new ApplyOptionsListener(this));
		JPanel buttons = new JPanel();
		buttons.add(showCheckBox);
		buttons.add(nextButton);
		buttons.add(closeButton);
		getContentPane().add(tipPane, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		DialogUtil.center(this);
	}

	static CardEditorPanel getModel(InfoDialog dialog) {
		return dialog.model;
	}
}
