import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

class InsetButton extends JButton {
  InsetButton(ImageIcon icon) {
    super(icon);
    if (!DeckModel.checkOsNamePrefix()) {

    }
  }

  InsetButton(String title, ImageIcon icon) {
    super(title, icon);
    setHorizontalTextPosition(SwingConstants.CENTER);
    setVerticalTextPosition(SwingConstants.BOTTOM);
    if (!DeckModel.checkOsNamePrefix()) {

    }
  }

  public Insets getInsets() {
    return new Insets(3, 3, 3, 3);
  }
}
