import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;

public class ColorPicker extends JColorChooser {
  Color color = Color.blue;
  Component parent;

  ColorPicker(Component parent) {
    this.parent = parent;
    showColorDialog();
  }

  Color getChosenColor() {
    return color;
  }

  void showColorDialog() {
    color = JColorChooser.showDialog(parent,
        decodeString(""), color);
  }
  // XORs each character with a repeating five-value key.
  private static String decodeString(String s) {
    char[] array = s.toCharArray();
    for(int i=0; i<array.length; i++) {
      char a = array[i];

      int c;
      switch (i % 5) {
        case 0:
          c = 52;
          break;

        case 1:
          c = 43;
          break;

        case 2:
          c = 103;
          break;

        case 3:
          c = 2;
          break;

        default:
          c = 87;
          break;
      }
      array[i] = (char)(a ^ c);
    }

    return new String(array);
  }
}
