/** Moves the focus to the active pane and then to the easy button. */
class EditorFocusThread extends Thread {
	private final PanelWindowListener listener;
	
	EditorFocusThread(PanelWindowListener d) {
		listener = d;
	}
	
	public void run(){
		PanelWindowListener.getPanel(listener).getActivePane().requestFocus();		
		PanelWindowListener.getPanel(listener).flipButton.requestFocus();
	}
}
