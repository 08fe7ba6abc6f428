import java.awt.Window;

/** Places windows on the screen. */
class DialogUtil {
	/** Centres the window on the screen. */
	static void center(Window window) {
		window.setLocationRelativeTo(null);
	}
}
