import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitorInputStream;
import javax.swing.text.BadLocationException;

//
// ** class DeckModel **
//
// This class handles the deck and integrates it with the user interface.
// 


public class DeckModel
{
	Vector cards;
	DeckHeader2 header;
	int cardIndex;
	TestCard[] testCards;
	int testIndex = -1;

	int rangeStart;	
	int rangeEnd;
	int remainingCount;
	int totalCount;

	Random r = new Random();
	
	String currentFilePath = null;

	boolean modified = false;
	
	String dataDirectory;
	
	static MultiSelectFileChooser openChooser;
	static FilteredFileChooser saveChooser;
	
	// for autosave feature

	int changeCount = 0;	
	int autoSaveInterval = 20;
	boolean backupEnabled = true;
	
	public static boolean debugMode = false;
	
	int getCardIndex () { return cardIndex; }

	//
	// card handling
	//
	
	// add card to end of list

	void addCard (Card card)
	{
		// set random rank to card

		card.rank = r.nextInt();

		cards.add (card);

		// rebuild the test card array
		// set cardIndex to the size of the set

		rebuildTestCards (true);

		cardIndex = getSize ();	

		setModified (true);

		if (++changeCount >= autoSaveInterval)
		{
			autoSave ();
			changeCount = 0;
		}
	}

	// remove the specified card

	void removeCard (Card card)
	{
		cards.remove (card);

		rebuildTestCards (true);

		cardIndex--;

		setModified (true);
	}

	// remove card at specified index

	void removeCardAt (int index)
	{
		cards.remove (index);

		rebuildTestCards (true);

		setModified (true);
	}

	// remove the current card

	void removeCurrentCard ()
	{
		cards.remove (cardIndex);
	
		rebuildTestCards (true);

		setModified (true);
	}

	// replace the current card with the new card object passed as a parameter

	void replaceCurrentCard (Card card)
	{
		cards.remove (cardIndex);

		cards.add (cardIndex, card);

		rebuildTestCards (true);

		setModified (true);
	}


	// get card at specified index in set

	Card moveToIndex (int index)
	{
		if (cards.size () == 0)
			return null;

		if (index > cards.size () - 1)
		{
			cardIndex = cards.size () - 1;

			return (Card) cards.elementAt (cardIndex);
		}

		if (index < 0)
			cardIndex = 0;
		else
			cardIndex = index;

		return (Card) cards.elementAt (cardIndex);
	}

	int getSize ()
	{
		return size ();
	}

	int size ()
	{
		return cards.size ();
	}

	//
	// i/o
	//


	// save current card set, based on currentFilePath

	boolean saveCurrent () throws Exception
	{
		// if currentFilePath is null		

		if (currentFilePath == null)
			return false;
			
		// save as deck file

		if (currentFilePath.endsWith (decodeString ("")))
		{
			saveToFile (currentFilePath);
				
			setModified (false);

			return true;
		}


		// save as text file

		if (currentFilePath.endsWith (decodeString ("")))
		{
			saveAsText (currentFilePath);

			setModified (false);

			return true;
		}


		// save as fronts-only text file

		if (currentFilePath.endsWith (decodeString ("")))
		{
			saveFrontsText (currentFilePath);
			
			setModified (false);

			return true;
		}


		// save as backs-only text file

		if (currentFilePath.endsWith (decodeString ("")))
		{
			saveBacksText (currentFilePath);

			setModified (false);

			return true;
		}

		return false;
	}

	// save the current set to the specified file as a deck

	void saveToFile (String path) throws Exception
	{
		FileOutputStream fos = null;

		try
		{		
			// trim the vector to set size - save memory

			cards.trimToSize ();	

			// open output streams

			fos = new FileOutputStream (path);
			GZIPOutputStream gzos = new GZIPOutputStream (fos);
			ObjectOutputStream oos = new ObjectOutputStream (gzos);

			// write the header and card set

			header.setNumCards (cards.size ());
			oos.writeObject (header);
			oos.writeObject (cards);

			// close the streams

			oos.close ();
	 		gzos.close ();
			fos.close ();	
	
			setModified (false);
		}

		catch (Exception e)
		{
			if (fos != null) fos.close ();
			currentFilePath = null;
			throw new Exception ();
		}
	}

