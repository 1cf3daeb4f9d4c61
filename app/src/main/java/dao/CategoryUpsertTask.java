package dao;

import com.example.autisticapp.data.entity.CategoryEntity;

import j3.y_2;

import java.util.concurrent.Callable;

import q1.q_2;

import u1.j_2;

/**
 * mode 0 upserts, 1 deletes, and any other value updates the category. All three run between
 * database b() and i().
 */
public final class CategoryUpsertTask implements Callable {
   public final CategoryEntity category;
   public final CategoryDao dao;
   public final int mode;

   public CategoryUpsertTask(CategoryDao dao, CategoryEntity category, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.category = category;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            CategoryDao owner = this.dao;
            q_2 database = owner.database;
            database.b();
            Long rowId;
            try {
               UpsertAdapter adapter = owner.upsertAdapter;
               CategoryEntity item = this.category;
               adapter.a.a();
               // Reuses the shared statement when it is free, otherwise compiles a new one
               j_2 statement;
               if (adapter.b.compareAndSet(false, true)) {
                  statement = (j_2) adapter.c.getValue();
               } else {
                  statement = adapter.a();
               }
               long inserted;
               try {
                  adapter.d(statement, item);
                  inserted = statement.a();
               } finally {
                  // The statement is handed back in finally, even when binding or executing
                  // failed.
                  adapter.c(statement);
               }
               rowId = inserted;
               // l() is reached only when the insert did not throw; i() runs in every case.
               database.l();
            } finally {
               database.i();
            }
            return rowId;
         }
         case 1: {
            CategoryDao owner = this.dao;
            q_2 database = owner.database;
            database.b();
            try {
               owner.deleteAdapter.e(this.category);
               database.l();
            } finally {
               database.i();
            }
            // Delete and update return y_2.a. Only the upsert returns a value, the Long from the
            // statement's a().
            return y_2.a;
         }
         default: {
            CategoryDao owner = this.dao;
            q_2 database = owner.database;
            database.b();
            try {
               owner.updateAdapter.e(this.category);
               database.l();
            } finally {
               database.i();
            }
            return y_2.a;
         }
      }
   }
}
