package com.example.autisticapp.data.repository

import dao.CardDao
import dao.CategoryDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.example.autisticapp.data.entity.CardEntity

class CardRepository(val cardDao: CardDao, val categoryDao: CategoryDao) {
    fun getCardsByCategoryFlow(categoryId: Long): Flow<List<CardEntity>> = cardDao.getCardsByCategory(categoryId)

    // The favorites are the cards flagged isFavorite (by the seeder, by a restored backup); nothing
    // in the app derives the flag from anything else, so recalculating them is reading them anew.
    suspend fun recalculateFavorites(): List<CardEntity> = cardDao.getFavoriteCards().first()
}
