/*
 * A view of elements offset through offset+length-1 of an Owner, without copying them. get maps
 * index i to offset+i.
 */
package unnamed;

import java.util.List;

public final class SubListView extends AbstractIndexedList {
    public final Owner source;
    public final int length;
    public final int offset;

    public SubListView(Owner owner, int fromIndex, int toIndex) {
        super(0);
        this.source = owner;
        this.offset = fromIndex;
        // Bounds are checked against the owner's size only here, at construction.
        AppHelpers.checkRangeBounds(fromIndex, toIndex, owner.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override // unnamed.AbstractIndexedList
    public final int getSize() {
        return this.length;
    }

    @Override // unnamed.AbstractIndexedList, java.util.List
    public final Object get(int i) {
        AppHelpers.checkIndex(i, this.length);
        return this.source.get(this.offset + i);
    }

    @Override // unnamed.AbstractIndexedList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        AppHelpers.checkRangeBounds(fromIndex, toIndex, this.length);
        Owner owner = this.source;
        int start = this.offset;
        // Nested views point straight at the same owner. For example, a view at offset 2 asked for
        // subList(1, 3) covers owner indexes 3 up to 5.
        return new SubListView(owner, fromIndex + start, start + toIndex);
    }
}
