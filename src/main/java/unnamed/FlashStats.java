/*
 * Timings of one lamp flash session, filled in by LampFlashController as the session runs: the
 * snapshot read, the low-beam retry, the outer lamp write and the wait after it, each fog on and
 * off write (count, total and slowest), the restore steps, and how many writes counted as stuck.
 * describe turns them into one log line.
 */
package unnamed;

public final class FlashStats {
    public long snapshotMs;
    public long lowBeamReadMs;
    public long writeMs;
    public long awaitMs;
    public int onCount;
    public long onTotalMs;
    public long onMaxMs;
    public int offCount;
    public long offTotalMs;
    public long offMaxMs;
    public int stuckCount;
    public long fogRestoreMs;
    /** -1 when the outer lamp switch was not restored. */
    public long outLampRestoreMs;
    public long restoreMs;

    public final String describe(long sessionId, long totalMs) {
        StringBuilder sb = new StringBuilder("爆闪会话 #").append(sessionId).append(" 耗时：总 ").append(totalMs)
                .append("ms；快照 ").append(snapshotMs).append("ms");
        if (lowBeamReadMs > 0L) {
            sb.append("，近光重读 ").append(lowBeamReadMs).append("ms");
        }
        if (writeMs > 0L) {
            sb.append("，置大灯 ").append(writeMs).append("ms + 等待 ").append(awaitMs).append("ms");
        }
        sb.append("；亮 ").append(onCount).append(" 次");
        if (onCount > 0) {
            sb.append("（均 ").append(onTotalMs / onCount).append("ms / 最长 ").append(onMaxMs).append("ms）");
        }
        sb.append("，灭 ").append(offCount).append(" 次");
        if (offCount > 0) {
            sb.append("（均 ").append(offTotalMs / offCount).append("ms / 最长 ").append(offMaxMs).append("ms）");
        }
        sb.append("；恢复 ").append(restoreMs).append("ms（雾灯 ").append(fogRestoreMs).append("ms");
        if (outLampRestoreMs >= 0L) {
            sb.append("，总档 ").append(outLampRestoreMs).append("ms");
        }
        sb.append("）");
        if (stuckCount > 0) {
            sb.append("；写入卡住 ").append(stuckCount).append(" 次");
        }
        return sb.toString();
    }
}
