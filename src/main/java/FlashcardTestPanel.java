import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.SoftBevelBorder;

public class FlashcardTestPanel extends JApplet implements KeyListener {

    private Font largeFont = new Font(decryptString(""), Font.BOLD, 18);
    private Font smallFont = new Font(decryptString(""), Font.BOLD, 12);
    private Font labelFont = new Font(decryptString(""), Font.BOLD, 16);

    /** Blue background color for Swing components */
    static final Color blueColor = new Color(25, 82, 189);

    /** White color */
    static final Color whiteColor = Color.white;

    /** Beige color for some Swing component backgrounds */
    static final Color beigeColor = new Color(239, 239, 222);

    static final String emptyTextA = "";

    static final String emptyTextB = "";

    static final String emptyTextC = "";

    static final Color darkTealColor = new Color(66, 99, 99);

    /** Minimum size of text panes. */
    final Dimension minPaneSize = new Dimension(355, 50);

    /** Size of text panes. */
    final Dimension textPaneSize = new Dimension(355, 180);

    final String frontLabelText = decryptString("");

    final String backLabelText = decryptString("");

    final String titleText = decryptString("");

    /** Tabbed pane for front/back of card. */
    FlashcardTabbedPane tabbedPane;

    /** Text pane for front of card. */
    JTextPane frontTextPane;

    /** Scroll pane around the text pane for front of card. */
    JScrollPane frontScrollPane;

    JInternalFrame frontFrame;

    /** Text pane for back of card. */
    JTextPane backTextPane;

    /** Scroll pane around the text pane for back of card. */
    JScrollPane backScrollPane;

    JInternalFrame backFrame;

    JPanel mainPanel;

    /** Wrapper panel holding the button panel and the status bar. */
    JPanel wrapperPanel;

    /** Panel holding test control buttons */
    JPanel buttonPanel;

    /** Buttons */
    JButton flipButton, startButton, hardButton, resetButton, nextButton;

    JPanel optionPanel;

    /** Flashcard side options */
    JRadioButton frontFirstButton, backFirstButton;

    ButtonGroup sideGroup;

    /** Status bar labels */
    JLabel remainingLabel;

    JLabel unlearnedLabel;

    JLabel cardIndexLabel;

    CardCollectionPanel cardPanel;

    /** Current card being displayed. */
    Card currentCard;

    /** Deck object containing all of the cards. */
    DeckModel session;

    int screenPercent;

    /** Text color for the front of the card */
    Color frontColor = AppStrings.frontTextColor;

    /** Text color for the back of the card */
    Color backColor = AppStrings.backTextColor;

    /** Font size for card text */
    int fontSize = 14;

    /** Style flag passed to the front card document */
    int frontStyle = 1;

    /** Style flag passed to the back card document */
    int backStyle = 1;

    /** Font name for front text of card */
    String frontFontName = decryptString("");

    /** Font name for back text of card */
    String backFontName = decryptString("");

    FontChooserDialog fontChooser;

    JPanel toolPanel;

    /** Menu holding one item per available font family */
    JMenu fontMenu;

    JMenuItem filNewMenuItem, filOpenMenuItem, filPrintMenuItem;

    /** Window containing application splash */
    JWindow splashWindow;

    /** Set when started through init() */
    boolean appletMode = false;

    int startupStage;

    /** Toolbar buttons */
    InsetButton prevToolButton;

    InsetButton nextToolButton;

    InsetButton flipToolButton;

    /** Text alignment menu items */
    JMenuItem smallSizeItem;

    JMenuItem mediumSizeItem;

    JMenuItem largeSizeItem;

    /** About menu bar item */
    JMenuItem aboutMenuItem;

    boolean annotationsEditable = true;

    AppSettings testOptions;

    TestOptionsPanel lessonModel;

    /** Class used to look up image resources */
    static Class resourceClass;

    /** Incremented after building the UI in debug mode */
    public static int launchCount;

