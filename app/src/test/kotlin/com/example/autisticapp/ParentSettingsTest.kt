/*
 * Robolectric UI tests of parent settings: PIN entry, the tabs, the card actions, category
 * management and the icon picker. Each test enters through the main screen's settings button and
 * the PIN from MainActivityTestBase. It acts through node texts and content descriptions, then
 * checks the database through cards() and categories(). Leaving settings locks them again.
 */
package com.example.autisticapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ParentSettingsTest : MainActivityTestBase() {

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Picks one of several icons that share a description, by its list position.
     */
    private fun clickIcon(description: String, index: Int = 0) = rule.onAllNodesWithContentDescription(description)[index].performClick()

    @Test
    fun wrongPinStaysCancelClosesRightPinOpensSettings() {
        // The PIN is the stored setting (a restored backup sets it), not the built-in default.
        rule.activity.preferencesManager.prefs.edit().putString("parent_pin", "2468").commit()
        enterPin("1234")
        // A wrong PIN keeps the dialog open with an error text.
        rule.onNodeWithText("Λάθος PIN").assertExists()
        click("Ακύρωση")
        // Cancel closes the dialog and stays on the main screen.
        rule.onNodeWithText("PIN").assertDoesNotExist()
        rule.onNodeWithText("Say all").assertExists()
        enterPin("2468")
        // The right PIN opens settings on the cards tab.
        rule.onNodeWithText("Add New Card").assertExists()
    }

    @Test
    fun tabsSwitchPagesAndLeavingLocksAgain() {
        enterPin("1234")
        click("Κατηγορίες")
        rule.onNodeWithText("Πώς Νιώθω").assertExists()
        click("Φράση & Γλώσσα")
        // The phrase and language tab lists the language choice.
        rule.onNodeWithText("Ελληνικά").assertExists()
        clickIcon("Πίσω")
        rule.onNodeWithText("Say all").assertExists()
        rule.onNodeWithContentDescription("Parent Settings").performClick()
        // Settings lock again: coming back asks for the PIN once more.
        rule.onNodeWithText("PIN").assertExists()
    }

    @Test
    fun cardsOpenEditorDeleteAfterConfirmAndTakeIcon() {
        enterPin("1234")
        click("Add New Card")
        rule.waitUntil(5_000) { shown("Card Text") }
        clickIcon("Back")
        // The first two cards, in the order the list shows them.
        val (first, second) = cards()
        clickIcon("More actions")
        click("Edit")
        // The editor has loaded the first card's text, and the cards list is gone.
        rule.waitUntil(5_000) { shown("Card Text") && shown(first.text) && !shown("Add New Card") }
        clickIcon("Back")

        clickIcon("More actions")
        click("Delete")
        click("Cancel")
        // Cancelling the confirmation deletes nothing.
        assertEquals(13, cards().size)
        clickIcon("More actions")
        click("Delete")
        // The menu's Delete only opens a confirmation, and its own Delete button removes the card.
        rule.onNodeWithText("Delete Card").assertExists()
        click("Delete")
        rule.waitUntil(5_000) { cards().size == 12 }
        assertTrue(cards().none { it.id == first.id })

        // After the delete, the first row is the former second card, and only its imageUri
        // changes.
        clickIcon("Change Icon")
        click("Happy")
        rule.waitUntil(5_000) { cards()[0].imageUri == "icon_happy" }
        assertEquals(second.copy(imageUri = "icon_happy"), cards()[0])
    }

    @Test
    fun categoriesAddEditAndDeleteWithItsCards() {
        enterPin("1234")
        click("Κατηγορίες")
        click("Add Category")
        rule.onNodeWithText("Add").assertIsNotEnabled()
        rule.onNodeWithText("Category Name").performTextInput("   ")
        // A name of only spaces counts as empty, so Add stays disabled.
        rule.onNodeWithText("Add").assertIsNotEnabled()
        rule.onNodeWithText("Category Name").performTextReplacement("Σχολείο")
        click("Select Icon")
        // Icons are grouped under chips: Places, then School.
        click("Places")
        click("School")
        // Once an icon is chosen, the button reads Change Icon.
        rule.onNodeWithText("Change Icon").assertExists()
        rule.onNodeWithText("Add").assertIsEnabled().performClick()
        rule.waitUntil(5_000) { categories().size == 5 }
        assertEquals("icon_school", categories().single { it.name == "Σχολείο" }.imageUri)

        // The new category is the fifth, at index 4, in the listed order.
        clickIcon("Edit", 4)
        rule.onNodeWithText("Category Name").performTextReplacement("Παιχνίδι")
        click("Save")
        rule.waitUntil(5_000) { categories().any { it.name == "Παιχνίδι" } }

        val food = categories().single { it.name == "Φαγητό" }
        // The delete icons follow the categories() order, so the index of the category to remove
        // picks its button.
        clickIcon("Delete", categories().indexOf(food))
        rule.onNodeWithText("Delete Category").assertExists()
        click("Delete")
        rule.waitUntil(5_000) { categories().none { it.id == food.id } }
        assertTrue(cards().none { it.categoryId == food.id })
        // 13 seeded cards minus the category's 3 leaves 10.
        assertEquals(10, cards().size)
        clickIcon("Πίσω")
        rule.onNodeWithContentDescription("Παιχνίδι").assertExists() // the category, not the card
        // The main screen no longer offers the deleted category.
        rule.onNodeWithText("Φαγητό").assertDoesNotExist()
    }

    @Test
    fun pickerChipsFilterTheGridAndCloseKeepsTheIcon() {
        enterPin("1234")
        val first = cards()[0]
        clickIcon("Change Icon")
        rule.onNodeWithText("Happy").assertExists()
        click("Places")
        // A chip narrows the grid to its group: Happy is hidden under Places.
        rule.onNodeWithText("Happy").assertDoesNotExist()
        rule.onNodeWithText("Park").assertExists()
        // The last chip is past the dialog's edge until the row scrolls.
        rule.onNodeWithText("Objects").performScrollTo().assertIsDisplayed().performClick()
        rule.onNodeWithText("Toy").assertExists()
        click("Close")
        rule.onNodeWithText("Park").assertDoesNotExist()
        // Close leaves the card's icon unchanged.
        assertEquals(first, cards()[0])
    }
}
