/*
 * Swing tests that drive the card editor frame built by Flashcard, pressing its buttons and menu
 * items and answering the dialogs they open. startEditor builds the frame on a separate thread
 * while answerDialogsWhile polls the event thread and disposes each dialog that shows, which
 * closes the licence dialog. clickAnd uses the same polling: the click is queued on the event
 * thread, and the test thread answers modal dialogs until doClick returns. item finds a menu item
 * by the class of its listener, and choose answers a file chooser with a given file. Each test
 * builds its own frame and disposes it at the end.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the card editor that Flashcard.main builds; the licence dialog is closed unanswered. */
class EditorTest {

    /** Hands every dialog that shows to the answer while the work is busy, for at most 30 s. */
    static void answerDialogsWhile(BooleanSupplier busy, Consumer<Window> answer) throws Exception {
        // Checks busy before each round and stops after 150 rounds of 200 ms, about 30 seconds,
        // without failing, so the test's own assertions must catch a hang.
        for (int i = 0; busy.getAsBoolean() && i < 150; i++) {
            // Windows are inspected and answered on the event thread, which a modal dialog's
            // nested event loop keeps serving while the dialog is open.
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        answer.accept(w);
            });
            Thread.sleep(200);
        }
    }

    static String text(Document doc) throws Exception {
        return doc.getText(0, doc.getLength());
    }

    static Flashcard startEditor() throws Exception {
        // Points user.home at the temporary directory, so any path the application builds from the
        // home directory goes there.
        System.setProperty("user.home", System.getProperty("java.io.tmpdir"));
        Flashcard[] frame = new Flashcard[1];
        // The constructor may open a modal dialog, so it runs off the test thread, which must stay
        // free to dispose that dialog.
        Thread start = new Thread(() -> frame[0] = new Flashcard());
        start.start();
        answerDialogsWhile(start::isAlive, Window::dispose);
        return frame[0];
    }

    interface Step {
        void run() throws Exception;
    }

    static void onEdt(Step step) throws Exception {
        // Checked exceptions are wrapped so they can leave the Runnable; invokeAndWait then
        // rethrows them wrapped in an InvocationTargetException, which fails the test.
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The menu item under the given menu whose action is of the given class. */
    static JMenuItem item(MenuElement menu, Class<? extends ActionListener> action) {
        // Depth-first over the menu tree in menu order; the recursion reaches submenus, so the
        // first item whose listener matches wins.
        for (MenuElement e : menu.getSubElements()) {
            if (e instanceof JMenuItem)
                for (ActionListener l : ((JMenuItem) e).getActionListeners())
                    if (action.isInstance(l))
                        return (JMenuItem) e;
            JMenuItem found = item(e, action);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Clicks the button and hands every dialog that shows to the answer until the click returns. */
    static void clickAnd(AbstractButton button, Consumer<Window> answer) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // invokeLater rather than invokeAndWait, because doClick may block in a modal dialog that
        // only the test thread, still free to poll, can answer; done flips only after doClick
        // returns.
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            done.set(true);
        });
        answerDialogsWhile(() -> !done.get(), answer);
    }

    /** Picks the file in a file chooser and closes every other dialog. */
    static Consumer<Window> choose(File file) {
        // Windows without a chooser, such as message boxes, are simply disposed.
        return w -> {
            JFileChooser chooser = TestPanelTest.find((Container) w, JFileChooser.class);
            if (chooser == null) {
                w.dispose();
                return;
            }
            // Selecting the file and then approving it returns the chooser as if the user had
            // picked that file.
            chooser.setSelectedFiles(new File[] {file});
            chooser.approveSelection();
        };
    }

    static void addCards(CardEditorPanel panel, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Inserts "card i" at offset 0 in the front pane and leaves the back empty, so the
            // cards come out as "card 0", "card 1" and so on.
            panel.frontPane.getDocument().insertString(0, "card " + i, null);
            panel.addCardButton.doClick();
        }
    }

    @TempDir
    File dir;

    @Test
    void colourAndSizeReachTheCardDocument() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        onEdt(() -> {
            panel.frontPane.getDocument().insertString(0, "styled", null);
            // Item 1 of the colour menu is expected to make the text red; character 2 lies inside
            // "styled", so it carries both the colour and the size.
            panel.colorMenu.getItem(1).doClick();
            panel.largerFontButton.doClick();
            AttributeSet style = panel.frontPane.getStyledDocument().getCharacterElement(2).getAttributes();
            assertEquals(Color.red, StyleConstants.getForeground(style));
            // One press of the larger-font button raises the size by exactly one STEP above
            // DEFAULT_SIZE, and reset brings it back to DEFAULT_SIZE.
            assertEquals(FontSizeAction.DEFAULT_SIZE + FontSizeAction.STEP, StyleConstants.getFontSize(style));
            panel.resetFontButton.doClick();
            style = panel.frontPane.getStyledDocument().getCharacterElement(2).getAttributes();
            assertEquals(FontSizeAction.DEFAULT_SIZE, StyleConstants.getFontSize(style));
        });
        frame.dispose();
    }

    @Test
    void helpOpensTheGuideWindow() throws Exception {
        Flashcard frame = startEditor();
        SwingUtilities.invokeAndWait(frame.panel.helpItem::doClick);
        assertTrue(frame.panel.tourWindow.isShowing());
        assertTrue(frame.panel.tourButtonPanel.isVisible());
        // While launchCount is 1, the first next-page click must leave the tour buttons visible;
        // with the counter back at 0, the next click hides them.
        FlashcardTestPanel.launchCount = 1;
        try {
            SwingUtilities.invokeAndWait(frame.panel.nextPageButton::doClick);
        } finally {
            FlashcardTestPanel.launchCount = 0;
        }
        assertTrue(frame.panel.tourWindow.isShowing());
        assertTrue(frame.panel.tourButtonPanel.isVisible());
        SwingUtilities.invokeAndWait(frame.panel.nextPageButton::doClick);
        assertFalse(frame.panel.tourButtonPanel.isVisible());
        frame.panel.tourWindow.dispose();
        frame.dispose();
    }

    @Test
    void addBrowseDeleteAndUndoCards() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        assertNotNull(frame.getJMenuBar());
        onEdt(() -> {
            for (String front : new String[] {"one", "two", "three"}) {
                panel.frontPane.getDocument().insertString(0, front, null);
                panel.backPane.getDocument().insertString(0, front + " back", null);
                panel.addCardButton.doClick();
            }
            assertEquals(3, panel.deckManager.size());
            // After the adds, the first previous click shows the last card added, "three", and the
            // second shows "two".
            panel.previousCardButton.doClick();
            assertEquals("three", text(panel.frontPane.getDocument()));
            panel.previousCardButton.doClick();
            assertEquals("two back", text(panel.backPane.getDocument()));
            panel.deleteCardButton.doClick();
            assertEquals(2, panel.deckManager.size());
            // Reset clears the panes, so undoing the typed text must leave the front empty.
            panel.resetButton.doClick();
            panel.frontPane.getDocument().insertString(0, "typed", null);
            panel.undoItem.doClick();
            assertEquals("", text(panel.frontPane.getDocument()));
        });
        // Closing the close-deck question window must leave the two remaining cards in place.
        clickAnd(item(panel.menuBar, CloseDeckAction.class), w -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        assertEquals(2, panel.deckManager.size());
        frame.dispose();
    }

    @Test
    void findingNothingRightAfterAddingACardKeepsTheShownCard() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        onEdt(() -> {
            addCards(panel, 5);
            // pendingCardName is set directly as the search text; no card matches "zzz", so the
            // pane stays as it was after the add, and the wait cursor must be cleared.
            panel.pendingCardName = "zzz";
            item(panel.menuBar, FindAgainAction.class).doClick();
            assertEquals("", text(panel.frontPane.getDocument()));
            assertEquals(Cursor.DEFAULT_CURSOR, panel.frame.getCursor().getType());
        });
        frame.dispose();
    }

    @Test
    void undoTakesBackAnEditOfABrowsedCard() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        onEdt(() -> {
            addCards(panel, 2);
            panel.previousCardButton.doClick();
            panel.frontPane.getDocument().insertString(0, "x", null);
            panel.undoItem.doClick();
            // Undo must restore the browsed card's own text, "card 1", rather than empty the pane.
            assertEquals("card 1", text(panel.frontPane.getDocument()));
        });
        frame.dispose();
    }

    @Test
    void mergeAndImportKeepTheUnregisteredLimitAndTheDecksFile() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        DeckModel other = new DeckModel();
        // Twelve cards are saved, two more than the 10 that an unregistered editor keeps,
        // according to the test name.
        for (int i = 0; i < 12; i++)
            other.addCard(new Card("merged " + i, "", 0));
        File deck = new File(dir, "other.deck");
        other.saveToFile(deck.getPath());
        File cards = new File(dir, "cards.txt");
        Files.write(cards.toPath(), "x\nfront\n\nback\n\n".getBytes());
        File notADeck = new File(dir, "not.deck");
        Files.write(notADeck.toPath(), "no deck".getBytes());
        // Opening through the item with CheckAnswerListener loads the saved deck but caps it at 10
        // cards.
        clickAnd(item(panel.menuBar, CheckAnswerListener.class), choose(deck));
        assertEquals(10, panel.deckManager.size());
        clickAnd(item(panel.menuBar, MergeDecksAction.class), choose(deck));
        assertEquals(10, panel.deckManager.size());
        clickAnd(item(panel.menuBar, ImportCardsAction.class), choose(cards));
        assertEquals(10, panel.deckManager.size());
        // Neither merging nor importing may go past 10 cards, and a failed merge of a non-deck
        // file keeps both the cards and the path of the deck that was opened.
        clickAnd(item(panel.menuBar, MergeDecksAction.class), choose(notADeck));
        assertEquals(10, panel.deckManager.size());
        assertEquals(deck.getAbsolutePath(), panel.deckManager.currentFilePath);
        frame.dispose();
    }

    static int alignment(JTextPane pane) {
        // Reads the alignment of the first paragraph, which is where the card text starts.
        return StyleConstants.getAlignment(pane.getStyledDocument().getParagraphElement(0).getAttributes());
    }

    @Test
    void newBrowsedAndSetAlignmentsShowOnTheCard() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        onEdt(() -> {
            assertEquals(StyleConstants.ALIGN_CENTER, alignment(panel.frontPane));
            addCards(panel, 2);
            panel.previousCardButton.doClick();
            assertEquals(StyleConstants.ALIGN_CENTER, alignment(panel.frontPane));
        });
        // In the settings dialog, index 2 of the front alignment box is picked, which the later
        // assertions expect to mean right alignment; the dialog is then closed and disposed.
        clickAnd(item(panel.menuBar, ReloadListener.class), w -> {
            DialogSettingsPanel settings = TestPanelTest.find((Container) w, DialogSettingsPanel.class);
            if (settings != null)
                settings.frontAlignBox.setSelectedIndex(2);
            w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
            w.dispose();
        });
        onEdt(() -> {
            assertEquals(StyleConstants.ALIGN_RIGHT, alignment(panel.frontPane));
            panel.previousCardButton.doClick();
            // Browsing back to "card 0" must keep the right alignment, so the setting applies to
            // browsed cards too.
            assertEquals("card 0", text(panel.frontPane.getDocument()));
            assertEquals(StyleConstants.ALIGN_RIGHT, alignment(panel.frontPane));
        });
        frame.dispose();
    }

    @Test
    void deckListExportOfAnUnsavedDeckLeavesItWithoutAFile() throws Exception {
        Flashcard frame = startEditor();
        CardEditorPanel panel = frame.panel;
        AtomicBoolean chooserShown = new AtomicBoolean();
        // Answers yes to questions and points any file chooser at the temporary directory; in the
        // deck list dialog it adds one path and then queues the export.
        clickAnd(item(panel.menuBar, OpenEditorListener.class), w -> {
            JOptionPane question = TestPanelTest.find((Container) w, JOptionPane.class);
            if (question != null)
                question.setValue(JOptionPane.YES_OPTION);
            else if (!(w instanceof DeckListDialog)) {
                // compareAndSet from false keeps the flag true once any chooser has been seen;
                // later dialogs without a chooser cannot reset it.
                chooserShown.compareAndSet(false, TestPanelTest.find((Container) w, JFileChooser.class) != null);
                choose(dir).accept(w);
            } else if (((DeckListDialog) w).items.isEmpty()) {
                ((DeckListDialog) w).items.add(new File(dir, "a.deck").getPath());
                // Queued so that export runs after this answer returns, and any dialog it opens is
                // handled in a later polling round.
                SwingUtilities.invokeLater(((DeckListDialog) w).exportButton::doClick);
            }
        });
        assertTrue(chooserShown.get());
        // After export, the unsaved deck must still have no file path.
        assertNull(panel.deckManager.currentFilePath);
        frame.dispose();
    }
}
