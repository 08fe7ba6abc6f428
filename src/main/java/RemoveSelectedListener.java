import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveSelectedListener implements ActionListener {
	private final DeckListDialog owner;

	RemoveSelectedListener(DeckListDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		int removed = 0;
		if (!owner.deckList.isSelectionEmpty()) {
			for (int i = 0; i <= owner.deckList.getMaxSelectionIndex(); i++) {
				// indices shift down by one for each element already removed
				if (owner.deckList.isSelectedIndex(i)) {
					owner.items.removeElementAt(i - (removed++));
				}
			}
		}
		owner.deckList.setListData(owner.items);
	}
}