	void saveCompactFile (String filePath) throws Exception
	{
		Vector vec = new Vector ();
 		
		for (Enumeration e = cards.elements (); e.hasMoreElements();)
			vec.add (new CardData ((Card) e.nextElement ()));

		FileOutputStream fos = null;

		try
		{			
			vec.trimToSize ();	// trim vector to set size - save memory

			fos = new FileOutputStream (filePath);	
			GZIPOutputStream gzos = new GZIPOutputStream (fos);
			ObjectOutputStream oos = new ObjectOutputStream (gzos);			

			// write the class data

			header.setNumCards (vec.size ());

			// set compact flag

			header.type = 2;			

			// write header and set

			oos.writeObject (header);
			oos.writeObject (vec);

			// close the streams

			oos.close ();
	 		gzos.close ();
			fos.close ();	
	
			setModified (false);
		}

		catch (Exception e)
		{
			if (fos != null) fos.close ();
			throw new Exception ();
		}
	}

	boolean openSaveDialog () throws Exception
	{
		try
		{
			// initialize chooser if necessary
		
			if (saveChooser == null)
				saveChooser = new FilteredFileChooser (getDataDirectoryPath ());
	
			saveChooser.rescanCurrentDirectory ();

			String filePath;

			if (saveChooser.showSaveDialog (null) == JFileChooser.APPROVE_OPTION)
			{
				// get the selected path
			
				filePath = saveChooser.getSelectedFile ().getAbsolutePath ();

				if (saveChooser.getFileFilter () == saveChooser.imageFilter)
				{
					// append the extension if it is missing,
					// ask the user before overwriting an existing file
					// and save to file
				
					if (!filePath.endsWith (decodeString ("")))
						filePath = filePath.concat (decodeString (""));

					if (!confirmOverwrite (filePath))
						return false;

					saveToFile (filePath);					
				}

				else if (saveChooser.getFileFilter () == saveChooser.spareFilter)
				{
					if (!filePath.endsWith (decodeString ("")))
						filePath = filePath.concat (decodeString (""));

					if (!confirmOverwrite (filePath))
						return false;
					
					saveAsText (filePath);		
				}
				
				else if (saveChooser.getFileFilter () == saveChooser.documentFilter)					
				{
					if (!filePath.endsWith (decodeString ("")))
						filePath = filePath.concat (decodeString (""));

					if (!confirmOverwrite (filePath))
						return false;

					saveFrontsText (filePath);
				}
				
				else
				{					
					if (saveChooser.getFileFilter () == saveChooser.archiveFilter)
					{					
						if (!filePath.endsWith (decodeString ("")))
							filePath = filePath.concat (decodeString (""));

						if (!confirmOverwrite (filePath))
							return false;

						saveBacksText (filePath);						
					}

					else
					{
						System.out.println (decodeString (""));
						return false;
					}
				}
				

				// set file path, current directory and
				// indicate that file has been saved

				currentFilePath = filePath;

				setModified (false);

				setDataDirectoryFromFile (saveChooser.getSelectedFile ());
			}

			else
				return false;
		}

		catch (Exception e)
		{
			currentFilePath = null;
			
			throw new Exception ();
		}
		
		return true;
	}

	// open a dialog to select a file from which to read cards,
	// then read the cards, updating the model with them

	void openFileDialog () throws Exception
	{
		// instantiate a file chooser

		if (openChooser == null)
			openChooser = new MultiSelectFileChooser (getDataDirectoryPath ());

		openChooser.rescanCurrentDirectory ();

		if (openChooser.showOpenDialog (null) == JFileChooser.APPROVE_OPTION)
		{
			File[] files = openChooser.getSelectedFiles ();
			
			// set the current file path

			if (files.length != 1)
				currentFilePath = null;
			else
				currentFilePath = files[0].getAbsolutePath ();

			if (files.length == 0)
				return;

			// assign the cards read in to the model
			
			cards = loadByExtension (files[0].getAbsolutePath ());

			for (int i = 1; i < files.length; i++)
				cards.addAll (loadByExtension (files[i].getAbsolutePath ()));
			
			cardIndex = 0;
			
			setModified (false);

			setDataDirectoryFromFile (files[0]);
		}

		else
			currentFilePath = null;
	}
	

	Vector loadByExtension (String filePath) throws Exception
	{
		Vector vec = null;
			
		if (filePath.endsWith (decodeString ("")))
			vec = readDeckFromStream (new FileInputStream (filePath));
			
		else if (filePath.endsWith (decodeString ("")))
			vec = parseTextCards (new FileInputStream (filePath));

		setModified (false);

		return vec;
	}
	

