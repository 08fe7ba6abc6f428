import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

/** Runs a test on a compact deck in the panel that TestPanelLauncher hosts. */
class TestPanelTest {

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
                if (options.allCardsCheckBox.isSelected() == !start.isEmpty())
                    options.allCardsCheckBox.doClick();
                options.startField.setText(start);
                options.endField.setText(end);
                SwingUtilities.invokeLater(options.okButton::doClick);
            } else if (message != null)
                message.setValue(JOptionPane.OK_OPTION);
        }
    }

    static void click(javax.swing.JButton button, String start, String end) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(300);
            SwingUtilities.invokeAndWait(() -> answerDialogs(start, end));
        }
    }

    @Test
    void aTestRunCountsTheCardsInTheChosenRange() throws Exception {
        System.setProperty("user.home", System.getProperty("java.io.tmpdir"));
        DeckModel deck = new DeckModel();
        for (int i = 1; i <= 4; i++)
            deck.addCard(new Card("front " + i, "back " + i, 0));
        deck.saveCompactFile("target/test.deck");
        Thread host = new Thread(() -> {
            try {
                TestPanelLauncher.main(new String[] {"target/test.deck"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        host.start();
        while (host.isAlive()) {
            Thread.sleep(300);
            SwingUtilities.invokeAndWait(() -> answerDialogs("", ""));
        }
        FlashcardTestPanel panel = null;
        for (Window w : Window.getWindows())
            if (w.isShowing() && panel == null)
                panel = find((Container) w, FlashcardTestPanel.class);
        assertEquals(4, panel.session.size());

        click(panel.startButton, "2", "3");
        click(panel.nextButton, "", "");
        assertEquals(2, panel.session.getRemainingCount());
        assertTrue(panel.frontTextPane.getText().matches("front [23]"));
        assertEquals(StyleConstants.ALIGN_CENTER, EditorTest.alignment(panel.frontTextPane));
        SwingUtilities.invokeAndWait(panel.largeSizeItem::doClick);
        assertEquals(StyleConstants.ALIGN_RIGHT, EditorTest.alignment(panel.frontTextPane));
        click(panel.hardButton, "", "");
        assertEquals(1, panel.session.getRemainingCount());
        click(panel.hardButton, "", "");
        assertTrue(panel.startButton.isVisible());
        assertFalse(panel.hardButton.isVisible());
    }
}
