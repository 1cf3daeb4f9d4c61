package dao;

import android.database.Cursor;

import com.example.autisticapp.data.entity.CardEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q1.q_2;
import q1.s;

/**
 * The mode is fixed at construction and selects both the read done in call() and the cleanup done
 * in finalize().
 */
public final class CardQuery implements Callable {
   public final s query;
   public final CardDao dao;
   public final int mode;

   public CardQuery(CardDao dao, s query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   // Modes 0-2 read a list of cards and release the query in finalize(); other modes read a single card.
   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            Cursor cursor = this.dao.database.k(this.query);
            ArrayList list;
            try {
               int idColumn = y3.a_2.y(cursor, "id");
               int textColumn = y3.a_2.y(cursor, "text");
               int imageUriColumn = y3.a_2.y(cursor, "imageUri");
               int audioUriColumn = y3.a_2.y(cursor, "audioUri");
               int useTtsColumn = y3.a_2.y(cursor, "useTts");
               int categoryIdColumn = y3.a_2.y(cursor, "categoryId");
               int orderIndexColumn = y3.a_2.y(cursor, "orderIndex");
               int isFavoriteColumn = y3.a_2.y(cursor, "isFavorite");
               // Column indexes are looked up by name before the loop, so the SELECT column order
               // does not matter; the list is pre-sized to the row count.
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  String text = cursor.getString(textColumn);
                  // imageUri and audioUri may be NULL and are checked; text is read without a NULL
                  // check.
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  String audioUri = cursor.isNull(audioUriColumn) ? null : cursor.getString(audioUriColumn);
                  // Booleans are stored as integers, and any nonzero value reads as true.
                  boolean useTts = cursor.getInt(useTtsColumn) != 0;
                  long categoryId = cursor.getLong(categoryIdColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                  list.add(new CardEntity(id, text, imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite));
               }
            } finally {
               // Closing in finally releases the cursor even when mapping a row throws.
               cursor.close();
            }
            return list;
         }
         // Same mapping as mode 0.
         case 1: {
            Cursor cursor = this.dao.database.k(this.query);
            ArrayList list;
            try {
               int idColumn = y3.a_2.y(cursor, "id");
               int textColumn = y3.a_2.y(cursor, "text");
               int imageUriColumn = y3.a_2.y(cursor, "imageUri");
               int audioUriColumn = y3.a_2.y(cursor, "audioUri");
               int useTtsColumn = y3.a_2.y(cursor, "useTts");
               int categoryIdColumn = y3.a_2.y(cursor, "categoryId");
               int orderIndexColumn = y3.a_2.y(cursor, "orderIndex");
               int isFavoriteColumn = y3.a_2.y(cursor, "isFavorite");
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  String text = cursor.getString(textColumn);
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  String audioUri = cursor.isNull(audioUriColumn) ? null : cursor.getString(audioUriColumn);
                  boolean useTts = cursor.getInt(useTtsColumn) != 0;
                  long categoryId = cursor.getLong(categoryIdColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                  list.add(new CardEntity(id, text, imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Same mapping as mode 0.
         case 2: {
            Cursor cursor = this.dao.database.k(this.query);
            ArrayList list;
            try {
               int idColumn = y3.a_2.y(cursor, "id");
               int textColumn = y3.a_2.y(cursor, "text");
               int imageUriColumn = y3.a_2.y(cursor, "imageUri");
               int audioUriColumn = y3.a_2.y(cursor, "audioUri");
               int useTtsColumn = y3.a_2.y(cursor, "useTts");
               int categoryIdColumn = y3.a_2.y(cursor, "categoryId");
               int orderIndexColumn = y3.a_2.y(cursor, "orderIndex");
               int isFavoriteColumn = y3.a_2.y(cursor, "isFavorite");
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  String text = cursor.getString(textColumn);
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  String audioUri = cursor.isNull(audioUriColumn) ? null : cursor.getString(audioUriColumn);
                  boolean useTts = cursor.getInt(useTtsColumn) != 0;
                  long categoryId = cursor.getLong(categoryIdColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                  list.add(new CardEntity(id, text, imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Reads at most one row: a card from the first row, or null when the result is empty.
         // Extra rows are ignored.
         default: {
            q_2 database = this.dao.database;
            s query = this.query;
            Cursor cursor = database.k(query);
            Object result;
            try {
               int idColumn = y3.a_2.y(cursor, "id");
               int textColumn = y3.a_2.y(cursor, "text");
               int imageUriColumn = y3.a_2.y(cursor, "imageUri");
               int audioUriColumn = y3.a_2.y(cursor, "audioUri");
               int useTtsColumn = y3.a_2.y(cursor, "useTts");
               int categoryIdColumn = y3.a_2.y(cursor, "categoryId");
               int orderIndexColumn = y3.a_2.y(cursor, "orderIndex");
               int isFavoriteColumn = y3.a_2.y(cursor, "isFavorite");
               boolean found = cursor.moveToFirst();
               String audioUri = null;
               result = null;
               if (found) {
                  long id = cursor.getLong(idColumn);
                  String text = cursor.getString(textColumn);
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  if (!cursor.isNull(audioUriColumn)) {
                     audioUri = cursor.getString(audioUriColumn);
                  }
                  boolean useTts = cursor.getInt(useTtsColumn) != 0;
                  long categoryId = cursor.getLong(categoryIdColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                  result = new CardEntity(id, text, imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite);
               }
            } finally {
               cursor.close();
               // u() runs after the cursor closes, whether or not reading succeeded. The list
               // modes call u() only from finalize().
               query.u();
            }
            return result;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.mode) {
         case 0:
            this.query.u();
            break;
         case 1:
            this.query.u();
            break;
         case 2:
            this.query.u();
            break;
         default:
            super.finalize();
            break;
      }

   }
}
