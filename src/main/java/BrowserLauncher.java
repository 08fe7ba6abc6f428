import java.io.IOException;

/**
 * Runs a command built from the given argument, falling back through several
 * command prefixes until one can be started.
 */

class BrowserLauncher {
	
	BrowserLauncher(String s) {
		
		try {
			Runtime.getRuntime().exec(decode("")+s);
			return;
		}
		
		catch (IOException | IllegalArgumentException ioe) {
			// try the next command
		}
		
		try {
			Runtime.getRuntime().exec(decode("")+s);
			return;
		}
		
		catch (IOException | IllegalArgumentException ioe) {
			// try the next command
		}
		
		try {
			Runtime.getRuntime().exec(decode("")+s);
			return;
		}
		
		catch (IOException | IllegalArgumentException ioe) {
			// try the next command
		}
		
		try {
			Runtime.getRuntime().exec(decode("")+s);
			return;
		}
		
		catch (IOException | IllegalArgumentException ioe) {
			System.out.println(decode(""));
		}
	} // end constructor
	
	/** Decodes a string literal hidden by a rotating XOR key. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
			case 0:
				key = 115;
				break;
			case 1:
				key = 27;
				break;
			case 2:
				key = 53;
				break;
			case 3:
				key = 65;
				break;
			default:
				key = 124;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars);
	}
	
} // end BrowserLauncher class
