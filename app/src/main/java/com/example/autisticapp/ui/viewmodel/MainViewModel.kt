/*
 * Feeds the main screen with three StateFlows: the categories, the cards of the selected category
 * and the favorite cards. Each flow runs while collected and stops 5 seconds after the last
 * collector leaves. The selection starts null. On creation the view model launches a favorites
 * recalculation and a call to selectFirstCategory, and later selections arrive through
 * selectCategory. cards is derived from the selection with transformLatest, so each new selection
 * cancels the work begun for the previous one.
 */
package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.seeding.selectFirstCategory
import app.stateflow.CollectingLambda
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.example.autisticapp.data.repository.CardRepository

class MainViewModel(
    val repository: CardRepository
) : ViewModel() {

    val categories = repository.categoryDao.getAllCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _selectedCategory = MutableStateFlow<CategoryEntity?>(null)
    val selectedCategory: StateFlow<CategoryEntity?> = _selectedCategory.asStateFlow()

    // Re-subscribes to the card list whenever the selection changes
    @Suppress("UNCHECKED_CAST")
    val cards = (_selectedCategory.transformLatest(CollectingLambda(this)) as Flow<List<CardEntity>>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val favoriteCards = repository.cardDao.getFavoriteCards()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The two launches are independent coroutines, so there is no fixed order in which
     * recalculateFavorites and the first selection complete.
     */
    init {
        viewModelScope.launch {
            repository.recalculateFavorites()
        }
        // Selects the first category once the categories arrive
        viewModelScope.launch {
            selectFirstCategory(this@MainViewModel)
        }
    }

    fun selectCategory(category: CategoryEntity) {
        // Setting a category equal (by equals) to the current one emits nothing, because StateFlow
        // skips equal values.
        _selectedCategory.value = category
    }
}
