/*
 * Draws a single 40dp delete icon described as "Clear", colored with onError, the theme's color
 * for content drawn on the error color.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ClearIconLambda {

    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(Icons.Default.Delete, "Clear", Modifier.size(40.dp), MaterialTheme.colorScheme.onError)
    }

}
