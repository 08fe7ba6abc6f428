import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the dialog for the test parameters, switches the panel to its test
 * buttons and handles the user's answer to the confirmation message.
 */
class FlashcardTestStartListener implements ActionListener {
	
	private final FlashcardTestPanel panel; 	
	
	FlashcardTestStartListener(FlashcardTestPanel ftp) {
		panel = ftp;
	}
	
	public void actionPerformed(ActionEvent e) {
		if (panel.optionsPanel == null) // first time
			panel.optionsPanel = new TestOptionsPanel(panel);
		panel.optionsPanel.showDialog(panel.flipButton, decode(""));
			
		panel.flipButton.setEnabled(false);		
		panel.flipButton.setVisible(false);
			
		panel.nextButton.setEnabled(true);
		panel.nextButton.setVisible(true);
		
		if (panel.testOptions.isShowProgress() && panel.progressMessagePending){			
			String text = decode("");			
			Object[] options = { decode(""), decode("") };
			
			if (panel.appletMode) {
				options = new Object[1];
				options[0] = decode("");
			}
			
			int opt = JOptionPane.showOptionDialog( panel.getRootPane(), text, decode(""), 
					JOptionPane.YES_NO_OPTION, 
					JOptionPane.QUESTION_MESSAGE, 
					null, options, decode(""));
			
			if (opt == 1) {
				panel.testOptions.setShowProgress(false);
				if (!panel.appletMode) panel.testOptions.save();
			}
			
			panel.progressMessagePending= false;
		}
	}
	
	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 15;
				break;
			case 1:
				key = 55;
				break;
			case 2:
				key = 81;
				break;
			case 3:
				key = 29;
				break;
			default:
				key = 102;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars);
	}
}
