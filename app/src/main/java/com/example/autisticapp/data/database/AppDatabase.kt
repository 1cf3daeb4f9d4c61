package com.example.autisticapp.data.database

import androidx.room.Database
import androidx.room.Room
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import dao.CardDao
import dao.CategoryDao
import q1.q_2

@Database(
    entities = [CategoryEntity::class, CardEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : q_2() {
    abstract fun categoryDao(): CategoryDao
    abstract fun cardDao(): CardDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: android.content.Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
