import java.awt.Color;
import java.awt.Dimension;

/**
 * Colours, sizes and text tables shared by the editor, the test panel and the
 * dialogs. The tables keep their entries empty, like the hidden texts of the
 * program.
 */
class AppStrings {
	/** Default text colour of the front of a card. */
	static final Color foregroundColor = Color.black;
	/** Default text colour of the back of a card. */
	static final Color errorColor = Color.blue;
	/** Default size of a card text pane. */
	static final Dimension iconSize = new Dimension(355, 180);
	/** Deck groups offered when no group file exists yet. */
	static final String[] deckGroups = {""};
	/** Folder of the tour images. */
	static final String settingsPrefix = "";
	/** Tour pages: text, image resource and the component to focus. */
	static final String[][] settingsTable = {{"", "", UiConstants.FOCUS_FRONT}, {"", "", UiConstants.FOCUS_BACK}};
	/** Tips shown one after the other in the tips dialog. */
	static final String[] toolNames = {""};
}
