import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class CardStyledDocument extends DefaultStyledDocument
{

    CardStyledDocument()
    {
        defaultStyle = getStyle(decodeString(""));
        if(defaultStyle == null)
            defaultStyle = getStyle(StyleContext.DEFAULT_STYLE);
        defaultStyle.addAttribute(StyleConstants.Alignment, new Integer(StyleConstants.ALIGN_CENTER));
        defaultStyle.addAttribute(StyleConstants.FontFamily, decodeString(""));
        defaultStyle.addAttribute(StyleConstants.FontSize, new Integer(14));
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
    }

    CardStyledDocument(String str)
    {
        this();
        try
        {
            insertString(0, str, defaultStyle);
        }
        catch(BadLocationException ble)
        {
            JOptionPane.showMessageDialog(null, (new StringBuffer()).append(decodeString("")).append(ble).toString());
        }
    }

    CardStyledDocument(String str, Color color, int size, String fontFamily, int align)
    {
        this();
        defaultStyle.addAttribute(StyleConstants.Foreground, color);
        defaultStyle.addAttribute(StyleConstants.FontSize, new Integer(size));
        defaultStyle.addAttribute(StyleConstants.FontFamily, fontFamily);
        defaultStyle.addAttribute(StyleConstants.Alignment, new Integer(align));
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
        if(!str.equals(""))
            try
            {
                insertString(0, str, defaultStyle);
            }
            catch(BadLocationException ble)
            {
                JOptionPane.showMessageDialog(null, (new StringBuffer()).append(decodeString("")).append(ble).toString());
            }
    }

    public static String getDocumentText(Document doc)
    {
        String displayText = null;
        try
        {
            displayText = doc.getText(0, doc.getLength());
        }
        catch(BadLocationException ble)
        {
            JOptionPane.showMessageDialog(null, (new StringBuffer()).append(decodeString("")).append(ble).toString());
        }
        return displayText;
    }

    void setFontFamily(String family)
    {
        defaultStyle.addAttribute(StyleConstants.FontFamily, family);
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
    }

    void setFontSize(int size)
    {
        defaultStyle.addAttribute(StyleConstants.FontSize, new Integer(size));
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
    }

    void setForeground(Color color)
    {
        defaultStyle.addAttribute(StyleConstants.Foreground, color);
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
    }

    void setAlignment(int alignment)
    {
        defaultStyle.addAttribute(StyleConstants.Alignment, new Integer(alignment));
        removeStyle(decodeString(""));
        addStyle(decodeString(""), null);
    }

    Style defaultStyle;

    // Decodes an obfuscated string literal by XOR with a repeating five-value key.
    private static String decodeString(String cryptString)
    {
        char[] chars = cryptString.toCharArray();
        int length = chars.length;
        int index = 0;
        int checkBounds;
        if(length == 1)
            checkBounds = 0;
        else
            checkBounds = 1;
        while(true)
        {
            if(checkBounds != 0)
            {
                if(index >= length)
                    return new String(chars);
                checkBounds = 0;
                continue;
            }
            char[] target = chars;
            int position = index;
            while(true)
            {
                char ch = target[position];
                int key;
                switch(index % 5)
                {
                case 0:
                    key = 8;
                    break;

                case 1:
                    key = 111;
                    break;

                case 2:
                    key = 113;
                    break;

                case 3:
                    key = 54;
                    break;

                default:
                    key = 28;
                    break;
                }
                target[position] = (char)(ch ^ key);
                index++;
                if(length != 0)
                {
                    checkBounds = 1;
                    break;
                }
                target = chars;
                position = length;
            }
        }
    }
}
