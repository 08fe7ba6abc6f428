import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Flashcard extends JFrame
{
    static Dimension defaultSize = new Dimension(300,220);
    DeckModel deck;
    CardEditorPanel panel;
    JPanel contentPane;
    JPanel secondaryPanel;
    JFrame frame;

    public Flashcard()
    {
    	String lookandfeel = UIManager.getSystemLookAndFeelClassName();
        try {
        	UIManager.setLookAndFeel(lookandfeel);
        } catch (UnsupportedLookAndFeelException exc) {
        	System.err.println(unscramble("")+ lookandfeel);
        } catch (Exception exc) {
        	System.err.println(unscramble("")+ lookandfeel + unscramble("") + exc);
        }
        frame = this;
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        contentPane = (JPanel)getContentPane();
        deck = new DeckModel();
        refreshContent();
    }

    public void refreshContent()
    {
        if (panel == null) {
            panel = new CardEditorPanel(deck,frame);
        }
        setContentPane( panel );
        setJMenuBar(panel.menuBar);
        pack();
    }

    public static void main(String args[])
    {
    	Flashcard editor = new Flashcard();
        editor.setTitle(unscramble(""));
        editor.pack();
        DialogUtil.center(editor);
        editor.setVisible(true);
        SwingUtilities.invokeLater(new StartupThread(editor.panel));
    }

    // XOR-decodes a scrambled string literal
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int i = ac.length;
        boolean flag = i != 1;
        int j = 0;
        do {
            if(flag) {
                if(j >= i)
                    return new String(ac);
                flag = false;
                continue;
            }
            char ac1[] = ac;
            int k = j;
            char c = ac1[k];
            int l;
            switch(j % 5) {
            case 0: // '\0'
                l = 100;
                break;

            case 1: // '\001'
                l = 74;
                break;

            case 2: // '\002'
                l = 125;
                break;

            case 3: // '\003'
                l = 85;
                break;

            default:
                l = 101;
                break;
            }
            ac1[k] = (char)(c ^ l);
            j++;
            if(i != 0)
                flag = true;
            else
                ac1 = ac;
        } while(true);
    }
}
