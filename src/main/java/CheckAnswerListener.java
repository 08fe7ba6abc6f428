import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class CheckAnswerListener implements ActionListener
{
    private final CardEditorPanel panel;

    CheckAnswerListener( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
        if(!panel.confirmSave())
            return;
        try
        {
           panel.deckManager.openFileDialog();
            panel.syncFontSelections();
            panel.refreshSizes();
           panel.previousCardButton.doClick();
            panel.settings.setDataDirectory(panel.deckManager.getDataDirectoryPath());
        }
        catch (Exception exc)
        {
            JOptionPane.showMessageDialog
            (panel.frame,unscramble("")+exc+"",unscramble(""),JOptionPane.WARNING_MESSAGE);
        }
        // check if we're exceeding the card limit
        panel.limitUnregisteredCards(unscramble(""), unscramble(""));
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
                l = 1;
                break;

            case 1: // '\001'
                l = 23;
                break;

            case 2: // '\002'
                l = 108;
                break;

            case 3: // '\003'
                l = 115;
                break;

            default:
                l = 72;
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
