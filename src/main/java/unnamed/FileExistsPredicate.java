/*
 * Tests an argument against a fixed directory, with kind choosing the test: kind 0 treats the
 * argument as a String name and checks new File(directory, name).isFile(), and any other kind
 * treats it as a FileEntry and tests whether its file is that file (TimelineStore drops the entry of a
 * slice it re-adds).
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileExistsPredicate implements Function1 {
    public final byte kind;
    public final File directory;

    public FileExistsPredicate(File file, byte kind) {
        this.kind = kind;
        this.directory = file;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        File file = this.directory;
        switch (b) {
            case 0:
                String str = (String) obj;
                return new File(file, str).isFile();
            default:
                FileEntry fileEntry = (FileEntry) obj;
                fileEntry.getClass();
                return Intrinsics.areEqual(fileEntry.file, file);
        }
    }
}
