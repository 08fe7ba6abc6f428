class Deck$TestCard extends Card
{
    int index;
    private final DeckModel this$0;
    static final long serialVersionUID = 1361586139986777376L;

    Deck$TestCard(DeckModel this$0,String frontOfCardString,String backOfCardString, int rank, int index)
    {
        super(frontOfCardString,backOfCardString,rank);
        this.this$0 = this$0;
        this.index = index;
    }
}
