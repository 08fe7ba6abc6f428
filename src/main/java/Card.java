import java.io.Serializable;

public class Card implements Comparable, Serializable
{
    String frontOfCardString;
    String backOfCardString;
    int rank;
    boolean includedInTest;
    static final long serialVersionUID = 1175925876614191220L;

    Card(String frontOfCardString, String backOfCardString, int rank)
    {
        this.frontOfCardString = frontOfCardString;
        this.backOfCardString = backOfCardString;
        this.rank = rank;
        this.includedInTest = true;
    }

    Card()
    {
        this("","",0);
    }

    void setFrontOfCard(String text)
    {
        frontOfCardString = text;
    }

    void setBackOfCard(String text)
    {
        backOfCardString = text;
    }

    String getFrontOfCard()
    {
        return frontOfCardString;
    }

    String getBackOfCard()
    {
        return backOfCardString;
    }

    public int compareTo(Object card)
    {
        int result;

        if( rank > ((Card)card).rank )
            result = 1;
        else if( rank < ((Card)card).rank )
            result = -1;
        else
            result = 0;

        return result;
    }

    public boolean isIncludedInTest()
    {
        return this.includedInTest;
    }

    public void excludeFromTest()
    {
        this.includedInTest = false;
    }

    public void includeInTest()
    {
        this.includedInTest = true;
    }
}
