/*
 * Reads one line of a timeline store's index (TimelineStore.loadIndex, kind 27) back into the
 * store's slice list. writeIndex writes a line per slice through ValueMapper kind 4: file name,
 * fromMs, toMs, points, bytes and 1/0 for sealed, tab-separated. A blank or short line, a number
 * that does not parse, or a slice whose file is gone is skipped, so a stale index only loses
 * those entries. The other kinds of the first commit's lambda class are in no file.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LineConsumer implements Function1<String, Unit> {
    public final TimelineStore store;
    public final byte kind;

    public LineConsumer(TimelineStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String line) {
        List<String> parts = StringsKt.split(line, new String[]{"\t"}, false, 0);
        if (parts.size() < 6 || parts.get(0).isEmpty()) {
            return Unit.INSTANCE;
        }
        File file = new File(this.store.directory, parts.get(0));
        Long fromMs = StringsKt.toLongOrNull(parts.get(1));
        Long toMs = StringsKt.toLongOrNull(parts.get(2));
        Long points = StringsKt.toLongOrNull(parts.get(3));
        Long bytes = StringsKt.toLongOrNull(parts.get(4));
        if (fromMs == null || toMs == null || points == null || bytes == null || !file.isFile()) {
            return Unit.INSTANCE;
        }
        this.store.slices.add(new FileEntry(file, fromMs, toMs, points, bytes, "1".equals(parts.get(5))));
        return Unit.INSTANCE;
    }
}
