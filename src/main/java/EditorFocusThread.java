/** Moves the focus to the active pane and then to the flip button. */
class EditorFocusThread extends Thread {
	private final PanelWindowListener listener;
	
	EditorFocusThread(PanelWindowListener listener) {
		this.listener = listener;
	}
	
	public void run(){
		PanelWindowListener.getPanel(listener).getActivePane().requestFocus();		
		PanelWindowListener.getPanel(listener).flipButton.requestFocus();
	}
}
