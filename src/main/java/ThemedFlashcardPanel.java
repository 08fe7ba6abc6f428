import java.awt.Color;

public class ThemedFlashcardPanel extends FlashcardTestPanel {
  ThemedFlashcardPanel(DeckModel session, Color frontColor, Color backColor,
                       int displayMode, int frontStyle, int backStyle) {
    this.session = session;
    this.frontColor = frontColor;
    this.backColor = backColor;
    this.screenPercent = displayMode;
    this.frontStyle = frontStyle;
    this.backStyle = backStyle;
    buildUi();
  }
}
