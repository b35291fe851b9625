/*
 * Reads and writes Parcel data in blocks. Each block starts with an int size, measured from the
 * start of the size field, and an int key. startBlock() writes a header and backfills the size of
 * the previous block. seekToKey() jumps from header to header until it finds the key, leaving the
 * parcel at that block's payload. copy() then returns a child reader limited to that block.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/** 基于 Android Parcel 的分块读写，每块以长度和键开头 */
public final class ParcelBlockWriter extends BlockWriterBase {
    public final int dataEnd;
    public final int dataStart;
    public int position;
    public final Parcel parcel;
    public final String indent;

    public ParcelBlockWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntCounter(0), new IntCounter(0), new IntCounter(0));
    }

    public ParcelBlockWriter(Parcel parcel, int dataStart, int dataEnd, String indent, IntCounter intCounter, IntCounter intCounter2, IntCounter intCounter3) {
        super(intCounter, intCounter2, intCounter3);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.position = dataStart;
        this.indent = indent;
    }

    /**
     * Maps each started key to the parcel position of its size field; starting a key again
     * overwrites its entry.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the last block started, or -1 before the first one.
     */
    public int blockStart = -1;

    @Override
    public final ParcelBlockWriter copy() {
        // Starts at the current parcel position, which after a successful seekToKey is the payload
        // just after the header.
        int dataSize = parcel.dataPosition();
        int end = position;
        if (end == dataStart) {
            // If no block has been read yet, the child covers the whole remaining range; it shares
            // the three counters and adds two spaces of indent.
            end = dataEnd;
        }
        Parcel parcel2 = parcel;
        String str = TextFormat.appendToString(new StringBuilder(), indent, "  ");
        return new ParcelBlockWriter(parcel2, dataSize, end, str, tagCounter, sizeCounter, totalCounter);
    }

    /**
     * Key of the block last read; starts at -1.
     */
    public int currentValue = -1;

    @Override
    public final boolean seekToKey(int key) {
        while (true) {
            int pos = position;
            int current = currentValue;
            if (pos >= dataEnd) {
                // At the end of the data, only the block just read can still match.
                return current == key;
            }
            if (current == key) {
                return true;
            }
            // 键按字符串顺序排列，已越过目标即不存在
            int cmp = String.valueOf(current).compareTo(String.valueOf(key));
            // For example, the key 10 sorts before 2 because "10" < "2"; the initial "-1" sorts
            // before any non-negative key.
            if (cmp > 0) {
                return false;
            }
            int blockPos = position;
            Parcel parcel2 = parcel;
            parcel2.setDataPosition(blockPos);
            int blockSize = parcel2.readInt();
            currentValue = parcel2.readInt();
            // The size includes the 8-byte header, so adding it to the block start lands on the
            // next header.
            position = blockPos + blockSize;
        }
    }

    @Override
    public final void startBlock(int key) {
        int startPos = blockStart;
        SparseIntArray map = this.offsets;
        Parcel parcel2 = parcel;
        if (startPos >= 0) {
            // 回填上一块的长度
            int sizePos = map.get(startPos);
            int dataSize = parcel2.dataPosition();
            parcel2.setDataPosition(sizePos);
            // Example: the header is written at 100 and 12 payload bytes follow, so the position
            // is 120 and the size stored is 20.
            parcel2.writeInt(dataSize - sizePos);
            parcel2.setDataPosition(dataSize);
        }
        blockStart = key;
        map.put(key, parcel2.dataPosition());
        // The zero is a placeholder until the next startBlock() fills in the size.
        parcel2.writeInt(0);
        parcel2.writeInt(key);
    }
}
