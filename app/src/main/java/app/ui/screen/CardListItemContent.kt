/*
 * Draws one card's entry in a list. The card's text, its category line and an optional favorite
 * marker sit on the left, and two icon buttons sit on the right. The caller provides the category
 * name and a shared menuOpen state. The change-icon button only forwards to onIconClick. The
 * more-actions button only sets menuOpen to true, so the caller must show the menu from that state
 * and set it back to false when the menu closes.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.data.entity.CardEntity

/**
 * The ColumnScope receiver means this can only be called inside a Column, although the body uses
 * none of that scope's members.
 */
@Composable
internal fun ColumnScope.CardListItemContent(
    card: CardEntity,
    categoryName: String,
    onIconClick: () -> Unit,
    menuOpen: MutableState<Boolean>
) {
    // SpaceBetween pushes the buttons to the right edge. Because the text column has weight(1f),
    // it takes all the width the buttons leave, so long card text wraps instead of pushing the
    // buttons off the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Card text, category and favorite marker
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = card.text,
                style = MaterialTheme.typography.titleMedium
            )
            // The category name is shown exactly as given, so an empty name renders as "Category:
            // " with nothing after it.
            Text(
                text = "Category: $categoryName",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // For non-favorites the marker is left out of the layout entirely rather than hidden,
            // which makes those rows one text line shorter.
            if (card.isFavorite) {
                Text(
                    text = "⭐ Favorite",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Action buttons
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(onClick = onIconClick) {
                Icon(Icons.Default.Map, contentDescription = "Change Icon")
            }
            // Nothing in this row resets the flag to false.
            IconButton(onClick = { menuOpen.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = "More actions")
            }
        }
    }
}
