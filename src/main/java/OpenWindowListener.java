import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenWindowListener implements ActionListener {
	private final FlashcardTestPanel owner;

	OpenWindowListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		new BrowserLauncher (decode (""));
	}

	// XORs each character with a five-step repeating key
	private static String decode (String s) {
		char[] chars = s.toCharArray ();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0: key = 102; break;
				case 1: key = 13; break;
				case 2: key = 125; break;
				case 3: key = 99; break;
				default: key = 105; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
