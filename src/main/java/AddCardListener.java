import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class AddCardListener implements ActionListener
{
    private final CardEditorPanel panel;

    AddCardListener( CardEditorPanel panel )
    {
        this.panel=panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
    	int state = FlashcardTestPanel.launchCount;;

        // stop listening while we modify the document
        panel.frontPane.getDocument().removeUndoableEditListener(panel);
        panel.backPane.getDocument().removeUndoableEditListener(panel);

        panel.currentCard = new Card(
            CardStyledDocument.getDocumentText(panel.frontPane.getDocument()),
            CardStyledDocument.getDocumentText(panel.backPane.getDocument()), 0 );

        // check if we're exceeding the card limit
        if ( panel.deckManager.size() >= 10 && !panel.licenseChecker.loadStoredKey() )
        {
            JOptionPane.showMessageDialog(null,
             			unscramble(""),
    	                unscramble(""),
    	                JOptionPane.WARNING_MESSAGE  );
            if (state == 0) {
            	return;
            }
        }
        // add or replace the current card
        if( panel.modified )  // replace the current card
        {
        	panel.deckManager.replaceCurrentCard(panel.currentCard);
            if( state != 0 )
                panel.deckManager.addCard(panel.currentCard);
        }
        else // add a new card
            panel.deckManager.addCard(panel.currentCard);

        panel.resetEditors();

        if( panel.tabbedPane != null )
            panel.tabbedPane.setSelectedIndex(0);
        panel.frontPane.requestFocus();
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
                l = 19;
                break;

            case 1: // '\001'
                l = 24;
                break;

            case 2: // '\002'
                l = 2;
                break;

            case 3: // '\003'
                l = 19;
                break;

            default:
                l = 22;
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
