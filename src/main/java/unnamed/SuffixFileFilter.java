/*
 * Accepts a file only when its name ends with a suffix taken from a TimelineStore. Mode 0 uses
 * openSuffixName and any other mode uses binSuffixName. The suffix is read from the store on each
 * call, so later changes to the store apply to later calls.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * 按 [TimelineStore] 中的后缀过滤文件的 FileFilter。
 */
public final class SuffixFileFilter implements FileFilter {
    /** 0 = name.endsWith(openSuffixName)；其他 = name.endsWith(binSuffixName) */
    public final byte mode;
    public final TimelineStore suffixes;

    public SuffixFileFilter(TimelineStore suffixes, byte mode) {
        super();
        this.mode = mode;
        this.suffixes = suffixes;
    }

    // -> 文件名以指定后缀结尾才通过过滤
    @Override
    public final boolean accept(File pathname) {
        byte mode = this.mode;
        TimelineStore suffixes = this.suffixes;

        switch (mode) {
            case 0:{
                String name = pathname.getName();
                // getClass() works here as a null check: a null name or suffix throws
                // NullPointerException instead of returning false.
                name.getClass();
                String openSuffixName = suffixes.openSuffixName;
                openSuffixName.getClass();
                return name.endsWith(openSuffixName);
            }
            default:{
                String name = pathname.getName();
                name.getClass();
                String binSuffixName = suffixes.binSuffixName;
                binSuffixName.getClass();
                return name.endsWith(binSuffixName);
            }
        }
    }
}
