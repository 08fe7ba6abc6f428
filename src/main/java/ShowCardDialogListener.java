import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowCardDialogListener implements ActionListener {
	private final CardEditorPanel owner;

	ShowCardDialogListener(CardEditorPanel model) {
		this.owner = model;
	}

	public void actionPerformed(ActionEvent userAction) {
		int launchCount = FlashcardTestPanel.launchCount;
		if (owner.cardListener == null) {
			owner.cardListener = new FontChooserDialog(owner.frame);
		}
		if (owner.getFocusedPane() == owner.frontPane) {
			owner.cardListener.setFont(
				new Font(
					owner.deckManager.getHeader().frontOfCardFont,
					Font.PLAIN,
					owner.deckManager.getHeader().fontSize));
			if (launchCount != 0) {
				owner.cardListener.setFont(
					new Font(
						owner.deckManager.getHeader().backOfCardFont,
						Font.PLAIN,
						owner.deckManager.getHeader().fontSize));
			}
		} else {
			owner.cardListener.setFont(
				new Font(
					owner.deckManager.getHeader().backOfCardFont,
					Font.PLAIN,
					owner.deckManager.getHeader().fontSize));
		}
		owner.cardListener.setVisible(true);
		if (owner.cardListener.getSelectedFont() != null) {
			owner.selectFontByName(
				owner.cardListener.getSelectedFont().getName());
			if (owner.getFocusedPane() == owner.frontPane) {
				owner.deckManager.getHeader().setFrontOfCardFont(
					owner.cardListener.getSelectedFont().getName());
				if (launchCount != 0) {
					owner.deckManager.getHeader().setBackOfCardFont(
						owner.cardListener.getSelectedFont().getName());
				}
			} else {
				owner.deckManager.getHeader().setBackOfCardFont(
					owner.cardListener.getSelectedFont().getName());
			}
		}
		owner.frame.requestFocus();
		owner.getFocusedPane().requestFocus();
	}
}
