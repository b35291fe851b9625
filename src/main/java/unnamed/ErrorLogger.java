/*
 * Where a timeline store reports what went wrong without stopping (a failed block write, sync,
 * seal, index read, ...): the message and throwable are logged as a warning under the tag 时间线.
 * The first commit had this as PropertyMerger's default case (PropertyMerger((byte) 26)); the body
 * is that case's, moved verbatim.
 */
package unnamed;

public final class ErrorLogger {

    public final void report(Object obj, Object obj2) {
        // (PropertyMerger: any mergeType above 25 or below 0 lands here.) The message and throwable are
        // logged as a warning under a fixed tag.
        String str2 = (String) obj;
        Throwable th = (Throwable) obj2;
        str2.getClass();
        AppLogger.log("W", "\u65f6\u95f4\u7ebf", str2, th);
    }
}
