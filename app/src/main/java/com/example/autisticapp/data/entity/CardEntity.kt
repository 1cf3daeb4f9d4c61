/*
 * Defines the Room table `cards`, where each card belongs to one category. The cascade rule
 * deletes a category's cards when that category row is deleted. `categoryId` is indexed for
 * lookups by category.
 */
package com.example.autisticapp.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "cards",
    foreignKeys = [ForeignKey(
        entity = CategoryEntity::class,
        parentColumns = ["id"],
        childColumns = ["categoryId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("categoryId")]
)
data class CardEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val text: String,
    val imageUri: String? = null,
    val audioUri: String? = null,
    val useTts: Boolean = true,
    val categoryId: Long,
    val orderIndex: Int = 0,
    val isFavorite: Boolean = false
)
