import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Holds application preferences (hereafter called "settings"). Settings may be
 * loaded from and saved to disk.
 */
class AppSettings {

	static final String FIRST_RUN_KEY = "";
	static final String FRONT_FONT_KEY = "";
	static final String BACK_FONT_KEY = "";
	static final String FRONT_RED_KEY = "";
	static final String FRONT_GREEN_KEY = "";
	static final String FRONT_BLUE_KEY = "";
	static final String BACK_RED_KEY = "";
	static final String BACK_GREEN_KEY = "";
	static final String BACK_BLUE_KEY = "";
	static final String FONT_SIZE_KEY = "";
	static final String FRONT_ALIGNMENT_KEY = "";
	static final String BACK_ALIGNMENT_KEY = "";
	static final String SHOW_WELCOME_KEY = "";
	static final String SHOW_TOOLBAR_TEXT_KEY = "";
	static final String DATA_DIRECTORY_KEY = "";
	static final String CHARSET_KEY = "";
	static final String TIP_INDEX_KEY = "";
	static final String SHOW_PROGRESS_KEY = "";
	static final String AUTO_SAVE_INTERVAL_KEY = "";

	/** Model whose header supplies the card fonts */
	DeckModel deckModel;
	/** Loads and stores settings in a file */
	Properties properties;
	/** Path to settings file */
	String path;
	
	/** Constructs a new settings object which may later be saved on 
	 * disk
	 * @param d The DeckModel Class
	 */
	AppSettings(DeckModel d){
		deckModel = d;
		properties = new Properties();
	}
	
	/**
	 * Reads settings from a file.
	 * @param f path to settings file
	 * @param d The DeckModel Class
	 */
	AppSettings(String f, DeckModel d) {
		this(d); // construct an instance with empty properties
		
		/** Path of the settings file */
		path = f;
		
		/** Read settings file */
		try (FileInputStream in = new FileInputStream(f)) {
			properties.load(in);
		} 
		catch (IOException ioe){
			// no big deal; just use the defaults
		}
	}
	
	/**
	 * Saves this Properties object to file so it can be used during a 
	 * future invocation of the program.
	 */
	public boolean save() {
		try (FileOutputStream out = new FileOutputStream(path)) {
			properties.store(out, decode(""));
			return true;
		} catch (IOException ioe) {
			JOptionPane.showMessageDialog( null, decode(""), decode(""), 
					JOptionPane.WARNING_MESSAGE);						
		}
		return false;
	}
	
	
	/*
	 * Installation-specific settings
	 */
	
