import javax.swing.JComponent;
import javax.swing.JScrollPane;

class ComponentScrollPane extends JScrollPane
{

    ComponentScrollPane(JComponent component)
    {
        super(component);
        view = component;
    }

    public JComponent getView()
    {
        return view;
    }

    JComponent view;
}
