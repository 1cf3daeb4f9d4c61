/*
 * Card data access over Room. Each read builds a RoomSQLiteQuery and a CardQuery numbered per
 * method, and returns a Flow from CoroutinesRoom.createFlow that watches the cards table and
 * reruns the query when it changes. Each write wraps the card in a DaoTask whose mode picks the
 * operation: 0 for insert and upsert, 1 for delete, 2 for update. CoroutinesRoom.execute runs that
 * task inside a transaction as a suspending call.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.example.autisticapp.data.database.AppDatabase_Impl;
import com.example.autisticapp.data.entity.CardEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CardDao_Impl implements CardDao {
    public final AppDatabase_Impl database;
    public final UpsertAdapter upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;

    public CardDao_Impl(AppDatabase_Impl db) {
        this.database = db;
        // These adapter kinds share one numbering with CategoryDao_Impl, which passes
        // UpsertAdapter kind 1 and DeleteUpdateAdapter kinds 2 and 3.
        this.upsertAdapter = new UpsertAdapter(db, 0);
        this.deleteAdapter = new DeleteUpdateAdapter(db, 0);
        this.updateAdapter = new DeleteUpdateAdapter(db, 1);
        new OrderIndexStatement(db, 0);
        new OrderIndexStatement(db, 1);
    }

    public final Flow getAllCards() {
        // The 0 passed to acquire is the count of ? placeholders. Rows come sorted by category
        // first, then by position within it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cards ORDER BY categoryId, orderIndex", 0);
        String[] tables = {"cards"};
        CardQuery query = new CardQuery(this, statement, 0);
        return CoroutinesRoom.createFlow(this.database, false, tables, query);
    }

    public final Flow getFavoriteCards() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cards WHERE isFavorite = 1 ORDER BY orderIndex", 0);
        String[] tables = {"cards"};
        CardQuery query = new CardQuery(this, statement, 1);
        return CoroutinesRoom.createFlow(this.database, false, tables, query);
    }

    public final Flow getCardsByCategory(long categoryId) {
        // There is one placeholder: getCardsByCategory(5) binds 5 at index 1, so only rows with
        // categoryId 5 come back, ordered by orderIndex.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cards WHERE categoryId = ? ORDER BY orderIndex", 1);
        statement.bindLong(1, categoryId);
        String[] tables = {"cards"};
        CardQuery query = new CardQuery(this, statement, 2);
        return CoroutinesRoom.createFlow(this.database, false, tables, query);
    }

    public final Object insert(CardEntity card, Continuation continuation) {
        // A new card has id 0, which the upsert's nullif turns into a generated key.
        return CoroutinesRoom.execute(this.database, true, new DaoTask(0, this, card), continuation);
    }

    public final Object update(CardEntity card, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoTask(2, this, card), continuation);
    }

    public final Object upsertCard(CardEntity card, Continuation continuation) {
        // Mode 0 runs the card upsert and yields the row id as a Long.
        return CoroutinesRoom.execute(this.database, true, new DaoTask(0, this, card), continuation);
    }

    public final Object deleteCard(CardEntity card, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoTask(1, this, card), continuation);
    }
}
