import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class TestPanelAlignmentAction extends StyledEditorKit.AlignmentAction
{

    public TestPanelAlignmentAction(FlashcardTestPanel panel, String name, int alignment)
    {
        super(name, alignment);
        this.alignment = alignment;
        testPanel = panel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        savedCaretPosition = testPanel.getActivePane().getCaretPosition();
        testPanel.getActivePane().selectAll();
        super.actionPerformed(new ActionEvent(testPanel.getActivePane(), actionevent.getID(), actionevent.getActionCommand()));
        testPanel.getActivePane().setCaretPosition(savedCaretPosition);
        if(testPanel.getActivePane() == testPanel.frontTextPane)
        {
            testPanel.frontAlignment = alignment;
            if(FlashcardTestPanel.launchCount == 0)
                return;
        }
        testPanel.backAlignment = alignment;
    }

    private int savedCaretPosition;
    int alignment;
    private final FlashcardTestPanel testPanel;
}
