/*
 * Builds the Room database behind the card and category DAOs. createOpenHelper opens the SQLite
 * file "autistic_app_database" with DatabaseCallback as the open-helper delegate, and
 * createInvalidationTracker watches the cards and categories tables. cardDao and categoryDao each
 * build their DAO on first use and reuse it afterwards. DatabaseCallback reaches the protected
 * RoomDatabase state through attach, initInvalidationTracker and callbacks.
 */
package com.example.autisticapp.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import callback.DatabaseCallback;

import dao.CardDao;
import dao.CardDao_Impl;
import dao.CategoryDao;
import dao.CategoryDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation whose DAOs are created lazily, at most one of each per database
 * instance.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * cardDao writes this only while holding the instance lock; volatile lets cardDao's unlocked
     * first check see a fully built DAO.
     */
    public volatile CardDao cardDaoInstance;

    public volatile CategoryDao categoryDaoInstance;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so the trailing names are the
        // only tables whose changes are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "cards", "categories");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // IDENTITY_HASH is passed as both the identity hash and the legacy hash, which
        // RoomOpenHelper compares with the hash stored in the file when it opens it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseCallback(this, 10), DatabaseCallback.IDENTITY_HASH, DatabaseCallback.IDENTITY_HASH);
        Context context = config.context;
        // Renaming this file makes the helper open a different, new database file instead of the
        // existing one.
        return new FrameworkSQLiteOpenHelper(context, "autistic_app_database", openHelper);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The empty lists record that neither DAO needs a type converter.
        hashMap.put(CardDao.class, Collections.EMPTY_LIST);
        hashMap.put(CategoryDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Unless the builder allowed main-thread queries, this throws when called on the main
        // thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back, so neither table is left half cleared.
            db.execSQL("DELETE FROM `categories`");
            db.execSQL("DELETE FROM `cards`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    // callback.DatabaseCallback, the open-helper delegate, reaches the protected RoomDatabase state
    // through these three.
    public final void attach(SupportSQLiteDatabase db) {
        this.mDatabase = db;
    }

    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public final List<? extends RoomDatabase.Callback> callbacks() {
        return this.mCallbacks;
    }

    @Override
    public final CardDao cardDao() {
        CardDao cardDao;
        // Double-checked locking. The volatile read lets later calls skip the lock. The second
        // check under the lock stops two threads each creating a CardDao.
        if (this.cardDaoInstance != null) {
            return this.cardDaoInstance;
        }
        synchronized (this) {
            if (this.cardDaoInstance == null) {
                this.cardDaoInstance = new CardDao_Impl(this);
            }
            cardDao = this.cardDaoInstance;
        }
        return cardDao;
    }

    @Override
    public final CategoryDao categoryDao() {
        CategoryDao categoryDao;
        // Same double-checked pattern as cardDao, guarded by the same lock.
        if (this.categoryDaoInstance != null) {
            return this.categoryDaoInstance;
        }
        synchronized (this) {
            if (this.categoryDaoInstance == null) {
                this.categoryDaoInstance = new CategoryDao_Impl(this);
            }
            categoryDao = this.categoryDaoInstance;
        }
        return categoryDao;
    }
}
