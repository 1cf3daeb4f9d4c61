package codepoints;

import a0.d_2;

import e1.a_2;
import e1.b_2;
import e1.c_2;

import java.nio.ByteBuffer;

public final class CodepointRecord {
   /**
    * One view per thread, reused by every getTableView call, so a view obtained earlier on the
    * same thread is overwritten by the next call.
    */
   public static final ThreadLocal viewCache = new ThreadLocal();
   public final d_2 table;
   public final int entryIndex;
   public volatile int lastIndex = 0;

   public CodepointRecord(d_2 table, int entryIndex) {
      this.table = table;
      this.entryIndex = entryIndex;
   }

   public final int getCodepoint(int index) {
      c_2 view = this.getTableView();
      int offset = view.a(16);
      // A zero offset means the field is absent, and the codepoint then reads as 0.
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer) view.e;
         int position = offset + view.b;
         // Jumps by the int stored at position, skips the 4-byte count, then steps 4 bytes per
         // element; e.g. 20 stored at 100 puts the count at 120 and element 2 at 132.
         return buffer.getInt(buffer.getInt(position) + position + 4 + index * 4);
      } else {
         return 0;
      }
   }

   // Points a per-thread cached view at this entry's table inside the shared list.
   public final a_2 getTableView() {
      ThreadLocal cache = viewCache;
      a_2 view = (a_2) cache.get();
      if (view == null) {
         view = new a_2();
         cache.set(view);
      }

      c_2 list = (b_2) this.table.a;
      int offset = list.a(6);
      if (offset != 0) {
         int position = offset + list.b;
         // entryIndex selects a 4-byte slot, and that slot holds an offset relative to itself,
         // which the next line follows.
         position = ((ByteBuffer) list.e).getInt(position) + position + 4 + this.entryIndex * 4;
         position += ((ByteBuffer) list.e).getInt(position);
         ByteBuffer buffer = (ByteBuffer) list.e;
         view.e = buffer;
         if (buffer != null) {
            view.b = position;
            // Subtracts the signed int stored at the entry to reach its vtable position.
            int vtable = position - buffer.getInt(position);
            view.c = vtable;
            view.d = ((ByteBuffer) view.e).getShort(vtable);
            return view;
         }

         // With no buffer the view is zeroed rather than left pointing at a previous entry.
         view.b = 0;
         view.c = 0;
         view.d = 0;
      }

      return view;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      c_2 view = this.getTableView();
      int offset = view.a(4);
      int id;
      if (offset != 0) {
         id = ((ByteBuffer) view.e).getInt(offset + view.b);
      } else {
         id = 0;
      }

      builder.append(Integer.toHexString(id));
      builder.append(", codepoints:");
      view = this.getTableView();
      offset = view.a(16);
      int count;
      if (offset != 0) {
         int position = offset + view.b;
         // Same relative jump as getCodepoint but without the +4, so this reads the leading count;
         // an absent field gives 0 and prints no codepoints.
         position = ((ByteBuffer) view.e).getInt(position) + position;
         count = ((ByteBuffer) view.e).getInt(position);
      } else {
         count = 0;
      }

      for (int i = 0; i < count; ++i) {
         builder.append(Integer.toHexString(this.getCodepoint(i)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
