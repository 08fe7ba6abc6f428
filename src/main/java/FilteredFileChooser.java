/*
 * Save chooser, opened on a given directory, that offers four extension filters labelled Deck,
 * Text, Fronts as text and Backs as text, with Deck preselected.
 */
import javax.swing.JFileChooser;

/** Save dialog offering the formats that DeckModel.openSaveDialog() writes. */
class FilteredFileChooser extends JFileChooser {
	ExtensionFileFilter imageFilter = new ExtensionFileFilter(new String[] {""}, "Deck");
	ExtensionFileFilter spareFilter = new ExtensionFileFilter(new String[] {""}, "Text");
	ExtensionFileFilter documentFilter = new ExtensionFileFilter(new String[] {""}, "Fronts as text");
	ExtensionFileFilter archiveFilter = new ExtensionFileFilter(new String[] {""}, "Backs as text");

	FilteredFileChooser(String directory) {
		super(directory);
		// With the accept-all filter removed, the user must pick one of the four labelled filters.
		setAcceptAllFileFilterUsed(false);
		addChoosableFileFilter(imageFilter);
		addChoosableFileFilter(spareFilter);
		addChoosableFileFilter(documentFilter);
		addChoosableFileFilter(archiveFilter);
		setFileFilter(imageFilter);
	}
}
