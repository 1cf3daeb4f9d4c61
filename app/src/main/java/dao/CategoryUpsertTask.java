package dao;

import com.example.autisticapp.data.entity.CategoryEntity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * mode 0 upserts, 1 deletes, and any other value updates the category. All three run between
 * database beginTransaction() and endTransaction().
 */
public final class CategoryUpsertTask implements Callable {
   public final CategoryEntity category;
   public final CategoryDao_Impl dao;
   public final int mode;

   public CategoryUpsertTask(CategoryDao_Impl dao, CategoryEntity category, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.category = category;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            CategoryDao_Impl owner = this.dao;
            RoomDatabase database = owner.database;
            database.beginTransaction();
            Long rowId;
            try {
               UpsertAdapter adapter = owner.upsertAdapter;
               CategoryEntity item = this.category;
               // An existing category is updated in place: OR REPLACE would delete its row first,
               // and ON DELETE CASCADE all of its cards with it.
               if (item.getId() != 0 && owner.updateAdapter.handle(item) > 0) {
                  database.setTransactionSuccessful();
                  return item.getId();
               }
               // Reuses the shared statement when it is free, otherwise compiles a new one
               SupportSQLiteStatement statement = adapter.acquire();
               long inserted;
               try {
                  adapter.bind(statement, item);
                  inserted = statement.executeInsert();
               } finally {
                  // The statement is handed back in finally, even when binding or executing
                  // failed.
                  adapter.release(statement);
               }
               rowId = inserted;
               // setTransactionSuccessful() is reached only when the insert did not throw;
               // endTransaction() runs in every case.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return rowId;
         }
         case 1: {
            CategoryDao_Impl owner = this.dao;
            RoomDatabase database = owner.database;
            database.beginTransaction();
            try {
               owner.deleteAdapter.handle(this.category);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            // Delete and update return Unit. Only the upsert returns a value, the row id: the
            // existing id when updated, otherwise the one executeInsert() gives.
            return Unit.INSTANCE;
         }
         default: {
            CategoryDao_Impl owner = this.dao;
            RoomDatabase database = owner.database;
            database.beginTransaction();
            try {
               owner.updateAdapter.handle(this.category);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
