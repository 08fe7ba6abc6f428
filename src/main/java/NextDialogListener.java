import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextDialogListener implements ActionListener {
	private final FlashcardTestPanel owner;

	NextDialogListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		if (owner.appletMode) {
			owner.aboutMenuItem.doClick ();
			if (FlashcardTestPanel.launchCount == 0) return;
		}
		new BrowserLauncher (decode (""));
	}

	// XORs each character with a five-step repeating key
	private static String decode (String s) {
		char[] chars = s.toCharArray ();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0: key = 66; break;
				case 1: key = 95; break;
				case 2: key = 3; break;
				case 3: key = 124; break;
				default: key = 114; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
