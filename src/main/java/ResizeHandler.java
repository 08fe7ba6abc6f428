import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeHandler extends ComponentAdapter
{
    private final FontChooserDialog panel;

    ResizeHandler( FontChooserDialog panel )
    {
        this.panel=panel;
    }

    public void componentResized( ComponentEvent evt )
    {
        panel.contentPanel.setPreferredSize
                ( new Dimension( panel.contentPanel.getSize().width,
                                panel.contentPanel.getSize().height ) );
    }
}
