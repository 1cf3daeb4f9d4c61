/*
 * Writes all categories and cards, plus the language and pin preferences, as JSON to a
 * caller-chosen Uri, and reads such a document back. Both functions run on Dispatchers.IO, catch
 * every Exception, print its stack trace and report success as a Boolean. createBackup copies
 * entities into the Serializable classes below. restoreBackup maps them back and replaces every
 * card and category in one Room transaction. After that it overwrites the two preferences.
 */
package com.example.autisticapp.util

import android.content.Context
import android.net.Uri
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import androidx.room.withTransaction
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object BackupManager {

    /**
     * isLenient lets restore accept relaxed JSON, such as unquoted keys.
     * ignoreUnknownKeys lets a file with extra fields still decode, and those fields are dropped.
     */
    private val json = Json { prettyPrint = true; isLenient = true; ignoreUnknownKeys = true }

    suspend fun createBackup(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        try {
            val db = AppDatabase.getDatabase(context)
            // first() takes one snapshot of each table's flow. The two reads are separate and not
            // inside a transaction.
            val categories = db.categoryDao().getAllCategories().first()
            val cards = db.cardDao().getAllCards().first()
            
            val sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // Missing keys fall back to el and 1234. The elvis covers the platform-typed null that
            // getString may return.
            val lang = sharedPrefs.getString("language", "el") ?: "el"
            val pin = sharedPrefs.getString("parent_pin", "1234") ?: "1234"

            val backupData = BackupData(
                categories = categories.map { CategoryBackup(it.id, it.name, it.imageUri, it.orderIndex) },
                cards = cards.map { CardBackup(it.id, it.text, it.categoryId, it.imageUri, it.audioUri, it.useTts, it.isFavorite, it.orderIndex) },
                settings = AppSettings(lang, pin)
            )

            val jsonString = json.encodeToString(backupData)
            // If the resolver gives no stream, nothing is written, yet the function still returns
            // true.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                out.write(jsonString.toByteArray())
            }
            return@withContext true
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }
    }

    suspend fun restoreBackup(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        try {
            val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return@withContext false
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            // Malformed JSON, or a missing categories, cards or settings field, throws here. The
            // catch turns that into false before the database is touched.
            val backupData = json.decodeFromString<BackupData>(jsonString)

            val db = AppDatabase.getDatabase(context)
            
            // One transaction: a failing insert rolls back the deletes, so the old data stays.
            db.withTransaction {
                // Clear existing
                db.cardDao().getAllCards().first().forEach { db.cardDao().deleteCard(it) }
                db.categoryDao().getAllCategories().first().forEach { db.categoryDao().deleteCategory(it) }

                // Insert new
                backupData.categories.forEach { db.categoryDao().upsertCategory(CategoryEntity(it.id, it.name, it.imageUri, it.orderIndex)) }
                // CardEntity's positional order (id, text, imageUri, audioUri, useTts, categoryId,
                // orderIndex, isFavorite) differs from CardBackup's. These arguments must follow
                // the entity constructor.
                backupData.cards.forEach { db.cardDao().upsertCard(CardEntity(it.id, it.text, it.imageUri, it.audioUri, it.useTts, it.categoryId, it.orderIndex, it.isFavorite)) }
            }

            // Restore Settings
            val sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // Written only after the transaction commits, so a failed database restore leaves the
            // settings unchanged. apply() saves asynchronously.
            sharedPrefs.edit().apply {
                putString("language", backupData.settings.language)
                putString("parent_pin", backupData.settings.pin)
                apply()
            }

            return@withContext true
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }
    }

    /**
     * This Json does not set encodeDefaults, so version and timestamp left at their defaults are
     * not written to the file. On decode they take their defaults again, with timestamp set to the
     * decode time.
     */
    @Serializable
    data class BackupData(
        val version: Int = 1,
        val timestamp: Long = System.currentTimeMillis(),
        val categories: List<CategoryBackup>,
        val cards: List<CardBackup>,
        val settings: AppSettings
    )

    /**
     * language and pin map to the two app_prefs keys that createBackup reads and restoreBackup
     * writes.
     */
    @Serializable
    data class AppSettings(val language: String, val pin: String)

    @Serializable
    data class CategoryBackup(
        val id: Long,
        val name: String,
        val imageUri: String?,
        val orderIndex: Int
    )

    @Serializable
    data class CardBackup(
        val id: Long,
        val text: String,
        val categoryId: Long,
        val imageUri: String?,
        val audioUri: String?,
        val useTts: Boolean,
        val isFavorite: Boolean,
        val orderIndex: Int
    )
}
