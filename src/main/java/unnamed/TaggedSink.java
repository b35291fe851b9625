/*
 * Holds a file name and a tag set bound to a LogWriter, with value equality so that instances can
 * serve as keys or set members.
 */
package unnamed;

import java.util.Set;

public final class TaggedSink {
    public final String fileName;
    public final Set tags;
    public final LogWriter sink;

    public TaggedSink(String fileName, Set tags, LogWriter sink) {
        this.fileName = fileName;
        this.tags = tags;
        this.sink = sink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaggedSink) {
            TaggedSink taggedSink = (TaggedSink) obj;
            // fileName and tags are compared by value but sink by identity. All three fields must
            // be non-null, because equals and hashCode dereference them.
            return this.fileName.equals(taggedSink.fileName) && this.tags.equals(taggedSink.tags) && this.sink == taggedSink.sink;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.sink.hashCode() + ((this.tags.hashCode() + (this.fileName.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "TaggedSink(fileName=" + this.fileName + ", tags=" + this.tags + ", sink=" + this.sink + ")";
    }
}
