/*
 * Robolectric tests of the Room database itself, without any UI. They check what the first start
 * seeds and in which order, and that reopening does not seed again. They also check how category
 * upsert and delete affect the cards. Each test clears the database singleton afterwards, so the
 * next open() builds it anew.
 */
package com.example.autisticapp

import androidx.test.core.app.ApplicationProvider
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private fun open() = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    // Seeding runs in the background after the tables are created: wait for its last card.
    private suspend fun seeded(db: AppDatabase): List<CardEntity> = withTimeout(10_000) {
        var cards = db.cardDao().getAllCards().first()
        // Polls every 20 ms until all 13 seeded cards exist; withTimeout fails the test after 10
        // s.
        while (cards.size < 13) { delay(20); cards = db.cardDao().getAllCards().first() }
        cards
    }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun firstStartSeedsOnceInOrder() = runBlocking {
        val cards = seeded(open())
        val categories = open().categoryDao().getAllCategories().first()
        assertEquals(listOf("Πώς Νιώθω", "Τι Θέλω", "Φαγητό", "Άτομα"), categories.map { it.name })
        // Cards arrive sorted by categoryId, then by orderIndex within a category.
        assertEquals(cards.sortedWith(compareBy({ it.categoryId }, { it.orderIndex })), cards)
        val feel = open().cardDao().getCardsByCategory(categories[0].id).first()
        assertEquals(listOf("Χαρούμενος/η", "Λυπημένος/η", "Κουρασμένος/η"), feel.map { it.text })
        // Favourites are compared as a set, so their order does not matter.
        assertEquals(setOf("Θέλω", "Χρειάζομαι", "Νερό"), open().cardDao().getFavoriteCards().first().map { it.text }.toSet())

        // A restart opens the existing file: no second seeding.
        close()
        val again = open()
        // Gives any background seeding time to run before the counts are checked.
        delay(300)
        assertEquals(4, again.categoryDao().getAllCategories().first().size)
        assertEquals(13, again.cardDao().getAllCards().first().size)
    }

    @Test
    fun upsertReturnsIdKeepsCardsAndDeletingCategoryDeletesThem() = runBlocking {
        val db = open()
        seeded(db)
        val id = db.categoryDao().upsertCategory(CategoryEntity(name = "Toys", orderIndex = 9))
        val cardId = db.cardDao().upsertCard(CardEntity(text = "Ball", categoryId = id))
        // Upserting an existing category renames it in place and keeps its cards.
        assertEquals(id, db.categoryDao().upsertCategory(CategoryEntity(id = id, name = "Games", orderIndex = 9)))
        assertEquals(listOf(cardId), db.cardDao().getCardsByCategory(id).first().map { it.id })

        // Only the id is needed to match the row: orderIndex is left at its default, and the
        // delete still takes effect.
        db.categoryDao().deleteCategory(CategoryEntity(id = id, name = "Games"))
        // The category's card goes with it.
        assertTrue(db.cardDao().getAllCards().first().none { it.id == cardId })
        // Back to the 13 seeded cards, so only the added card was removed.
        assertEquals(13, db.cardDao().getAllCards().first().size)
    }
}