    /**
     * Loads the deck named by the applet parameter and builds the UI.
     */
    public void init() {
        if (!EnvironmentCheck.checkEnvironment()) {
            JOptionPane.showMessageDialog(null, decryptString(""),
                                          decryptString(""), JOptionPane.WARNING_MESSAGE);
            System.exit(1);
        }

        appletMode = true;

        String fileArg = getParameter(decryptString(""));  // Get file name
        System.out.println(fileArg);

        session = new DeckModel();

        splashWindow = new JWindow();
        ImageIcon splashIcon = new ImageIcon(
            ((resourceClass == null) ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                .getResource(decryptString("")));

        JLabel splashImageLabel = new JLabel(splashIcon);
        splashImageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splashWindow.getContentPane().setLayout(new GridLayout());
        splashWindow.getContentPane().add(splashImageLabel, decryptString(""));
        splashWindow.pack();
        DialogUtil.center(splashWindow);
        splashWindow.show();

        try {
            // Try to find the file relative to the applet's code base.
            String applPath = getCodeBase() + fileArg;
            session.loadFromUrl(applPath);
            if (session.getHeader().type != 2) {
                JOptionPane.showMessageDialog(null, decryptString(""),
                                              decryptString(""), JOptionPane.WARNING_MESSAGE);
                throw new Exception();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, decryptString("") + ex,
                                          decryptString(""), JOptionPane.WARNING_MESSAGE);
            splashWindow.setVisible(false);
            System.exit(1);
        }

        buildUi();
    }

    /**
     * Build the UI for the applet
     */
    public void buildUi() {
        int flag = launchCount;
        String name = UIManager.getSystemLookAndFeelClassName();

        try {
            UIManager.setLookAndFeel(name);
        } catch (UnsupportedLookAndFeelException ex) {
            System.err.println(decryptString("") + name);
        } catch (Exception ex) {
            System.err.println(decryptString("") + name + decryptString("") + ex);
        }

        // Create a Card object.
        currentCard = new Card();

        if (session == null) {
            session = new DeckModel();
        }

        // Create settings object.
        if (appletMode) {
            testOptions = new AppSettings(session);
        }
        if (!appletMode || flag != 0) {
            testOptions = new AppSettings(DeckModel.getDefaultDirectory()
                                               + decryptString(""), session);
        }

        if (session.size() == 0) {
            JOptionPane.showMessageDialog(getRootPane(), decryptString(""),
                                          decryptString(""), JOptionPane.WARNING_MESSAGE);
            if (appletMode) {
                splashWindow.setVisible(false);
                System.exit(1);
                try {
                    Thread.sleep(Integer.MAX_VALUE);
                } catch (InterruptedException ie) {
                }
                if (flag != 0) {
                    splashWindow.setVisible(false);
                    setVisible(false);
                }
            } else {
                splashWindow.setVisible(false);

                setVisible(false);
            }
        }

        addKeyListener(this);

        // Create UI components

        frontTextPane = new JTextPane();
        frontTextPane.setBackground(Color.white);
        frontTextPane.setEditable(false);
        frontTextPane.addKeyListener(this);

        frontScrollPane = new JScrollPane(frontTextPane);
        frontScrollPane.setMinimumSize(minPaneSize);
        frontScrollPane.setPreferredSize(session.getHeader().textPaneSize);
        frontScrollPane.addKeyListener(this);

        frontFontName = session.getHeader().frontOfCardFont;

        backTextPane = new JTextPane();
        backTextPane.setBackground(Color.white);
        backTextPane.setEditable(false);
        backTextPane.addKeyListener(this);

        backScrollPane = new JScrollPane(backTextPane);
        backScrollPane.setMinimumSize(minPaneSize);
        backScrollPane.setPreferredSize(session.getHeader().textPaneSize);
        backScrollPane.addKeyListener(this);

        backFontName = session.getHeader().backOfCardFont;

        tabbedPane = new FlashcardTabbedPane(this);
        tabbedPane.addTab(decryptString(""), frontScrollPane);
        tabbedPane.addTab(decryptString(""), backScrollPane);
        tabbedPane.addKeyListener(this);

        fontSize = session.getHeader().fontSize;

        JMenu mainM = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            mainM.setBackground(beigeColor);
        }

        JMenu filB = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            filB.setBackground(beigeColor);
        }

