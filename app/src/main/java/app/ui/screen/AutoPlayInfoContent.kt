/*
 * Renders a padded two-line notice that auto-play is on, as composable content taking a
 * ColumnScope. The text is in Greek when the language is "el" and in English otherwise.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AutoPlayInfoContent : @Composable (ColumnScope) -> Unit {
  val language: String

  constructor(language: String) {
    this.language = language
  }

  @Composable
  override fun invoke(scope: ColumnScope) {
    // Only the exact string "el" selects Greek, so "EL" or "el-GR" falls back to English.
    val isGreek = language == "el"
    // The sparkle prefix is added in both languages.
    val title = "✨ " + if (isGreek) "Αυτόματη λειτουργία ενεργή" else "Auto-play enabled"
    val body = if (isGreek) {
      "Η φράση θα αναπαράγεται αυτόματα χωρίς να χρειάζεται το παιδί να πατήσει το κουμπί αναπαραγωγής"
    } else {
      "The phrase will play automatically without the child needing to press the play button"
    }
    // The scope argument is unused, and the Column is laid out wherever the caller invokes this
    // content.
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Text(text = title, color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.titleSmall)
      Text(text = body, color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.bodySmall)
    }
  }
}
