import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Modal dialog in which the user picks a font family. */
class FontChooserDialog extends JDialog {
	/** Font chosen by the user, or null when the choice was discarded. */
	Font font;
	String fontName;
	JPanel contentPanel = new JPanel(new BorderLayout());
	JList familyList = new JList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

	FontChooserDialog(Frame owner) {
		super(owner, true);
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ApplyAndCloseListener(this));
		JButton applyButton = new JButton("Apply");
		applyButton.addActionListener(new ApplyDialogListener(this));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ResetDialogListener(this));
		JPanel buttons = new JPanel();
		buttons.add(okButton);
		buttons.add(applyButton);
		buttons.add(cancelButton);
		contentPanel.add(new JScrollPane(familyList), BorderLayout.CENTER);
		contentPanel.add(buttons, BorderLayout.SOUTH);
		setContentPane(contentPanel);
		addComponentListener(new ResizeHandler(this));
		pack();
		DialogUtil.center(this);
	}

	/** Selects the family of the given font. */
	public void setFont(Font f) {
		super.setFont(f);
		if (familyList == null) {
			return;
		}
		familyList.setSelectedValue(f.getFamily(), true);
	}

	/** Takes the selected family as the chosen font. */
	void applySelection() {
		if (familyList.getSelectedValue() == null) {
			return;
		}
		fontName = (String) familyList.getSelectedValue();
		font = new Font(fontName, Font.PLAIN, getFont().getSize());
	}

	Font getSelectedFont() {
		return font;
	}
}
