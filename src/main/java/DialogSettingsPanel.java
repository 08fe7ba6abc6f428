/*
 * Card settings panel laid out in a two-column grid. The constructor loads the given colours, size
 * and alignments. A colour button opens a picker and stores the pick both in frontColor or
 * backColor and as the button's own text colour. The spinner and boxes keep their values until a
 * caller reads these fields.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.StyleConstants;

/** Card settings: text colours, font size and alignment of both sides. */
class DialogSettingsPanel extends JPanel implements ActionListener {
	/**
	 * The boxes list StyleConstants alignment codes as Integer items, so a caller casts the
	 * selected item back to Integer.
	 */
	static final Integer[] alignments = {Integer.valueOf(StyleConstants.ALIGN_LEFT),
			Integer.valueOf(StyleConstants.ALIGN_CENTER), Integer.valueOf(StyleConstants.ALIGN_RIGHT)};
	Color frontColor;
	Color backColor;
	JButton frontColorButton = new JButton("Front colour");
	JButton backColorButton = new JButton("Back colour");
	JSpinner sizeSpinner;
	JComboBox frontAlignBox = new JComboBox(alignments);
	JComboBox backAlignBox = new JComboBox(alignments);

	DialogSettingsPanel(DeckModel deck, Color frontColor, Color backColor, int fontSize,
			int frontAlignment, int backAlignment) {
		this.frontColor = frontColor;
		this.backColor = backColor;
		// Math.max lifts a size of 0 or less to 1, the model's minimum; for example, a size of 0
		// starts the spinner at 1.
		sizeSpinner = new JSpinner(new SpinnerNumberModel(Math.max(fontSize, 1), 1, 200, 1));
		// If the Integer is not among the alignments, the box keeps its current selection.
		frontAlignBox.setSelectedItem(Integer.valueOf(frontAlignment));
		backAlignBox.setSelectedItem(Integer.valueOf(backAlignment));
		frontColorButton.setForeground(frontColor);
		backColorButton.setForeground(backColor);
		frontColorButton.addActionListener(this);
		backColorButton.addActionListener(this);
		setLayout(new GridLayout(0, 2));
		add(frontColorButton);
		add(backColorButton);
		add(new JLabel("Font size"));
		add(sizeSpinner);
		add(new JLabel("Front alignment"));
		add(frontAlignBox);
		add(new JLabel("Back alignment"));
		add(backAlignBox);
	}

	/** Lets the user pick the colour of the side whose button was pressed. */
	public void actionPerformed(ActionEvent e) {
		Color color = new ColorPicker(this).getChosenColor();
		// A null pick leaves the button and both colour fields unchanged.
		if (color == null) {
			return;
		}
		((JButton) e.getSource()).setForeground(color);
		if (e.getSource() == frontColorButton) {
			frontColor = color;
		} else {
			backColor = color;
		}
	}
}
