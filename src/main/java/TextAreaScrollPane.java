import java.awt.Color;

import javax.swing.JScrollPane;

class TextAreaScrollPane extends JScrollPane
{

    TextAreaScrollPane(String str)
    {
        textArea = new WrappedTextArea(this, str);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setEditable(false);
        textArea.setCaretPosition(0);
        textArea.setBackground(new Color(255, 255, 231));
        setViewportView(textArea);
        getVerticalScrollBar().setValue(0);
        setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_ALWAYS);
    }

    TextAreaScrollPane(int rows, int columns)
    {
        this("", rows, columns);
    }

    TextAreaScrollPane(String str, int rows, int columns)
    {
        this(str);
        textArea.setRows(rows);
        textArea.setColumns(columns);
    }

    public void setText(String str)
    {
        textArea.setText(str);
        textArea.setCaretPosition(0);
    }

    public boolean isFocusTraversable()
    {
        return false;
    }

    WrappedTextArea textArea;
}
