package dao;

import android.database.Cursor;

import com.example.autisticapp.data.entity.CardEntity;
import com.example.autisticapp.data.entity.CategoryEntity;

import j3.y_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q1.q_2;
import q1.s;

import u1.j_2;

/**
 * owner is a CardDao and argument a CardEntity for modes 0-2; for any other mode they are a
 * CategoryDao and a query.
 */
public final class DaoTask implements Callable {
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
            CardDao dao = (CardDao) this.owner;
            q_2 database = dao.database;
            // l() is reached only when the write finishes without throwing, while i() always runs,
            // so a failed write reaches i() without l().
            database.b();
            Long rowId;
            try {
               UpsertAdapter adapter = dao.upsertAdapter;
               CardEntity card = (CardEntity) this.argument;
               adapter.a.a();
               // Reuses the shared statement when it is free, otherwise compiles a new one
               j_2 statement;
               // compareAndSet claims the shared statement only if no other caller holds it.
               if (adapter.b.compareAndSet(false, true)) {
                  statement = (j_2) adapter.c.getValue();
               } else {
                  statement = adapter.a();
               }
               long inserted;
               try {
                  adapter.d(statement, card);
                  inserted = statement.a();
               } finally {
                  // Runs even when binding or executing throws, so the statement is always handed
                  // back to the adapter.
                  adapter.c(statement);
               }
               rowId = inserted;
               database.l();
            } finally {
               database.i();
            }
            return rowId;
         }
         case 1: {
            CardDao dao = (CardDao) this.owner;
            q_2 database = dao.database;
            database.b();
            try {
               dao.deleteAdapter.e((CardEntity) this.argument);
               database.l();
            } finally {
               database.i();
            }
            // Delete and update return y_2.a rather than a row count.
            return y_2.a;
         }
         case 2: {
            CardDao dao = (CardDao) this.owner;
            q_2 database = dao.database;
            database.b();
            try {
               dao.updateAdapter.e((CardEntity) this.argument);
               database.l();
            } finally {
               database.i();
            }
            return y_2.a;
         }
         // Mode 3, or any other unlisted mode, reads all categories; the query's u() is deferred
         // to finalize().
         default: {
            Cursor cursor = ((CategoryDao) this.owner).database.k((s) this.argument);
            ArrayList list;
            try {
               int idColumn = y3.a_2.y(cursor, "id");
               int nameColumn = y3.a_2.y(cursor, "name");
               int imageUriColumn = y3.a_2.y(cursor, "imageUri");
               int orderIndexColumn = y3.a_2.y(cursor, "orderIndex");
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  String name = cursor.getString(nameColumn);
                  String imageUri = cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn);
                  int orderIndex = cursor.getInt(orderIndexColumn);
                  list.add(new CategoryEntity(id, name, imageUri, orderIndex));
               }
            } finally {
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
            ((s) this.argument).u();
            break;
         default:
            super.finalize();
            break;
      }

   }
}
