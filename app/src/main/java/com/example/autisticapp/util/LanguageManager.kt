/*
 * Keeps the app language in the "app_prefs" store and mirrors it in a StateFlow, defaulting to
 * "el". The file also declares two static composition locals whose defaults come from
 * MissingProvider.
 */
package com.example.autisticapp.util

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LanguageManager(context: Context) {
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    private val languageFlow = MutableStateFlow(prefs.getString("language", "el") ?: "el")
    val currentLanguage: StateFlow<String> = languageFlow

    // A restored backup writes "language" straight into the prefs; the flow follows it.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
        if (key == "language") languageFlow.value = p.getString("language", "el") ?: "el"
    }

    init {
        // SharedPreferences holds its listeners weakly, so keeping this one in a field keeps it
        // registered for as long as the manager lives.
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun setLanguage(code: String) {
        // The flow is also set directly, so readers see the new code at once while apply() stores
        // it in the background. A repeated equal value from the listener changes nothing.
        prefs.edit().putString("language", code).apply()
        languageFlow.value = code
    }
}

@Suppress("UNCHECKED_CAST")
val LocalLanguageManager = staticCompositionLocalOf(MissingProvider(1) as () -> LanguageManager)

@Suppress("UNCHECKED_CAST")
val LocalAuthManager = staticCompositionLocalOf(MissingProvider(0) as () -> AuthState)
