import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.StyledEditorKit;
import javax.swing.undo.UndoableEdit;

public class CardEditorPanel extends JPanel implements UndoableEditListener {

    // layout constants
    public static final Dimension dialogSize = new Dimension(400, 300);
    public static final Dimension narrowPanelSize = new Dimension(190, 170);
    public static final Dimension smallDialogSize = new Dimension(400, 125);
    public static final Dimension windowSize = UiConstants.WINDOW_SIZE;
    public static final String titleText = "";
    public static final String messageText = "";
    public static final String promptText = "";
    public static final Color titleColor = Color.gray;
    public static final String nameText = "";
    public static final String keyText = "";
    public static final String labelA = "";
    public static final String labelB = "";
    public static final String labelC = "";
    public static final String labelD = "";
    public static final String labelE = "";
    public static final String labelF = "";
    public static final String labelG = "";
    public static final String labelH = "";
    public static final String labelI = "";
    public static final String labelJ = "";
    public static final String hintText = "";
    public static final Color panelBackground = Color.lightGray;

    // model
    AppSettings settings;

    // view components
    StyledTextPane frontPane;
    ComponentScrollPane frontScroll;
    StyledTextPane backPane;
    ComponentScrollPane backScroll;
    StyledTextPane focusedPane;     // pane with focus
    JTabbedPane tabbedPane;
    JPanel editorPanel;             // container for card text areas
    boolean showPanes = true;
    boolean showToolbarText = true;
    JToolBar toolBar;
    JMenuBar menuBar;
    JColorChooser colorChooser;
    JPanel buttonPanel;
    JButton addCardButton;
    JButton deleteCardButton;
    JButton nextCardButton;
    JButton previousCardButton;
    JButton resetButton;
    JLabel positionLabel;

    // instance data
    boolean modified = false;
    boolean saveFailed = false;
    String pendingCardName;
    UndoableEdit frontUndoEdit;
    UndoableEdit backUndoEdit;
    JMenuItem closeDeckItem;
    JMenuItem newDeckItem;
    JMenuItem openDeckItem;
    JMenuItem exportItem;
    JMenuItem saveDeckItem;
    JMenuItem saveAsItem;
    JMenuItem testItem;
    JMenuItem quitItem;
    JMenuItem undoItem;
    JMenuItem redoItem;
    JMenuItem infoItem;
    Card currentCard;
    DeckModel deckManager;
    JFrame frame;     // application user interface frame
    InsetButton boldButton;
    InsetButton italicButton;
    InsetButton underlineButton;
    InsetButton cutToolButton;
    InsetButton copyToolButton;
    InsetButton pasteToolButton;
    InsetButton saveToolButton;
    InsetButton testToolButton;
    InsetButton smallerFontButton;
    InsetButton largerFontButton;
    InsetButton resetFontButton;
    JFileChooser fileChooser;
    FontChooserDialog fontChooser;
    DefaultComboBoxModel groupModel;
    JFileChooser openChooser;
    JFileChooser saveChooser;
    Color frontColor = UiConstants.FRONT_TEXT_COLOR;
    Color backColor = UiConstants.BACK_TEXT_COLOR;
    JMenu fontFamilyMenu;
    JMenu fontSizeMenu;
    JMenu colorMenu;
    JMenu editMenu;
    JMenu formatMenu;
    JMenu helpMenu;
    JMenu fontListMenu;
    JMenuItem firstFontItem;
    JMenuItem secondFontItem;
    JMenuItem thirdFontItem;
    JMenuItem exportDeckItem;
    JCheckBoxMenuItem randomOrderItem;
    JMenuItem aboutItem;
    JMenuItem helpItem;
    InfoDialog tipsDialog;
    int tipIndex;
    int tourPageIndex;
    TextAreaScrollPane tourTextPane = new TextAreaScrollPane("");
    NoFocusLabel tourImageLabel = new NoFocusLabel();
    PlainNoFocusButton nextPageButton;
    PlainNoFocusButton previousPageButton;
    NoFocusDialog tourWindow;
    JPanel tourButtonPanel;
    String[][] tourPages;
    JWindow splashWindow;
    RegistrationManager licenseChecker;
    String savedFrontText = decodeString("");
    String savedBackText = decodeString("");
    JMenuItem deleteItem;
    int scrollStep;
    final int[] autoSaveIntervals = {};
    ButtonGroup buttonGroup = new ButtonGroup();
    static Class splashClass;
    static Class iconClass;

    /**
     * Constructor entry point.
     */
    CardEditorPanel(DeckModel deckManager, JFrame frame) {
        int inBuild = FlashcardTestPanel.launchCount;

        if (!EnvironmentCheck.checkEnvironment()) {
            JOptionPane.showMessageDialog(null, decodeString(""),
                    decodeString(""), JOptionPane.WARNING_MESSAGE);
            System.exit(1);
        }

        splashWindow = new JWindow();
        JLabel splashScreen =
                new JLabel(new ImageIcon((splashClass == null ? (splashClass = classForName(decodeString(""))) : splashClass).getResource(decodeString(""))));
        splashScreen.setHorizontalAlignment(SwingConstants.CENTER);
        splashWindow.getContentPane().setLayout(new GridLayout());
        splashWindow.getContentPane().add(splashScreen, decodeString(""));
        splashWindow.pack();
        DialogUtil.center(splashWindow);
        splashWindow.show();
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException ie) {
        }