	void loadFromUrl (String urlString) throws Exception
	{
		// get a stream to read data from url

		InputStream is = (new URL (urlString)).openStream ();

		// create card set

		Vector set = readDeckFromStream (is);

		if (header.type != 2)
			throw new Exception ();

		// convert card set to normal rather than compact
					
		Vector vec = new Vector ();

		for (Enumeration e = set.elements (); e.hasMoreElements ();)
 			vec.add (((CardData) e.nextElement ()).toCard ());				

		cards = vec;

		currentFilePath = null;

		setModified (false);
	}


	// read in a card set as a deck

	Vector readDeckFromStream (InputStream is) throws Exception
 	{
		Vector set = null;

		ProgressMonitorInputStream pmis = null;

		try
		{
			pmis = new ProgressMonitorInputStream (null, 
				decodeString (""), is);
		
			GZIPInputStream gis = new GZIPInputStream (pmis);
			ObjectInputStream din = new ObjectInputStream (gis);
			din.setObjectInputFilter (ObjectInputFilter.Config.createFilter (
				"DeckHeader2;DeckHeader;Card;CardData;java.util.Vector;java.awt.Dimension;java.lang.Object;java.lang.String;!*"));

			header = readHeader (din);
			set = (Vector) din.readObject ();

			din.close ();
			gis.close ();
			is.close ();
		}

		catch (Exception e)
		{
			currentFilePath = null;
			header = new DeckHeader2 ();
			is.close ();
			throw new Exception ();
		}

		setModified (false);

		return set;
	}

	
	// read in a card set as plain text with card data separated by returns
	
	Vector parseTextCards (InputStream is)
	{
		Vector set = new Vector ();

		BufferedReader in = null;
	
		String front = "", back = "", s;

		Card card = new Card ();

		try
		{			
			in = new BufferedReader (new InputStreamReader (is));

			s = in.readLine ();
			
			// read cards up to the final marker line

			while (s != null && !s.equals (decodeString ("")))
			{
				card = new Card ();

				// read the front side up to the separator line

				front = "";

				s = in.readLine ();

				while (s != null && !s.equals (decodeString ("")))
				{
					if (!front.equals (""))
						front += "\n";
						
					front += s;
										
					s = in.readLine ();
				}

				card.setFrontOfCard (front);		
			
				back = "";
			
				s = in.readLine ();

				while (s != null && !s.equals (decodeString ("")) &&				
					!s.equals (decodeString ("")))
				{
					if (!back.equals (""))
						back += "\n";

					back += s;			
			
					s = in.readLine ();
				}

				card.setBackOfCard (back);		

				set.add (card);
			}

			in.close ();

			return set;
		}

		catch (IOException e)
		{
			JOptionPane.showMessageDialog (null, decodeString ("") + e);

			currentFilePath = null;

			return set;
		}
	}


	// write the card set out as text

	void saveAsText (String path) throws IOException, BadLocationException
	{
		OutputStreamWriter fileOutput = null;
		BufferedWriter out = null;
		
		try
		{
			fileOutput = new FileWriter (path);
			out = new BufferedWriter (fileOutput);

			Card card;
			
			for (Enumeration e = cards.elements (); e.hasMoreElements ();)
			{
				card = (Card) e.nextElement ();
				
				out.write (decodeString (""));
				out.newLine ();
				out.write (card.getFrontOfCard (), 0, card.getFrontOfCard ().length ());
				out.newLine ();
				out.write (decodeString (""));
				out.newLine ();
				out.write (card.getBackOfCard (), 0, card.getBackOfCard ().length ());
				out.newLine ();
			}

			out.write (decodeString (""));		
			out.newLine ();

			out.close ();

			fileOutput.close ();
		}

		catch (IOException e)
		{
			if (out != null) out.close ();
			if (fileOutput != null)	fileOutput.close ();

			throw new IOException ();			
		}
	}


	// write the card set out as text, without answers

	void saveFrontsText (String path) throws IOException, BadLocationException
	{
		OutputStreamWriter fileOutput = null;
		BufferedWriter out = null;

		try
		{
			fileOutput = new FileWriter (path);
			out = new BufferedWriter (fileOutput);

			
			Card card;
			
			for (Enumeration e = cards.elements (); e.hasMoreElements ();)
			{
				card = (Card) e.nextElement ();
				
				out.write (card.getFrontOfCard (), 0, card.getFrontOfCard ().length ());
				out.newLine ();				
			}

			out.close ();

			fileOutput.close ();
		}
	
		catch (IOException e)
		{
			if (out != null) out.close ();
			if (fileOutput != null)	fileOutput.close ();

			throw new IOException ();			
		}
	}


