import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Does an applet host's part for FlashcardTestPanel, which JDK 17 has no
 * viewer for: a frame holding the panel, init() and start(). The deck file,
 * relative to the working directory, is the first argument.
 */
public class TestPanelLauncher {

    public static void main(String[] args) throws MalformedURLException {
        final String deckFile = args.length > 0 ? args[0] : "";
        final URL codeBase = new File(System.getProperty("user.dir")).toURI().toURL();
        FlashcardTestPanel panel = new FlashcardTestPanel();
        panel.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return deckFile; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(panel);
        panel.init();
        panel.start();
        frame.pack();
        frame.setVisible(true);
    }
}
