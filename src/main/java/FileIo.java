import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Generic I/O support.
 */
public class FileIo {

    /**
     * Size of buffers to use in copy operations.
     */
    protected static final int bufferSize = 8192;

    /**
     * Disabled constructor.
     */
    private FileIo() {
    }

    /**
     * Copy an existing file.
     */
    public static void copyFile(String fromName, String toName)
            throws FileNotFoundException, IOException {
        BufferedInputStream source_stream = new BufferedInputStream (new FileInputStream(fromName));
        BufferedOutputStream dest_stream = new BufferedOutputStream(new FileOutputStream(toName));

        copyStream(source_stream, dest_stream, true);
    }

    /**
     * Copy an input stream to an output file.
     */
    public static void copyStreamToFile(InputStream sourceStream, String toName)
            throws FileNotFoundException, IOException {
        BufferedInputStream source_stream = new BufferedInputStream (sourceStream);
        BufferedOutputStream dest_stream = new BufferedOutputStream (new FileOutputStream (toName));

        copyStream(source_stream, dest_stream, true);
    }

    /**
     * Copy an input stream to an output stream.
     */
    public static void copyStream(InputStream sourceStream, OutputStream destStream, boolean autoClose)
            throws IOException {
        int c;

        try {
            while(true){
                c = sourceStream.read();
                if (c==-1)
                    break;
                destStream.write(c);

            }
        } finally {
            sourceStream.close();

            if (autoClose)
                destStream.close();
        }
    }

    /**
     * Copy a reader to a writer
     */
    public static void copyReader(Reader sourceStream, Writer destStream, boolean autoClose)
        throws IOException {
            int c;

            while(true){
                c = sourceStream.read();
                if (c==-1)
                    break;
                destStream.write(c);
            }

            sourceStream.close();

            if (autoClose)
                destStream.close();
        }

    /**
     * Print the contents of a file to a printwriter.
     *
     * @param filename  the file name
     * @param dest  the destination
     * @param autoClose if true, automatically close the stream
     */
    public static void printFile(String filename, PrintWriter dest, boolean autoClose)
        throws FileNotFoundException, IOException {
            copyReader(new BufferedReader(new FileReader(filename)),
                dest, autoClose);
        }

    /**
     * Return the first line in a file.
     *
     * @param filename  the file name
     * @return  the first line, or null if the file is empty
     */
    public static String readFirstLine(String filename)
        throws FileNotFoundException, IOException {
            String line = null;
            BufferedReader reader = new BufferedReader (new FileReader (filename));

            line = reader.readLine();
            reader.close();

            return line;
        }

    /**
     * Copy an existing file in chunks.
     */
    public void copyFileChunked(String fromName, String toName)
            throws FileNotFoundException, IOException {
        InputStream inStream = new FileInputStream(fromName);
        OutputStream outStream = new FileOutputStream(toName);

        byte[] buffer = new byte[bufferSize];
        int bytes_read;

        try {
            while(true) {
                bytes_read = inStream.read(buffer);
                if (bytes_read == -1)
                    break;
                outStream.write(buffer, 0, bytes_read);
            }
        } finally {
            inStream.close();
            outStream.close();
        }
    }

    /**
     * Read the entire contents of a reader into a string.
     */
    public static String readAll(Reader reader) throws IOException {
        StringBuffer sb = new StringBuffer();
        char[] buffer = new char[bufferSize];
        int sizeRead;

        while (true) {
            sizeRead = reader.read(buffer);

            if (sizeRead <= 0)
                break;
            sb.append(buffer, 0, sizeRead);
        }

        return sb.toString();
    }

    /**
     * Read the entire contents of a stream into a string.
     */
    public static String readStreamText(InputStream stream) throws IOException {
        return readAll(new InputStreamReader(stream));
    }

    /**
     * Write the entire contents of a string to a file.
     */
    public static void writeFile(String contents, String filename) throws IOException {
        BufferedWriter outStream = new BufferedWriter(new FileWriter(filename));
        outStream.write(contents);
        outStream.flush();
        outStream.close();
    }

    /**
     * Open a file as a buffered reader.
     */
    public static BufferedReader openReader(String filename) throws IOException {
        return new BufferedReader(new FileReader(filename));
    }
}
