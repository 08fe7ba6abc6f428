class TestFocusThread extends Thread {
	private final FlashcardTestPanel panel;
	TestFocusThread(FlashcardTestPanel b) {
		panel = b;
	}
	public void run(){
		panel.flipButton.requestFocus();
	}
}
