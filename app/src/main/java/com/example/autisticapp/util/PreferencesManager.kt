/*
 * Reads the stored settings once, at construction, into state flows, and uses a default for each
 * missing key.
 */
package com.example.autisticapp.util

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreferencesManager(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * These three are typed read-only here, and nothing in this class updates them after
     * construction.
     */
    val theme: StateFlow<String> = MutableStateFlow(prefs.getString("theme", "light") ?: "light")
    val language: StateFlow<String> = MutableStateFlow(prefs.getString("language", "el") ?: "el")
    val voice: StateFlow<String?> = MutableStateFlow(prefs.getString("voice", null))

    /**
     * These states are public and mutable, but writing them changes only the flow, not the prefs.
     */
    @JvmField val phraseLengthState = MutableStateFlow(prefs.getInt("phrase_length", 6))
    @JvmField val autoPlayPhraseState = MutableStateFlow(prefs.getBoolean("auto_play_phrase", false))
    @JvmField val autoDeletePhraseState = MutableStateFlow(prefs.getBoolean("auto_delete_phrase", false))
}
