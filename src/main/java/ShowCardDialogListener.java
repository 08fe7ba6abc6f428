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
		if (owner.fontChooser == null) {
			owner.fontChooser = new FontChooserDialog(owner.frame);
		}
		if (owner.getFocusedPane() == owner.frontPane) {
			owner.fontChooser.setFont(
				new Font(
					owner.deckManager.getHeader().frontOfCardFont,
					Font.PLAIN,
					owner.deckManager.getHeader().fontSize));
			if (launchCount != 0) {
				owner.fontChooser.setFont(
					new Font(
						owner.deckManager.getHeader().backOfCardFont,
						Font.PLAIN,
						owner.deckManager.getHeader().fontSize));
			}
		} else {
			owner.fontChooser.setFont(
				new Font(
					owner.deckManager.getHeader().backOfCardFont,
					Font.PLAIN,
					owner.deckManager.getHeader().fontSize));
		}
		owner.fontChooser.setVisible(true);
		if (owner.fontChooser.getSelectedFont() != null) {
			owner.selectFontByName(
				owner.fontChooser.getSelectedFont().getName());
			if (owner.getFocusedPane() == owner.frontPane) {
				owner.deckManager.getHeader().setFrontOfCardFont(
					owner.fontChooser.getSelectedFont().getName());
				if (launchCount != 0) {
					owner.deckManager.getHeader().setBackOfCardFont(
						owner.fontChooser.getSelectedFont().getName());
				}
			} else {
				owner.deckManager.getHeader().setBackOfCardFont(
					owner.fontChooser.getSelectedFont().getName());
			}
		}
		owner.frame.requestFocus();
		owner.getFocusedPane().requestFocus();
	}
}
