/*
 * Encodes a set of elements as a tagged, length-prefixed group and caches the content length in
 * cachedSize. The final mode picks the element form. Mode 0, set only by the boolean constructor,
 * writes each element in canonical form through a data output. Every other constructor sets mode
 * 1, which writes definite forms through a fast output. computeSize and writeTo use the same size
 * helper for a given mode, and a negative cachedSize means the length has not been computed yet.
 */
package unnamed;

import java.io.IOException;

public final class GroupSerializer extends EncodedSet {
    /**
     * Shared by both size helpers and by writeTo; because mode is final, an instance only ever
     * fills it from one element form.
     */
    public int cachedSize;
    public final byte mode;

    @Override
    public final void writeTo(final Wrapper writer, final boolean value) throws IOException {
        final byte mode = this.mode;
        final Encodable[] items = this.elements;
        switch (mode) {
            default: {
                writer.writeIdentifier(49, value);
                final DefiniteOutput fastOutput = writer.createFastOutput();
                final int length = items.length;
                // For at most 16 elements with no cached length, each element is converted once,
                // its size is added to the total and the total is cached. The converted copies are
                // then reused for writing, so no element is converted twice. Larger groups, or a
                // length that is already cached, go through the size helper and convert each
                // element again while writing.
                if (this.cachedSize < 0 && length <= 16) {
                    final EncodedPrimitive[] array = new EncodedPrimitive[length];
                    int cachedSize = 0;
                    for (int i = 0; i < length; ++i) {
                        array[i] = items[i].toPrimitive().toDefiniteForm();
                        cachedSize += array[i].computeSize(true);
                    }
                    this.cachedSize = cachedSize;
                    writer.writeVarint(cachedSize);
                    for (int j = 0; j < length; ++j) {
                        fastOutput.writePrimitive(array[j]);
                    }
                    return;
                }
                writer.writeVarint(this.computeAltFieldSize());
                for (int k = 0; k < length; ++k) {
                    fastOutput.writePrimitive(items[k].toPrimitive());
                }
                return;
            }

            case 0: {
                writer.writeIdentifier(49, value);
                final CanonicalOutput dataOutput = writer.createDataOutput();
                final int length2 = items.length;
                if (this.cachedSize < 0 && length2 <= 16) {
                    final EncodedPrimitive[] array2 = new EncodedPrimitive[length2];
                    int cachedSize2 = 0;
                    for (int l = 0; l < length2; ++l) {
                        array2[l] = items[l].toPrimitive().toCanonicalForm();
                        cachedSize2 += array2[l].computeSize(true);
                    }
                    this.cachedSize = cachedSize2;
                    writer.writeVarint(cachedSize2);
                    for (int n = 0; n < length2; ++n) {
                        array2[n].writeTo(dataOutput, true);
                    }
                    return;
                }
                writer.writeVarint(this.computeFieldSize());
                for (int n2 = 0; n2 < length2; ++n2) {
                    items[n2].toPrimitive().toCanonicalForm().writeTo(dataOutput, true);
                }
            }
        }
    }

    @Override
    public final int computeSize(final boolean value) {
        switch (this.mode) {
            default: {
                return Wrapper.sizeOfTaggedVarint(this.computeAltFieldSize(), value);
            }

            case 0: {
                return Wrapper.sizeOfTaggedVarint(this.computeFieldSize(), value);
            }
        }
    }

    @Override
    public EncodedPrimitive toCanonicalForm() {
        switch (this.mode) {
            default: {
                return super.toCanonicalForm();
            }

            case 0: {
                // When sortedElements is present, the instance is returned as its own canonical
                // form; otherwise the superclass builds one.
                if (this.sortedElements == null) {
                    return super.toCanonicalForm();
                }
                return this;
            }
        }
    }

    @Override
    public final EncodedPrimitive toDefiniteForm() {
        return this;
    }

    public int computeFieldSize() {
        int i = this.cachedSize;
        // The length is computed and cached on the first negative read; e.g. three elements of
        // canonical size 3, 5 and 4 store 12, and later calls return 12 without walking the
        // elements again.
        if (i < 0) {
            i = 0;
            for (final Encodable element : this.elements) {
                i += element.toPrimitive().toCanonicalForm().computeSize(true);
            }
            return this.cachedSize = i;
        }
        return i;
    }

    public int computeAltFieldSize() {
        int i = this.cachedSize;
        if (i < 0) {
            i = 0;
            for (final Encodable element : this.elements) {
                i += element.toPrimitive().toDefiniteForm().computeSize(true);
            }
            return this.cachedSize = i;
        }
        return i;
    }

    public GroupSerializer() {
        super();
        this.mode = 1;
    }

    public GroupSerializer(final EncodableList list) {
        super(list);
        this.mode = 1;
    }

    public GroupSerializer(final boolean value, final Encodable[] array) {
        super(value, array);
        this.mode = 0;
    }

    public GroupSerializer(final Encodable[] array, final Encodable[] array2) {
        super(array, array2);
        this.mode = 1;
    }
}
