/*
 * Formats a storage entry as "label: used/total MB", the text of the storage summary that
 * SystemStatus logs when the volumes change. Moved out of MultiTypeConverter kind 25.
 */
package unnamed;

public final class PartitionUsageText implements Transformer {
    @Override
    public final String transform(Object obj) {
        PartitionUsage usage = (PartitionUsage) obj;
        String name = usage.label;
        long used = usage.usedMb;
        // The builder already holds "name: used/", and the total and the " MB" suffix
        // are appended last.
        return new StringBuilder().append(name).append(": ").append(used).append("/").append(usage.totalMb).append(" MB").toString();
    }
}
