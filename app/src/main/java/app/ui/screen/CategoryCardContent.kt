/*
 * Renders one category tile: a 48 dp picture chosen from the category's imageUri, a 4 dp gap, then
 * the name as a fixed-height two-line label. The picture comes from one of three sources: an icon
 * alias, an image loaded by Coil from a URI, or a default icon when imageUri is null. The selected
 * flag recolors the alias icon and the label.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.util.IconMapper

// Card content for a category button: its icon or image with the name below
@Composable
fun ColumnScope.CategoryCardContent(category: CategoryEntity, selected: Boolean, context: Context) {
    // Selected tiles tint the alias icon and the name with the theme primary color; the fallback
    // icon below ignores this and always uses onSurface.
    val contentColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

    Column(
        Modifier.fillMaxSize().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        val name = category.name
        // Icon or image
        Box(
            Modifier.size(48.dp).weight(1f, fill = false),
            contentAlignment = Alignment.Center
        ) {
            // This alias test must come before the non-null test, because an alias string is also
            // non-null and would otherwise be parsed as a URI.
            if (category.imageUri?.startsWith("icon_") == true) {
                Icon(
                    imageVector = IconMapper.iconForAlias(category.imageUri),
                    contentDescription = name,
                    modifier = Modifier.size(48.dp),
                    tint = contentColor
                )
            } else if (category.imageUri != null) {
                // Any other non-null value is parsed as a URI and loaded asynchronously, fading in
                // and scaled to fit inside the 48 dp square without cropping.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(Uri.parse(category.imageUri))
                        .crossfade(true)
                        .build(),
                    contentDescription = name,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Category,
                    contentDescription = name,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // With minLines and maxLines both set to 2 and a fixed 32 dp height, a one-word name still
        // takes up two line slots, so every tile's label area has the same size.
        Spacer(Modifier.height(4.dp))

        // Text, 2 lines, always centered
        Text(
            text = name,
            modifier = Modifier.height(32.dp),
            color = contentColor,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 2,
            minLines = 2,
            textAlign = TextAlign.Center
        )
    }
}
