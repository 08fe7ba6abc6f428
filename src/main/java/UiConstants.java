import java.awt.Color;
import java.awt.Dimension;

/** Layout constants of the card editor. */
class UiConstants {
	static final Dimension WINDOW_SIZE = new Dimension(600, 450);
	static final Dimension EDITOR_SIZE = new Dimension(300, 180);
	static final Color FRONT_TEXT_COLOR = AppStrings.frontTextColor;
	static final Color BACK_TEXT_COLOR = AppStrings.backTextColor;
	/** Focus targets named by the third column of a tour page. */
	static final String FOCUS_FRONT = "front";
	static final String FOCUS_BACK = "back";
	static final String FOCUS_BUTTON = "button";
	/** The tips cycled through by CardEditorPanel.advanceTipIndex(). */
	static final String[] TIPS = AppStrings.tips;
}
