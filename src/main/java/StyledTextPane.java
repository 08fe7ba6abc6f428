import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextPane;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.SimpleAttributeSet;

class StyledTextPane extends JTextPane
    implements KeyListener
{

    StyledTextPane(CardEditorPanel editorPanel)
    {
        this(editorPanel, new CardStyledDocument());
    }

    StyledTextPane(CardEditorPanel editorPanel, CardStyledDocument doc)
    {
        super(doc);
        cardEditorPanel = editorPanel;
        addKeyListener(this);
        caret = new DefaultCaret();
        caret.install(this);
    }

    public void keyTyped(KeyEvent e)
    {
        if(e.getKeyChar() == '\n')
        {
            SimpleAttributeSet attr = new SimpleAttributeSet(((CardStyledDocument)getDocument()).getParagraphElement(caret.getDot() - 1).getAttributes());
            attr.addAttributes(((CardStyledDocument)getDocument()).getCharacterElement(caret.getDot() - 1).getAttributes());
            setParagraphAttributes(attr, true);
        }
    }

    public void keyReleased(KeyEvent e) { }

    public void keyPressed(KeyEvent e)
    {
        if(e.getKeyCode() == KeyEvent.VK_TAB)
            if(!cardEditorPanel.getShowPanes())
            {
                return;
            } else
            {
                cardEditorPanel.toggleFocus();
                e.consume();
                return;
            }
        else
            return;
    }

    Caret caret;

    private final CardEditorPanel cardEditorPanel;
}
