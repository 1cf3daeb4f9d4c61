/*
 * Runs a prepared Room query on the card DAO's database and turns the rows it returns into
 * CardEntity objects. call() opens a cursor, looks up the eight card columns by name, maps the
 * rows, and closes the cursor in finally. Modes 0, 1 and 2 run identical code and return an
 * ArrayList of every row; any other mode returns the first row's card or null. Because call() and
 * finalize() both switch on the same mode field, each mode releases its query from exactly one
 * place: the single-row mode at the end of call(), the list modes only in finalize().
 */
package dao;

import android.database.Cursor;

import com.example.autisticapp.data.entity.CardEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The mode is fixed at construction and selects both the read done in call() and the cleanup done
 * in finalize().
 */
public final class CardQuery implements Callable {
   /**
    * The query belongs to this task: call() runs it, and either call() or finalize() releases it,
    * depending on the mode.
    */
   public final RoomSQLiteQuery query;
   /**
    * Only the DAO's database field is used here, to open cursors.
    */
   public final CardDao_Impl dao;
   /**
    * Only 0, 1 and 2 are matched explicitly, so every other value, negatives included, takes the
    * single-row path.
    */
   public final int mode;

   public CardQuery(CardDao_Impl dao, RoomSQLiteQuery query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   // Modes 0-2 read a list of cards and release the query in finalize(); other modes read a single card.
   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            // database.query() returns a cursor positioned before the first row. It is opened
            // outside the try, so if it throws there is no cursor to close.
            Cursor cursor = this.dao.database.query(this.query);
            ArrayList list;
            try {
               // Each lookup throws when the result lacks that column. Because the lookups sit
               // inside the try, the cursor is still closed when one fails.
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
               int imageUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
               int audioUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "audioUri");
               int useTtsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTts");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int orderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
               int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               // Column indexes are looked up by name before the loop, so the SELECT column order
               // does not matter; the list is pre-sized to the row count.
               list = new ArrayList(cursor.getCount());
               // moveToNext() steps from before the first row through each row once. A result with
               // no rows gives an empty list rather than null, and a result with 3 rows gives 3
               // cards in cursor order.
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
                  // The arguments must follow the CardEntity constructor order: id, text,
                  // imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite.
                  list.add(new CardEntity(id, text, imageUri, audioUri, useTts, categoryId, orderIndex, isFavorite));
               }
            } finally {
               // Closing in finally releases the cursor even when mapping a row throws.
               cursor.close();
            }
            // The list is returned after the cursor has closed, and it holds only values already
            // read from the rows.
            return list;
         }
         // Same mapping as mode 0.
         case 1: {
            // This case matches mode 0 line for line, including leaving the query unreleased, so
            // the same task can run call() again.
            Cursor cursor = this.dao.database.query(this.query);
            ArrayList list;
            try {
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
               int imageUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
               int audioUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "audioUri");
               int useTtsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTts");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int orderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
               int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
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
            Cursor cursor = this.dao.database.query(this.query);
            ArrayList list;
            try {
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
               int imageUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
               int audioUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "audioUri");
               int useTtsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTts");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int orderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
               int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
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
            RoomDatabase database = this.dao.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = database.query(query);
            Object result;
            try {
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
               int imageUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
               int audioUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "audioUri");
               int useTtsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useTts");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int orderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
               int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               // moveToFirst() returns false on an empty cursor, which leaves result null. With 4
               // rows, only the first is mapped.
               boolean found = cursor.moveToFirst();
               // Starting audioUri at null and assigning it only when the column is not NULL gives
               // the same value as the ternary used for imageUri.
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
               // release() runs after the cursor closes, whether or not reading succeeded. The list
               // modes call release() only from finalize().
               query.release();
            }
            // Null here means no row was found, not a failure. Failures propagate as exceptions
            // after the finally block has closed the cursor and released the query.
            return result;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      // finalize() runs when the garbage collector reclaims the task, at no fixed time, so a
      // list-mode query stays held until then.
      switch (this.mode) {
         case 0:
            this.query.release();
            break;
         case 1:
            this.query.release();
            break;
         case 2:
            this.query.release();
            break;
         default:
            // The single-row mode already released its query in call(), so here it only runs
            // Object.finalize().
            super.finalize();
            break;
      }

   }
}
