package dao;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CardEntity;

import app.ui.screen.n_2;

import q1.s;

/**
 * The adapter kinds select the SQL: upsert kind 0, delete kind 0 and update kind 1 all target the
 * cards table.
 */
public final class CardDao_Impl implements CardDao {
    public final AppDatabase_Impl database;
    public final UpsertAdapter upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;

    public CardDao_Impl(AppDatabase_Impl db) {
        this.database = db;
        this.upsertAdapter = new UpsertAdapter(db, 0);
        this.deleteAdapter = new DeleteUpdateAdapter(db, 0);
        this.updateAdapter = new DeleteUpdateAdapter(db, 1);
        new OrderIndexStatement(db, 0);
        new OrderIndexStatement(db, 1);
    }

    public final a5.d_2 getAllCards() {
        // Sorted by categoryId first, so cards of one category are adjacent, then by orderIndex
        // within that category.
        s statement = s.s(0, "SELECT * FROM cards ORDER BY categoryId, orderIndex");
        String[] tables = {"cards"};
        CardQuery query = new CardQuery(this, statement, 0);
        n_2 flow = new n_2(this.database, tables, query, null, 3);
        return new a5.d_2(flow);
    }

    public final Object upsertCard(CardEntity card, p3.c_2 continuation) {
        // Mode 0 runs the card upsert and yields the value from a() as a Long.
        DaoTask daoTask = new DaoTask(0, this, card);
        return q1.c_2.a(this.database, daoTask, continuation);
    }
}
