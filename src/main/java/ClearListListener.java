import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

class ClearListListener implements ActionListener {
	private final DeckListDialog owner;

	ClearListListener(DeckListDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.items = new Vector();
		owner.deckList.setListData(owner.items);
	}
}
