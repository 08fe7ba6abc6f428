import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickButtonListener implements ActionListener
{
    private final CardEditorPanel panel;

    ClickButtonListener( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
        panel.boldButton.doClick();
    }
}
