package com.example.autisticapp.data.repository

import dao.CardDao
import dao.CategoryDao
import kotlinx.coroutines.flow.Flow
import com.example.autisticapp.data.entity.CardEntity

class CardRepository(val cardDao: CardDao, val categoryDao: CategoryDao) {
    fun getCardsByCategoryFlow(categoryId: Long): Flow<List<CardEntity>> = cardDao.getCardsByCategory(categoryId)

    // TODO(data helper): recalculateFavorites()
    suspend fun recalculateFavorites() {}
}
