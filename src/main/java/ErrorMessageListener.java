import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ErrorMessageListener implements ActionListener {
	private final FlashcardTestPanel owner;

	ErrorMessageListener (FlashcardTestPanel program) {
		owner = program;
	}
	public void actionPerformed (ActionEvent e) {
		JOptionPane.showMessageDialog (null, decode (""), decode (""),
									   JOptionPane.INFORMATION_MESSAGE);
	}

	// XORs each character with a five-step repeating key
	private static String decode (String s) {
		char[] chars = s.toCharArray ();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0: key = 126; break;
				case 1: key = 37; break;
				case 2: key = 106; break;
				case 3: key = 31; break;
				default: key = 98; break;
			}
			chars [i] ^= key;
			i++;
		}
		return new String (chars);
	}
}
