/*
 * The handler of the platform's "notice" message (moved verbatim out of MultiTypeConverter, its
 * kind 28): the pushed notice (NoticeStore.parse) replaces an earlier copy with the same id and
 * goes to the end of NoticeStore.notices, which is saved; a message that is not a notice is
 * logged and dropped. The telematics start registers it in BundleFactory.handlers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** 平台下发的应用通知：并入通知面板。 */
public final class NoticeHandler implements Transformer {
    @Override
    public final Object transform(Object obj) {
                    String message = (String) obj;
                    MutableState notices = NoticeStore.notices;
                    RemoteNotice notice = NoticeStore.parse(message);
                    if (notice == null) {
                        AppLogger.log("W", "\u8fdc\u7a0b\u901a\u77e5",
                                "\u5e94\u7528\u901a\u77e5\u89e3\u6790\u5931\u8d25\uff0c\u5df2\u5ffd\u7565", null);
                    } else {
                        long noticeId = notice.noticeId;
                        // Rebuilds the list instead of editing it in place, so observers of
                        // notices get a new list object.
                        Iterable current = (Iterable) notices.getValue();
                        ArrayList kept = new ArrayList<>();
                        // drop an earlier copy of the same notice before appending the new one
                        for (Object item : current) {
                            if (((RemoteNotice) item).noticeId == noticeId) {
                                continue;
                            }
                            kept.add(item);
                        }
                        // The new notice goes at the end; with ids [3, 5] and an incoming 3, the
                        // result is [5, 3].
                        List updated = CollectionsKt.plus(kept, notice);
                        notices.setValue(updated);
                        // The merged list is saved right after it is published, so what is stored
                        // matches what observers see.
                        NoticeStore.save(updated);
                        int size = updated.size();
                        AppLogger.log("I", "\u8fdc\u7a0b\u901a\u77e5", new StringBuilder("\u6536\u5230\u5e94\u7528\u901a\u77e5 noticeId=").append(noticeId)
                                .append("\uff08\u901a\u77e5\u9762\u677f ").append(size)
                                + " \u6761\u5f85\u5904\u7406\uff09", null);
                    }
                    return Unit.INSTANCE;
    }
}
