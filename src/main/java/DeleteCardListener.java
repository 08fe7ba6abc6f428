import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteCardListener implements ActionListener
{
    private final CardEditorPanel panel;

    DeleteCardListener( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
        // an empty deck can't be deleted from
        if( panel.deckManager.size() == 0 )  return;
        if( panel.modified == false )  return;

        panel.deckManager.removeCurrentCard();
        if ( panel.deckManager.size() == 0 )
            panel.resetEditors();

        panel.nextCardButton.doClick();
        panel.previousCardButton.doClick();
        panel.updatePositionLabel();
    }
}
