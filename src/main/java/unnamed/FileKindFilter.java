/*
 * Filters files for a listing using a kind code fixed at construction. Each code checks whether
 * the entry is a regular file or a directory, or tests its name against a fixed text such as a
 * prefix or an extension. Every code above 10 uses the same default test.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class FileKindFilter implements FileFilter {
    /**
     * This kind code is set once. Codes 0, 1, 5 and 7 accept any regular file, and every value
     * outside 0 to 10 goes to the default branch.
     */
    public final byte type;

    public FileKindFilter(byte b) {
        this.type = b;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.type) {
            case 0:
                return file.isFile();
            case 1:
                return file.isFile();
            case 2:
                String name2 = file.getName();
                return StringsKt.startsWith(name2, "crash-", false) && file.getName().endsWith(".txt");
            case 3:
                return file.isFile() && file.getName().endsWith(".json");
            case 4:
                // Matches plain and rotated log files
                return file.isFile() && (file.getName().endsWith(".log") || StringsKt.contains(file.getName(), ".log.", false));
            case 5:
                return file.isFile();
            case 6:
                // Accepts only a directory that directly holds a regular file named feedback.json.
                // The directory's own name is not checked.
                return file.isDirectory() && new File(file, "feedback.json").isFile();
            case 7:
                return file.isFile();
            case 8:
                String name4 = file.getName();
                return file.isFile() && name4.endsWith(".jpg");
            case 9:
                String name5 = file.getName();
                return file.isFile() && name5.endsWith(".jpg");
            case 10:
                String name6 = file.getName();
                return file.isFile() && name6.endsWith(".png");
            case 11:
                String name7 = file.getName();
                return file.isFile() && name7.endsWith(".png");
            default:
                String name8 = file.getName();
                return StringsKt.startsWith(name8, "thermal_zone", false);
        }
    }
}
