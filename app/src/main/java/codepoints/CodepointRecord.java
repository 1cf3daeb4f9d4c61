package codepoints;

import androidx.emoji2.text.MetadataRepo;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class CodepointRecord {
   /**
    * One view per thread, reused by every getTableView call, so a view obtained earlier on the
    * same thread is overwritten by the next call.
    */
   public static final ThreadLocal viewCache = new ThreadLocal();
   public final MetadataRepo metadataRepo;
   public final int entryIndex;
   public volatile int hasGlyph = 0;

   public CodepointRecord(MetadataRepo metadataRepo, int entryIndex) {
      this.metadataRepo = metadataRepo;
      this.entryIndex = entryIndex;
   }

   public final int getCodepoint(int index) {
      MetadataItem view = this.getTableView();
      // An absent field reads as 0.
      return view.codepoints(index);
   }

   // Points a per-thread cached view at this entry's table inside the shared list.
   public final MetadataItem getTableView() {
      ThreadLocal cache = viewCache;
      MetadataItem view = (MetadataItem) cache.get();
      if (view == null) {
         view = new MetadataItem();
         cache.set(view);
      }

      // With no list the view is left as it was; with no buffer it is zeroed.
      this.metadataRepo.getMetadataList().list(view, this.entryIndex);
      return view;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      MetadataItem view = this.getTableView();
      int id = view.id();

      builder.append(Integer.toHexString(id));
      builder.append(", codepoints:");
      view = this.getTableView();
      // An absent field gives 0 and prints no codepoints.
      int count = view.codepointsLength();

      for (int i = 0; i < count; ++i) {
         builder.append(Integer.toHexString(this.getCodepoint(i)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
