package com.example.autisticapp.data.database;

import android.content.Context;

import http.i;

import callback.DatabaseCallback;

import dao.CardDao;
import dao.CategoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q1.d_2;
import q1.l_2;

import t1.a_2;

/**
 * Database implementation whose DAOs are created lazily, at most one of each per database
 * instance.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public volatile CardDao cardDaoInstance;

    public volatile CategoryDao categoryDaoInstance;

    @Override
    public final l_2 c() {
        return new l_2(this, new HashMap(0), new HashMap(0), "cards", "categories");
    }

    @Override
    public final a_2 d(d_2 config) {
        i openHelper = new i(config, new DatabaseCallback(this, 10));
        Context context = config.a;
        return new u1.h_2(context, "autistic_app_database", openHelper);
    }

    @Override
    public final List e(Map map) {
        return new ArrayList();
    }

    @Override
    public final Map h() {
        HashMap hashMap = new HashMap();
        hashMap.put(CardDao.class, Collections.EMPTY_LIST);
        hashMap.put(CategoryDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final Set g() {
        return new HashSet();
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
                this.cardDaoInstance = new CardDao(this);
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
                this.categoryDaoInstance = new CategoryDao(this);
            }
            categoryDao = this.categoryDaoInstance;
        }
        return categoryDao;
    }
}
