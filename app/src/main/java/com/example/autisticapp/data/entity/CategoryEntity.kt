/*
 * Defines the Room table `categories`; an id of 0 lets Room generate one on insert.
 */
package com.example.autisticapp.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val imageUri: String? = null,
    val orderIndex: Int = 0
)
