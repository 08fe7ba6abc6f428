import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class CardFontSizeAction extends StyledEditorKit.FontSizeAction
{

    public CardFontSizeAction(CardEditorPanel editorPanel, String name, int size)
    {
        super(name, size);
        fontSize = size;
        cardEditorPanel = editorPanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        ActionEvent  frontActionEvent = new ActionEvent(cardEditorPanel.frontPane, actionevent.getID(), actionevent.getActionCommand());
        savedCaretPosition = cardEditorPanel.frontPane.getCaretPosition();
        cardEditorPanel.frontPane.selectAll();
        super.actionPerformed(frontActionEvent);
        cardEditorPanel.frontPane.setCaretPosition(savedCaretPosition);
        ActionEvent  backActionEvent = new ActionEvent(cardEditorPanel.backPane, actionevent.getID(), actionevent.getActionCommand());
        savedCaretPosition = cardEditorPanel.backPane.getCaretPosition();
        cardEditorPanel.backPane.selectAll();
        super.actionPerformed(backActionEvent);
        cardEditorPanel.backPane.setCaretPosition(savedCaretPosition);
        cardEditorPanel.deckManager.getHeader().fontSize = fontSize;
        ((CardStyledDocument)cardEditorPanel.frontPane.getDocument()).setFontSize(fontSize);
        ((CardStyledDocument)cardEditorPanel.backPane.getDocument()).setFontSize(fontSize);
    }

    private int savedCaretPosition;
    private int fontSize;
    private final CardEditorPanel cardEditorPanel;
}
