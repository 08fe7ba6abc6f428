import javax.swing.JFileChooser;

/** File chooser that lets the user pick several files at once. */
class MultiSelectFileChooser extends JFileChooser {
	MultiSelectFileChooser(String directory) {
		super(directory);
		setMultiSelectionEnabled(true);
	}
}
