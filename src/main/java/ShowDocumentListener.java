import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

class ShowDocumentListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ShowDocumentListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		try {
			owner.getAppletContext ().showDocument (new URL (decode ("")),
													decode (""));
		} catch (MalformedURLException ex) {
			// ignored
		}
	}

	// XORs each character with a five-step repeating key
	private static String decode (String s) {
		char[] chars = s.toCharArray ();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0: key = 103; break;
				case 1: key = 40; break;
				case 2: key = 109; break;
				case 3: key = 79; break;
				default: key = 81; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
