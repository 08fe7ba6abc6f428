import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;

public class DeckEditDialog extends JDialog {
  GridBagConstraints constraints;

  JTextField titleField;
  JTextField authorField;
  JComboBox groupCombo;
  JTextArea descriptionArea;
  JButton actionButton;
  Vector groups = new Vector();
  NoFocusButton addGroupButton;
  NoFocusButton removeGroupButton;

  private final CardEditorPanel owner;

  DeckEditDialog(CardEditorPanel owner) {
    this(owner, new DeckHeader2());
  }

  DeckEditDialog(CardEditorPanel owner, DeckHeader2 header) {
    this.owner = owner;
    titleField = new JTextField(header.title);
    authorField = new JTextField(header.author);
    try {
      File groupFile = new File(DeckModel.getDefaultDirectory() +  decodeString(""));
      if (!groupFile.exists()) {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(DeckModel.getDefaultDirectory() +  decodeString("")));
        groups = new Vector();
        for (int i = 0; i < AppStrings.deckGroups.length; i++) {
          groups.addElement(AppStrings.deckGroups[i]);
        }
        out.writeObject(groups);
        out.close();
      }
      ObjectInputStream oin = new ObjectInputStream(new FileInputStream(DeckModel.getDefaultDirectory() +  decodeString("")));
      try {
        groups = (Vector)oin.readObject();
        owner.groupModel = new DefaultComboBoxModel(groups);
      } finally {
        oin.close();
      }
    }
    catch(Exception e) {
      JOptionPane.showMessageDialog(owner.frame,
                                    decodeString("")
                                       + e + "",
                                    decodeString(""),
                                    JOptionPane.WARNING_MESSAGE);
      owner.groupModel = new DefaultComboBoxModel();
    }
    descriptionArea = new JTextArea(header.description, 5, 0);
    BevelBorder descriptionBorder = new BevelBorder(BevelBorder.LOWERED);
    descriptionArea.setBorder(descriptionBorder);
    descriptionArea.setLineWrap(true);
    descriptionArea.setWrapStyleWord(true);

    JScrollPane descriptionPane = new JScrollPane(descriptionArea);
    descriptionPane.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    groupCombo = new JComboBox(owner.groupModel);
    int index = owner.indexOfIgnoreCase(groups, header.group);
    if (index != -1) {
      groupCombo.setSelectedIndex(index);
    } else if (header.group != null && !header.group.equals( decodeString(""))) {
      int result = JOptionPane.showConfirmDialog(owner.frame,
          decodeString(""),
          decodeString(""),
          JOptionPane.YES_NO_OPTION);
      if (result == JOptionPane.YES_OPTION) {
        owner.groupModel.insertElementAt(header.group, 0);
        groupCombo.setSelectedIndex(0);
      }
    }

    constraints = new GridBagConstraints();
    addGroupButton = new NoFocusButton(owner, decodeString(""));
    addGroupButton.addActionListener(new AddItemListener(this));
    addGroupButton.setToolTipText( decodeString(""));

    removeGroupButton = new NoFocusButton(owner, decodeString(""));
    removeGroupButton.addActionListener(new RemoveItemListener(this));
    removeGroupButton.setToolTipText( decodeString(""));

    actionButton = new JButton(decodeString(""));
    actionButton.addActionListener(new SaveDeckListener(this));

    getContentPane().setLayout(new GridBagLayout());
    owner.setConstraints(constraints, 0, 0, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(new JLabel(decodeString("")), constraints);
    owner.setConstraints(constraints, 1, 0, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(titleField, constraints);
    owner.setConstraints(constraints, 0, 1, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(new JLabel(decodeString("")), constraints);
    owner.setConstraints(constraints, 1, 1, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(authorField, constraints);
    owner.setConstraints(constraints, 0, 2, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(new JLabel(decodeString("")), constraints);
    owner.setConstraints(constraints, 1, 2, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(groupCombo, constraints);
    owner.setConstraints(constraints, 2, 2, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(addGroupButton, constraints);
    owner.setConstraints(constraints, 3, 2, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(removeGroupButton, constraints);
    owner.setConstraints(constraints, 0, 3, 1, 1,
                   0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(new JLabel(decodeString("")), constraints);
    owner.setConstraints(constraints, 1, 3, 4, 1,
                   100, 100, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    getContentPane().add(descriptionPane, constraints);
    owner.setConstraints(constraints, 0, 4, 5, 1,
                   0, 0, GridBagConstraints.VERTICAL, GridBagConstraints.CENTER);
    getContentPane().add(actionButton, constraints);
    addWindowListener( new DeckEditWindowListener(this));
}
  static CardEditorPanel getOwner(DeckEditDialog dialog) {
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
          c = 43;
          break;

        case 1:
          c = 53;
          break;

        case 2:
          c = 61;
          break;

        case 3:
          c = 108;
          break;

        default:
          c = 32;
          break;
      }
      array[i] = (char)(a ^ c);
    }

    return new String(array);
  }
}
