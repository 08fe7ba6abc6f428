/*
 * Swing tests for FlashcardTestPanel as hosted by TestPanelLauncher. start saves a four-card
 * compact deck to target/test.deck and runs the launcher's main on its own thread while
 * answerDialogs keeps its default settings. It then takes the panel from the first newly shown
 * window that was not open before. click queues a button press and answers dialogs for a fixed ten
 * rounds of 300 ms, filling the test options with the given range. The static launchCount is reset
 * in a finally block, and find is shared with EditorTest to locate components by type.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

/** Runs a test on a compact deck in the panel that TestPanelLauncher hosts. */
class TestPanelTest {

    /**
     * Depth-first over child components, returning the first of the given type; the container
     * itself is never checked.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                return type.cast(k);
            T found = k instanceof Container ? find((Container) k, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** Applies the test options as they stand and answers every message. */
    static void answerDialogs(String start, String end) {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing())
                continue;
            TestOptionsPanel options = find((Container) w, TestOptionsPanel.class);
            JOptionPane message = find((Container) w, JOptionPane.class);
            if (options != null) {
                // Toggles the all-cards box only when needed, so it ends up ticked when start is
                // empty and unticked when a range is given; for example, start "2" with the box
                // ticked gets one click.
                if (options.allCardsCheckBox.isSelected() == !start.isEmpty())
                    options.allCardsCheckBox.doClick();
                options.startField.setText(start);
                options.endField.setText(end);
                // OK is queued rather than clicked here, so it runs after the current polling
                // round leaves the event thread.
                SwingUtilities.invokeLater(options.okButton::doClick);
            } else if (message != null)
                message.setValue(JOptionPane.OK_OPTION);
        }
    }

    static void click(javax.swing.JButton button, String start, String end) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        // Always waits the full ten rounds, about 3 seconds, even if the click finished earlier.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(300);
            SwingUtilities.invokeAndWait(() -> answerDialogs(start, end));
        }
    }

    /** Starts the launcher on a 4-card compact deck and returns its panel. */
    static FlashcardTestPanel start() throws Exception {
        System.setProperty("user.home", System.getProperty("java.io.tmpdir"));
        DeckModel deck = new DeckModel();
        for (int i = 1; i <= 4; i++)
            deck.addCard(new Card("front " + i, "back " + i, 0));
        deck.saveCompactFile("target/test.deck");
        List<Window> before = Arrays.asList(Window.getWindows());
        Thread host = new Thread(() -> {
            try {
                TestPanelLauncher.main(new String[] {"target/test.deck"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        host.start();
        // Up to 100 rounds of 300 ms, about 30 seconds; the assertion below fails if main has not
        // returned by then.
        for (int i = 0; host.isAlive() && i < 100; i++) {
            Thread.sleep(300);
            SwingUtilities.invokeAndWait(() -> answerDialogs("", ""));
        }
        assertFalse(host.isAlive());
        FlashcardTestPanel panel = null;
        // Windows already open before the launch, such as those from earlier tests, are skipped,
        // and the first panel found is kept.
        for (Window w : Window.getWindows())
            if (w.isShowing() && !before.contains(w) && panel == null)
                panel = find((Container) w, FlashcardTestPanel.class);
        assertEquals(4, panel.session.size());
        return panel;
    }

    @Test
    void aTestRunCountsTheCardsInTheChosenRange() throws Exception {
        FlashcardTestPanel panel = start();

        // The range 2 to 3 leaves two cards to test, and the card shown must be "front 2" or
        // "front 3".
        click(panel.startButton, "2", "3");
        click(panel.nextButton, "", "");
        assertEquals(2, panel.session.getRemainingCount());
        assertTrue(panel.frontTextPane.getText().matches("front [23]"));
        assertEquals(StyleConstants.ALIGN_CENTER, EditorTest.alignment(panel.frontTextPane));
        SwingUtilities.invokeAndWait(panel.rightAlignItem::doClick);
        assertEquals(StyleConstants.ALIGN_RIGHT, EditorTest.alignment(panel.frontTextPane));
        // Each hard answer removes one card from the remaining count; after the second, the run is
        // over, so the start button returns and the hard button is hidden.
        click(panel.hardButton, "", "");
        assertEquals(1, panel.session.getRemainingCount());
        click(panel.hardButton, "", "");
        assertTrue(panel.startButton.isVisible());
        assertFalse(panel.hardButton.isVisible());
    }

    /** Picks the family in the font picker after noting the family it shows first. */
    static Consumer<Window> pick(String family, String[] shown) {
        return w -> {
            FontChooserDialog chooser = (FontChooserDialog) w;
            // Records which family the picker shows when it opens before selecting the new one, so
            // a test can see which font the current side kept.
            shown[0] = (String) chooser.familyList.getSelectedValue();
            chooser.familyList.setSelectedValue(family, false);
            ((JButton) ((Container) chooser.contentPanel.getComponent(1)).getComponent(0)).doClick();
        };
    }

    @Test
    void withTheLaunchCounterSetThePanelStartsTestsTheRangeAndEachSideKeepsItsFont() throws Exception {
        // Sets the counter for the whole test; the range run below must still come out at two
        // cards.
        FlashcardTestPanel.launchCount = 1;
        try {
            FlashcardTestPanel panel = start();
            click(panel.startButton, "2", "3");
            assertEquals(2, panel.session.getRemainingCount());
            JMenuItem picker = EditorTest.item(panel.getRootPane().getJMenuBar(), FontPickerListener.class);
            String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
            String[] shown = new String[1];
            // Gives the front families[0] and the back families[1], then returns to the front,
            // where the picker must open on families[0] again.
            EditorTest.clickAnd(picker, pick(families[0], shown));
            SwingUtilities.invokeAndWait(() -> panel.tabbedPane.setSelectedIndex(1));
            EditorTest.clickAnd(picker, pick(families[1], shown));
            SwingUtilities.invokeAndWait(() -> panel.tabbedPane.setSelectedIndex(0));
            EditorTest.clickAnd(picker, pick(families[0], shown));
            assertEquals(families[0], shown[0]);
            assertEquals(families[0], panel.frontFontName);
            assertEquals(families[1], panel.backFontName);
        } finally {
            FlashcardTestPanel.launchCount = 0;
        }
    }
}
