/*
 * Immutable description of one stored recording: path, name, kind, size, creation time and a
 * protection flag. Equality and hashing cover all six fields.
 */
package unnamed;

public final class RecordingFile {
    public final RecordKind category;
    public final long bytes;
    public final long createdAt;
    public final String name;
    public final String path;
    public final boolean protectedFlag;

    /**
     * Parameter order is path, name, category, bytes, createdAt, flag, which differs from the
     * field declaration order.
     */
    public RecordingFile(String str, String str2, RecordKind recordKind, long j, long j2, boolean z) {
        this.path = str;
        this.name = str2;
        this.category = recordKind;
        this.bytes = j;
        this.createdAt = j2;
        this.protectedFlag = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingFile)) {
            return false;
        }
        RecordingFile recordingFile = (RecordingFile) obj;
        // path and name are compared with equals, so this instance needs them non-null. category
        // is compared by reference.
        if (this.path.equals(recordingFile.path) && this.name.equals(recordingFile.name) && this.category == recordingFile.category && this.bytes == recordingFile.bytes && this.createdAt == recordingFile.createdAt && this.protectedFlag == recordingFile.protectedFlag) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.category.hashCode();
        // Starts from 31 times the path hash and folds in name. It then adds the category hash,
        // multiplies by 31, mixes in bytes and then createdAt, and adds the flag's Boolean hash
        // last.
        return Boolean.hashCode(this.protectedFlag) + (((hashCode + (this.path.hashCode() * 31 + this.name.hashCode()) * 31) * 31 + Long.hashCode(this.bytes)) * 31 + Long.hashCode(this.createdAt)) * 31;
    }

    public final String toString() {
        StringBuilder t = new StringBuilder("RecordingFile(path=").append(this.path).append(", name=").append(this.name).append(", category=");
        t.append(this.category);
        t.append(", bytes=");
        t.append(this.bytes);
        t.append(", createdAt=");
        t.append(this.createdAt);
        // The flag is printed under the label protected, not protectedFlag.
        t.append(", protected=");
        t.append(this.protectedFlag);
        t.append(")");
        return t.toString();
    }
}
