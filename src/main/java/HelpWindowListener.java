import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpWindowListener implements ActionListener {
	private final FlashcardTestPanel owner;

	HelpWindowListener (FlashcardTestPanel program) {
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
				case 0: key = 35; break;
				case 1: key = 41; break;
				case 2: key = 124; break;
				case 3: key = 18; break;
				default: key = 34; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
