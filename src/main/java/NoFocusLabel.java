import javax.swing.Icon;
import javax.swing.JLabel;

/** Label that the focus passes by. */
class NoFocusLabel extends JLabel {
	NoFocusLabel() {
	}

	NoFocusLabel(Icon icon) {
		super(icon);
	}

	public boolean isFocusTraversable() {
		return false;
	}
}
