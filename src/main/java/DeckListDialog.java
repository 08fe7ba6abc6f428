import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ProgressMonitor;

public class DeckListDialog extends JDialog {

  JButton exportButton;
  JButton closeButton;
  JButton addButton;
  JButton removeButton;
  JButton clearButton;
  JList deckList;
  Vector items;
  File exportDirectory;
  ProgressMonitor progressMonitor;
  int progressStep;

  private final CardEditorPanel owner;

  DeckListDialog(CardEditorPanel owner) {
    this.owner = owner;

    if (!owner.confirmSave()) {
      return;
    }
    if (owner.deckManager.size() > 0) {
      JOptionPane.showMessageDialog(owner.frame,
                                                 decodeString(""),
                    decodeString(""), JOptionPane.WARNING_MESSAGE);
    }
    items = new Vector();

    String message = decodeString("");

    setTitle( decodeString(""));
    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		TextAreaScrollPane outputArea = new TextAreaScrollPane(message, 9, 50);
    deckList = new JList();
		deckList.setMinimumSize(new Dimension(150, 100));
    exportButton = new JButton(decodeString(""));
    exportButton.addActionListener(new DeckExportListener(this));
    closeButton = new JButton(decodeString(""));
    closeButton.addActionListener(new CloseDialogListener(this));
    addButton = new JButton(decodeString(""));
    addButton.addActionListener(new AddFilesListener(this));
    removeButton = new JButton(decodeString(""));
    removeButton.addActionListener(new RemoveSelectedListener(this));
    clearButton = new JButton(decodeString(""));
    clearButton.addActionListener(new ClearListListener(this));
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    owner.setGridCell(c, 0, 0);
    buttonPanel.add(addButton, c);
    owner.setGridCell(c, 1, 0);
    buttonPanel.add(removeButton, c);
    owner.setGridCell(c, 2, 0);
    buttonPanel.add(clearButton, c);
    owner.setGridCell(c, 0, 1);
    buttonPanel.add(exportButton, c);
    owner.setGridCell(c, 2, 1);
    buttonPanel.add(closeButton, c);
    getContentPane().add(outputArea, decodeString(""));
    final JComponent scrollPaneForList = new JScrollPane(deckList);
    scrollPaneForList.setMinimumSize(new Dimension(150, 200));
    getContentPane().add(scrollPaneForList, decodeString(""));
    getContentPane().add(buttonPanel, decodeString(""));
    setModal(true);
    pack();
    DialogUtil.center(this);
    setVisible(true);
  }

  static CardEditorPanel getOwner(DeckListDialog dialog) {
    return dialog.owner;
  }
  // XORs each character with a repeating five-value key.
  private static String decodeString(String s) {
    char[] array = s.toCharArray();
    for(int i=0; i<array.length; i++) {
      char a = array[i];

      int c;
      switch (i % 5) {
        case 0:
          c = 46;
          break;

        case 1:
          c = 35;
          break;

        case 2:
          c = 21;
          break;

        case 3:
          c = 125;
          break;

        default:
          c = 62;
          break;
      }
      array[i] = (char)(a ^ c);
    }

    return new String(array);
  }
}
