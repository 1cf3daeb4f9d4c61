/*
 * Declares the Room reads and writes for the cards table. Each query returns a Flow that emits
 * again when the table changes, and each write is a suspend function.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CardDao {
    @Insert
    suspend fun insert(card: CardEntity): Long

    @Update
    suspend fun update(card: CardEntity)

    /**
     * Upsert inserts the card or, when its id already exists, updates that row.
     */
    @Upsert
    suspend fun upsertCard(card: CardEntity): Long

    @Delete
    suspend fun deleteCard(card: CardEntity)

    @Query("SELECT * FROM cards ORDER BY categoryId, orderIndex")
    fun getAllCards(): Flow<List<CardEntity>>

    @Query("SELECT * FROM cards WHERE isFavorite = 1 ORDER BY orderIndex")
    fun getFavoriteCards(): Flow<List<CardEntity>>

    @Query("SELECT * FROM cards WHERE categoryId = :categoryId ORDER BY orderIndex")
    fun getCardsByCategory(categoryId: Long): Flow<List<CardEntity>>
}
