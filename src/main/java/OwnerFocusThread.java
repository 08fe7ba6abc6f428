/**
 * Thread body that moves keyboard focus to the title field of the editor obtained from the
 * listener.
 */
class OwnerFocusThread extends Thread {
	private final DeckEditWindowListener listener;
	
	OwnerFocusThread(DeckEditWindowListener listener) {
		this.listener = listener;
	}
	
	public void run(){
		DeckEditWindowListener.getEditor(listener).titleField.requestFocus();
	}
}
