@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

// A composable destination's content for its back stack entry, as NavHost draws it.
class DestinationContent(val entry: NavBackStackEntry, val scope: AnimatedContentScope) {
    @Composable
    operator fun invoke() {
        val content = (entry.destination as ComposeNavigator.Destination).content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        content(scope, entry)
    }
}
