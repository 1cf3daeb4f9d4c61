package com.example.autisticapp.util

// One choice in the language list: its name and a second line under it.
data class LanguageOption(val title: String, val subtitle: String)
