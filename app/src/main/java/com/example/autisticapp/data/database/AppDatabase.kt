/*
 * Room database over the category and card tables; callers obtain it through getDatabase, which
 * hands construction to DatabaseSeeder.
 */
package com.example.autisticapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.seeding.DatabaseSeeder
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import dao.CardDao
import dao.CategoryDao

/**
 * Room requires raising this version when either entity's schema changes.
 */
@Database(
    entities = [CategoryEntity::class, CardEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun cardDao(): CardDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Returns whatever DatabaseSeeder.getDatabase yields for this context; MainActivity passes
         * applicationContext.
         */
        fun getDatabase(context: android.content.Context): AppDatabase {
            return DatabaseSeeder.getDatabase(context)
        }
    }
}
