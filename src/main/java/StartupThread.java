import javax.swing.JOptionPane;

/**
 * This thread concludes the application's start sequence.
 */
class StartupThread extends Thread {
	Thread thread;
	private final MainWindow b;
	
	StartupThread(MainWindow fd) {
		b = fd;
	}
	
	public void run(){
		MainWindow.getApp(b).startupWindow.setVisible(false);
		MainWindow.getApp(b).focusComponent.requestFocus();
		int n = 1;
		
		if (MainWindow.getApp(b).settings.isShowAnswer()){
			
			// Present a message giving the user 3 options
			Object[] options = {decode(""),
								decode(""),
								decode("")
			};
			
			n = JOptionPane.showOptionDialog( MainWindow.getApp(b).frame,
						decode(""),
						decode(""),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						decode(""));
	
			/* The third option disables this message and confirms it. */
			if (n == 2) {
				MainWindow.getApp(b).settings.setShowAnswer(false);
				JOptionPane.showMessageDialog( MainWindow.getApp(b).frame,    // show a confirmation
										  decode(""),
										  decode(""),
										  JOptionPane.INFORMATION_MESSAGE);
			}
			
			if (n == 0) { // open a new deck window
				new DeckWindow(MainWindow.getApp(b), AppStrings.settingsTable);
			}
		
		} // end if   show welcome message
		
		MainWindow.getApp(b).getRootPane().setDefaultButton(MainWindow.getApp(b).defaultButton);
				
		if (MainWindow.getApp(b).settings.isFirstRun()  && n != 0) {
			MainWindow.getApp(b).firstRunDialog.setVisible(true);
			MainWindow.getApp(b).firstRunDialog.requestFocus();
		}
				
	} // end run() method
	
	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		do {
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
		} while (i < chars.length);
		return new String(chars);
	}
	
} // end StartupThread class