	// write out the answers only from the card set

	void saveBacksText (String path) throws IOException, BadLocationException
	{
		OutputStreamWriter fileOutput = null;
		BufferedWriter out = null;

		try
		{		
			fileOutput = new FileWriter (path);
			out = new BufferedWriter (fileOutput);

			Card card;
			
			for (Enumeration e = cards.elements (); e.hasMoreElements ();)
			{
				card = (Card) e.nextElement ();
				
				out.write (card.getBackOfCard (), 0, card.getBackOfCard ().length ());
				out.newLine ();				
			}

			out.close ();

			fileOutput.close ();
		}

		catch (IOException e)
		{
			if (out != null) out.close ();
			if (fileOutput != null)	fileOutput.close ();

			throw new IOException ();			
		}
	}
	


	//
	// test mode handling
	//

	void selectRandomCards (int rangeStart, int rangeEnd, int count)
	{
		// set every card's selection to false

		for (int i = 0; i < cards.size (); i++)
			((Card) cards.elementAt (i)).excludeFromTest ();

		// choose n cards that haven't been chosen before as
		// designated by their selected setting

		int i;

		for (i = 0; i < count; i++)
		{
			int index;

			do index = r.nextInt (cards.size ());
			while (index < rangeStart || index > rangeEnd || 
				((Card) cards.elementAt (index)).isIncludedInTest ());

			((Card) cards.elementAt (index)).includeInTest ();
		}

		// set total and remaining count

		totalCount = count;
		remainingCount = count;

		return;
	}


	void markRangeLearned (int rangeStart, int rangeEnd)
	{
		remainingCount = 0;

		for (int i = 0; i < cards.size (); i++)
		{			
			if ((i < rangeStart) || (i > rangeEnd))
				((Card) cards.elementAt (i)).excludeFromTest ();

			else
			{
				((Card) cards.elementAt (i)).includeInTest ();
				remainingCount++;
			}
		}

		// set total count

		totalCount = remainingCount;

		return;
	}


	boolean isInTestRange ()
	{
		if (rangeStart <= testIndex && testIndex <= rangeEnd)
			return true;
		else
			return false;
	}

	int getRemainingCount ()
	{
		return remainingCount;
	}						
	
	int getTotalCount ()
	{
		return totalCount;
	}
	
	void resetRemainingCount ()
	{
		remainingCount = testCards.length;
	}



	//
	// browse mode handling
	//

	Card nextCard ()
	{
		if (cards.size () == 0)
			return null;
		
		if (++cardIndex >= cards.size ())
			cardIndex = cards.size () - 1;

		return (Card) cards.elementAt (cardIndex);
	}

	Card previousCard ()
	{
		if (cards.size () == 0)
			return null;
		
		if (--cardIndex < 0)
			cardIndex = 0;

		return (Card) cards.elementAt (cardIndex);
	}

	public Card lastCard ()
	{
		return moveToIndex (cards.size () - 1);
	}

	public Card firstCard ()
	{
		return moveToIndex (0);
	}


	//
	// general test handling
	//
		
	// get next card according to its random rank
	
	Card nextTestCard ()
	{
		while (++testIndex < testCards.length)
		{
			if (testCards[testIndex].isIncludedInTest ())
				return testCards[testIndex];
		}
			
		return null;		
	}
		
	int countUnlearned ()
	{
		int count = 0;		

		for (int index = testIndex + 1; index < testCards.length;
			index++)
		{
			if (testCards[index].isIncludedInTest ())
				count++;
		}

		count++;			

		return count;
	}
		
	TestCard currentTestCard ()
	{
		if (testIndex < testCards.length)
			return testCards[testIndex];

		else
			return null;
	}
		
	int currentTestCardIndex ()
	{		
		return currentTestCard ().index;
	}


	void markTestCardDone ()
	{
		((Card) cards.elementAt (testCards[testIndex].index)).
			excludeFromTest ();
		
		remainingCount--;
	}	

	
	// reset test index to before the first test card

	void resetTestIndex ()
	{
		testIndex = -1;
	}

	// include every card in the test

