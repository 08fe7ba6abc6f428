import java.awt.Dimension;

import javax.swing.text.StyleConstants;

class DeckHeader2 extends DeckHeader
{
    int frontOfCardAlignment;
    int backOfCardAlignment;
    int fontSize;
    Dimension textPaneSize;
    static final long serialVersionUID = -868100095314514922L;	

    DeckHeader2()
    {
        frontOfCardAlignment = StyleConstants.ALIGN_CENTER;
        backOfCardAlignment = StyleConstants.ALIGN_CENTER;
        fontSize = 14;
        textPaneSize = AppStrings.textPaneSize;
    }

    DeckHeader2(DeckHeader oldHeader)
    {
        this( oldHeader.title, oldHeader.group, oldHeader.description, oldHeader.author,
                oldHeader.frontOfCardFont, oldHeader.backOfCardFont, StyleConstants.ALIGN_CENTER,
                StyleConstants.ALIGN_CENTER, 14, AppStrings.textPaneSize );
    }

    DeckHeader2( String title,String group,String description,String author )
    {
        super(title,group,description,author);
        frontOfCardAlignment = StyleConstants.ALIGN_CENTER;
        backOfCardAlignment = StyleConstants.ALIGN_CENTER;
        fontSize = 14;
        textPaneSize = AppStrings.textPaneSize;
    }

    DeckHeader2( String title, String group, String description, String author, String frontOfCardFont,
            String backOfCardFont, int frontOfCardAlignment, int backOfCardAlignment, int fontSize,
            Dimension textPaneSize )
    {
        super(title,group,description,author,frontOfCardFont,backOfCardFont);
        this.frontOfCardAlignment = frontOfCardAlignment;
        this.backOfCardAlignment = backOfCardAlignment;
        this.fontSize = fontSize;
        this.textPaneSize = textPaneSize;
    }
}
