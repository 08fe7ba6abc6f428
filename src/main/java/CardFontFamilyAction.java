import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class CardFontFamilyAction extends StyledEditorKit.FontFamilyAction
{

    public CardFontFamilyAction(CardEditorPanel editorPanel, String name, String family)
    {
        super(name, family);
        cardEditorPanel = editorPanel;
        fontFamily = family;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        if(cardEditorPanel.getFocusedPane() == cardEditorPanel.frontPane)
        {
            cardEditorPanel.deckManager.getHeader().setFrontOfCardFont(fontFamily);
            ((CardStyledDocument)cardEditorPanel.frontPane.getDocument()).setFontFamily(fontFamily);
            if(FlashcardTestPanel.launchCount != 0)
            {
                cardEditorPanel.deckManager.getHeader().setBackOfCardFont(fontFamily);
                ((CardStyledDocument)cardEditorPanel.backPane.getDocument()).setFontFamily(fontFamily);
            }
        } else
        {
            cardEditorPanel.deckManager.getHeader().setBackOfCardFont(fontFamily);
            ((CardStyledDocument)cardEditorPanel.backPane.getDocument()).setFontFamily(fontFamily);
        }
        savedCaretPosition = getTextComponent(actionevent).getCaretPosition();
        getTextComponent(actionevent).selectAll();
        super.actionPerformed(actionevent);
        getTextComponent(actionevent).setCaretPosition(savedCaretPosition);
        cardEditorPanel.getFocusedPane().requestFocus();
    }

    private String fontFamily;
    private int savedCaretPosition;
    private final CardEditorPanel cardEditorPanel;
}
