/*
 * Backs the parent settings screen. It passes through the theme, language and voice flows of
 * PreferencesManager. It exposes categories and cards from the repository as StateFlows shared
 * while collected, and it holds a pin in memory. Each write method launches its DAO call in
 * viewModelScope and returns that Job at once, so callers do not wait for the write. The
 * Room-backed flows then deliver the changed rows.
 */
package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.autisticapp.util.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.example.autisticapp.data.repository.CardRepository
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import kotlinx.coroutines.launch

class ParentSettingsViewModel(
    val repository: CardRepository,
    @JvmField val preferencesManager: PreferencesManager
) : ViewModel() {

    val themeFlow = preferencesManager.theme
    val languageFlow = preferencesManager.language
    val voiceFlow = preferencesManager.voice

    val categories = repository.categoryDao.getAllCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    private val allCards = repository.cardDao.getAllCards()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val pinFlow = MutableStateFlow<String?>(null)
    val pin: StateFlow<String?> = pinFlow.asStateFlow()
    /**
     * pin and pinState are the same flow: pin is read-only, while pinState lets a caller set the
     * value that pin then shows.
     */
    val pinState: MutableStateFlow<String?> get() = pinFlow
    /**
     * The pin value is ignored in the combine, so uiState holds only the card list. It is empty
     * until the first load.
     */
    val uiState = combine(allCards, pinFlow) { cards, _ -> cards }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun upsertCard(card: CardEntity) = viewModelScope.launch { repository.cardDao.upsertCard(card) }

    fun deleteCard(card: CardEntity) = viewModelScope.launch { repository.cardDao.deleteCard(card) }

    fun upsertCategory(category: CategoryEntity) = viewModelScope.launch { repository.categoryDao.upsertCategory(category) }

    // The cards table cascades on delete, so the category's cards go with it.
    fun deleteCategory(category: CategoryEntity) = viewModelScope.launch { repository.categoryDao.deleteCategory(category) }
}