        // display the license dialog
        licenseChecker = new RegistrationManager();
        if (!licenseChecker.loadStoredKey()) {
            while (true) {
                String changeText = decodeString("");
                String enterNewText = decodeString("");
                String showText = decodeString("");

                String licenseText = new StringBuffer().append(decodeString("")).append(enterNewText).append(decodeString("")).append(decodeString("")).append(decodeString("")).append(decodeString("")).append(decodeString("")).append("").append(showText).append(decodeString("")).append(decodeString("")).append(decodeString("")).append(decodeString("")).append(changeText).append(decodeString("")).append(decodeString("")).toString();
                int choice = JOptionPane.showOptionDialog(this.frame,
                        licenseText, decodeString(""),
                        JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
                        null, new Object[]{changeText, enterNewText, showText}, showText);
                int result;
                if (choice == JOptionPane.YES_OPTION) {
                    String keyField = (String) JOptionPane.showInputDialog(this.frame,
                            decodeString(""),
                            "",
                            JOptionPane.QUESTION_MESSAGE, null, null, "");
                    result = licenseChecker.isValidKey(keyField) ? 1 : 0;
                    if (inBuild == 0) {
                        if (result == 0) {
                            // key rejected: report it and ask again
                            JOptionPane.showMessageDialog(null, new StringBuffer().append(keyField).append(decodeString("")).toString(),
                                    decodeString(""), JOptionPane.WARNING_MESSAGE);
                            if (inBuild == 0) {
                                continue;
                            }
                            DeckModel.debugMode = !DeckModel.debugMode;
                        }
                        // save license data if key is valid
                        licenseChecker.storeKey(keyField);
                        if (inBuild == 0) {
                            break;
                        }
                        result = choice;
                    }
                } else {
                    result = choice;
                }
                if (result == 1) {
                    new BrowserLauncher(decodeString(""));
                }
                break;
            }
        }

