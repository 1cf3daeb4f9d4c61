/*
 * Draws a category's picture as a 32 dp image centred in a box that fills the space it is given.
 * The source comes from the category's imageUri, checked in a fixed order: an "icon_" alias maps
 * to a vector icon, any other non-null string is loaded as a URI, and null falls back to a generic
 * category icon. Every branch uses the category name as the content description.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.util.IconMapper

class CategoryItemContent(
    val category: CategoryEntity,
    val context: Context
) {
    /**
     * The scope parameter is not read.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // It is read once into a local, so the null checks and the smart cast to a non-null
            // String in each branch all use the same value.
            val uriString: String? = category.imageUri
            // Built-in icons are stored as an "icon_" alias instead of an image URI.
            if (uriString != null && uriString.startsWith("icon_")) {
                // The whole alias, prefix included, is passed to IconMapper.
                Icon(
                    imageVector = IconMapper.iconForAlias(uriString),
                    contentDescription = category.name,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            } else if (uriString != null) {
                // Coil loads the parsed URI asynchronously with a crossfade, and ContentScale.Fit
                // keeps the whole picture visible inside the 32 dp square.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(Uri.parse(uriString))
                        .crossfade(true)
                        .build(),
                    contentDescription = category.name,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                // This fallback tints with onSurfaceVariant instead of primary, so a category
                // without an image looks muted next to one with an icon.
                Icon(
                    imageVector = Icons.Default.Category,
                    contentDescription = category.name,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
