import java.awt.GraphicsEnvironment;

/** Checks that the program can run here and whether it is registered. */
class EnvironmentCheck {
	/** @return whether a screen is available for the Swing windows. */
	static boolean checkEnvironment() {
		return !GraphicsEnvironment.isHeadless();
	}

	/** @return whether a valid registration key is stored. */
	static boolean checkTestVersion() {
		return new RegistrationManager().loadStoredKey();
	}
}
