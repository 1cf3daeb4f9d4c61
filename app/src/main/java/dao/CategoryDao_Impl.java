package dao;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CategoryEntity;

import app.ui.screen.n_2;

import q1.s;

/**
 * Kinds 1, 2 and 3 select the category SQL in the shared adapter classes; the card kinds would
 * write the cards table instead.
 */
public final class CategoryDao_Impl implements CategoryDao {
    public final AppDatabase_Impl database;

    public final UpsertAdapter upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;

    public CategoryDao_Impl(AppDatabase_Impl database) {
        this.database = database;

        this.upsertAdapter =
                new UpsertAdapter(database, 1);

        this.deleteAdapter =
                new DeleteUpdateAdapter(database, 2);

        this.updateAdapter =
                new DeleteUpdateAdapter(database, 3);

        new OrderIndexStatement(database, 2);
        new OrderIndexStatement(database, 3);
    }

    public final a5.d_2 getAllCategories() {
        s statement =
                s.s(
                        0,
                        "SELECT * FROM categories ORDER BY orderIndex"
                );

        String[] tables = {"categories"};
        // DaoTask mode 3 maps each row to a CategoryEntity and calls the query's u() only when
        // finalized.
        DaoTask task = new DaoTask(3, this, statement);
        n_2 flow = new n_2(database, tables, task, null, 3);
        return new a5.d_2(flow);
    }

    public final Object upsertCategory(CategoryEntity category, p3.c_2 continuation) {
        // Mode 0 selects the upsert, and the result is the Long from the insert.
        return q1.c_2.a(
                database,
                new CategoryUpsertTask(this, category, 0),
                continuation
        );
    }
}
