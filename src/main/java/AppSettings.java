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
	static final String CARD_COUNT_KEY = "";
	static final String DELAY_KEY = "";
	static final String TIMEOUT_KEY = "";
	static final String SHOW_ANSWER_KEY = "";
	static final String SHOW_HINT_KEY = "";
	static final String LOCALE_KEY = "";
	static final String CHARSET_KEY = "";
	static final String REPEAT_COUNT_KEY = "";
	static final String SHOW_PROGRESS_KEY = "";
	static final String HISTORY_SIZE_KEY = "";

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
			""+AppStrings.foregroundColor.getRed()), AppStrings.foregroundColor.getRed() );
		
		int g = parse( properties.getProperty(decode(""), 
			""+AppStrings.foregroundColor.getGreen()), AppStrings.foregroundColor.getGreen() );
			
		int b = parse( properties.getProperty(decode(""), 
			""+AppStrings.foregroundColor.getBlue()), AppStrings.foregroundColor.getBlue() );
	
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
				""+AppStrings.errorColor.getRed()), AppStrings.errorColor.getRed() );
		
		int g = parse( properties.getProperty(decode(""), 
				""+AppStrings.errorColor.getGreen()), AppStrings.errorColor.getGreen() );
		
		int b = parse( properties.getProperty(decode(""),         
				""+AppStrings.errorColor.getBlue()), AppStrings.errorColor.getBlue() );
		
		return new Color(r, g, b);
	}

	/**
	 * @return Maximum number of flashcards to display.
	 */
	public int getCardCount() {
		return parse( 
				properties.getProperty(decode(""), decode("")), deckModel.getHeader().fontSize );  
	}
	
	/** 
	 * @param n Maximum number of flashcards to display.
	 */
	public void setCardCount(int n) {
		properties.put(decode(""),""+n);
	}
	
	
	/**
	 * Delay value used in flip animations.
	 * @return the delay in milliseconds.
	 */
	public int getDelay() {
		return parse(properties.getProperty(decode(""), ""), deckModel.getHeader().frontOfCardAlignment);
	}
	
	/**
	 * Delay value used in flip animations.
	 * @param millis the delay in milliseconds.
	 */
	public void setDelay(int millis) {
		properties.put(decode(""), ""+millis);
	}
	
	/** 
	 * Timeout before the answer may be provided on the test screen 
	 * @return the delay in milliseconds.
	 * */
	public int getTimeout() {
		return parse(properties.getProperty(decode(""),""), deckModel.getHeader().backOfCardAlignment);
	}
	
	/** Timeout before the answer may be provided on the test screen. */ 
	public void setTimeout(int millis) {
		properties.put(decode(""),""+millis);
	}
	
	
	/**
	 * @return <code>true</code> if answer should be shown in the test window; 
	 * otherwise, <code>false</code>.
	 */
	public boolean isShowAnswer() {
		 return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	 
	/**
	 * Sets whether the answer is shown in the test window.
	 */
	public void setShowAnswer(boolean state) {
		properties.put(decode(""),""+state);
	}

	
	/**
	 * @return <code>true</code> if hint should be shown in the test window; 
	 * otherwise, <code>false</code>.
	 */
	public boolean isShowHint() {
		 return (Boolean.valueOf(properties.getProperty(decode(""), decode("")))).booleanValue();
	}
	 
	/**
	 * Sets whether the hint is shown in the test window.
	 */
	public void setShowHint(boolean state) {
		properties.put(decode(""),""+state);
	}
	
	
	/**
	 * Sets language for application
	 * @param s Language for the application to use.
	 */
	public void setLocale(String s) {
		properties.put(decode(""), s);
	}
	
	/**
	 * @return Language that application should use.
	 */
	public String getLocale() {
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
	 * @param repeats Number of times a card must be answered
	 * successfully before it is no longer tested.
	 */
	public void setRepeatCount(int repeats) {
		properties.put(decode(""), ""+repeats);
	}
	
	/**
	 * @return Number of times a card must be answered
	 * successfully before it is no longer tested.
	 */
	public int getRepeatCount() {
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
	 * Number of previously-viewed decks the user may quickly access via file
	 * menu.
	 */
	public void setHistorySize(int n) {
		properties.put(decode(""), ""+n);
	}
	
	/**
	 * @return Number of previously-viewed decks the user may quickly access via file
	 * menu.
	 */
	public int getHistorySize() {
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
