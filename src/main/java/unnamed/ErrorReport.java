/*
 * One error record waiting for the outbox: the log level, where it came from (a log line or a
 * crash), the tag and message, the throwable if any, the thread, when it happened in wall-clock
 * and process-uptime milliseconds, how many times the line repeated, and the recent log lines that
 * preceded it. ErrorReportManager turns it into the JSON record it stores and uploads.
 */
package unnamed;

public final class ErrorReport {
    public final String level;
    public final String source;
    public final String tag;
    public final String message;
    public final Throwable throwable;
    public final String thread;
    public final long occurredAt;
    public final long processUptimeMs;
    public final int repeatCount;
    // May be null or blank; the outbox record then leaves recentLogs out.
    public final String recentLogs;

    public ErrorReport(String level, String source, String tag, String message, Throwable throwable, String thread,
                       long occurredAt, long processUptimeMs, int repeatCount, String recentLogs) {
        this.level = level;
        this.source = source;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        this.thread = thread;
        this.occurredAt = occurredAt;
        this.processUptimeMs = processUptimeMs;
        this.repeatCount = repeatCount;
        this.recentLogs = recentLogs;
    }

    @Override
    public String toString() {
        return "ErrorReport(level=" + this.level + ", source=" + this.source + ", tag=" + this.tag + ", message=" + this.message
                + ", thread=" + this.thread + ", occurredAt=" + this.occurredAt + ", repeatCount=" + this.repeatCount + ")";
    }
}
