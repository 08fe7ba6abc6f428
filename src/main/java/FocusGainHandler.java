import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusGainHandler extends FocusAdapter
{
    private final CardEditorPanel panel;

    FocusGainHandler( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void focusGained( FocusEvent evt )
    {
        panel.focusedPane = panel.frontPane;
    }
}
