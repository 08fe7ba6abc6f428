import java.io.Serializable;

public class DeckHeader implements Serializable
{
    int versionNumber;
    int type;
    String title;
    String group;
    String description;
    String author;
    final int CurrentVersion = 1;
    final int TextDeck = 1;
    int numCards;
    String frontOfCardFont;
    String backOfCardFont;
    static final long serialVersionUID = -2001890130049024932L;

    DeckHeader()
    {
        versionNumber = CurrentVersion;
        type = TextDeck;
        title = new String("");
        group = new String(unscramble(""));
        description = new String("");
        author = new String("");
        numCards = -1;
        frontOfCardFont = unscramble("");
        backOfCardFont = unscramble("");
    }

    DeckHeader(String title,String group,String description,String author)
    {
        this();
        this.title = title;
        this.group = group;
        this.description = description;
        this.author = author;
    }

    DeckHeader(String title,String group,String description,String author,String frontOfCardFont,String backOfCardFont)
    {
        this(title,group,description,author);
        this.frontOfCardFont = frontOfCardFont;
        this.backOfCardFont = backOfCardFont;
    }

    public void setFrontOfCardFont(String frontOfCardFont)
    {
        this.frontOfCardFont = frontOfCardFont;
    }

    public void setBackOfCardFont(String backOfCardFont)
    {
        this.backOfCardFont = backOfCardFont;
    }

    public void setNumCards(int numCards)
    {
        this.numCards = numCards;
    }

    public String toString()
    {
        return  title + unscramble("") + author + unscramble("") + group + unscramble("") +
                description + unscramble("") + versionNumber + unscramble("") + numCards +
                unscramble("") + frontOfCardFont + unscramble("") + backOfCardFont;
    }

    public DeckHeader getSelf()
    {
        return this;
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
                l = 39;
                break;

            case 1: // '\001'
                l = 41;
                break;

            case 2: // '\002'
                l = 69;
                break;

            case 3: // '\003'
                l = 101;
                break;

            default:
                l = 18;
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
