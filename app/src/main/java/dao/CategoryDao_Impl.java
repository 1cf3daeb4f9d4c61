/*
 * Category data access over Room, shaped like CardDao_Impl. getAllCategories returns a Flow that
 * re-queries when the categories table changes. The two writes wrap the category in a
 * CategoryUpsertTask (mode 0 upsert, 1 delete), which CoroutinesRoom.execute runs in a transaction
 * while the caller suspends.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CategoryEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CategoryDao_Impl implements CategoryDao {
    public final AppDatabase_Impl database;

    public final UpsertAdapter upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;

    public CategoryDao_Impl(AppDatabase_Impl database) {
        this.database = database;

        // These kinds differ from the ones CardDao_Impl passes, which are UpsertAdapter 0 and
        // DeleteUpdateAdapter 0 and 1.
        this.upsertAdapter =
                new UpsertAdapter(database, 1);

        this.deleteAdapter =
                new DeleteUpdateAdapter(database, 2);

        this.updateAdapter =
                new DeleteUpdateAdapter(database, 3);

        new OrderIndexStatement(database, 2);
        new OrderIndexStatement(database, 3);
    }

    public final Flow getAllCategories() {
        // There are no placeholders, hence argument count 0. Categories come back sorted by
        // orderIndex, which AddCategoryCoroutine sets to the current number of categories.
        RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM categories ORDER BY orderIndex",
                        0
                );

        String[] tables = {"categories"};
        // DaoTask mode 3 maps each row to a CategoryEntity and calls the query's release() only when
        // finalized.
        DaoTask task = new DaoTask(3, this, statement);
        return CoroutinesRoom.createFlow(database, false, tables, task);
    }

    public final Object upsertCategory(CategoryEntity category, Continuation continuation) {
        // Mode 0 selects the upsert, and the result is the row id as a Long.
        return CoroutinesRoom.execute(
                database,
                true,
                new CategoryUpsertTask(this, category, 0),
                continuation
        );
    }

    /**
     * Deleting goes through the same task class as the upsert and differs only in its mode, 1.
     */
    public final Object deleteCategory(CategoryEntity category, Continuation continuation) {
        return CoroutinesRoom.execute(
                database,
                true,
                new CategoryUpsertTask(this, category, 1),
                continuation
        );
    }
}
