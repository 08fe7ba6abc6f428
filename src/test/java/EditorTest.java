import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

/** Drives the card editor that Flashcard.main builds; the licence dialog is closed unanswered. */
class EditorTest {

    static void closeDialogsWhile(Thread busy) throws Exception {
        while (busy.isAlive()) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        w.dispose();
            });
            busy.join(200);
        }
    }

    static String text(Document doc) throws Exception {
        return doc.getText(0, doc.getLength());
    }

    static Flashcard startEditor() throws Exception {
        System.setProperty("user.home", System.getProperty("java.io.tmpdir"));
        Flashcard[] frame = new Flashcard[1];
        Thread start = new Thread(() -> frame[0] = new Flashcard());
        start.start();
        closeDialogsWhile(start);
        return frame[0];
    }

    @Test
    void colourAndSizeReachTheCardDocument() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        SwingUtilities.invokeAndWait(() -> {
            try {
                panel.frontPane.getDocument().insertString(0, "styled", null);
                panel.colorMenu.getItem(1).doClick();
                panel.largerFontButton.doClick();
                AttributeSet style = panel.frontPane.getStyledDocument().getCharacterElement(2).getAttributes();
                assertEquals(Color.red, StyleConstants.getForeground(style));
                assertEquals(FontSizeAction.DEFAULT_SIZE + FontSizeAction.STEP, StyleConstants.getFontSize(style));
                panel.resetFontButton.doClick();
                style = panel.frontPane.getStyledDocument().getCharacterElement(2).getAttributes();
                assertEquals(FontSizeAction.DEFAULT_SIZE, StyleConstants.getFontSize(style));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        frame.dispose();
    }

    @Test
    void helpOpensTheGuideWindow() throws Exception {
        Flashcard frame = startEditor();
        SwingUtilities.invokeAndWait(frame.panel.helpItem::doClick);
        assertTrue(frame.panel.deckWriter.isShowing());
        frame.panel.deckWriter.dispose();
        frame.dispose();
    }

    @Test
    void addBrowseDeleteAndUndoCards() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        assertNotNull(frame.getJMenuBar());
        SwingUtilities.invokeAndWait(() -> {
            try {
                for (String front : new String[] {"one", "two", "three"}) {
                    panel.frontPane.getDocument().insertString(0, front, null);
                    panel.backPane.getDocument().insertString(0, front + " back", null);
                    panel.flipButton.doClick();
                }
                assertEquals(3, panel.deckManager.size());
                panel.previousCardButton.doClick();
                assertEquals("three", text(panel.frontPane.getDocument()));
                panel.previousCardButton.doClick();
                assertEquals("two back", text(panel.backPane.getDocument()));
                panel.prevButton.doClick();
                assertEquals(2, panel.deckManager.size());
                panel.resetButton.doClick();
                panel.frontPane.getDocument().insertString(0, "typed", null);
                panel.undoItem.doClick();
                assertEquals("", text(panel.frontPane.getDocument()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        frame.dispose();
    }
}
