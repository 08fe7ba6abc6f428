import javax.swing.JOptionPane;

/**
 * This thread concludes the application's start sequence.
 */
class StartupThread extends Thread {
	Thread thread;
	private final CardEditorPanel editor;
	
	StartupThread(CardEditorPanel editor) {
		this.editor = editor;
	}
	
	public void run(){
		editor.splashWindow.setVisible(false);
		editor.frontPane.requestFocus();
		int choice = 1;
		
		if (editor.settings.isShowWelcome()){
			
			// Present a message giving the user 3 options
			Object[] options = {decode(""),
								decode(""),
								decode("")
			};
			
			choice = JOptionPane.showOptionDialog( editor.frame,
						decode(""),
						decode(""),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						decode(""));
	
			/* The third option disables this message and confirms it. */
			if (choice == 2) {
				editor.settings.setShowWelcome(false);
				JOptionPane.showMessageDialog( editor.frame,    // show a confirmation
										  decode(""),
										  decode(""),
										  JOptionPane.INFORMATION_MESSAGE);
			}
			
			if (choice == 0) { // start the tour
				new DeckWindow(editor, AppStrings.tourPages);
			}
		
		} // end if   show welcome message
		
		editor.getRootPane().setDefaultButton(editor.addCardButton);
				
		if (editor.settings.isFirstRun()  && choice != 0) {
			editor.tipsDialog.setVisible(true);
			editor.tipsDialog.requestFocus();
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
