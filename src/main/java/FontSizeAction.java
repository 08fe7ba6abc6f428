import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.StyledEditorKit;

/**
 * Changes the font size of the cards: in the editor one step smaller (0),
 * larger (1) or back to the default (2); in the test panel to the given size.
 */
class FontSizeAction implements ActionListener {
	static final int DEFAULT_SIZE = 14;
	static final int STEP = 2;
	private CardEditorPanel editor;
	private FlashcardTestPanel testPanel;
	private final String name;
	private final int value;

	FontSizeAction(CardEditorPanel editor, String name, int change) {
		this.editor = editor;
		this.name = name;
		this.value = change;
	}

	FontSizeAction(FlashcardTestPanel testPanel, String name, int size) {
		this.testPanel = testPanel;
		this.name = name;
		this.value = size;
	}

	public void actionPerformed(ActionEvent e) {
		if (testPanel != null) {
			testPanel.fontSize = value;
			testPanel.getActivePane().selectAll();
			new StyledEditorKit.FontSizeAction(name, value).actionPerformed(
					new ActionEvent(testPanel.getActivePane(), e.getID(), e.getActionCommand()));
			return;
		}
		int size = editor.deckManager.getHeader().fontSize;
		size = value == 0 ? Math.max(size - STEP, 1) : value == 1 ? size + STEP : DEFAULT_SIZE;
		new CardFontSizeAction(editor, name, size).actionPerformed(e);
		editor.getFocusedPane().requestFocus();
	}
}
