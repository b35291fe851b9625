/*
 * Reads glyph records from a FlatBuffers-style byte buffer. accessTable finds element index of the
 * vector in field slot 6 of buffer.source and points a per-thread GlyphEntry at it; codepointAt
 * and toString read fields through that entry. Every accessTable call rewrites the same thread's
 * GlyphEntry, so a returned entry holds only until the next call on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public final AnimationController buffer;
   public final int index;
   public static final ThreadLocal accessorCache = new ThreadLocal();
   public volatile int cachedIndex = 0;

   public CodepointTable(AnimationController buffer, int index) {
      this.buffer = buffer;
      this.index = index;
   }

   public final int codepointAt(int codepointIndex) {
      FlatTable table = this.accessTable();
      int offset = table.fieldOffset(16);
      if (offset != 0) {
         ByteBuffer data = (ByteBuffer)table.buffer;
         int vectorField = offset + table.position;
         // The int at vectorField is a relative offset to the vector, whose first four bytes hold
         // its length, so elements start 4 bytes further on. For example, vectorField 100 holding
         // 20 puts the length at 120 and element 2 at 132.
         return data.getInt(codepointIndex * 4 + (data.getInt(vectorField) + vectorField + 4));
      }
      return 0;
   }

   public final GlyphEntry accessTable() {
      GlyphEntry entry = (GlyphEntry)accessorCache.get();
      if (entry == null) {
         entry = new GlyphEntry();
         accessorCache.set(entry);
      }

      FlatTable list = (GlyphList)this.buffer.source;
      int offset = list.fieldOffset(6);
      if (offset != 0) {
         int vectorField = offset + list.position;
         int vectorStart = ((ByteBuffer)list.buffer).getInt(vectorField) + vectorField + 4;
         int elementField = this.index * 4 + vectorStart;
         int elementStart = ((ByteBuffer)list.buffer).getInt(elementField) + elementField;
         ByteBuffer data = (ByteBuffer)list.buffer;
         entry.buffer = data;
         if (data != null) {
            entry.position = elementStart;
            // A table starts with a signed offset back to its vtable, and the vtable's first short
            // is its size; both are stored for field lookups.
            int vtable = entry.vtableStart = elementStart - data.getInt(elementStart);
            entry.vtableSize = ((ByteBuffer)entry.buffer).getShort(vtable);
            return entry;
         }
         entry.position = 0;
         entry.vtableStart = 0;
         entry.vtableSize = 0;
      }

      return entry;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatTable table = this.accessTable();
      int idOffset = table.fieldOffset(4);
      int current = 0;
      builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer)table.buffer).getInt(idOffset + table.position) : 0));
      builder.append(", codepoints:");
      FlatTable vectorTable = this.accessTable();
      int vectorOffset = vectorTable.fieldOffset(16);
      int count;
      if (vectorOffset != 0) {
         int vectorField = vectorOffset + vectorTable.position;
         int vectorStart = ((ByteBuffer)vectorTable.buffer).getInt(vectorField) + vectorField;
         // Here the length prefix itself is read, so the +4 used for element access is left out.
         count = ((ByteBuffer)vectorTable.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      for (; current < count; current++) {
         builder.append(Integer.toHexString(this.codepointAt(current)));
         builder.append(" ");
      }
      return builder.toString();
   }
}
