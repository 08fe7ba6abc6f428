/*
 * Unit tests for DeckModel and a few classes it works with, using small in-memory decks built by
 * the deck helper and files in a JUnit temporary directory. They check that browsing stops at the
 * deck's ends and that search finds cards, that each save format reads back only through its own
 * loader, that streams that are not decks are refused, and that a test run serves each card until
 * it is marked done. The overwrite check shares EditorTest.answerDialogsWhile to close the modal
 * question. The static FlashcardTestPanel.launchCount is reset in a finally block so other tests
 * see it back at zero.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Vector;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeckModelTest {
    @TempDir
    File dir;

    /**
     * Each card gets its front as given, a back of front plus " back", and 0 as the third
     * argument, so a test can predict every back from its front.
     */
    private static DeckModel deck(String... fronts) {
        DeckModel model = new DeckModel();
        for (String front : fronts)
            model.addCard(new Card(front, front + " back", 0));
        return model;
    }

    @Test
    void browsingStopsAtTheEndsAndSearchWraps() {
        DeckModel model = deck("one", "two", "three");
        // Index 9 is past the last of three cards, so the model settles on "three", and nextCard
        // from the last card stays there.
        assertEquals("three", model.moveToIndex(9).getFrontOfCard());
        assertEquals("three", model.nextCard().getFrontOfCard());
        assertEquals("one", model.firstCard().getFrontOfCard());
        assertEquals("one", model.previousCard().getFrontOfCard());
        model.moveToIndex(2);
        // Searching "tw" from index 2 and still finding "two" is the wrapping case the test name
        // refers to, while a text that no card holds gives null.
        assertEquals("two", model.searchCard("tw").getFrontOfCard());
        assertNull(model.searchCard("missing"));
        model.removeCurrentCard();
        assertEquals(2, model.size());
    }

    @Test
    void savedDeckReadsBackAndCompactDeckLoadsFromUrl() throws Exception {
        DeckModel model = deck("one", "two");
        File file = new File(dir, "deck");
        model.saveToFile(file.getPath());
        // A fresh model reads saveToFile output back through loadByExtension as a Vector of Card
        // objects, in the order they were added.
        Vector cards = new DeckModel().loadByExtension(file.getPath());
        assertEquals("two back", ((Card) cards.get(1)).getBackOfCard());
        DeckModel other = new DeckModel();
        // loadFromUrl refuses a file written by saveToFile, but further down it accepts one
        // written by saveCompactFile.
        assertThrows(Exception.class, () -> other.loadFromUrl(file.toURI().toString()));

        File compact = new File(dir, "compact");
        model.saveCompactFile(compact.getPath());
        other.loadFromUrl(compact.toURI().toString());
        assertEquals(2, other.size());
        assertEquals("one", other.firstCard().getFrontOfCard());
    }

    @Test
    void aFileThatIsNotADeckIsRefused() throws Exception {
        File file = new File(dir, "text");
        Files.write(file.toPath(), "not a deck".getBytes());
        assertThrows(Exception.class, () -> new DeckModel().readDeckFromStream(new java.io.FileInputStream(file)));

        // A real DeckHeader2 followed by a Vector that holds a File instead of a Card must still
        // be refused, so the reader has to check the element types as well as the header.
        Vector foreign = new Vector();
        foreign.add(new File("card"));
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeObject(new DeckHeader2());
            out.writeObject(foreign);
        }
        assertThrows(Exception.class, () -> new DeckModel().readDeckFromStream(new java.io.FileInputStream(file)));
    }

    @Test
    void closingTheOverwriteQuestionKeepsTheFile() throws Exception {
        File file = new File(dir, "deck");
        Files.write(file.toPath(), "kept".getBytes());
        boolean[] overwrite = {true};
        // confirmOverwrite blocks on a modal dialog, so it runs on its own thread; the result
        // starts as true, so a false here can only come from the dialog's answer.
        Thread ask = new Thread(() -> overwrite[0] = new DeckModel().confirmOverwrite(file.getPath()));
        ask.start();
        // Closing the question window must count as "no", leaving the file as it is.
        EditorTest.answerDialogsWhile(ask::isAlive, w -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        assertFalse(overwrite[0]);
    }

    @Test
    void readingToTheEndStopsWhileTheLaunchCounterIsSet() {
        // With launchCount at 1, readAll must still return all of the text within 5 seconds
        // instead of looping.
        FlashcardTestPanel.launchCount = 1;
        try {
            assertEquals("text", assertTimeoutPreemptively(Duration.ofSeconds(5), () -> FileIo.readAll(new StringReader("text"))));
        } finally {
            FlashcardTestPanel.launchCount = 0;
        }
    }

    @Test
    void testRunEndsWhenEveryCardIsDone() {
        DeckModel model = deck("one", "two", "three");
        model.initialize();
        int seen = 0;
        while (model.nextTestCard() != null) {
            model.markTestCardDone();
            seen++;
        }
        assertEquals(3, seen);
        assertTrue(model.allLearned());
        // The loop below never marks a card done, yet it must end after exactly the two cards in
        // range 1 to 2.
        model.markRangeLearned(1, 2);
        model.initialize();
        for (seen = 0; model.nextTestCard() != null; seen++)
            ;
        assertEquals(2, seen);
        model.resetAllCards();
        assertFalse(model.allLearned());
    }

    @Test
    void wrongLicenceKeysAreRefused() {
        // Null, non-numeric and the short numeric key "1" are all refused.
        RegistrationManager manager = new RegistrationManager();
        assertFalse(manager.isValidKey(null));
        assertFalse(manager.isValidKey("not a number"));
        assertFalse(manager.isValidKey("1"));
    }
}
