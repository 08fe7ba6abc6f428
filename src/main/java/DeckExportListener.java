/*
 * Exports every deck listed in the owning list dialog into a directory the user picks, running as
 * a Swing action handler. It checks that the list is not empty, asks for confirmation, lazily
 * builds a shared directory chooser on the dialog's owner, and records the chosen directory as the
 * deck manager's data directory. It then copies three bundled resources into that directory. Each
 * deck file is read as a gzip-compressed object stream, holding a header and then a card vector,
 * and is written back out as a compact deck file and a per-deck page. An index text is built up
 * across the decks and written last, while a ProgressMonitor and a progressStep counter kept on
 * the dialog track the work.
 */
import java.awt.GridLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.ProgressMonitor;
import javax.swing.SwingConstants;

class DeckExportListener implements ActionListener {
    /**
     * Resolves a class by name, falling back to this listener's own class when the name is not
     * found, so the resource lookups below always have a class to call getResourceAsStream on.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            return DeckExportListener.class;
        }
    }

    /**
     * The list dialog whose items (deck file paths, cast to String), exportDirectory,
     * progressMonitor and progressStep fields this listener reads and writes; its owner, reached
     * through DeckListDialog.getOwner, supplies the frame, file chooser, deck manager and license
     * checker.
     */
    private final DeckListDialog dialog;
    /**
     * Cached class for resource loading, filled by the first of the three copies below and reused
     * by the later two.
     */
    static Class resourceClass;



