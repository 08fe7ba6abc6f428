import javax.swing.JButton;

public class NoFocusButton extends JButton {
  private final CardEditorPanel owner;

  NoFocusButton(CardEditorPanel owner, String title) {
    super(title);
    this.owner = owner;
  }

  public boolean isFocusTraversable() {
    return false;
  }
}
