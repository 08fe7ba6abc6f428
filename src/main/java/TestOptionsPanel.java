import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class TestOptionsPanel extends JPanel
{

    public String describeCount()
    {
        return (new StringBuffer()).append(decodeString("")).append(testPanel.session.getSize()).append("").toString();
    }

    public TestOptionsPanel(FlashcardTestPanel testPanel)
    {
        this.testPanel = testPanel;
        startLabel = new JLabel(decodeString(""));
        endLabel = new JLabel(decodeString(""));
        startField = new JTextField(5);
        endField = new JTextField();
        okButton = new JButton(decodeString(""));
        startField.setEnabled(false);
        endField.setEnabled(false);
        startLabel.setEnabled(false);
        endLabel.setEnabled(false);
        allCardsCheckBox = new JCheckBox((new StringBuffer()).append(decodeString("")).append(describeCount()).toString());
        allCardsCheckBox.setSelected(true);
        allCardsCheckBox.addActionListener(new OptionsToggleListener(this));
        okButton.addActionListener(new OptionsApplyListener(this));
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        testPanel.setCellConstraints(gbc, 0, 0, 3, 7, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        String instructionsStr = decodeString("");
        instructionsPane = new TextAreaScrollPane(instructionsStr, 8, 47);
        add(instructionsPane, gbc);
        JPanel placementPanel = new JPanel();
        placementPanel.setBorder(new TitledBorder(new EtchedBorder(), decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
        placementPanel.setLayout(new GridBagLayout());
        testPanel.setCellPosition(gbc, 0, 0);
        placementPanel.add(allCardsCheckBox, gbc);
        testPanel.setCellConstraints(gbc, 0, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
        placementPanel.add(startLabel, gbc);
        testPanel.setCellConstraints(gbc, 1, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        placementPanel.add(startField, gbc);
        testPanel.setCellConstraints(gbc, 0, 2, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
        placementPanel.add(endLabel, gbc);
        testPanel.setCellConstraints(gbc, 1, 2, 1, 1, 100, 100, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        placementPanel.add(endField, gbc);
        testPanel.setCellPosition(gbc, 0, 8);
        add(placementPanel, gbc);
        testPanel.optionPanel = new JPanel();
        testPanel.frontFirstButton = new JRadioButton(decodeString(""));
        testPanel.frontFirstButton.setSelected(true);
        testPanel.frontFirstButton.setToolTipText(decodeString(""));
        testPanel.backFirstButton = new JRadioButton(decodeString(""));
        testPanel.backFirstButton.setToolTipText(decodeString(""));
        testPanel.sideGroup = new ButtonGroup();
        testPanel.sideGroup.add(testPanel.frontFirstButton);
        testPanel.sideGroup.add(testPanel.backFirstButton);
        testPanel.optionPanel.add(testPanel.frontFirstButton);
        testPanel.optionPanel.add(testPanel.backFirstButton);
        testPanel.optionPanel.setBorder(new TitledBorder(new EtchedBorder(), decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));
        testPanel.setCellSpan(gbc, 0, 9, 3, 1);
        add(testPanel.optionPanel, gbc);
        repeatCheckBox = new JCheckBox(decodeString(""));
        repeatCountField = new JTextField(4);
        repeatCountField.setText(decodeString(""));
        repeatPanel = new JPanel();
        repeatPanel.add(repeatCheckBox);
        repeatPanel.add(repeatCountField);
        repeatPanel.add(new JLabel(decodeString("")));
        testPanel.setCellPosition(gbc, 0, 10);
        add(repeatPanel, gbc);
        Container okPanel = new JPanel();
        okPanel.add(okButton);
        testPanel.setCellConstraints(gbc, 0, 11, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        add(okPanel, gbc);
    }

    public Insets getInsets()
    {
        return new Insets(10, 10, 10, 10);
    }

    public void showDialog(Component parent, String title)
    {
        dialog = null;
        Frame owner = null;
        if(dialog == null)
        {
            dialog = new JDialog(owner, true);
            dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog.setModal(true);
            dialog.getContentPane().add(this);
            dialog.pack();
            getRootPane().setDefaultButton(okButton);
            dialog.addWindowListener(new ViewHolder(this));
        }
        dialog.setTitle(title);
        DialogUtil.center(dialog);
        dialog.show();
    }

    void hideDialog()
    {
        dialog.dispose();
    }

    void submitSettings()
    {
        int repeatCount = 0;
        if(repeatCheckBox.isSelected())
            try
            {
                repeatCount = Integer.parseInt(repeatCountField.getText());
            }
            catch(NumberFormatException ex)
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }
        if(!allCardsCheckBox.isSelected())
        {
            int startInt = 0;
            int endInt = 0;
            try
            {
                startInt = Integer.parseInt(startField.getText());
            }
            catch(NumberFormatException ex)
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }
            try
            {
                endInt = Integer.parseInt(endField.getText());
            }
            catch(NumberFormatException ex)
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if(startInt < 1)
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                startField.setText("");
                return;
            }
            if(endInt > testPanel.session.getSize())
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                endField.setText(Integer.toString(testPanel.session.getSize()));
                return;
            }
            if(startInt > endInt)
            {
                JOptionPane.showMessageDialog(getRootPane(), decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if(repeatCheckBox.isSelected() && repeatCount < endInt - startInt + 1 && repeatCount > 0)
            {
                testPanel.session.selectRandomCards(startInt - 1, endInt - 1, repeatCount);
                hideDialog();
                return;
            }
            testPanel.session.markRangeLearned(startInt - 1, endInt - 1);
            hideDialog();
            return;
        }
        if(repeatCheckBox.isSelected() && repeatCount < testPanel.session.size() && repeatCount > 0)
        {
            testPanel.session.selectRandomCards(0, testPanel.session.size() - 1, repeatCount);
        } else
        {
            testPanel.session.markRangeLearned(0, testPanel.session.size() - 1);
        }
        hideDialog();
    }

    JTextField startField;
    JTextField endField;
    JButton okButton;
    JCheckBox allCardsCheckBox;
    JLabel startLabel;
    JLabel endLabel;
    TextAreaScrollPane instructionsPane;
    JTextField repeatCountField;
    JCheckBox repeatCheckBox;
    JPanel repeatPanel;
    JDialog dialog;
    private final FlashcardTestPanel testPanel;

    // Decodes an obfuscated string literal by XOR with a repeating five-value key.
    private static String decodeString(String cryptString)
    {
        char[] chars = cryptString.toCharArray();
        int length = chars.length;
        int index = 0;
        int checkBounds;
        if(length == 1)
            checkBounds = 0;
        else
            checkBounds = 1;
        while(true)
        {
            if(checkBounds != 0)
            {
                if(index >= length)
                    return new String(chars);
                checkBounds = 0;
                continue;
            }
            char[] target = chars;
            int position = index;
            while(true)
            {
                char ch = target[position];
                int key;
                switch(index % 5)
                {
                case 0:
                    key = 83;
                    break;

                case 1:
                    key = 65;
                    break;

                case 2:
                    key = 29;
                    break;

                case 3:
                    key = 42;
                    break;

                default:
                    key = 121;
                    break;
                }
                target[position] = (char)(ch ^ key);
                index++;
                if(length != 0)
                {
                    checkBounds = 1;
                    break;
                }
                target = chars;
                position = length;
            }
        }
    }
}
