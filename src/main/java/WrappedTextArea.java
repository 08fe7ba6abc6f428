import java.awt.Insets;

import javax.swing.JTextArea;

class WrappedTextArea extends JTextArea
{

    WrappedTextArea(TextAreaScrollPane sp, String str)
    {
        super(str);
        scrollPane = sp;
    }

    public boolean isFocusTraversable()
    {
        return false;
    }

    public Insets getInsets()
    {
        return new Insets(0, 10, 0, 10);
    }

    private final TextAreaScrollPane scrollPane;
}