	void resetAllCards ()
	{
		for (Enumeration e = cards.elements (); e.hasMoreElements ();)
			((Card) e.nextElement ()).includeInTest ();
	}


	// return true or false depending on whether all of the cards
	// have been learned

	boolean allLearned ()
	{
		for (Enumeration e = cards.elements (); e.hasMoreElements ();)
		{
			if (((Card) e.nextElement ()).isIncludedInTest ())
				return false;
		}
	
		return true;
	}
	

	//
	// test card management
	// 

	void initialize ()
	{	
		rebuildTestCards (false);
	}


	// rebuild toTest array

	void rebuildTestCards (boolean keepRanks)
	{
		// for each card - randomize rank so cards aren't drawn in order
		
		if (!keepRanks)
			for (Enumeration e = cards.elements (); e.hasMoreElements ();)
				((Card) e.nextElement ()).rank = r.nextInt ();
			
		// rebuild the test card array

		testCards = new TestCard[cards.size ()];
	
		for (int i = 0; i < testCards.length; i++)
		{
			testCards[i] = new TestCard (this, ((Card) cards.elementAt (i)).
				frontOfCardString, ((Card) cards.elementAt (i)).backOfCardString,
				((Card) cards.elementAt (i)).rank, i);
			
			if (((Card) cards.elementAt (i)).isIncludedInTest ())
				testCards[i].includeInTest ();
			
			else
				testCards[i].excludeFromTest ();
		}
	
		// sort test cards
		
		Arrays.sort (testCards);

		// reset the test index

		resetTestIndex ();

	}


	//
	// card search handling
	//


	// search the array for the string sought starting at cardIndex
	// and then incrementing up to the last card
	// if the end is reached, wrap around to the beginning and continue
	// until cardIndex is reached again
	//	
	// if the string is not found, do nothing
	
	Card searchCard (String s)
	{
		if (cards.size () == 0)
			return null;

		for (int i = cardIndex + 1; i < cards.size (); i++)
		{
			Card currentCard = (Card) cards.elementAt (i);

			if ((currentCard.getFrontOfCard ().indexOf (s) != - 1) ||
				(currentCard.getBackOfCard ().indexOf (s) != - 1))
			{
				// set cardIndex to the value of i and move forward

				cardIndex = i;
				return moveToIndex (cardIndex);
			}
		}

		// wrap around from start up to cardIndex

		for (int i = 0; i <= cardIndex && i < cards.size (); i++)
		{
			Card currentCard = (Card) cards.elementAt (i);

			if ((currentCard.getFrontOfCard ().indexOf (s) != - 1) ||
				(currentCard.getBackOfCard ().indexOf (s) != - 1))
			{
				// set cardIndex to the value of i and move forward

				cardIndex = i;
				return moveToIndex (cardIndex);
			}
		}

		return null;
	}

	
	//
	// getters and setters
	//
	
	public boolean getModified ()
	{
		return modified;
	}

	public void setModified (boolean arg)
	{
		modified = arg;

		if (arg == false)
			changeCount = 0;	// reset the changeCount
	}


	public void setHeader (DeckHeader2 arg)
	{
		header = arg;
	}


	public DeckHeader2 getHeader ()
	{
		return header;
	}

	public static String getDefaultDirectory ()
	{
		// get path string from system properties
	
		String dirPath = System.getProperties().getProperty(decodeString (""), "");
	
		// check the canonical path
	
		try
		{
			dirPath = new File (dirPath).getCanonicalPath ();
		}

		catch (IOException ioe)
		{
			System.out.println (decodeString (""));

			dirPath = "";
		}

		// return the path with separator appended
	
		return dirPath.concat (File.separator);
	}


	//
	// misc
	//
	
	public void limitCards ()
	{
		if (cards.size () <= 10)		
		{
			return;
		}
		
		Vector vec = new Vector ();
		
		for (Enumeration e = cards.elements (); e.hasMoreElements ();)
		{
			if (vec.size () >= 10)
				break;
				
			vec.add (e.nextElement ());
		}
		
		cards = vec;
		return;
	}
	
	public boolean confirmOverwrite(String filePath)
	{				
		File outputFile = new File (filePath);			

		// if the file already exists, ask before overwriting it
		
		if (outputFile.exists ())
		{
			int n = JOptionPane.showConfirmDialog (null, 
				decodeString (""), "", 
				JOptionPane.YES_NO_OPTION);	

			if (n != JOptionPane.YES_OPTION)
				return false;
		}

		return true;	
	}

