import java.io.Serializable;

/**
 * Simple collection of the two parts of a card: the data that appears on
 * the front; and the data that appears on the back. This object may be
 * serialized.
 */
class CardData implements Serializable {

	/** Part of card that appears on the front. */
	String frontOfCard;	
	
	/** Part of card that appears on the reverse. */
	String backOfCard;	
	
	/**
	 * Constructs an empty data object which may then be saved to disk.
	 */
	CardData(){ 
		frontOfCard = null;
		backOfCard = null; 
	}
	
	
	/**
	 * Constructs a data object from a card object.
	 */
	CardData(Card c){
		frontOfCard = new String(c.getFrontOfCard());
		backOfCard = new String( c.getBackOfCard());
	}

	
	/**
	 * Converts this data back into a card object.
	 */
	Card toCard() {
		return new Card(frontOfCard, backOfCard, 0);
	}

} // end CardData class
