import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter {
  String[] extensions;
  String description;

  public ExtensionFileFilter(String ext) {
    this(new String[] { ext }, null);
  }

  public ExtensionFileFilter(String[] exts, String desc) {
    extensions = new String[exts.length];
    for (int i = exts.length - 1; i >= 0; i--) {
      extensions[i] = exts[i].toLowerCase();
    }
    description = desc == null ? (exts[0] + decodeString("")) : desc;
  }

  public boolean accept(java.io.File file) {

    if (file.isDirectory()) {
      return true;
    }
    String path = file.getName().toLowerCase();
    for (int i = extensions.length - 1; i >= 0; i--) {
      if (path.endsWith(extensions[i])) {
        return true;
      }
    }
    return false;
  }

  public String getDescription() {
    return description;
  }
  // XORs each character with a repeating five-value key.
  private static String decodeString(String s) {
    char[] array = s.toCharArray();
    for(int i=0; i<array.length; i++) {
      char a = array[i];

      int c;
      switch (i % 5) {
        case 0:
          c = 102;
          break;

        case 1:
          c = 30;
          break;

        case 2:
          c = 89;
          break;

        case 3:
          c = 45;
          break;

        default:
          c = 118;
          break;
      }
      array[i] = (char)(a ^ c);
    }

    return new String(array);
  }
}
