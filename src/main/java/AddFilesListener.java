import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

class AddFilesListener implements ActionListener {
	private final DeckListDialog owner;

	AddFilesListener(DeckListDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (DeckListDialog.getOwner(owner).openChooser == null) {
			DeckListDialog.getOwner(owner).openChooser = new MultiSelectFileChooser(
				DeckListDialog.getOwner(owner).deckManager.getDataDirectoryPath());
		}
		DeckListDialog.getOwner(owner).openChooser.rescanCurrentDirectory();
		if (DeckListDialog.getOwner(owner).openChooser.showOpenDialog(null)
			== JFileChooser.APPROVE_OPTION) {
			File[] selected =
				DeckListDialog.getOwner(owner).openChooser.getSelectedFiles();
			for (int i = 0; i < selected.length; i++) {
				owner.items.addElement(selected[i].getAbsolutePath());
			}
			owner.deckList.setListData(owner.items);
		}
	}
}