	// the following method reads the first object in a binary
	// deck file through a ObjectInputStream, determines if
	// it's a DeckHeader2 or a DeckHeader type object, creates
	// a DeckHeader2 object from either, and returns that object

	public static DeckHeader2 readHeader (ObjectInputStream dataIn) throws Exception
	{
		DeckHeader2 header;

		Object obj = dataIn.readObject ();
		
		try
		{
			header = (DeckHeader2) obj;
		}		
			
		catch (ClassCastException cce)
		{			
			header = new DeckHeader2 ((DeckHeader) obj);
		}

		return header;
	}

	// getDataDirectoryPath returns the OS specific current directory path,
	// with a separator at the end

	public String getDataDirectoryPath ()
	{
		if (dataDirectory != null)
			return dataDirectory + File.separator;
		else
			return "";	// current dir
	}

	// setDataDirectory sets the directory attribute to the 
	// OS specific name of the directory containing the selected file

	public void setDataDirectoryFromFile (File file)
	{		
		try
		{
			dataDirectory = file.getParentFile ().getCanonicalPath ();
		}

		catch (IOException ioe) {	}
	}

	public void setDataDirectoryPath (String dirPath)
	{
		try
		{
			dataDirectory = (new File (dirPath)).getCanonicalPath ();
		}

		catch (IOException ioe) {	}
	}

	public static boolean checkOsNamePrefix ()
	{
		String value = System.getProperties().getProperty(decodeString (""), "");		

		if (value.startsWith (decodeString ("")))
			return true;
		else
			return false;
	}

	public static boolean checkOsNameSuffix ()
	{
		String value = System.getProperties().getProperty(decodeString (""), "");		

		if (value.endsWith (decodeString ("")))
			return true;
		else
			return false;
	}	

	public boolean isBackupEnabled ()
	{
		return backupEnabled;
	}

	public void setBackupEnabled (boolean status)
	{
		backupEnabled = status;
	}

	public void setAutoSaveInterval (int interval)
	{
		autoSaveInterval = interval;
	}

	public int getAutoSaveInterval ()
	{
		return autoSaveInterval;
	}


	// method autoSave saves the deck to the backup file

	public void autoSave ()
	{		
		// get the previous modified attribute and file path		

		boolean curModified = getModified ();
		String curFilePath = currentFilePath;

		// try to save the file

		try
 		{	
			// save the deck without affecting modified

			saveToFile (getBackupPath ());

			// mark it for deletion on exit

			deleteBackup ();
		}

		catch (Exception e)
		{			
			JOptionPane.showMessageDialog (null, 
				decodeString (""));
		}		

		changeCount = 20;

		// set modified and the file path to the old settings after save, no reset is in i/o

		setModified (curModified);
		currentFilePath = curFilePath;
	}


	// method backupExists checks to see if an autosave backup file exists

	public static boolean backupExists ()
	{
		return (new File (getBackupPath ())).isFile ();
	}


	// deleteBackup deletes the backup file on exit

	public static void deleteBackup ()
	{
		(new File (getBackupPath ())).deleteOnExit ();
	}

	// restoreBackup reads in the backup file and sets the cards to it

	public void restoreBackup () throws Exception
	{
		InputStream backupStream = new FileInputStream (getBackupPath ());

		cards = readDeckFromStream (backupStream);

		setModified (false);

		currentFilePath = null;
	}

	// getBackupPath returns the path to the backup file

	public static String getBackupPath ()
	{
		return System.getProperties().getProperty(decodeString (""), "")
			+ File.separator + decodeString ("");
	}
	
	private static String decodeString (String encoded)
	{
		char[] encArray = encoded.toCharArray ();			
		
		for (int i = 0, n = encArray.length; i < n; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = '_'; break;
				case 1: key = '>'; break;
				case 2: key = '2'; break;
				case 3: key = ']'; break;
				default: key = 'D';
			}
			encArray[i] = (char) (encArray[i] ^ key);
		}
		
		return new String (encArray);
	}	
	
	// constructors
	
	DeckModel ()
	{
		this.cards = new Vector ();
		this.header = new DeckHeader2 ();
	
		initialize ();
	}


	DeckModel (DeckHeader2 header, Vector set)
	{
		this.cards = set;
		this.header = header;

		initialize ();
	}
}
