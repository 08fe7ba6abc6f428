import java.awt.Color;
import java.awt.Dimension;

/**
 * Colours, sizes and text tables shared by the editor, the test panel and the
 * dialogs. The tables keep their entries empty, like the hidden texts of the
 * program.
 */
class AppStrings {
	/** Default text colour of the front of a card. */
	static final Color frontTextColor = Color.black;
	/** Default text colour of the back of a card. */
	static final Color backTextColor = Color.blue;
	/** Default size of a card text pane. */
	static final Dimension textPaneSize = new Dimension(355, 180);
	/** Deck groups offered when no group file exists yet. */
	static final String[] deckGroups = {""};
	/** Folder of the tour images. */
	static final String tourImageFolder = "";
	/** Tour pages: text, image resource and the component to focus. */
	static final String[][] tourPages = {{"", "", UiConstants.FOCUS_FRONT}, {"", "", UiConstants.FOCUS_BACK}};
	/** Tips shown one after the other in the tips dialog. */
	static final String[] tips = {""};
}
