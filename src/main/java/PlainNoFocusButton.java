import javax.swing.JButton;

class PlainNoFocusButton extends JButton {
  PlainNoFocusButton(String title) {
    super(title);
  }

  public boolean isFocusTraversable() {
    return false;
  }
}
