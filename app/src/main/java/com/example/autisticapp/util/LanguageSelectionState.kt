package com.example.autisticapp.util

import androidx.compose.runtime.MutableState

// Selection of an option list: choosing an option stores it in selected.
class LanguageSelectionState(val selected: MutableState<LanguageOption?>)
