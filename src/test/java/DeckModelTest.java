import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeckModelTest {
    @TempDir
    File dir;

    private static DeckModel deck(String... fronts) {
        DeckModel model = new DeckModel();
        for (String front : fronts)
            model.addCard(new Card(front, front + " back", 0));
        return model;
    }

    @Test
    void browsingStopsAtTheEndsAndSearchWraps() {
        DeckModel model = deck("one", "two", "three");
        assertEquals("three", model.moveToIndex(9).getFrontOfCard());
        assertEquals("three", model.nextCard().getFrontOfCard());
        assertEquals("one", model.firstCard().getFrontOfCard());
        assertEquals("one", model.previousCard().getFrontOfCard());
        model.moveToIndex(2);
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
        Vector cards = new DeckModel().loadByExtension(file.getPath());
        assertEquals("two back", ((Card) cards.get(1)).getBackOfCard());
        DeckModel other = new DeckModel();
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
        model.resetAllCards();
        assertFalse(model.allLearned());
    }

    @Test
    void wrongLicenceKeysAreRefused() {
        RegistrationManager manager = new RegistrationManager();
        assertFalse(manager.isValidKey(null));
        assertFalse(manager.isValidKey("not a number"));
        assertFalse(manager.isValidKey("1"));
    }
}
