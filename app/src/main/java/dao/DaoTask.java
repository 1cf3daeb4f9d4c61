/*
 * Runs one card or category database operation chosen by an integer mode. Modes 0 to 2 write a
 * CardEntity through the CardDao_Impl adapters, each inside its own transaction; mode 0 returns
 * the inserted row id, while 1 and 2 return Unit. Any other mode runs a RoomSQLiteQuery on the
 * CategoryDao_Impl database and maps every row to a CategoryEntity list, and finalize() releases
 * that query only when the mode is exactly 3.
 */
package dao;

import android.database.Cursor;

import com.example.autisticapp.data.entity.CardEntity;
import com.example.autisticapp.data.entity.CategoryEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DaoTask implements Callable {
   /**
    * Holds a CardEntity for modes 0 to 2 and a RoomSQLiteQuery otherwise; owner must be the
    * matching CardDao_Impl or CategoryDao_Impl, or call() fails with ClassCastException.
    */
   public final Object argument;
   public final Object owner;
   public final int mode;

   public DaoTask(int mode, Object owner, Object argument) {
      this.mode = mode;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            CardDao_Impl dao = (CardDao_Impl) this.owner;
            RoomDatabase database = dao.database;
            // setTransactionSuccessful() is reached only when the write finishes without throwing,
            // while endTransaction() always runs, so a failed write rolls back.
            database.beginTransaction();
            Long rowId;
            try {
               UpsertAdapter adapter = dao.upsertAdapter;
               CardEntity card = (CardEntity) this.argument;
               // Reuses the shared statement when it is free, otherwise compiles a new one
               SupportSQLiteStatement statement = adapter.acquire();
               long inserted;
               try {
                  adapter.bind(statement, card);
                  // executeInsert() gives the new row id; the adapter's nullif(?, 0) sends a card
                  // id of 0 as NULL.
                  inserted = statement.executeInsert();
               } finally {
                  // Released in the inner finally, so the shared statement is handed back even
                  // when bind or insert throws.
                  adapter.release(statement);
               }
               rowId = inserted;
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return rowId;
         }
         case 1: {
            CardDao_Impl dao = (CardDao_Impl) this.owner;
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               dao.deleteAdapter.handle((CardEntity) this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            // Delete and update return Unit rather than a row count.
            return Unit.INSTANCE;
         }
         case 2: {
            CardDao_Impl dao = (CardDao_Impl) this.owner;
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               dao.updateAdapter.handle((CardEntity) this.argument);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return Unit.INSTANCE;
         }
         // Mode 3, or any other unlisted mode, reads all categories; the query's release() is deferred
         // to finalize().
         default: {
            Cursor cursor = ((CategoryDao_Impl) this.owner).database.query((RoomSQLiteQuery) this.argument);
            ArrayList list;
            try {
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int imageUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
               int orderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
               // getCount() only sizes the list up front; moveToNext() visits each row once, and
               // an empty result gives an empty list.
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  String name = cursor.getString(nameColumn);
                  // imageUri may be NULL, so it is checked with isNull() before reading; name is
                  // read with no such check.
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  list.add(new CategoryEntity(id, name, imageUri, orderIndex));
               }
            } finally {
               // Closed in finally, so a missing column, which getColumnIndexOrThrow() reports by
               // throwing, does not leave the cursor open.
               cursor.close();
            }
            return list;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.mode) {
         case 3:
            ((RoomSQLiteQuery) this.argument).release();
            break;
         default:
            super.finalize();
            break;
      }

   }
}