    DeckExportListener(DeckListDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // With nothing selected, a warning is shown and the method returns before any chooser or
        // file work.
        if(dialog.items.size() == 0)
        {
            JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Any answer other than Yes, including closing the dialog, cancels the export.
        if(JOptionPane.showConfirmDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), "", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        new String();
        new String(decodeString(""));
        // Sized from the item count now but filled only after a directory has been chosen.
        File files[] = new File[dialog.items.size()];
        // The chooser is created once and kept on the owner, so later exports reuse it; it allows
        // only directories and starts at the deck manager's data directory path.
        if(DeckListDialog.getOwner(dialog).fileChooser == null)
        {
          
            DeckListDialog.getOwner(dialog).fileChooser = new JFileChooser();
            DeckListDialog.getOwner(dialog).fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            DeckListDialog.getOwner(dialog).fileChooser.setDialogTitle(decodeString(""));
            DeckListDialog.getOwner(dialog).fileChooser.setSelectedFile(new File(DeckListDialog.getOwner(dialog).deckManager.getDataDirectoryPath()));
            DeckListDialog.getOwner(dialog).fileChooser.setApproveButtonText(decodeString(""));
            DeckListDialog.getOwner(dialog).fileChooser.setApproveButtonToolTipText(decodeString(""));
        }
        // Rescanning makes directories created since the chooser was last shown appear in it.
        DeckListDialog.getOwner(dialog).fileChooser.rescanCurrentDirectory();
        // Any result other than approve (cancel or error) ends the action without a message.
        if(DeckListDialog.getOwner(dialog).fileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
        {
          
            dialog.exportDirectory = DeckListDialog.getOwner(dialog).fileChooser.getSelectedFile();
            // A selection the chooser cannot traverse, for example a plain file, goes to the
            // warning branch at the end instead of exporting.
            if(DeckListDialog.getOwner(dialog).fileChooser.isTraversable(dialog.exportDirectory))
            {
                try
                {
                    // The canonical export path becomes the stored data directory; if
                    // canonicalizing fails, the stored path is set to an empty string instead.
                    DeckListDialog.getOwner(dialog).deckManager.setDataDirectoryPath(dialog.exportDirectory.getCanonicalPath());
                }
                catch(IOException ioexception)
                {
                    DeckListDialog.getOwner(dialog).deckManager.setDataDirectoryPath("");
                }
                // An undecorated 300 by 100 window is centered and shown as a busy indicator while
                // the list dialog is hidden.
                JWindow busyWindow = new JWindow();
                JLabel busyLabel = new JLabel(decodeString(""));
                busyLabel.setHorizontalAlignment(SwingConstants.CENTER);
                busyWindow.getContentPane().setLayout(new GridLayout());
                busyWindow.getContentPane().add(busyLabel, decodeString(""));
                busyWindow.setSize(new Dimension(300, 100));
                DialogUtil.center(busyWindow);
                busyWindow.show();
                dialog.setVisible(false);
                // Collect the selected deck files
                int index = 0;
                for(; index < dialog.items.size(); index++)
                    files[index] = new File((String)dialog.items.elementAt(index));

                if(files.length == 0)
                    return;
                // The monitor's range is 0 to 2 plus the deck count; the popup is considered after
                // 100 ms and shown once work is expected to take 200 ms.
                dialog.progressMonitor = new ProgressMonitor(dialog, decodeString(""), "", 0, 2 + files.length);
                dialog.progressMonitor.setProgress(0);
                dialog.progressMonitor.setNote(decodeString(""));
                dialog.progressMonitor.setMillisToDecideToPopup(100);
                dialog.progressMonitor.setMillisToPopup(200);
                try
                {
                    // Copies a classpath resource, looked up relative to resourceClass, into the
                    // export directory under a fixed file name; the next two statements do the
                    // same for two more resources.
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    // The counter is set to 1 after the first resource and then incremented once
                    // per later resource and once per deck.
                    dialog.progressStep = 1;
                    dialog.progressMonitor.setNote(decodeString(""));
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    dialog.progressStep++;
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    dialog.progressStep++;
                    // Index text starts from a fixed prefix, gains one entry per deck, and is
                    // closed and written only after the loop.
                    String indexText = decodeString("");
                    for(int fileIndex = 0; fileIndex < files.length; fileIndex++)
                    {
                        dialog.progressMonitor.setNote(files[fileIndex].getName());
                        // The stream layering and read order (header via DeckModel.readHeader,
                        // then a Vector of cards) must match how the deck file was written; a
                        // mismatch or missing class throws out to the catch below and stops the
                        // remaining decks.
                        FileInputStream fileIn = new FileInputStream(files[fileIndex].getAbsolutePath());
                        GZIPInputStream gzipIn = new GZIPInputStream(fileIn);
                        ObjectInputStream objectIn = new ObjectInputStream(gzipIn);
                        DeckHeader2 header = DeckModel.readHeader(objectIn);
                        Vector cards = (Vector)objectIn.readObject();
                        DeckModel deckmodel = new DeckModel(header, cards);
                        // When no stored license key loads and the deck has more than 10 cards,
                        // limitCards is applied and a warning (message type 2 is WARNING_MESSAGE)
                        // is shown for that deck.
                        if(!DeckListDialog.getOwner(dialog).licenseChecker.loadStoredKey() && deckmodel.size() > 10)
                        {
                            deckmodel.limitCards();
                            JOptionPane.showMessageDialog(null, decodeString(""), decodeString(""), 2);
                        }
                        // The export name is the file name cut at the last occurrence of a
                        // separator, plus a fixed suffix, passed through the owner's
                        // replaceSpaces; if the separator is absent, lastIndexOf gives -1,
                        // substring throws, and the catch below reports it.
                        String exportName = DeckListDialog.getOwner(dialog).replaceSpaces(files[fileIndex].getName().substring(0, files[fileIndex].getName().lastIndexOf(decodeString(""))).concat(decodeString("")));
                        // The compact deck file is written into the export directory under the
                        // export name.
                        deckmodel.saveCompactFile(new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(exportName).toString());
                        // Streams are closed outermost first, after the compact file has been
                        // saved.
                        objectIn.close();
                        gzipIn.close();
                        fileIn.close();
                        String baseName = exportName.substring(0, exportName.lastIndexOf(""));
                        String pageName = new StringBuffer().append(baseName).append(decodeString("")).toString();
                        // The index entry is the index so far plus the page name, title, card
                        // count, group, author and description, with fixed separators between
                        // them; the result is stored back into indexText at the end of this block.
                        String entryText = new StringBuffer().append(indexText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(pageName).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(header.title).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(header.numCards).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(header.group).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(header.author).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(header.description).toString();
                        indexText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        // Page size: text pane width + 10 (at least 370) and height + 140 (at least 170)
                        String pageText = new StringBuffer()
                                .append(decodeString(""))
                                .append(header.group)
                                .append(decodeString(""))
                                .append(header.title)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.width + 10 > 370 ? deckmodel.getHeader().textPaneSize.width + 10 : 370)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.height + 140 > 170 ? deckmodel.getHeader().textPaneSize.height + 140 : 170)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.width + 10 > 370 ? deckmodel.getHeader().textPaneSize.width + 10 : 370)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.height + 140 > 170 ? deckmodel.getHeader().textPaneSize.height + 140 : 170)
                                .append(decodeString(""))
                                .append(exportName)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.width + 10 > 370 ? deckmodel.getHeader().textPaneSize.width + 10 : 370)
                                .append(decodeString(""))
                                .append(deckmodel.getHeader().textPaneSize.height + 140 > 170 ? deckmodel.getHeader().textPaneSize.height + 140 : 170)
                                .append(decodeString(""))
                                .append(exportName)
                                .append(decodeString(""))
                                .toString();
                        // One page file per deck, named after the deck's page name; FileWriter
                        // replaces any existing file of that name.
                        FileWriter pageFileWriter = new FileWriter(new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(pageName).toString());
                        PrintWriter pageWriter = new PrintWriter(pageFileWriter);
                        pageWriter.print(pageText);
                        pageWriter.close();
                        pageFileWriter.close();
                        // One counter step per finished deck, so with 4 decks the counter ends at
                        // 3 + 4 = 7.
                        dialog.progressStep++;
                    }

                    // The index is written once, after every deck succeeds, so an exception on any
                    // deck leaves no index file, though files already copied or written stay on
                    // disk.
                    indexText = new StringBuffer().append(indexText).append(decodeString("")).toString();
                    FileWriter indexFileWriter = new FileWriter(new StringBuffer().append(dialog.exportDirectory.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    PrintWriter indexWriter = new PrintWriter(indexFileWriter);
                    indexWriter.print(indexText);
                    indexWriter.close();
                    indexFileWriter.close();
                }
                catch(Exception exception)
                {
                    // Any exception shows a warning that includes the exception's text, hides the
                    // busy window and returns.
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(exception).append("").toString(), decodeString(""), JOptionPane.WARNING_MESSAGE);
                    busyWindow.setVisible(false);
                    return;
                }
                try
                {
                    // The success message embeds the canonical export path; if resolving it
                    // throws, a message without the path is shown instead.
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(dialog.exportDirectory.getCanonicalPath()).append(decodeString("")).append(decodeString("")).append("").append(decodeString("")).append(decodeString("")).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), JOptionPane.INFORMATION_MESSAGE);
                }
                catch(IOException ioexception1)
                {
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), JOptionPane.INFORMATION_MESSAGE);
                }
                // The message dialogs are modal, so the busy window stays visible until the user
                // dismisses the success message.
                busyWindow.setVisible(false);
            } else
            {
                try
                {
                    // Reports the rejected selection with its canonical path; if that path cannot
                    // be resolved, a line goes to standard output and a warning without the path
                    // is shown.
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(dialog.exportDirectory.getCanonicalPath()).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), JOptionPane.WARNING_MESSAGE);
                }
                catch(IOException ioexception2)
                {
                    System.out.println(decodeString(""));
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), JOptionPane.WARNING_MESSAGE);
                }
            }
        }
    }

    // XOR-decodes a string constant with a repeating five-value key
    private static String decodeString(String s)
    {
        // Works on the array from toCharArray, so the argument string itself is not changed.
        char chars[] = s.toCharArray();
        int length = chars.length;
        int i = 0;
        while (i < length)
        {
            int key;
            // The key depends only on the position: index 7 gives 7 % 5 = 2 and takes the case 2
            // key, and positions 4, 9, 14 and so on fall to the default key.
            switch(i % 5)
            {
            case 0:
                key = 52;
                break;

            case 1:
                key = 16;
                break;

            case 2:
                key = 79;
                break;

            case 3:
                key = 98;
                break;

            default:
                key = 53;
                break;
            }
            // XOR with the same key sequence is its own inverse, so running the result through
            // this method again gives back the input; each key is below 128, so only the low seven
            // bits of a char change.
            chars[i] = (char)(chars[i] ^ key);
            i++;
        }

        return new String(chars);
    }

}
