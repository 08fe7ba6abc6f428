/**
 * Thread body that gives keyboard focus to the test panel's flip button.
 */
class TestFocusThread extends Thread {
	private final FlashcardTestPanel panel;
	TestFocusThread(FlashcardTestPanel panel) {
		this.panel = panel;
	}
	public void run(){
		panel.flipButton.requestFocus();
	}
}
