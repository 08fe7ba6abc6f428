import java.awt.Insets;

import javax.swing.JTabbedPane;

class FlashcardTabbedPane extends JTabbedPane
{

    FlashcardTabbedPane(FlashcardTestPanel panel)
    {
        testPanel = panel;
    }

    public Insets getInsets()
    {
        if (!DeckModel.checkOsNamePrefix())
        {
            return new Insets(3, 1, 0, 1);
        } else
        {
            return super.getInsets();
        }
    }

    private final FlashcardTestPanel testPanel;
}
