/*
 * Holds a composition local that reads as null unless a provider supplies a value.
 */
package app.backup

import androidx.compose.runtime.compositionLocalOf

object UuidLocals {
    val localUuid = compositionLocalOf<Any?>(defaultFactory = UuidProvider.emptyFirst)
}
