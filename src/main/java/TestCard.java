/**
 * Card that also holds the DeckModel it was made for, plus an index passed in with its texts and
 * rank.
 */
class TestCard extends Card
{
    int index;
    private final DeckModel deck;
    static final long serialVersionUID = 1361586139986777376L;

    TestCard(DeckModel deck,String frontOfCardString,String backOfCardString, int rank, int index)
    {
        super(frontOfCardString,backOfCardString,rank);
        this.deck = deck;
        this.index = index;
    }
}
