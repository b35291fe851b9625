/*
 * Keeps the first ScanRequest fixed in initial, while current can be reassigned.
 */
package unnamed;

public final class ValueHolder4 {
    public final ScanRequest initial;
    public ScanRequest current;

    public ValueHolder4(ScanRequest scanRequest) {
        this.initial = scanRequest;
        this.current = scanRequest;
    }
}
