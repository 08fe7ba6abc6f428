/*
 * Colours all text of the test panel's active pane: it selects that text, runs StyledEditorKit's
 * foreground action on it, puts the caret back, and stores the colour as the panel's front or back
 * colour.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

/** Colours the text of the active side of the test panel. */
public class ColorMenuAction extends StyledEditorKit.ForegroundAction
{

    public ColorMenuAction(FlashcardTestPanel panel, String name, Color color)
    {
        super(name, color);
        this.color = color;
        testPanel = panel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        savedCaretPosition = testPanel.getActivePane().getCaretPosition();
        testPanel.getActivePane().selectAll();
        // The event is re-sourced to the active pane so that the inherited action colours that
        // pane rather than whatever component has focus.
        super.actionPerformed(new ActionEvent(testPanel.getActivePane(), actionevent.getID(), actionevent.getActionCommand()));
        testPanel.getActivePane().setCaretPosition(savedCaretPosition);
        if(testPanel.getActivePane() == testPanel.frontTextPane)
            testPanel.frontColor = color;
        else
            testPanel.backColor = color;
    }

    private int savedCaretPosition;
    private final Color color;
    private final FlashcardTestPanel testPanel;
}
