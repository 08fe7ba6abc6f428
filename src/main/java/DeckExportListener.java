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

class DeckExportListener implements ActionListener {
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            return DeckExportListener.class;
        }
    }

    private final DeckListDialog dialog;
    static Class resourceClass;



    DeckExportListener(DeckListDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        if(dialog.items.size() == 0)
        {
            JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), 2);
            return;
        }
        if(JOptionPane.showConfirmDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), "", 0) != 0)
            return;
        new String();
        new String(decodeString(""));
        File files[] = new File[dialog.items.size()];
        if(DeckListDialog.getOwner(dialog).fileChooser == null)
        {
          
            DeckListDialog.getOwner(dialog).fileChooser = new JFileChooser();
            DeckListDialog.getOwner(dialog).fileChooser.setFileSelectionMode(1);
            DeckListDialog.getOwner(dialog).fileChooser.setDialogTitle(decodeString(""));
            DeckListDialog.getOwner(dialog).fileChooser.setSelectedFile(new File(DeckListDialog.getOwner(dialog).deckManager.getDataDirectoryPath()));
            DeckListDialog.getOwner(dialog).fileChooser.setApproveButtonText(decodeString(""));
            DeckListDialog.getOwner(dialog).fileChooser.setApproveButtonToolTipText(decodeString(""));
        }
        DeckListDialog.getOwner(dialog).fileChooser.rescanCurrentDirectory();
        if(DeckListDialog.getOwner(dialog).fileChooser.showOpenDialog(null) == 0)
        {
          
            dialog.deckFile = DeckListDialog.getOwner(dialog).fileChooser.getSelectedFile();
            if(DeckListDialog.getOwner(dialog).fileChooser.isTraversable(dialog.deckFile))
            {
                try
                {
                    DeckListDialog.getOwner(dialog).deckManager.setDataDirectoryPath(dialog.deckFile.getCanonicalPath());
                }
                catch(IOException ioexception)
                {
                    DeckListDialog.getOwner(dialog).deckManager.setDataDirectoryPath("");
                }
                JWindow jwindow = new JWindow();
                JLabel jlabel = new JLabel(decodeString(""));
                jlabel.setHorizontalAlignment(0);
                jwindow.getContentPane().setLayout(new GridLayout());
                jwindow.getContentPane().add(jlabel, decodeString(""));
                jwindow.setSize(new Dimension(300, 100));
                DialogUtil.center(jwindow);
                jwindow.show();
                dialog.setVisible(false);
                // Collect the selected deck files
                int index = 0;
                for(; index < dialog.items.size(); index++)
                    files[index] = new File((String)dialog.items.elementAt(index));

                if(files.length == 0)
                    return;
                dialog.progressMonitor = new ProgressMonitor(dialog, decodeString(""), "", 0, 2 + files.length);
                dialog.progressMonitor.setProgress(0);
                dialog.progressMonitor.setNote(decodeString(""));
                dialog.progressMonitor.setMillisToDecideToPopup(100);
                dialog.progressMonitor.setMillisToPopup(200);
                try
                {
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    dialog.selectedIndex = 1;
                    dialog.progressMonitor.setNote(decodeString(""));
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    dialog.selectedIndex++;
                    FileIo.copyStreamToFile((resourceClass == null ? (resourceClass = classForName(decodeString(""))) : resourceClass).getResourceAsStream(decodeString("")), new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    dialog.selectedIndex++;
                    String indexText = decodeString("");
                    for(int fileIndex = 0; fileIndex < files.length; fileIndex++)
                    {
                        dialog.progressMonitor.setNote(files[fileIndex].getName());
                        FileInputStream fileinputstream = new FileInputStream(files[fileIndex].getAbsolutePath());
                        GZIPInputStream gzipinputstream = new GZIPInputStream(fileinputstream);
                        ObjectInputStream objectinputstream = new ObjectInputStream(gzipinputstream);
                        DeckHeader2 deckheader2 = DeckModel.readHeader(objectinputstream);
                        Vector vector = (Vector)objectinputstream.readObject();
                        DeckModel deckmodel = new DeckModel(deckheader2, vector);
                        if(!DeckListDialog.getOwner(dialog).licenseChecker.loadStoredKey() && deckmodel.size() > 10)
                        {
                            deckmodel.limitCards();
                            JOptionPane.showMessageDialog(null, decodeString(""), decodeString(""), 2);
                        }
                        String exportName = DeckListDialog.getOwner(dialog).replaceSpaces(files[fileIndex].getName().substring(0, files[fileIndex].getName().lastIndexOf(decodeString(""))).concat(decodeString("")));
                        deckmodel.saveCompactFile(new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(exportName).toString());
                        objectinputstream.close();
                        gzipinputstream.close();
                        fileinputstream.close();
                        String baseName = exportName.substring(0, exportName.lastIndexOf(""));
                        String pageName = new StringBuffer().append(baseName).append(decodeString("")).toString();
                        String entryText = new StringBuffer().append(indexText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(pageName).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(deckheader2.title).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(deckheader2.numCards).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(deckheader2.group).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append("").append(deckheader2.author).toString();
                        entryText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        entryText = new StringBuffer().append(entryText).append(deckheader2.description).toString();
                        indexText = new StringBuffer().append(entryText).append(decodeString("")).toString();
                        // Page size: text pane width + 10 (at least 370) and height + 140 (at least 170)
                        String pageText = new StringBuffer()
                                .append(decodeString(""))
                                .append(deckheader2.group)
                                .append(decodeString(""))
                                .append(deckheader2.title)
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
                        FileWriter filewriter = new FileWriter(new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(pageName).toString());
                        PrintWriter printwriter = new PrintWriter(filewriter);
                        printwriter.print(pageText);
                        printwriter.close();
                        filewriter.close();
                        dialog.selectedIndex++;
                    }

                    indexText = new StringBuffer().append(indexText).append(decodeString("")).toString();
                    FileWriter filewriter1 = new FileWriter(new StringBuffer().append(dialog.deckFile.getAbsolutePath()).append(File.separator).append(decodeString("")).toString());
                    PrintWriter printwriter1 = new PrintWriter(filewriter1);
                    printwriter1.print(indexText);
                    printwriter1.close();
                    filewriter1.close();
                }
                catch(Exception exception)
                {
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(exception).append("").toString(), decodeString(""), 2);
                    jwindow.setVisible(false);
                    return;
                }
                try
                {
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(dialog.deckFile.getCanonicalPath()).append(decodeString("")).append(decodeString("")).append("").append(decodeString("")).append(decodeString("")).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), 1);
                }
                catch(IOException ioexception1)
                {
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), 1);
                }
                jwindow.setVisible(false);
            } else
            {
                try
                {
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, new StringBuffer().append(decodeString("")).append(dialog.deckFile.getCanonicalPath()).append(decodeString("")).append(decodeString("")).toString(), decodeString(""), 2);
                }
                catch(IOException ioexception2)
                {
                    System.out.println(decodeString(""));
                    JOptionPane.showMessageDialog(DeckListDialog.getOwner(dialog).frame, decodeString(""), decodeString(""), 2);
                }
            }
        }
    }

    // XOR-decodes a string constant with a repeating five-value key
    private static String decodeString(String s)
    {
        char chars[] = s.toCharArray();
        int length = chars.length;
        int i = 0;
        while (i < length)
        {
            int key;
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
            chars[i] = (char)(chars[i] ^ key);
            i++;
        }

        return new String(chars);
    }

}
