/*
 * Draws one language choice as a full-width row, with the option's title and subtitle on the left
 * and a check mark on the right when it is selected. Selection switches both texts to
 * onPrimaryContainer, matching the check's tint, while unselected rows use onSurface and
 * onSurfaceVariant.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.LanguageOption

class LanguageOptionContent(
  val selected: Boolean,
  val option: LanguageOption,
) : @Composable (ColumnScope) -> Unit {
  /**
   * The scope parameter is unused, and the weight modifier below comes from the RowScope of the
   * inner Row.
   */
  @Composable
  override fun invoke(scope: ColumnScope) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the text column the space left after the icon, so long text wraps instead
      // of pushing the check off the row.
      Column(modifier = Modifier.weight(1f)) {
        Text(
          text = option.title,
          style = MaterialTheme.typography.titleMedium,
          color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface,
        )
        Text(
          text = option.subtitle,
          style = MaterialTheme.typography.bodyMedium,
          color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant,
        )
      }
      // Unselected rows have no icon, so SpaceBetween just leaves the text column at the start.
      if (selected) {
        // With a null contentDescription, accessibility services read no label for the check.
        Icon(
          imageVector = Icons.Default.Check,
          contentDescription = null,
          tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
      }
    }
  }
}
