package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.example.autisticapp.data.repository.CardRepository

class EditCardViewModel(
    private val repository: CardRepository
) : ViewModel() {

    private val _selectedCard = MutableStateFlow<CardEntity?>(null)
    val selectedCard: StateFlow<CardEntity?> = _selectedCard.asStateFlow()
    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    suspend fun saveCard(): Boolean {
        // With nothing selected there is nothing to save, so callers get false, the same as for a
        // failed write.
        val card = _selectedCard.value ?: return false
        return try {
            // A positive id is treated as an existing row and updated; zero or a negative id is
            // inserted as a new card.
            if (card.id > 0) repository.cardDao.update(card) else repository.cardDao.insert(card)
            true
        } catch (e: Exception) {
            false
        }
    }
}
