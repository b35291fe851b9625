/*
 * Maps a value to one field or one formatted line, chosen by kind; kinds 0 and 2 read
 * RecordEntry.timestamp, kinds 1 and 3 read ValueData.timestamp (the key of the timeline merge),
 * and kind 4 renders a FileEntry.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** 按 kind 取出字段或拼接字段的转换函数 */
public final class ValueMapper implements Transformer {
    public final byte kind;

    public ValueMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                RecordEntry item = (RecordEntry) obj;
                // getClass() acts as a null check; a null input throws NullPointerException here
                // instead of later.
                item.getClass();
                return item.timestamp;
            case 1:
                ValueData entry = (ValueData) obj;
                entry.getClass();
                return entry.timestamp;
            case 2:
                RecordEntry item2 = (RecordEntry) obj;
                item2.getClass();
                return item2.timestamp;
            case 3:
                ValueData entry2 = (ValueData) obj;
                entry2.getClass();
                return entry2.timestamp;
            case 4:
                FileEntry seg = (FileEntry) obj;
                seg.getClass();
                // 制表符分隔的一行
                List list = CollectionsKt.listOf(new String[]{seg.file.getName(), String.valueOf(seg.fromMs), String.valueOf(seg.toMs), String.valueOf(seg.points), String.valueOf(seg.bytes), seg.sealed ? "1" : "0"});
                return CollectionsKt.joinToString(list, "\t", "", "", -1, "...", null);
            default:
                // Any other kind returns the input unchanged; a null input throws
                // NullPointerException (the first commit also cast it to a type that is in no file).
                Object r = obj;
                r.getClass();
                return r;
        }
    }
}
