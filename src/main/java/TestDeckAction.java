/*
 * Opens a new window, titled like the editor, holding a ThemedFlashcardPanel for the editor's deck
 * with the editor's colours and the header's alignments; an empty deck gets a warning instead.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/** Tests the user on the deck in the editor, in a window of its own. */
class TestDeckAction implements ActionListener {
	private final CardEditorPanel owner;

	TestDeckAction(CardEditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.deckManager.size() == 0) {
			JOptionPane.showMessageDialog(owner.frame, "The deck has no cards.", "", JOptionPane.WARNING_MESSAGE);
			return;
		}
		DeckHeader2 header = owner.deckManager.getHeader();
		JFrame testFrame = new JFrame(owner.frame.getTitle());
		FlashcardTestPanel panel = new ThemedFlashcardPanel(owner.deckManager, owner.frontColor, owner.backColor,
				0, header.frontOfCardAlignment, header.backOfCardAlignment);
		testFrame.getContentPane().add(panel);
		// The window listener gets both the editor and the panel; closing disposes only this
		// window.
		testFrame.addWindowListener(new PanelWindowListener(owner, panel));
		testFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		testFrame.pack();
		DialogUtil.center(testFrame);
		testFrame.setVisible(true);
	}
}
