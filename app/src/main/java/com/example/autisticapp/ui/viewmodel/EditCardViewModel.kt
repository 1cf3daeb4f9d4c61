/*
 * Holds the card open in the card editor. load fills the state with a stored card or a blank one,
 * and the editor replaces that state through onEvent on every change. saveCard writes the current
 * state back through the card DAO. isLoading is true until load finishes; saving starts false, and
 * no method here changes it.
 */
package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import com.example.autisticapp.data.repository.CardRepository

class EditCardViewModel(
    private val repository: CardRepository
) : ViewModel() {

    private val _selectedCard = MutableStateFlow<CardEntity?>(null)
    val selectedCard: MutableStateFlow<CardEntity?> = _selectedCard
    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Loads the card with this id, or a new blank card in the given category
    suspend fun load(cardId: Long?, defaultCategoryId: Long) {
        _isLoading.value = true
        // Takes the first emission of the full card list and searches it by id. A null cardId, or
        // an id with no match, falls through to a blank card with empty text in defaultCategoryId.
        _selectedCard.value = cardId?.let { id -> repository.cardDao.getAllCards().first().find { it.id == id } }
            ?: CardEntity(text = "", categoryId = defaultCategoryId)
        _isLoading.value = false
    }

    // Every edit in the editor hands the whole changed card here
    fun onEvent(card: CardEntity) {
        _selectedCard.value = card
    }

    suspend fun saveCard(): Boolean {
        // Returns false without touching the database if load has not set a card yet.
        val card = _selectedCard.value ?: return false
        return try {
            // An id above zero is treated as an existing row and updated. Zero or below is
            // inserted as new. Any exception becomes false instead of propagating.
            if (card.id > 0) repository.cardDao.update(card) else repository.cardDao.insert(card)
            true
        } catch (e: Exception) {
            false
        }
    }
}
