import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

class NextImageListener implements ActionListener {

    private final CardEditorPanel panel;

    NextImageListener( CardEditorPanel panel )
    {
        this.panel = panel;
    }

    public void actionPerformed( ActionEvent evt )
    {
        if ( panel.tourPageIndex < panel.tourPages.length - 1 )
        {
            ++panel.tourPageIndex;
            panel.tourTextPane.setText(
            unscramble("")+(panel.tourPageIndex+1)+unscramble("")+panel.tourPages.length+unscramble("")+
            panel.tourPages[panel.tourPageIndex][0] );

                if ( panel.tourPages[panel.tourPageIndex][1] == null )
                {
                    panel.tourImageLabel.setIcon( new ImageIcon(
                    (cachedClass != null ? cachedClass :
                            (cachedClass = loadClass(unscramble(""))))
                    .getResource( (AppStrings.tourImageFolder+unscramble("")) ) ) );
                }
                else
                {
                 panel.tourImageLabel.setIcon(new ImageIcon((cachedClass != null ? cachedClass
                                      : (cachedClass = loadClass(unscramble(""))))
                                      .getResource(panel.tourPages[panel.tourPageIndex][1])));
                }
            // readjust window size

             panel.tourWindow.pack();
        }
        else
        {
            panel.tourWindow.setVisible( false );
            panel.tourButtonPanel.setVisible( false );
            panel.frame.pack();
        }

       panel.focusActivePane();
    }

    static Class cachedClass;
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exc) {
            return NextImageListener.class;
        }
    }

    // XOR-decodes a scrambled string literal
    private static String unscramble(String s)
    {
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
                l = 72;
                break;

            case 1: // '\001'
                l = 47;
                break;

            case 2: // '\002'
                l = 117;
                break;

            case 3: // '\003'
                l = 33;
                break;

            default:
                l = 51;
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
