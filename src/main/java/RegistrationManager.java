import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

import javax.swing.JOptionPane;

class RegistrationManager {
	
	/**  Path to our file where we write the registration key. */
	private String keyFilePath = System.getProperties().getProperty(decode(""), "")
		  +File.separator+decode("");
	
	/**
	 * The registration key is only read from disk on the first call to the 
	 * loadStoredKey() method and, thereafter, referenced via this String.
	 */
	private static String storedKey = null;
	
	/**
	 * Pseudorandom number generator with a fixed seed, so that it produces
	 * the same sequence each time the program is run.
	 */
	private Random random;
	
	/** 
	 * Indicates whether the supplied key is correctly registered.
	 */
	boolean isValidKey(String s) {
		int flag = FlashcardTestPanel.launchCount;
		random = new Random(1970L);
		
		if (s == null) return false;
		int n = 0;     // user-supplied
		int nMin = 0;  // minimum key value
		int nMax = 0;  // number of possible key values

		try { n = Integer.parseInt(s); }
		catch (Exception e) { 
			return false;
		}
		
		nMin = 1000000000;
		nMax =  100000000;
		
		/*
		 * Check whether the value the user supplied matches one of the first
		 * 100000 numbers in the sequence produced by the seeded generator.
		 */
		int i = 0;
		boolean checkBound = flag == 0;
		while (true) {
			int r;
			if (checkBound) {
				if (i < 100000) {
					checkBound = false;
					continue;
				}
				r = 0;
				if (flag == 0) return false;
			} else {
				r = random.nextInt(nMax) + nMin; // value from nMin to nMin + nMax - 1
			}
			
			if (n == r) { 
				return true; 
			} // found correct key
			
			i++;
			checkBound = true;
		}

	} // end isValidKey method
		
	
	/** 
	 * Loads user's registration key from the disk. Given a valid key, this 
	 * method should return 'true' thereafter, leaving the key in memory as long 
	 * as the program is run.
	 */
	boolean loadStoredKey() {
		if (storedKey != null) {
			return isValidKey(storedKey);
		}

		ObjectInputStream in = null;
		
		if (new File(keyFilePath).exists()) {
			
			try {
				in = new ObjectInputStream(new FileInputStream(keyFilePath));
				storedKey = (String)in.readObject();
				in.close();
				return isValidKey(storedKey);
			} 
			catch (Exception e) {
				// key file may be corrupt
			}			
		} // end if key file exists
		
		return false;
	} // end loadStoredKey method
	
	
	/**
	 * Saves the registration key to disk.
	 */
	void storeKey(String s) {
		storedKey = s;
		ObjectOutputStream o = null;

		try	{
			o = new ObjectOutputStream(new FileOutputStream(keyFilePath));
			o.writeObject(s);
			o.close();
		} 
		catch (Exception e)	{
			JOptionPane.showMessageDialog( null, decode(""), decode(""), 
					JOptionPane.WARNING_MESSAGE);							
		}
	} // end storeKey method
	
	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 92;
				break;
			case 1:
				key = 22;
				break;
			case 2:
				key = 49;
				break;
			case 3:
				key = 40;
				break;
			default:
				key = 48;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars);
	}
	
} // end RegistrationManager class
