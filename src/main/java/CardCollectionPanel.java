import javax.swing.JPanel;

/** Panel type of FlashcardTestPanel.cardPanel. */
class CardCollectionPanel extends JPanel {
}