	/**
	 * Checks if the application has been run before on this computer.
	 */
	public boolean isFirstRun() {
		return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	
	/**
	 * Records whether the application is run for the first time.
	 */
	public void setFirstRun(boolean b) {
		properties.put(decode(""), ""+b);
	}
	
	/**
	 * Stores the front font of the deck model's header; the argument is not used.
	 */
	public void saveFrontFont(String s) {
		properties.put(decode(""), deckModel.getHeader().frontOfCardFont);
	}
	
	/**
	 * @return Font to display text on the front of flashcard
	 */
	public String getFrontFont() {
		return properties.getProperty(decode(""), decode(""));
	}
	
	/**
	 * Stores the back font of the deck model's header; the argument is not used.
	 */
	public void saveBackFont(String s) {
		properties.put(decode(""), deckModel.getHeader().backOfCardFont);
	}
	
	/**
	 * @return Font to display text on the back of flashcard
	 */
	public String getBackFont() {
		return properties.getProperty(decode(""), decode(""));
	}
	
	/** 
	 * Stores the RGB components of the front color.
	 */
	public void setFrontColor(Color c) {			
		properties.put(decode(""), ""+c.getRed());
		properties.put(decode(""), ""+c.getGreen());
		properties.put(decode(""), ""+c.getBlue());
	}
	
	/**
	 * Reads RGB values from settings; If missing, uses default value.
	 */
	public Color getFrontColor() {			
		int r = parse( properties.getProperty(decode(""), 
			""+AppStrings.frontTextColor.getRed()), AppStrings.frontTextColor.getRed() );
		
		int g = parse( properties.getProperty(decode(""), 
			""+AppStrings.frontTextColor.getGreen()), AppStrings.frontTextColor.getGreen() );
			
		int b = parse( properties.getProperty(decode(""), 
			""+AppStrings.frontTextColor.getBlue()), AppStrings.frontTextColor.getBlue() );
	
		return new Color(r, g, b);
	}
	
	/** 
	 * Stores the RGB components of the back color.
	 */
	public void setBackColor(Color c) {			
		properties.put(decode(""), ""+c.getRed());
		properties.put(decode(""), ""+c.getGreen());
		properties.put(decode(""), ""+c.getBlue());
	}
	
	/**
	 * Reads RGB values from settings; If missing, uses default value.
	 */
	public Color getBackColor() {			
		int r = parse( properties.getProperty(decode(""),          
				""+AppStrings.backTextColor.getRed()), AppStrings.backTextColor.getRed() );
		
		int g = parse( properties.getProperty(decode(""), 
				""+AppStrings.backTextColor.getGreen()), AppStrings.backTextColor.getGreen() );
		
		int b = parse( properties.getProperty(decode(""),         
				""+AppStrings.backTextColor.getBlue()), AppStrings.backTextColor.getBlue() );
		
		return new Color(r, g, b);
	}

	/**
	 * @return Font size of the cards.
	 */
	public int getFontSize() {
		return parse( 
				properties.getProperty(decode(""), decode("")), deckModel.getHeader().fontSize );  
	}
	
	/** 
	 * @param n Font size of the cards.
	 */
	public void setFontSize(int n) {
		properties.put(decode(""),""+n);
	}
	
	
	/**
	 * @return Alignment of the front of the cards.
	 */
	public int getFrontAlignment() {
		return parse(properties.getProperty(decode(""), ""), deckModel.getHeader().frontOfCardAlignment);
	}
	
	/**
	 * @param alignment Alignment of the front of the cards.
	 */
	public void setFrontAlignment(int alignment) {
		properties.put(decode(""), ""+alignment);
	}
	
	/** 
	 * @return Alignment of the back of the cards.
	 * */
	public int getBackAlignment() {
		return parse(properties.getProperty(decode(""),""), deckModel.getHeader().backOfCardAlignment);
	}
	
	/** Stores the alignment of the back of the cards. */ 
	public void setBackAlignment(int alignment) {
		properties.put(decode(""),""+alignment);
	}
	
	
	/**
	 * @return <code>true</code> if the welcome message is shown at start; 
	 * otherwise, <code>false</code>.
	 */
	public boolean isShowWelcome() {
		 return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	 
	/**
	 * Sets whether the welcome message is shown at start.
	 */
	public void setShowWelcome(boolean state) {
		properties.put(decode(""),""+state);
	}

	
	/**
	 * @return <code>true</code> if the toolbar buttons show their labels; 
	 * otherwise, <code>false</code>.
	 */
	public boolean isShowToolbarText() {
		 return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	 
	/**
	 * Sets whether the toolbar buttons show their labels.
	 */
	public void setShowToolbarText(boolean state) {
		properties.put(decode(""),""+state);
	}
	
	
	/**
	 * Sets the directory that decks are opened from and saved to.
	 * @param s Directory of the decks.
	 */
	public void setDataDirectory(String s) {
		properties.put(decode(""), s);
	}
	
	/**
	 * @return Directory of the decks.
	 */
	public String getDataDirectory() {
		return properties.getProperty(decode(""),
				System.getProperties().getProperty(decode(""), "") );
	}
	
	/**
	 * Sets the character set useful for saving files in foreign languages.
	 */
	public void setCharset(String s) {
		properties.put(decode(""), s);
	}
	
	/**
	 * @return Charset that may contain special characters used in other languages.
	 */
	public String getCharset() {
		return properties.getProperty(decode(""),
				  (System.getProperties().getProperty(decode(""), "")) );
	}
	
	
	/**
	 * @param index Index of the tip shown next.
	 */
	public void setTipIndex(int index) {
		properties.put(decode(""), ""+index);
	}
	
	/**
	 * @return Index of the tip shown next.
	 */
	public int getTipIndex() {
		return parse(properties.getProperty(decode(""), ""), 0);
	}
	

	/**
	 * @return whether progress for newly-completed flashcard decks 
	 * should be displayed.
	 */
	public boolean isShowProgress() {
		 return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	
	public void setShowProgress(boolean b) {
		properties.put(decode(""), ""+b);
	}
	
	/**
	 * Number of changes after which the deck is saved to the backup file.
	 */
	public void setAutoSaveInterval(int n) {
		properties.put(decode(""), ""+n);
	}
	
	/**
	 * @return Number of changes after which the deck is saved to the backup file.
	 */
	public int getAutoSaveInterval() {
		 return parse(
				properties.getProperty(decode(""), decode("")), deckModel.getAutoSaveInterval() );
	}
	
	/** Reads a number; a value hidden or stored under a shared key that is no number gives the fallback. */
	private static int parse(String value, int fallback) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 73;
				break;
			case 1:
				key = 65;
				break;
			case 2:
				key = 28;
				break;
			case 3:
				key = 6;
				break;
			default:
				key = 42;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars);
	}
}
