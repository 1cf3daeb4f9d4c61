package com.example.autisticapp.util

import android.content.Context
import android.net.Uri
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object BackupManager {
    /**
     * isLenient lets restore accept relaxed JSON, such as unquoted keys.
     */
    private val json = Json { prettyPrint = true; isLenient = true }

    suspend fun createBackup(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        try {
            // first() takes a single snapshot of the cards instead of keeping the query flow open.
            val cards = AppDatabase.getDatabase(context).cardDao().getAllCards().first()
            val jsonString = json.encodeToString(cards)
            // If the resolver gives no stream, nothing is written, yet true is still returned.
            context.contentResolver.openOutputStream(uri)?.use { output ->
                output.write(jsonString.toByteArray())
            }
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    suspend fun restoreBackup(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        try {
            val jsonString = context.contentResolver.openInputStream(uri)?.use { input ->
                String(input.readBytes())
            } ?: return@withContext false
            val cards = json.decodeFromString<List<CardEntity>>(jsonString)
            val cardDao = AppDatabase.getDatabase(context).cardDao()
            // Each card is a separate insert; an exception stops the loop, leaves earlier cards
            // stored and returns false.
            cards.forEach { cardDao.insert(it) }
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
