/*
 * Editor colour action: on the focused pane it selects all text, applies the colour through
 * StyledEditorKit's foreground action and restores the caret. It then records the colour as the
 * panel's front or back colour and sets it on the pane's CardStyledDocument.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

/** Colours the text of the focused side in the card editor. */
public class FontColorAction extends StyledEditorKit.ForegroundAction
{

    public FontColorAction(CardEditorPanel editorPanel, String name, Color color)
    {
        super(name, color);
        this.color = color;
        cardEditorPanel = editorPanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        StyledTextPane pane = cardEditorPanel.getFocusedPane();
        savedCaretPosition = pane.getCaretPosition();
        pane.selectAll();
        // Re-sourcing the event to the pane makes the inherited action colour that pane.
        super.actionPerformed(new ActionEvent(pane, actionevent.getID(), actionevent.getActionCommand()));
        pane.setCaretPosition(savedCaretPosition);
        if(pane == cardEditorPanel.frontPane)
            cardEditorPanel.frontColor = color;
        else
            cardEditorPanel.backColor = color;
        ((CardStyledDocument)pane.getDocument()).setForeground(color);
        pane.requestFocus();
    }

    private int savedCaretPosition;
    private final Color color;
    private final CardEditorPanel cardEditorPanel;
}