        JMenu insM = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            insM.setBackground(beigeColor);
        }

        JMenu colorM = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            colorM.setBackground(beigeColor);
        }

        filNewMenuItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            filNewMenuItem.setBackground(beigeColor);
        }

        filNewMenuItem.addActionListener(new SetTextListener(this));

        filB.add(filNewMenuItem);

        filOpenMenuItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            filOpenMenuItem.setBackground(beigeColor);
        }

        filOpenMenuItem.addActionListener(new HelpListener(this));

        filB.add(filOpenMenuItem);

        filPrintMenuItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            filPrintMenuItem.setBackground(beigeColor);
        }

        filPrintMenuItem.addActionListener(new AboutListener(this));

        filB.add(filPrintMenuItem);

        filB.add(new JSeparator());

        JMenuItem fontM = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            fontM.setBackground(beigeColor);
        }

        fontM.addActionListener(new FontPickerListener(this));

        filB.add(fontM);

        // Create size menu
        int[] size = {};

        int[] keys = new int[Math.max(size.length, 9)];
        keys[3] = KeyEvent.VK_4;
        keys[4] = KeyEvent.VK_5;
        keys[5] = KeyEvent.VK_6;
        keys[6] = KeyEvent.VK_7;
        keys[7] = KeyEvent.VK_8;
        keys[8] = KeyEvent.VK_9;

        // Add the size options to the size menu.
        for (int g = 0; g < size.length; g++) {

            JMenuItem tmi;
            tmi = new JMenuItem("" + size[g]);

            if (DeckModel.checkOsNameSuffix()) {
                tmi.setBackground(beigeColor);
            }

            tmi.addActionListener(new FontSizeAction(this, "" +
                    size[g], size[g]));

            if ((keys[g] != 0) && !appletMode) {
                tmi.setAccelerator(KeyStroke.getKeyStroke(keys[g],
                        (DeckModel.checkOsNamePrefix())
                        ? (ActionEvent.META_MASK)
                        : (ActionEvent.CTRL_MASK)));
            }

            insM.add(tmi);
        }

        // Create font menu
        fontMenu = new JMenu("");
        Toolkit.getDefaultToolkit();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String[] fontNames = ge.getAvailableFontFamilyNames();
        JMenuItem fmi;

        JMenuItem miB;
        for (int g = 0; ; g++) {
            if (g >= fontNames.length) {
                miB = new JMenuItem(decryptString(""));
                break;
            }

            fmi = new JMenuItem(fontNames[g]);
            fmi.addActionListener(new TestPanelFontFamilyAction(this,
                    fontNames[g], fontNames[g]));
            fontMenu.add(fmi);
        }

        if (DeckModel.checkOsNameSuffix()) {
            miB.setBackground(beigeColor);
        }

        miB.addActionListener(new ColorMenuAction(this, decryptString(""), Color.black));

        if (!appletMode) {
            miB.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorM.add(miB);

        JMenuItem mi9 = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            mi9.setBackground(beigeColor);
        }

        mi9.addActionListener(new ColorMenuAction(this, decryptString(""), Color.red));

        if (!appletMode) {
            mi9.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorM.add(mi9);

        JMenuItem miA = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            miA.setBackground(beigeColor);
        }

        miA.addActionListener(new ColorMenuAction(this, decryptString(""), Color.blue));

        if (!appletMode) {
            miA.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorM.add(miA);

        JMenuItem miC = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            miC.setBackground(beigeColor);
        }

        miC.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  new Color(0, 153, 0)));
        colorM.add(miC);

        JMenuItem miD = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            miD.setBackground(beigeColor);
        }

        miD.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  Color.magenta));
        colorM.add(miD);

        JMenuItem miE = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            miE.setBackground(beigeColor);
        }

        miE.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  new Color(102, 0, 152)));
        colorM.add(miE);

        JMenuItem miF = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            miF.setBackground(beigeColor);
        }

        miF.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  Color.darkGray));
        colorM.add(miF);

        // Create menu with text alignment options
        JMenu alignM = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            alignM.setBackground(beigeColor);
        }

        smallSizeItem = new JMenuItem(decryptString(""), new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        if (DeckModel.checkOsNameSuffix()) {
            smallSizeItem.setBackground(beigeColor);
        }

        smallSizeItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), 0));
        alignM.add(smallSizeItem);

        mediumSizeItem = new JMenuItem(decryptString(""), new ImageIcon(
                             ((resourceClass == null)
                              ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                 .getResource(decryptString(""))));

        if (DeckModel.checkOsNameSuffix()) {
            mediumSizeItem.setBackground(beigeColor);
        }

        mediumSizeItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), 1));
        alignM.add(mediumSizeItem);

        largeSizeItem = new JMenuItem(decryptString(""), new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));

        if (DeckModel.checkOsNameSuffix()) {
            largeSizeItem.setBackground(beigeColor);
        }

        largeSizeItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), 2));
        alignM.add(largeSizeItem);

        JMenuBar mb = new JMenuBar();

        if (DeckModel.checkOsNameSuffix()) {
            mb.setBackground(beigeColor);
        }

        mainM.add(filB);
        mainM.add(insM);
        mainM.add(colorM);
        mainM.setVisible(true);
        alignM.setVisible(true);

        JMenu helpMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            helpMenu.setBackground(beigeColor);
        }

        aboutMenuItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            aboutMenuItem.setBackground(beigeColor);
        }

        aboutMenuItem.addActionListener(new ErrorMessageListener(this));
        helpMenu.add(aboutMenuItem);

        JMenuItem helpItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            helpItem.setBackground(beigeColor);
        }

        if (!appletMode) {
            helpItem.addActionListener(new OpenWindowListener(this));
        } else {
            helpItem.addActionListener(new ShowDocumentListener(this));
        }

        helpMenu.add(helpItem);

        JMenuItem helpWindowItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            helpWindowItem.setBackground(beigeColor);
        }

        if (!appletMode) {
            helpWindowItem.addActionListener(new HelpWindowListener(this));
        } else {
            helpWindowItem.addActionListener(new ShowDocumentAltListener(this));
        }

        helpMenu.add(helpWindowItem);

        mb.add(mainM);
        mb.add(alignM);
        mb.add(helpMenu);
        getRootPane().setJMenuBar(mb);

        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        getContentPane().setBackground(blueColor);
        getContentPane().addKeyListener(this);

        GridBagConstraints c = new GridBagConstraints();

        getContentPane().add(tabbedPane, decryptString(""));

        buttonPanel = new JPanel();
        buttonPanel.setBackground(blueColor);
        buttonPanel.setPreferredSize(new Dimension(370, 35));
        buttonPanel.addKeyListener(this);

        startButton = new JButton(decryptString(""));
        startButton.addActionListener(new FlashcardTestStartListener(this));
        startButton.addKeyListener(this);
        buttonPanel.add(startButton);

        flipButton = new JButton(decryptString(""));
        flipButton.addActionListener(new TabToggleListener(this));
        flipButton.setToolTipText(decryptString(""));
        flipButton.addKeyListener(this);
        buttonPanel.add(flipButton);

        hardButton = new JButton(decryptString(""));
        hardButton.addActionListener(new RunListener(this));
        hardButton.setToolTipText(decryptString(""));
        hardButton.addKeyListener(this);
        buttonPanel.add(hardButton);

        resetButton = new JButton(decryptString(""));
        resetButton.addActionListener(new ResetButtonListener(this));
        resetButton.setToolTipText(decryptString(""));
        resetButton.addKeyListener(this);
        buttonPanel.add(resetButton);

        nextButton = new JButton(decryptString(""));
        nextButton.addActionListener(new ResetLayoutListener(this));
        nextButton.addKeyListener(this);
        buttonPanel.add(nextButton);

        // Only the start button is usable at first.
        flipButton.setEnabled(false);
        flipButton.setVisible(false);
        hardButton.setEnabled(false);
        hardButton.setVisible(false);
        resetButton.setEnabled(false);
        resetButton.setVisible(false);
        nextButton.setEnabled(false);
        nextButton.setVisible(false);
        startButton.setEnabled(true);
        startButton.setVisible(true);
        startButton.requestFocus();

        wrapperPanel = new JPanel();
        wrapperPanel.setLayout(new GridBagLayout());
        wrapperPanel.setBackground(blueColor);
        wrapperPanel.addKeyListener(this);

        unlearnedLabel = new JLabel(decryptString(""));
        unlearnedLabel.setForeground(whiteColor);
        unlearnedLabel.setHorizontalAlignment(SwingConstants.CENTER);
        unlearnedLabel.setFont(labelFont);
        unlearnedLabel.setToolTipText(decryptString(""));

        cardIndexLabel = new JLabel(decryptString(""));
        cardIndexLabel.setForeground(whiteColor);
        cardIndexLabel.setHorizontalAlignment(SwingConstants.CENTER);
        cardIndexLabel.setFont(labelFont);
        cardIndexLabel.setToolTipText(decryptString(""));

        remainingLabel = new JLabel(decryptString(""));
        remainingLabel.setForeground(whiteColor);
        remainingLabel.setHorizontalAlignment(SwingConstants.CENTER);
        remainingLabel.setFont(labelFont);
        remainingLabel.setToolTipText(decryptString(""));

        JPanel blah = new JPanel();
        blah.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        blah.setLayout(new GridLayout(1, 3));
        blah.add(remainingLabel);
        blah.add(unlearnedLabel);
        blah.add(cardIndexLabel);
        blah.setBackground(blueColor);

        int brk = 10;
        setCellConstraints(c, 0, 0, 1, 1, 100, 0,
                           GridBagConstraints.BOTH, brk);
        wrapperPanel.add(buttonPanel, c);

        setCellConstraints(c, 0, 1, 1, 1, 100, 0,
                           GridBagConstraints.BOTH, brk);
        wrapperPanel.add(blah, c);

        getContentPane().add(wrapperPanel, decryptString(""));

        // Builds a toolbar that is not floatable.
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);

        prevToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        prevToolButton.addActionListener(new LeftAlignClickListener(this));
        prevToolButton.setToolTipText(decryptString(""));
        toolBar.add(prevToolButton);

        nextToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        nextToolButton.addActionListener(new CenterAlignClickListener(this));
        nextToolButton.setToolTipText(decryptString(""));
        toolBar.add(nextToolButton);

        flipToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        flipToolButton.addActionListener(new RightAlignClickListener(this));
        flipToolButton.setToolTipText(decryptString(""));
        toolBar.add(flipToolButton);

        AbstractButton nAction = new InsetButton(new ImageIcon(
                                  ((resourceClass == null)
                                   ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                      .getResource(decryptString(""))));
        nAction.addActionListener(new NextDialogListener(this));
        toolBar.add(nAction);

        getRootPane().setDefaultButton(startButton);

        // Reset the deck and display the first card.
        session.resetAllCards();
        session.resetTestIndex();

        selectFrontFont(session.getHeader().frontOfCardFont);
        selectBackFont(session.getHeader().backOfCardFont);

        if (splashWindow != null) {
            splashWindow.setVisible(false);
        }

        SwingUtilities.invokeLater(new TestFocusThread(this));
        startButton.doClick();
        if (DeckModel.debugMode) {
            flag++;
            launchCount = flag;
        }
    }

    /**
     * Resets deck and layout
     */
    void restartSession() {

        resize(1000, 1000);

        session.resetTestIndex();

        if (session.allLearned()) {
            showDeckMessage();
        }

        session.initialize();

        nextButton.doClick();

    }

    /** Shows the message for a fully learned deck, then resets all the cards. */
    void showDeckMessage() {
        if (appletMode && !EnvironmentCheck.checkTestVersion()) {
            showSplash(decryptString(""), 3000);

            if (launchCount != 0) {
                JOptionPane.showMessageDialog(getRootPane(), decryptString(""),
                                              decryptString(""), JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(getRootPane(), decryptString(""),
                                          decryptString(""), JOptionPane.INFORMATION_MESSAGE);
        }

        session.resetAllCards();
    }

    /** Display the next card on the stack. */
    void showNextCard() {

        currentCard = session.nextTestCard();

        if (currentCard == null) {

            if (session.allLearned()) {

                showDeckMessage();
                flipButton.setEnabled(false);
                flipButton.setVisible(false);
                hardButton.setEnabled(false);
                hardButton.setVisible(false);
                resetButton.setEnabled(false);
                resetButton.setVisible(false);
                startButton.setEnabled(true);
                startButton.setVisible(true);
                startButton.requestFocus();
                startButton.doClick();
                return;

            } else {

                if (appletMode && !EnvironmentCheck.checkTestVersion()) {
                    showSplash(decryptString(""), 1000);

                    if (launchCount != 0) {
                        JOptionPane.showMessageDialog(getRootPane(), decryptString(""),
                                                      decryptString(""), JOptionPane.INFORMATION_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(getRootPane(), decryptString(""),
                                                  decryptString(""), JOptionPane.INFORMATION_MESSAGE);
                }

                restartSession();
                currentCard = session.nextTestCard();
            }
        }

        // Display card sides.
        frontTextPane.setDocument(new CardStyledDocument(currentCard.getFrontOfCard(),
                frontColor, fontSize, frontFontName, frontStyle));

        backTextPane.setDocument(new CardStyledDocument(currentCard.getBackOfCard(),
                backColor, fontSize, backFontName, backStyle));

        // Update the label text.
        updateStatusLabels();

        // Bring forward the side chosen by the side option.
        tabbedPane.setSelectedIndex((frontFirstButton.isSelected())
                                       ? (0)
                                       : (1));
    }

    /**
     * Sets the layout constraints for one cell.
     *
     * @param c GridBagConstraints object.
     * @param horiz Horizontal cell position.
     * @param vert Vertical cell position.
     */
    void setCellPosition(GridBagConstraints c, int horiz, int vert) {

        int columnWidth = 100,
            rowHeight = 100,
            anchor = 10;

        setCellConstraints(c, horiz, vert, 1, 1, columnWidth, rowHeight,
                           GridBagConstraints.BOTH, anchor);
    }

    /**
     * Sets the layout constraints for one cell.
     *
     * @param c GridBagConstraints object.
     * @param horiz Horizontal cell position.
     * @param vert Vertical cell position.
     * @param width Number of horizontal cells.
     * @param height Number of vertical cells.
     */
    void setCellSpan(GridBagConstraints c, int horiz, int vert,
                            int width, int height) {

        int columnWidth = 100, rowHeight = 100,
            anchor = 10;
        setCellConstraints(c, horiz, vert, width, height, columnWidth,
                           rowHeight, GridBagConstraints.BOTH,
                           anchor);
    }

    /**
     * Sets the layout constraints for one cell.
     *
     * @param c GridBagConstraints object.
     * @param horiz Horizontal cell position.
     * @param vert Vertical cell position.
     * @param width Number of horizontal cells.
     * @param height Number of vertical cells.
     * @param colWidth Horizontal weight.
     * @param rowHeight Vertical weight.
     * @param fill Fill style.
     * @param align Anchor.
     */
    void setCellConstraints(GridBagConstraints c, int horiz, int vert,
                                   int width, int height, int colWidth,
                                   int rowHeight, int fill, int align) {

        c.gridx = horiz;
        c.gridy = vert;
        c.gridwidth = width;
        c.gridheight = height;
        c.weightx = colWidth;
        c.weighty = rowHeight;
        c.fill = fill;
        c.anchor = align;
    }

    /** Marks the current test card done and shows the next card. */
    void reviewCard() {

        session.markTestCardDone();
        showNextCard();

        getRootPane().setDefaultButton(flipButton);
    }

    /**
     * Backspace reviews the card while the hard button is visible.
     */
    public void keyPressed(KeyEvent k) {

        if (k.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            if (hardButton.isVisible()) {
                reviewCard();
            }

            k.consume();
        }
    }

    public void keyReleased(KeyEvent k) {
    }

    public void keyTyped(KeyEvent k) {
    }

    /**
     * Returns the JTextPane for the active tab of the tabbed pane.
     *
     * @return JTextPane for the active tab of the tabbed pane.
     */
    public final JTextPane getActivePane() {

        return (tabbedPane.getSelectedIndex() == 0)
                ? (frontTextPane) : (backTextPane);
    }

    /**
     * Clicks the font menu item with the specified name and records it as
     * the font of the active side.
     *
     * @param n Font name.
     */
    public void selectFont(String n) {
        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                return;
            }

            if (n.equals(fontMenu.getItem(i).getText())) {
                fontMenu.getItem(i).doClick();

                if (getActivePane() == frontTextPane) {
                    frontFontName = n;
                } else {
                    backFontName = n;
                }
            }
        }
    }

    /**
     * Sets the front-of-card font to the specified font if it exists,
     * otherwise shows a warning.
     *
     * @param n Font name.
     */
    public void selectFrontFont(String n) {
        // Make sure the font exists.
        frontFontName = decryptString("");

        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                JOptionPane.showMessageDialog(getRootPane(),
                                              decryptString("") + n + decryptString("") + decryptString(""),
                                              decryptString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }

            if (n.equals(fontMenu.getItem(i).getText())) {
                frontFontName = n;
                return;
            }
        }
    }

    /**
     * Sets the back-of-card font to the specified font if it exists,
     * otherwise shows a warning.
     *
     * @param n Font name.
     */
    public void selectBackFont(String n) {
        // Make sure the font exists.
        backFontName = decryptString("");

        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                JOptionPane.showMessageDialog(getRootPane(),
                                              decryptString("") + n + decryptString("") + decryptString(""),
                                              decryptString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }

            if (n.equals(fontMenu.getItem(i).getText())) {
                backFontName = n;
                return;
            }
        }
    }

    /**
     * Shows a splash window for the specified time period.
     *
     * @param s Name of splash image resource.
     * @param time Time in milliseconds.
     */
    public void showSplash(String s, int time) {

        JWindow window = new JWindow();

        JLabel splashImageLabel = new JLabel(
                                      new ImageIcon(((resourceClass == null)
                                                     ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                                        .getResource(s)));
        splashImageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        window.getContentPane().setLayout(new GridLayout());
        window.getContentPane().add(splashImageLabel, decryptString(""));
        window.pack();

        DialogUtil.center(window);
        window.show();

        try {
            Thread.sleep(time);
        } catch (InterruptedException ie) {
        }

        window.dispose();
    }

    /** Updates all status labels on the screen with the current card information */
    public void updateStatusLabels() {

        remainingLabel.setText(decryptString("") + (session.getRemainingCount()));

        unlearnedLabel.setText(decryptString("") + (session.countUnlearned()));

        cardIndexLabel.setText(decryptString("") + (session.currentTestCardIndex() + 1));
    }

    static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			return FlashcardTestPanel.class;
		}
	}

    private static String decryptString(String str) {
		char[] chars = str.toCharArray();
		final int l = chars.length;
		int shift;
		// The first character is always processed.
		int i = 0;
		while (i < l) {
			shift = i % 0x5;
			shift = shift == 0 ? 0x33
					: shift == 1 ? 0x74
							: shift == 2 ? 0x37
									: shift == 3 ? 0x67 : 0x0F;
			chars[i] ^= shift;
			i++;
		}
		return new String(chars);
	}
}
