import javax.swing.JOptionPane;

/**
 * This thread concludes the application's start sequence.
 */
class StartupThread extends Thread {
	Thread thread;
	private final CardEditorPanel b;
	
	StartupThread(CardEditorPanel fd) {
		b = fd;
	}
	
	public void run(){
		b.splashWindow.setVisible(false);
		b.frontPane.requestFocus();
		int n = 1;
		
		if (b.settings.isShowWelcome()){
			
			// Present a message giving the user 3 options
			Object[] options = {decode(""),
								decode(""),
								decode("")
			};
			
			n = JOptionPane.showOptionDialog( b.frame,
						decode(""),
						decode(""),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						decode(""));
	
			/* The third option disables this message and confirms it. */
			if (n == 2) {
				b.settings.setShowWelcome(false);
				JOptionPane.showMessageDialog( b.frame,    // show a confirmation
										  decode(""),
										  decode(""),
										  JOptionPane.INFORMATION_MESSAGE);
			}
			
			if (n == 0) { // open a new deck window
				new DeckWindow(b, AppStrings.tourPages);
			}
		
		} // end if   show welcome message
		
		b.getRootPane().setDefaultButton(b.addCardButton);
				
		if (b.settings.isFirstRun()  && n != 0) {
			b.tipsDialog.setVisible(true);
			b.tipsDialog.requestFocus();
		}
				
	} // end run() method
	
	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 54;
				break;
			case 1:
				key = 110;
				break;
			case 2:
				key = 48;
				break;
			case 3:
				key = 99;
				break;
			default:
				key = 74;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars);
	}
	
} // end StartupThread class
