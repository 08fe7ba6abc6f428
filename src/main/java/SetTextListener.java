import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetTextListener implements ActionListener {
	private final FlashcardTestPanel owner;

	SetTextListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		owner.selectFont (decode (""));
	}

	// XORs each character with a five-step repeating key
	private static String decode (String s) {
		char[] chars = s.toCharArray ();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0: key = 111; break;
				case 1: key = 87; break;
				case 2: key = 103; break;
				case 3: key = 119; break;
				default: key = 57; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