        // check for backup file
        if (DeckModel.backupExists()) {
            JOptionPane.showMessageDialog(
                    null, decodeString(""));
            deckManager = new DeckModel();
            try {
                deckManager.restoreBackup();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, decodeString(""));
                deckManager = new DeckModel();
            }
            DeckModel.deleteBackup();
        }

        currentCard = new Card();
        this.deckManager = deckManager;
        this.frame = frame;

        // get front and back card colors, fonts and font size
        settings = new AppSettings(
                new StringBuffer().append(DeckModel.getDefaultDirectory()).append(decodeString("")).toString(), this.deckManager);
        frontColor = settings.getFrontColor();
        backColor = settings.getBackColor();
        this.deckManager.getHeader().frontOfCardAlignment = settings.getFrontAlignment();
        this.deckManager.getHeader().backOfCardAlignment = settings.getBackAlignment();
        this.deckManager.getHeader().setFrontOfCardFont(settings.getFrontFont());
        this.deckManager.getHeader().setBackOfCardFont(settings.getBackFont());
        this.deckManager.getHeader().fontSize = settings.getFontSize();
        showToolbarText = settings.isShowToolbarText();
        this.deckManager.setDataDirectoryPath(settings.getDataDirectory());
        tipIndex = settings.getTipIndex();
        this.deckManager.setAutoSaveInterval(settings.getAutoSaveInterval());

        frame.addWindowListener(new WindowClosingListener(this));

        // create menus
        menuBar = new JMenuBar();
        JMenu deckMenu = new JMenu(decodeString(""));
        newDeckItem = new JMenuItem(decodeString(""));
        newDeckItem.addActionListener(new NewDeckAction(this));
        deckMenu.add(newDeckItem);
        openDeckItem = new JMenuItem(decodeString(""));
        openDeckItem.addActionListener(new CheckAnswerListener(this));
        openDeckItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_O, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        deckMenu.add(openDeckItem);
        saveDeckItem = new JMenuItem(decodeString(""));
        saveDeckItem.addActionListener(new BusyLoadListener(this));
        saveDeckItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_S, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        deckMenu.add(saveDeckItem);
        saveAsItem = new JMenuItem(decodeString(""));
        saveAsItem.addActionListener(new OpenDeckListener(this));
        saveAsItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_S, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK + ActionEvent.SHIFT_MASK : ActionEvent.CTRL_MASK + ActionEvent.SHIFT_MASK));
        deckMenu.add(saveAsItem);
        closeDeckItem = new JMenuItem(decodeString(""));
        closeDeckItem.addActionListener(new CloseDeckAction(this));
        closeDeckItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_W, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        deckMenu.add(closeDeckItem);
        deckMenu.add(new JSeparator());
        exportDeckItem = new JMenuItem(decodeString(""));
        exportDeckItem.addActionListener(new OpenEditorListener(this));
        deckMenu.add(exportDeckItem);
        deckMenu.add(new JSeparator());
        infoItem = new JMenuItem(decodeString(""));
        infoItem.addActionListener(new ShuffleDeckListener(this));
        infoItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_I, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        deckMenu.add(infoItem);
        testItem = new JMenuItem(decodeString(""));
        testItem.addActionListener(new TestDeckAction(this));
        testItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_T, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        deckMenu.add(testItem);
        deckMenu.add(new JSeparator());
        quitItem = new JMenuItem(decodeString(""));
        quitItem.addActionListener(
                new QuitAction(this));
        quitItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_Q, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));

        deckMenu.add(quitItem);
        (aboutItem = new JMenuItem(decodeString(""))).addActionListener(new AboutAction(this));
        JMenu editorMenu = new JMenu(decodeString(""));
        undoItem = new JMenuItem(decodeString(""));
        undoItem.addActionListener(new UndoAction(this));
        undoItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_Z, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(undoItem);
        redoItem = new JMenuItem(decodeString(""));
        redoItem.addActionListener(new RedoAction(this));
        redoItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_Y, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(redoItem);
        editorMenu.add(new JSeparator());
        JMenuItem cutItem = new JMenuItem(decodeString(""));
        cutItem.addActionListener(
                new DefaultEditorKit.CutAction());
        cutItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_X, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(cutItem);
        JMenuItem copyItem = new JMenuItem(decodeString(""));
        copyItem.addActionListener(
                new DefaultEditorKit.CopyAction());
        copyItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_C, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(copyItem);
        JMenuItem pasteItem = new JMenuItem(decodeString(""));
        pasteItem.addActionListener(
                new DefaultEditorKit.PasteAction());
        pasteItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_V, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(pasteItem);
        editorMenu.add(new JSeparator());
        JMenuItem findItem = new JMenuItem(decodeString(""));
        findItem.addActionListener(new FindAction(this));
        findItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_F, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        editorMenu.add(findItem);
        JMenuItem findAgainItem = new JMenuItem(decodeString(""));
        findAgainItem.addActionListener(new FindAgainAction(this));
        findAgainItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_F, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK + ActionEvent.SHIFT_MASK : ActionEvent.CTRL_MASK + ActionEvent.SHIFT_MASK));
        editorMenu.add(findAgainItem);
        editorMenu.add(new JSeparator());
        JMenu optionsMenu = new JMenu(decodeString(""));
        JMenuItem viewToggleItem = new JMenuItem(decodeString(""));
        viewToggleItem.addActionListener(new ViewToggleAction(this, viewToggleItem));
        viewToggleItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_D, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        optionsMenu.add(viewToggleItem);
        JMenuItem toolbarTextItem = new JMenuItem(showToolbarText ? decodeString("") : decodeString(""));
        toolbarTextItem.addActionListener(new ToolbarTextToggleAction(this, toolbarTextItem));
        optionsMenu.add(toolbarTextItem);
        JMenu autoSaveMenu = new JMenu(decodeString(""));
        // the first bound check is skipped unless the build flag is clear
        int intervalIndex = 0;
        boolean checkBound = (inBuild == 0);
        while (!checkBound || intervalIndex < autoSaveIntervals.length) {
            JCheckBoxMenuItem intervalItem = new JCheckBoxMenuItem(
                    new StringBuffer().append("").append(autoSaveIntervals[intervalIndex]).toString(),
                    autoSaveIntervals[intervalIndex] == settings.getAutoSaveInterval());
            intervalItem.addActionListener(new SizeChoiceAction(this));
            buttonGroup.add(intervalItem);
            autoSaveMenu.add(intervalItem);
            intervalIndex++;
            checkBound = true;
        }
        optionsMenu.add(autoSaveMenu);
        editorMenu.add(optionsMenu);
        JMenu viewMenu = new JMenu(decodeString(""));
        JMenuItem showEditorItem = new JMenuItem(decodeString(""));
        showEditorItem.addActionListener(new ReloadListener(this));
        viewMenu.add(showEditorItem);
        JMenuItem showListItem = new JMenuItem(decodeString(""));
        showListItem.addActionListener(new ShowListAction(this));
        viewMenu.add(showListItem);
        JMenuItem goToCardItem = new JMenuItem(decodeString(""));
        goToCardItem.addActionListener(new GoToCardAction(this));
        goToCardItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_G, DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
        viewMenu.add(goToCardItem);
        JMenu toolsMenu = new JMenu(decodeString(""));
        JMenuItem statisticsItem = new JMenuItem(decodeString(""));
        statisticsItem.addActionListener(new DeckStatisticsAction(this));
        toolsMenu.add(statisticsItem);
        JMenuItem shuffleItem = new JMenuItem(decodeString(""));
        shuffleItem.addActionListener(new ShuffleDeckAction(this));
        toolsMenu.add(shuffleItem);
        JMenuItem sortItem = new JMenuItem(decodeString(""));
        sortItem.addActionListener(new SortDeckAction(this));
        toolsMenu.add(sortItem);
        JMenuItem mergeItem = new JMenuItem(decodeString(""));
        mergeItem.addActionListener(new MergeDecksAction(this));
        toolsMenu.add(mergeItem);
        JMenu transferMenu = new JMenu(decodeString(""));
        JMenuItem importCardsItem = new JMenuItem(decodeString(""));
        importCardsItem.addActionListener(new ImportCardsAction(this));
        transferMenu.add(importCardsItem);
        JMenuItem exportCardsItem = new JMenuItem(decodeString(""));
        exportCardsItem.addActionListener(new ExportCardsAction(this));
        transferMenu.add(exportCardsItem);
        toolsMenu.add(transferMenu);
        JMenu registrationMenu = new JMenu(decodeString(""));
        JMenuItem registerItem = new JMenuItem(decodeString(""));
        registerItem.addActionListener(new RegisterAction(this));
        registrationMenu.add(registerItem);
        toolsMenu.add(registrationMenu);
        // create "other" menus and place earlier menu dropdowns in them
        fontFamilyMenu = new JMenu(decodeString(""));
        fontSizeMenu = new JMenu(decodeString(""));
        colorMenu = new JMenu(decodeString(""));
        editMenu = new JMenu(decodeString(""));
        formatMenu = new JMenu(decodeString(""));
        firstFontItem = new JMenuItem(decodeString(""));
        firstFontItem.addActionListener(new CardFontFamilyAction(this, decodeString(""), decodeString("")));
        fontFamilyMenu.add(firstFontItem);
        secondFontItem = new JMenuItem(decodeString(""));
        secondFontItem.addActionListener(new CardFontFamilyAction(this, decodeString(""), decodeString("")));
        fontFamilyMenu.add(secondFontItem);
        thirdFontItem = new JMenuItem(decodeString(""));
        thirdFontItem.addActionListener(new CardFontFamilyAction(this, decodeString(""), decodeString("")));
        fontFamilyMenu.add(thirdFontItem);
        fontFamilyMenu.add(new JSeparator());
        JMenuItem moreFontsItem = new JMenuItem(decodeString(""));
        moreFontsItem.addActionListener(new ShowCardDialogListener(this));
        fontFamilyMenu.add(moreFontsItem);
        fontListMenu = new JMenu("");
        Toolkit.getDefaultToolkit();
        String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        int nameIndex = 0;
        checkBound = (inBuild == 0);
        while (!checkBound || nameIndex < fontNames.length) {
            JMenuItem fontNameItem = new JMenuItem(fontNames[nameIndex]);
            fontNameItem.addActionListener(new CardFontFamilyAction(this, fontNames[nameIndex], fontNames[nameIndex]));
            fontListMenu.add(fontNameItem);
            nameIndex++;
            checkBound = true;
        }
        int[] fontSizes = {};
        int[] numberAccelerators = new int[Math.max(fontSizes.length, 9)];
        numberAccelerators[3] = KeyEvent.VK_4;
        numberAccelerators[4] = KeyEvent.VK_5;
        numberAccelerators[5] = KeyEvent.VK_6;
        numberAccelerators[6] = KeyEvent.VK_7;
        numberAccelerators[7] = KeyEvent.VK_8;
        numberAccelerators[8] = KeyEvent.VK_9;
        int sizeIndex = 0;
        checkBound = (inBuild == 0);
        while (!checkBound || sizeIndex < fontSizes.length) {
            JMenuItem sizeItem = new JMenuItem(
                    new StringBuffer().append("").append(fontSizes[sizeIndex]).toString());
            sizeItem.addActionListener(new CardFontSizeAction(this, new StringBuffer().append("").append(fontSizes[sizeIndex]).toString(), fontSizes[sizeIndex]));
            if (numberAccelerators[sizeIndex] != 0) {
                sizeItem.setAccelerator(KeyStroke.getKeyStroke(numberAccelerators[sizeIndex],
                        DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
            }
            fontSizeMenu.add(sizeItem);
            sizeIndex++;
            checkBound = true;
        }
        JMenuItem colorItem = new JMenuItem(decodeString(""));
        colorItem.addActionListener(new FontColorAction(this, decodeString(""), Color.black));
        if (inBuild == 0) {
            colorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1,
                    DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), Color.red));
            colorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2,
                    DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), Color.blue));
            colorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3,
                    DeckModel.checkOsNamePrefix() ? ActionEvent.META_MASK : ActionEvent.CTRL_MASK));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), new Color(0, 153, 0)));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), Color.magenta));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), new Color(102, 0, 152)));
            colorMenu.add(colorItem);
            colorItem = new JMenuItem(decodeString(""));
            colorItem.addActionListener(new FontColorAction(this, decodeString(""), Color.darkGray));
            colorMenu.add(colorItem);
            formatMenu.add(fontFamilyMenu);
            formatMenu.add(fontSizeMenu);
            formatMenu.add(colorMenu);
            menuBar.add(deckMenu);
            menuBar.add(editorMenu);
            menuBar.add(viewMenu);
            menuBar.add(formatMenu);
            helpMenu = new JMenu(decodeString(""));
            helpItem = new JMenuItem(decodeString(""));
            helpItem.addActionListener(new OpenSettingsDialogListener(this));
            helpMenu.add(helpItem);
            helpMenu.add(new JMenuItem(decodeString(""))).addActionListener(new FirstHelpLinkListener(this));
            helpMenu.add(new JMenuItem(decodeString(""))).addActionListener(new SecondHelpLinkListener(this));
            helpMenu.add(new JMenuItem(decodeString(""))).addActionListener(new ThirdHelpLinkListener(this));
            helpMenu.add(aboutItem);
            if (helpMenu != null) {
                menuBar.add(helpMenu);
            }
            menuBar.add(toolsMenu);
            menuBar.setVisible(true);
            addCardButton =
                    new JButton(decodeString(""));
            addCardButton.addActionListener(
                    new AddCardListener(this));
            addCardButton.setToolTipText(decodeString(""));
            if (!DeckModel.checkOsNamePrefix()) {
            }
            deleteCardButton = new JButton(decodeString(""));
            deleteCardButton.addActionListener(new DeleteCardListener(this));
            deleteCardButton.setToolTipText(decodeString(""));
            if (!DeckModel.checkOsNamePrefix()) {
            }
            resetButton = new JButton(decodeString(""));
            resetButton.addActionListener(new RefreshListener(this));
            resetButton.setToolTipText(decodeString(""));
            if (!DeckModel.checkOsNamePrefix()) {
            }
            nextPageButton = new PlainNoFocusButton(decodeString(""));
            nextPageButton.addActionListener(new NextImageListener(this));
            nextPageButton.setToolTipText(decodeString(""));
            if (!DeckModel.checkOsNamePrefix()) {
            }
            previousPageButton = new PlainNoFocusButton(decodeString(""));
            previousPageButton.addActionListener(new PreviousCardListener(this));
            previousPageButton.setToolTipText(decodeString(""));
            if (!DeckModel.checkOsNamePrefix()) {
            }
            updatePositionLabel();
            setLayout(new GridBagLayout());
            if (!DeckModel.checkOsNamePrefix()) {
            }
            createTextPanes();

            // create panel with toolbar and buttons
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridBagLayout());
            setGridCell(gridBagConstraints, 0, 0);
            buttonPanel.add(deleteCardButton, gridBagConstraints);
            setGridCell(gridBagConstraints, 1, 0);
            buttonPanel.add(resetButton, gridBagConstraints);
            setGridCell(gridBagConstraints, 2, 0);
            buttonPanel.add(addCardButton, gridBagConstraints);
            setConstraints(gridBagConstraints, 0, 1, 3, 1, 0, 0,
                    GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            buttonPanel.add(positionLabel, gridBagConstraints);
            if (!DeckModel.checkOsNamePrefix()) {
            }
            toolBar = new JToolBar();
            createToolbar();
            if (!DeckModel.checkOsNamePrefix()) {
            }
            setConstraints(gridBagConstraints, 0, 0, 1, 1, 0, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
            add(toolBar, gridBagConstraints);
            setConstraints(gridBagConstraints, 0, 2, 1, 1, 0, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
            add(buttonPanel, gridBagConstraints);
            tourButtonPanel = new JPanel();
            tourButtonPanel.add(previousPageButton);
            tourButtonPanel.add(nextPageButton);
            tourButtonPanel.setBorder(new LineBorder(Color.black, 1));
            tourButtonPanel.setVisible(false);
            if (!DeckModel.checkOsNamePrefix()) {
            }
            setConstraints(gridBagConstraints, 0, 3, 1, 1, 0, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
            add(tourButtonPanel, gridBagConstraints);
            focusedPane = frontPane;
            frame.addWindowListener(new FrameStateListener(this));
            tipsDialog = new InfoDialog(this);
            if (DeckModel.backupExists()) {
                showEditorItem.doClick();
            }
            return;
        }
    }

    /**
     * Cuts the deck to 10 cards with the given warning while unregistered.
     */
    void limitUnregisteredCards(String message, String title) {
        if (!licenseChecker.loadStoredKey() && deckManager.size() > 10) {
            deckManager.limitCards();
            JOptionPane.showMessageDialog(null, message, title, JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Update card position label.
     */
    void updatePositionLabel() {
        if (positionLabel == null) {
            positionLabel = new JLabel();
            positionLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        positionLabel.setText(new StringBuffer().append(decodeString("")).append(deckManager.getCardIndex() + 1).toString());
    }

    /**
     * Lets the user set the card colours, font size and alignments.
     */
    void showFontSettings() {
        if (deckManager.size() == 0) {
            JOptionPane.showMessageDialog(getRootPane(),
                    decodeString(""),
                    decodeString(""),
                    JOptionPane.WARNING_MESSAGE);
            frontPane.requestFocus();
            return;
        }
        settings.save();
        JDialog fontDialog = new JDialog();
        fontDialog.setTitle(decodeString(""));
        saveEditorSize();
        DialogSettingsPanel fontPanel = new DialogSettingsPanel(deckManager, frontColor, backColor,
                deckManager.getHeader().fontSize, deckManager.getHeader().frontOfCardAlignment,
                deckManager.getHeader().backOfCardAlignment);
        fontDialog.setContentPane(fontPanel);
        fontDialog.setLocation(150, 200);
        fontDialog.setModal(true);
        fontDialog.pack();
        fontDialog.addWindowListener(new SettingsDialogListener(this, fontPanel));
        fontDialog.setVisible(true);

        getFocusedPane().requestFocus();
    }

    /**
     * Creates the front and back card text panes and their scroll panes.
     */
    void createTextPanes() {
        frontPane = new StyledTextPane(this);
        frontPane.setPreferredSize(deckManager.getHeader().textPaneSize);
        frontPane.setMinimumSize(UiConstants.EDITOR_SIZE);
        frontPane.addFocusListener(new FocusGainHandler(this));
        addCardButton.setNextFocusableComponent(frontPane);
        backPane = new StyledTextPane(this);
        backPane.setPreferredSize(deckManager.getHeader().textPaneSize);
        backPane.setMinimumSize(UiConstants.EDITOR_SIZE);
        backPane.addFocusListener(new FocusTrackingListener(this));

        resetEditors();
        createScrollPanes();
    }

    /**
     * Instantiate scroll panes placed around the card content text areas.
     */
    void createScrollPanes() {
        editorPanel = new JPanel();
        editorPanel.setLayout(new GridLayout(1, 2));
        editorPanel.setPreferredSize(UiConstants.EDITOR_SIZE);
        frontScroll = new ComponentScrollPane(frontPane);
        frontScroll.setBorder(
                new TitledBorder(new EtchedBorder(), decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null, titleColor));
        if (!DeckModel.checkOsNamePrefix()) {
        }
        frontScroll.setPreferredSize(UiConstants.EDITOR_SIZE);
        editorPanel.add(decodeString(""), frontScroll);
        backScroll = new ComponentScrollPane(backPane);
        backScroll.setBorder(
                new TitledBorder(new EtchedBorder(), decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null, titleColor));
        editorPanel.add(decodeString(""), backScroll);
        if (!DeckModel.checkOsNamePrefix()) {
        }
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        setGridCell(gridBagConstraints, 0, 1);
        add(editorPanel, gridBagConstraints);
    }

    /**
     * Set up grid bag to place compoent in specificed cell.
     */
    void setGridCell(GridBagConstraints gridBagConstraints, int gridx, int gridy) {
        setConstraints(gridBagConstraints, gridx, gridy, 1, 1, 100, 100,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    }

    /**
     * Set up grid bag to place compoent in compoent spanning several cells.
     */
    void setGridSpan(GridBagConstraints gridBagConstraints, int gridx, int gridy,
            int gridwidth, int gridheight) {
        setConstraints(gridBagConstraints, gridx, gridy, gridwidth, gridheight, 100,
                100, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    }

    /**
     * Set up grid bag constraints for component layout.
     */
    void setConstraints(GridBagConstraints gridBagConstraints, int gridx,
            int gridy, int gridwidth, int gridheight, int weightx, int weighty,
            int fill, int anchor) {
        gridBagConstraints.gridx = gridx;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.gridwidth = gridwidth;
        gridBagConstraints.gridheight = gridheight;
        gridBagConstraints.weightx = weightx;
        gridBagConstraints.weighty = weighty;
        gridBagConstraints.fill = fill;
        gridBagConstraints.anchor = anchor;
    }

    /**
     * @return whether card panes are shown.
     */
    boolean getShowPanes() {
        return showPanes;
    }

    /**
     * Clears the front and back text panes.
     */
    void resetEditors() {
        if (positionLabel == null) {
            positionLabel = new JLabel();
            positionLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        positionLabel.setText(decodeString(""));
        if (frontPane != null) {
            frontPane.getDocument().removeUndoableEditListener(this);
        }
        frontPane.setDocument(new CardStyledDocument("", frontColor, deckManager.getHeader().fontSize,
                deckManager.getHeader().frontOfCardFont, deckManager.getHeader().frontOfCardAlignment));
        frontPane.getDocument().addUndoableEditListener(this);
        if (backPane != null) {
            backPane.getDocument().removeUndoableEditListener(this);
        }
        backPane.setDocument(new CardStyledDocument("", backColor, deckManager.getHeader().fontSize,
                deckManager.getHeader().backOfCardFont, deckManager.getHeader().backOfCardAlignment));
        backPane.getDocument().addUndoableEditListener(this);
        frontPane.requestFocus();
        modified = false;
    }

    /**
     * Make editor panel visible.
     */
    void setEditorVisible(boolean visible) {
        setVisible(visible);
    }

    /**
     * Display specified card.
     */
    void showCard(Card card) {
        if (card == null) {
            return;
        }
        frontPane.setDocument(new CardStyledDocument(card.getFrontOfCard(), frontColor, deckManager.getHeader().fontSize, deckManager.getHeader().frontOfCardFont, deckManager.getHeader().frontOfCardAlignment));
        frontPane.getDocument().addUndoableEditListener(this);
        backPane.setDocument(new CardStyledDocument(card.getBackOfCard(), backColor, deckManager.getHeader().fontSize, deckManager.getHeader().backOfCardFont, deckManager.getHeader().backOfCardAlignment));
        backPane.getDocument().addUndoableEditListener(this);
        modified = true;
    }

    /**
     * @return selected text pane.
     */
    public StyledTextPane getFocusedPane() {
        if (focusedPane != frontPane && focusedPane != backPane) {
            System.out.println(decodeString(""));
        }
        return focusedPane;
    }

    /**
     * Toggle focus between front and back of card.
     */
    void toggleFocus() {
        if (frontPane.hasFocus()) {
            backPane.requestFocus();
            if (FlashcardTestPanel.launchCount == 0) {
                return;
            }
        }
        addCardButton.requestFocus();
    }

    /**
     * Displays the card found for the pending card name.
     */
    public void showPendingCard() {
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Toolkit.getDefaultToolkit().sync();
        Card card = null;
        if (pendingCardName != null) {
            card = deckManager.searchCard(pendingCardName);
        }
        if (card != null) {
            showCard(card);
            updatePositionLabel();
            if (FlashcardTestPanel.launchCount != 0) {
                Toolkit.getDefaultToolkit().beep();
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        Toolkit.getDefaultToolkit().sync();
    }

    /**
     * Saves last edit to prepare for undo operation.
     */
    public void undoableEditHappened(UndoableEditEvent e) {
        if (getFocusedPane() == frontPane) {
            frontUndoEdit = e.getEdit();
            if (FlashcardTestPanel.launchCount == 0) {
                return;
            }
        }
        backUndoEdit = e.getEdit();
    }

    /**
     * @return undoable edit that will be undone next.
     */
    public UndoableEdit getCurrentUndoEdit() {
        return getFocusedPane() == frontPane ? frontUndoEdit : backUndoEdit;
    }

    /**
     * Save current deck and application settings, and exit.
     */
    public void saveAndExit() {
        if (!confirmSave()) {
            return;
        }
        settings.setFrontColor(frontColor);
        settings.setBackColor(backColor);
        settings.saveFrontFont(deckManager.getHeader().frontOfCardFont);
        settings.saveBackFont(deckManager.getHeader().backOfCardFont);
        settings.setFontSize(deckManager.getHeader().fontSize);
        settings.setFrontAlignment(deckManager.getHeader().frontOfCardAlignment);
        settings.setBackAlignment(deckManager.getHeader().backOfCardAlignment);
        settings.setShowToolbarText(showToolbarText);
        settings.setTipIndex(advanceTipIndex());
        settings.setAutoSaveInterval(deckManager.getAutoSaveInterval());
        settings.save();
        System.exit(0);
    }

    /**
     * Shows or hides the labels of the toolbar buttons.
     */
    void setToolbarText(boolean visible) {
        if (showToolbarText) {
            cutToolButton.setText(decodeString(""));
            copyToolButton.setText(decodeString(""));
            pasteToolButton.setText(decodeString(""));
            saveToolButton.setText(decodeString(""));
            previousCardButton.setText(decodeString(""));
            nextCardButton.setText(decodeString(""));
            boldButton.setText(decodeString(""));
            smallerFontButton.setText(decodeString(""));
            largerFontButton.setText(decodeString(""));
            resetFontButton.setText(decodeString(""));
            testToolButton.setText(decodeString(""));
            if (FlashcardTestPanel.launchCount == 0) {
                frame.pack();
                return;
            }
        }
        cutToolButton.setText("");
        copyToolButton.setText("");
        pasteToolButton.setText("");
        saveToolButton.setText("");
        previousCardButton.setText("");
        nextCardButton.setText("");
        boldButton.setText("");
        smallerFontButton.setText("");
        largerFontButton.setText("");
        resetFontButton.setText("");
        testToolButton.setText("");
        frame.pack();
    }

    /**
     * Create buttons of tool bar.
     */
    void createToolbar() {
        cutToolButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        cutToolButton.addActionListener(new ActionDelegateListener(this, new DefaultEditorKit.CutAction()));
        cutToolButton.setToolTipText(decodeString(""));
        toolBar.add(cutToolButton);
        copyToolButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        copyToolButton.addActionListener(new ActionDelegateListener(this, new DefaultEditorKit.CopyAction()));
        copyToolButton.setToolTipText(decodeString(""));
        toolBar.add(copyToolButton);
        pasteToolButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        pasteToolButton.addActionListener(new ActionDelegateListener(this, new DefaultEditorKit.PasteAction()));
        pasteToolButton.setToolTipText(decodeString(""));
        toolBar.add(pasteToolButton);

        saveToolButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        saveToolButton.addActionListener(new SaveDeckClickListener(this));
        saveToolButton.setToolTipText(decodeString(""));
        toolBar.add(saveToolButton);

        toolBar.addSeparator();
        previousCardButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        previousCardButton.addActionListener(new LoadNextDeckListener(this));
        previousCardButton.setToolTipText(decodeString(""));
        previousCardButton.setMnemonic(',');
        toolBar.add(previousCardButton);
        nextCardButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        nextCardButton.addActionListener(new LoadPreviousDeckListener(this));
        nextCardButton.setToolTipText(decodeString(""));
        nextCardButton.setMnemonic('.');
        toolBar.add(nextCardButton);
        toolBar.addSeparator();
        boldButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        boldButton.addActionListener(new ActionDelegateListener(this, new StyledEditorKit.BoldAction()));
        boldButton.setToolTipText(decodeString(""));
        toolBar.add(boldButton);
        toolBar.addSeparator();
        smallerFontButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        smallerFontButton.addActionListener(new FontSizeAction(this, decodeString(""), 0));
        smallerFontButton.setToolTipText(decodeString(""));
        toolBar.add(smallerFontButton);
        largerFontButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        largerFontButton.addActionListener(new FontSizeAction(this, decodeString(""), 1));
        largerFontButton.setToolTipText(decodeString(""));
        toolBar.add(largerFontButton);
        resetFontButton = new InsetButton(showToolbarText ? decodeString("") : "",
                new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        resetFontButton.addActionListener(new FontSizeAction(this, decodeString(""), 2));
        resetFontButton.setToolTipText(decodeString(""));
        toolBar.add(resetFontButton);

        toolBar.addSeparator();
        testToolButton =
                new InsetButton(
                showToolbarText ? decodeString("") : "", new ImageIcon((
                        iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(decodeString(""))));
        testToolButton.addActionListener(
                new TestDeckAction(this));
        testToolButton.setToolTipText(decodeString(""));
        toolBar.add(testToolButton);
        toolBar.setFloatable(false);
    }

    /**
     * Displays the modal dialog for editing the deck header.
     */
    public void showPreferences() {
        DeckEditDialog preferencesDialog =
                new DeckEditDialog(this, deckManager.getHeader());
        preferencesDialog.setModal(true);
        preferencesDialog.pack();
        DialogUtil.center(preferencesDialog);
        preferencesDialog.setDefaultCloseOperation(
                WindowConstants.DO_NOTHING_ON_CLOSE);
        preferencesDialog.setVisible(true);
    }

    /**
     * @return index of element matching string s, ignoring case; return -1 if not
     * found.
     */
    public int indexOfIgnoreCase(Vector v, String s) {
        int inLaunch = FlashcardTestPanel.launchCount;
        int i = 0;
        boolean checkBound = (inLaunch == 0);
        while (!checkBound || i < v.size()) {
            if (((String) v.elementAt(i)).equalsIgnoreCase(s)) {
                return i;
            }
            i++;
            checkBound = true;
        }
        return inLaunch == 0 ? -1 : i;
    }

    /**
     * Stores the current size of the front text pane in the deck header.
     */
    public void saveEditorSize() {
        deckManager.getHeader().textPaneSize = new Dimension(frontPane.getSize());
    }

    /**
     * Clicks the font list entry with the given name, or warns and falls back to
     * a default font entry when none matches.
     */
    public void selectFontByName(String fontName) {
        int inLaunch = FlashcardTestPanel.launchCount;
        int i = 0;
        boolean checkBound = (inLaunch == 0);
        while (!checkBound || i < fontListMenu.getItemCount()) {
            if (fontName.equals(fontListMenu.getItem(i).getText())) {
                fontListMenu.getItem(i).doClick();
                return;
            }
            i++;
            checkBound = true;
        }
        if (inLaunch == 0) {
            JOptionPane.showMessageDialog(frame,
                    new StringBuffer().append(decodeString("")).append(getFocusedPane() == frontPane ? decodeString("") : decodeString("")).append(decodeString("")).append(fontName).append(decodeString("")).append(decodeString("")).toString(),
                    decodeString(""),
                    JOptionPane.WARNING_MESSAGE);
            secondFontItem.doClick();
            return;
        }
        fontListMenu.getItem(i).doClick();
    }

    /**
     * Checks the deck's front and back fonts against the available fonts,
     * replacing unknown ones after a warning, then resets the editors.
     */
    public void syncFontSelections() {
        DeckHeader deckHeader = deckManager.getHeader();
        String newFrontFont = null;
        String newBackFont = null;
        for (int i = 0; i < fontListMenu.getItemCount(); i++) {
            if (deckHeader.frontOfCardFont.equals(fontListMenu.getItem(i).getText())) {
                newFrontFont = deckHeader.frontOfCardFont;
            }
        }
        if (newFrontFont == null) {
            JOptionPane.showMessageDialog(getRootPane(), new StringBuffer().append(decodeString("")).append(deckHeader.frontOfCardFont).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), JOptionPane.WARNING_MESSAGE);
            newFrontFont = decodeString("");
        }
        for (int j = 0; j < fontListMenu.getItemCount(); j++) {
            if (deckHeader.backOfCardFont.equals(fontListMenu.getItem(j).getText())) {
                newBackFont = deckHeader.backOfCardFont;
            }
        }
        if (newBackFont == null) {
            JOptionPane.showMessageDialog(getRootPane(), new StringBuffer().append(decodeString("")).append(deckHeader.backOfCardFont).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), JOptionPane.WARNING_MESSAGE);
            newBackFont = decodeString("");
        }
        deckHeader.frontOfCardFont = newFrontFont;
        deckHeader.backOfCardFont = newBackFont;
        resetEditors();
        frontPane.requestFocus();
    }

    /**
     * Shows a splash graphic for the given number of milliseconds.
     */
    public void showSplashImage(String filename, int delay) {
        JWindow logoWindow = new JWindow();
        JLabel logoLabel =
                new JLabel(new ImageIcon((iconClass == null ? (iconClass = classForName(decodeString(""))) : iconClass).getResource(filename)));
        logoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        logoWindow.getContentPane(
                ).setLayout(
                new GridLayout());
        logoWindow.getContentPane(
                ).add(logoLabel,
                decodeString(""));
        logoWindow.pack();
        DialogUtil.center(logoWindow);
        logoWindow.show();
        try {
            Thread.sleep(delay);
        } catch (InterruptedException ie) {
        }
        logoWindow.dispose();
    }

    /**
     * Gives focus to the component named by the current menu label entry.
     */
    public void focusActivePane() {
        int inLaunch = FlashcardTestPanel.launchCount;
        if (tourPages[tourPageIndex][2].equals(UiConstants.FOCUS_FRONT)) {
            frontPane.requestFocus();
            if (inLaunch == 0) {
                return;
            }
        }
        if (tourPages[tourPageIndex][2].equals(UiConstants.FOCUS_BACK)) {
            backPane.requestFocus();
            if (inLaunch == 0) {
                return;
            }
        }
        if (tourPages[tourPageIndex][2].equals(UiConstants.FOCUS_BUTTON)) {
            addCardButton.requestFocus();
        }
    }

    /**
     * Asks the user when the deck is modified; returns false unless the user answers yes.
     */
    boolean confirmSave() {
        if (deckManager.getModified()) {
            if (JOptionPane.showConfirmDialog(frame,
                    decodeString(""), "",
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the stored text pane size and repacks the frame.
     */
    public void refreshSizes() {
        frontPane.setPreferredSize(deckManager.getHeader().textPaneSize);
        backPane.setPreferredSize(deckManager.getHeader().textPaneSize);
        frame.pack();
    }

    /**
     * Advances the tip index, wrapping to zero after the last tip.
     */
    public int advanceTipIndex() {
        if (++tipIndex >= UiConstants.TIPS.length) {
            tipIndex =
                    0;
        }
        return tipIndex;
    }

    /**
     * Replaces each space with an underscore.
     */
    public String replaceSpaces(String line) {
        return line.replace(' ', '_');
    }

    /**
     * Save front text.
     */
    public void setSavedFrontText(String savedFrontText) {
        this.savedFrontText = new String(savedFrontText);
    }

    /**
     * Save back text.
     */
    public void setSavedBackText(String savedBackText) {
        this.savedBackText = new String(savedBackText);
    }

    /**
     * @return front text.
     */
    public String getSavedFrontText() {
        return savedFrontText;
    }

    /**
     * @return back text.
     */
    public String getSavedBackText() {
        return savedBackText;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            return CardEditorPanel.class;
        }
    }

    private static String decodeString(String string) {
        char[] characters = string.toCharArray();
        int length = characters.length;
        int count = 0;
        // XOR each character with a repeating five-value key
        while (count < length) {
            int key;
            switch (count % 5) {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 125;
                    break;
                case 3:
                    key = 2;
                    break;
                default:
                    key = 96;
                    break;
            }
            characters[count] = (char) (characters[count] ^ key);
            count++;
        }
        return new String(characters);
    }
}
