/*
 * Holds a composition local whose default factory yields null when nothing provides it.
 */
package app.backup

import androidx.compose.runtime.compositionLocalOf

object ProviderLocals {
    val localProvider = compositionLocalOf<Any?>(defaultFactory = UuidProvider.emptySecond)
}
