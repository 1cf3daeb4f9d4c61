/*
 * Draws a preview of a category's icon, centred in a Box that fills its parent. When
 * selectedIconState holds an alias, IconMapper turns it into an icon tinted with the theme's
 * primary colour. Otherwise a default Category icon in onSurfaceVariant is shown.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.IconMapper

/**
 * Holds only a reference to the caller's state, which this class reads but never writes.
 */
internal class EditCategoryIconContent(
    private val selectedIconState: MutableState<String?>
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Reading selectedIconState.value during composition subscribes this content to the
            // state, so picking or clearing an alias recomposes the preview at once.
            if (selectedIconState.value != null) {
                IconMapper.iconForAlias(selectedIconState.value!!).let { icon ->
                    Icon(
                        icon,
                        contentDescription = "Selected icon",
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                // Default category icon if none selected
                Icon(
                    Icons.Default.Category,
                    contentDescription = "No icon",
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }


}
