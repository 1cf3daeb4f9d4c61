package com.example.autisticapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the tests through MainActivity share: the started app on a 600x1000 dp screen, its seeded database, the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1000dp")
abstract class MainActivityTestBase {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // First-start seeding runs in the background: 13 cards.
    @Before
    fun seeded() = rule.waitUntil(10_000) { cards().size == 13 }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    fun cards(): List<CardEntity> = runBlocking { rule.activity.database.cardDao().getAllCards().first() }
    fun categories(): List<CategoryEntity> = runBlocking { rule.activity.database.categoryDao().getAllCategories().first() }

    // The main screen's settings button, then the PIN
    fun enterPin(pin: String) {
        rule.onNodeWithContentDescription("Parent Settings").performClick()
        rule.onNodeWithText("PIN").performTextInput(pin)
        rule.onNodeWithText("Είσοδος").performClick()
    }
}
