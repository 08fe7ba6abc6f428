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
import javax.swing.text.StyleConstants;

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

    /** Alignment of the front of the card */
    int frontAlignment = StyleConstants.ALIGN_CENTER;

    /** Alignment of the back of the card */
    int backAlignment = StyleConstants.ALIGN_CENTER;

    /** Font name for front text of card */
    String frontFontName = decryptString("");

    /** Font name for back text of card */
    String backFontName = decryptString("");

    FontChooserDialog fontChooser;

    JPanel toolPanel;

    /** Menu holding one item per available font family */
    JMenu fontMenu;

    JMenuItem firstFontItem, secondFontItem, thirdFontItem;

    /** Window containing application splash */
    JWindow splashWindow;

    /** Set when started through init() */
    boolean appletMode = false;

    int startupStage;

    /** Toolbar buttons */
    InsetButton leftAlignToolButton;

    InsetButton centerAlignToolButton;

    InsetButton rightAlignToolButton;

    /** Text alignment menu items */
    JMenuItem leftAlignItem;

    JMenuItem centerAlignItem;

    JMenuItem rightAlignItem;

    /** About menu bar item */
    JMenuItem aboutMenuItem;

    boolean progressMessagePending = true;

    AppSettings testOptions;

    TestOptionsPanel optionsPanel;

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

        JMenu formatMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            formatMenu.setBackground(beigeColor);
        }

        JMenu fontFamilyMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            fontFamilyMenu.setBackground(beigeColor);
        }

        JMenu fontSizeMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            fontSizeMenu.setBackground(beigeColor);
        }

        JMenu colorMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            colorMenu.setBackground(beigeColor);
        }

        firstFontItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            firstFontItem.setBackground(beigeColor);
        }

        firstFontItem.addActionListener(new SetTextListener(this));

        fontFamilyMenu.add(firstFontItem);

        secondFontItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            secondFontItem.setBackground(beigeColor);
        }

        secondFontItem.addActionListener(new HelpListener(this));

        fontFamilyMenu.add(secondFontItem);

        thirdFontItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            thirdFontItem.setBackground(beigeColor);
        }

        thirdFontItem.addActionListener(new AboutListener(this));

        fontFamilyMenu.add(thirdFontItem);

        fontFamilyMenu.add(new JSeparator());

        JMenuItem fontPickerItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            fontPickerItem.setBackground(beigeColor);
        }

        fontPickerItem.addActionListener(new FontPickerListener(this));

        fontFamilyMenu.add(fontPickerItem);

        // Create size menu
        int[] sizes = {};

        int[] keys = new int[Math.max(sizes.length, 9)];
        keys[3] = KeyEvent.VK_4;
        keys[4] = KeyEvent.VK_5;
        keys[5] = KeyEvent.VK_6;
        keys[6] = KeyEvent.VK_7;
        keys[7] = KeyEvent.VK_8;
        keys[8] = KeyEvent.VK_9;

        // Add the size options to the size menu.
        for (int i = 0; i < sizes.length; i++) {

            JMenuItem sizeItem;
            sizeItem = new JMenuItem("" + sizes[i]);

            if (DeckModel.checkOsNameSuffix()) {
                sizeItem.setBackground(beigeColor);
            }

            sizeItem.addActionListener(new FontSizeAction(this, "" +
                    sizes[i], sizes[i]));

            if ((keys[i] != 0) && !appletMode) {
                sizeItem.setAccelerator(KeyStroke.getKeyStroke(keys[i],
                        (DeckModel.checkOsNamePrefix())
                        ? (ActionEvent.META_MASK)
                        : (ActionEvent.CTRL_MASK)));
            }

            fontSizeMenu.add(sizeItem);
        }

        // Create font menu
        fontMenu = new JMenu("");
        Toolkit.getDefaultToolkit();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String[] fontNames = ge.getAvailableFontFamilyNames();
        JMenuItem fontNameItem;

        JMenuItem blackItem;
        for (int i = 0; ; i++) {
            if (i >= fontNames.length) {
                blackItem = new JMenuItem(decryptString(""));
                break;
            }

            fontNameItem = new JMenuItem(fontNames[i]);
            fontNameItem.addActionListener(new TestPanelFontFamilyAction(this,
                    fontNames[i], fontNames[i]));
            fontMenu.add(fontNameItem);
        }

        if (DeckModel.checkOsNameSuffix()) {
            blackItem.setBackground(beigeColor);
        }

        blackItem.addActionListener(new ColorMenuAction(this, decryptString(""), Color.black));

        if (!appletMode) {
            blackItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorMenu.add(blackItem);

        JMenuItem redItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            redItem.setBackground(beigeColor);
        }

        redItem.addActionListener(new ColorMenuAction(this, decryptString(""), Color.red));

        if (!appletMode) {
            redItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorMenu.add(redItem);

        JMenuItem blueItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            blueItem.setBackground(beigeColor);
        }

        blueItem.addActionListener(new ColorMenuAction(this, decryptString(""), Color.blue));

        if (!appletMode) {
            blueItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3,
                    (DeckModel.checkOsNamePrefix())
                    ? (ActionEvent.META_MASK)
                    : (ActionEvent.CTRL_MASK)));
        }

        colorMenu.add(blueItem);

        JMenuItem greenItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            greenItem.setBackground(beigeColor);
        }

        greenItem.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  new Color(0, 153, 0)));
        colorMenu.add(greenItem);

        JMenuItem magentaItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            magentaItem.setBackground(beigeColor);
        }

        magentaItem.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  Color.magenta));
        colorMenu.add(magentaItem);

        JMenuItem purpleItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            purpleItem.setBackground(beigeColor);
        }

        purpleItem.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  new Color(102, 0, 152)));
        colorMenu.add(purpleItem);

        JMenuItem darkGrayItem = new JMenuItem(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            darkGrayItem.setBackground(beigeColor);
        }

        darkGrayItem.addActionListener(new ColorMenuAction(this, decryptString(""),
                                  Color.darkGray));
        colorMenu.add(darkGrayItem);

        // Create menu with text alignment options
        JMenu alignMenu = new JMenu(decryptString(""));

        if (DeckModel.checkOsNameSuffix()) {
            alignMenu.setBackground(beigeColor);
        }

        leftAlignItem = new JMenuItem(decryptString(""), new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        if (DeckModel.checkOsNameSuffix()) {
            leftAlignItem.setBackground(beigeColor);
        }

        leftAlignItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), StyleConstants.ALIGN_LEFT));
        alignMenu.add(leftAlignItem);

        centerAlignItem = new JMenuItem(decryptString(""), new ImageIcon(
                             ((resourceClass == null)
                              ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                 .getResource(decryptString(""))));

        if (DeckModel.checkOsNameSuffix()) {
            centerAlignItem.setBackground(beigeColor);
        }

        centerAlignItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), StyleConstants.ALIGN_CENTER));
        alignMenu.add(centerAlignItem);

        rightAlignItem = new JMenuItem(decryptString(""), new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));

        if (DeckModel.checkOsNameSuffix()) {
            rightAlignItem.setBackground(beigeColor);
        }

        rightAlignItem.addActionListener(new TestPanelAlignmentAction(
                this, decryptString(""), StyleConstants.ALIGN_RIGHT));
        alignMenu.add(rightAlignItem);

        JMenuBar menuBar = new JMenuBar();

        if (DeckModel.checkOsNameSuffix()) {
            menuBar.setBackground(beigeColor);
        }

        formatMenu.add(fontFamilyMenu);
        formatMenu.add(fontSizeMenu);
        formatMenu.add(colorMenu);
        formatMenu.setVisible(true);
        alignMenu.setVisible(true);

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

        menuBar.add(formatMenu);
        menuBar.add(alignMenu);
        menuBar.add(helpMenu);
        getRootPane().setJMenuBar(menuBar);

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

        JPanel statusPanel = new JPanel();
        statusPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        statusPanel.setLayout(new GridLayout(1, 3));
        statusPanel.add(remainingLabel);
        statusPanel.add(unlearnedLabel);
        statusPanel.add(cardIndexLabel);
        statusPanel.setBackground(blueColor);

        setCellConstraints(c, 0, 0, 1, 1, 100, 0,
                           GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        wrapperPanel.add(buttonPanel, c);

        setCellConstraints(c, 0, 1, 1, 1, 100, 0,
                           GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        wrapperPanel.add(statusPanel, c);

        getContentPane().add(wrapperPanel, decryptString(""));

        // Builds a toolbar that is not floatable.
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);

        leftAlignToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        leftAlignToolButton.addActionListener(new LeftAlignClickListener(this));
        leftAlignToolButton.setToolTipText(decryptString(""));
        toolBar.add(leftAlignToolButton);

        centerAlignToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        centerAlignToolButton.addActionListener(new CenterAlignClickListener(this));
        centerAlignToolButton.setToolTipText(decryptString(""));
        toolBar.add(centerAlignToolButton);

        rightAlignToolButton = new InsetButton("", new ImageIcon(
                            ((resourceClass == null)
                             ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                .getResource(decryptString(""))));
        rightAlignToolButton.addActionListener(new RightAlignClickListener(this));
        rightAlignToolButton.setToolTipText(decryptString(""));
        toolBar.add(rightAlignToolButton);

        AbstractButton linkToolButton = new InsetButton(new ImageIcon(
                                  ((resourceClass == null)
                                   ? (resourceClass = loadClass(decryptString(""))) : resourceClass)
                                      .getResource(decryptString(""))));
        linkToolButton.addActionListener(new NextDialogListener(this));
        toolBar.add(linkToolButton);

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
                frontColor, fontSize, frontFontName, frontAlignment));

        backTextPane.setDocument(new CardStyledDocument(currentCard.getBackOfCard(),
                backColor, fontSize, backFontName, backAlignment));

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
            anchor = GridBagConstraints.CENTER;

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
            anchor = GridBagConstraints.CENTER;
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
     * @param fontName Font name.
     */
    public void selectFont(String fontName) {
        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                return;
            }

            if (fontName.equals(fontMenu.getItem(i).getText())) {
                fontMenu.getItem(i).doClick();

                if (getActivePane() == frontTextPane) {
                    frontFontName = fontName;
                } else {
                    backFontName = fontName;
                }
            }
        }
    }

    /**
     * Sets the front-of-card font to the specified font if it exists,
     * otherwise shows a warning.
     *
     * @param fontName Font name.
     */
    public void selectFrontFont(String fontName) {
        // Make sure the font exists.
        frontFontName = decryptString("");

        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                JOptionPane.showMessageDialog(getRootPane(),
                                              decryptString("") + fontName + decryptString("") + decryptString(""),
                                              decryptString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }

            if (fontName.equals(fontMenu.getItem(i).getText())) {
                frontFontName = fontName;
                return;
            }
        }
    }

    /**
     * Sets the back-of-card font to the specified font if it exists,
     * otherwise shows a warning.
     *
     * @param fontName Font name.
     */
    public void selectBackFont(String fontName) {
        // Make sure the font exists.
        backFontName = decryptString("");

        for (int i = 0; ; ++i) {
            if (i >= fontMenu.getItemCount()) {
                JOptionPane.showMessageDialog(getRootPane(),
                                              decryptString("") + fontName + decryptString("") + decryptString(""),
                                              decryptString(""), JOptionPane.WARNING_MESSAGE);
                return;
            }

            if (fontName.equals(fontMenu.getItem(i).getText())) {
                backFontName = fontName;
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
