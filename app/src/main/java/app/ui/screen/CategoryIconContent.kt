/*
 * Shows a 48dp icon centered in all available space: the icon mapped from the chosen tag when one
 * is set, otherwise a generic category placeholder.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.IconMapper

/**
 * selectedIcon is read during composition, so writing a new value to it redraws this content.
 */
class CategoryIconContent(val selectedIcon: MutableState<String?>) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A null value means no icon has been chosen yet, which leads to the placeholder
            // branch.
            if (selectedIcon.value != null) {
                Icon(
                    IconMapper.iconForTag(selectedIcon.value!!),
                    "Selected icon",
                    Modifier.size(48.dp),
                    MaterialTheme.colorScheme.primary
                )
            }
            else {
                // The placeholder uses the muted onSurfaceVariant color, unlike the primary color
                // given to a chosen icon.
                Icon(Icons.Default.Category, "No icon", Modifier.size(48.dp), MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

}
