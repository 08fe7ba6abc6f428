/*
 * When the settings dialog closes, copies the panel's colours to the editor and its size and
 * alignments into the deck header. It then marks the deck changed and shows the current card
 * again.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Applies the card settings to the editor when their dialog is closed. */
class SettingsDialogListener extends WindowAdapter {
	private final CardEditorPanel owner;
	private final DialogSettingsPanel panel;

	SettingsDialogListener(CardEditorPanel owner, DialogSettingsPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	public void windowClosing(WindowEvent e) {
		DeckHeader2 header = owner.deckManager.getHeader();
		owner.frontColor = panel.frontColor;
		owner.backColor = panel.backColor;
		header.fontSize = ((Integer) panel.sizeSpinner.getValue()).intValue();
		header.frontOfCardAlignment = ((Integer) panel.frontAlignBox.getSelectedItem()).intValue();
		header.backOfCardAlignment = ((Integer) panel.backAlignBox.getSelectedItem()).intValue();
		owner.deckManager.setModified(true);
		// Moving to the current index and showing that card redraws it with the new settings.
		owner.showCard(owner.deckManager.moveToIndex(owner.deckManager.getCardIndex()));
	}
}
