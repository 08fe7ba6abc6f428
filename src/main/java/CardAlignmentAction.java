import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class CardAlignmentAction extends StyledEditorKit.AlignmentAction
{

    public CardAlignmentAction(CardEditorPanel editorPanel, String name, int alignment)
    {
        super(name, alignment);
        this.alignment = alignment;
        cardEditorPanel = editorPanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        savedCaretPosition = getTextComponent(actionevent).getCaretPosition();
        getTextComponent(actionevent).selectAll();
        super.actionPerformed(actionevent);
        getTextComponent(actionevent).setCaretPosition(savedCaretPosition);
        if(cardEditorPanel.getFocusedPane() == cardEditorPanel.frontPane)
        {
            cardEditorPanel.deckManager.getHeader().frontOfCardAlignment = alignment;
            ((CardStyledDocument)cardEditorPanel.frontPane.getDocument()).setAlignment(alignment);
            if(FlashcardTestPanel.launchCount != 0)
            {
                cardEditorPanel.deckManager.getHeader().backOfCardAlignment = alignment;
                ((CardStyledDocument)cardEditorPanel.backPane.getDocument()).setAlignment(alignment);
            }
        } else
        {
            cardEditorPanel.deckManager.getHeader().backOfCardAlignment = alignment;
            ((CardStyledDocument)cardEditorPanel.backPane.getDocument()).setAlignment(alignment);
        }
        getTextComponent(actionevent).requestFocus();
    }

    private int savedCaretPosition;
    int alignment;
    private final CardEditorPanel cardEditorPanel;
}
