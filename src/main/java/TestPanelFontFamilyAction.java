import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class TestPanelFontFamilyAction extends StyledEditorKit.FontFamilyAction
{

    public TestPanelFontFamilyAction(FlashcardTestPanel panel, String name, String family)
    {
        super(name, family);
        testPanel = panel;
        if(testPanel.getActivePane() == testPanel.frontTextPane)
        {
            testPanel.frontFontName = family;
            if(FlashcardTestPanel.launchCount == 0)
                return;
        }
        testPanel.backFontName = family;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        savedCaretPosition = testPanel.getActivePane().getCaretPosition();
        testPanel.getActivePane().selectAll();
        super.actionPerformed(new ActionEvent(testPanel.getActivePane(), actionevent.getID(), actionevent.getActionCommand()));
        testPanel.getActivePane().setCaretPosition(savedCaretPosition);
    }

    private int savedCaretPosition;
    private final FlashcardTestPanel testPanel;
}
