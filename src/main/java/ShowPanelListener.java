import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowPanelListener implements ActionListener {

    private final CardEditorPanel panel ;

    ShowPanelListener( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
        panel.tipsDialog.setVisible(true);
    }
}
