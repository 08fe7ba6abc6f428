import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener implements ActionListener {
	private final DeckEditDialog owner;

	RemoveItemListener(DeckEditDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckEditDialog.getOwner(owner).groupModel.removeElement(
			DeckEditDialog.getOwner(owner).groupModel.getSelectedItem());
	}
}
