import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

class PanelWindowListener extends WindowAdapter {
  private final FlashcardTestPanel panel;
  private final CardEditorPanel frame;

  PanelWindowListener(CardEditorPanel frame, FlashcardTestPanel panel) {
    this.frame = frame;
    this.panel = panel;
  }

  public void windowActivated(WindowEvent e) {
    SwingUtilities.invokeLater(new EditorFocusThread(this));
  }

  static FlashcardTestPanel getPanel(PanelWindowListener listener) {
    return listener.panel;
  }
}
