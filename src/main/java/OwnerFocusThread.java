class OwnerFocusThread extends Thread {
	private final DeckEditWindowListener listener;
	
	OwnerFocusThread(DeckEditWindowListener d) {
		listener = d;
	}
	
	public void run(){
		DeckEditWindowListener.getEditor(listener).titleField.requestFocus();
	}
}
