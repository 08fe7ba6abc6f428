import java.awt.Color;

public class ThemedFlashcardPanel extends FlashcardTestPanel {
  ThemedFlashcardPanel(DeckModel session, Color frontColor, Color backColor,
                       int displayMode, int frontAlignment, int backAlignment) {
    this.session = session;
    this.frontColor = frontColor;
    this.backColor = backColor;
    this.screenPercent = displayMode;
    this.frontAlignment = frontAlignment;
    this.backAlignment = backAlignment;
    buildUi();
  }
}
