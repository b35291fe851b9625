/*
 * Immutable value describing one attachment: id, file name, kind, size in bytes and the backing
 * File. Equality, hashing and the text form cover the same five fields. Two instances built from
 * equal data therefore act as one key in hash collections.
 */
package unnamed;

import java.io.File;

public final class FeedbackAttachment {
    public final File file;
    public final String attachmentId;
    public final String fileName;
    public final String kind;
    public final long sizeBytes;

    public FeedbackAttachment(String str, String str2, String str3, long j, File file) {
        this.attachmentId = str;
        this.fileName = str2;
        this.kind = str3;
        this.sizeBytes = j;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackAttachment)) {
            return false;
        }
        FeedbackAttachment feedbackAttachment = (FeedbackAttachment) obj;
        return this.attachmentId.equals(feedbackAttachment.attachmentId) && this.fileName.equals(feedbackAttachment.fileName) && this.kind.equals(feedbackAttachment.kind) && this.sizeBytes == feedbackAttachment.sizeBytes && this.file.equals(feedbackAttachment.file);
    }

    public final int hashCode() {
        // Folds the fields with a multiplier of 31 at each step, in the order attachmentId,
        // fileName, kind, sizeBytes, and then adds the file's hash. Every field equals compares is
        // included, so equal instances hash alike.
        return this.file.hashCode() + (((this.attachmentId.hashCode() * 31 + this.fileName.hashCode()) * 31 + this.kind.hashCode()) * 31 + Long.hashCode(this.sizeBytes)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackAttachment(id=");
        sb.append(this.attachmentId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }
}
