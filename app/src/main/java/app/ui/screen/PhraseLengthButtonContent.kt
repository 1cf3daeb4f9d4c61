/*
 * Draws the content of a phrase-length choice: the number in large black text, with a small black
 * check mark beneath it when that choice is selected.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * count is the number shown; selected only adds the check mark and never changes the number.
 */
class PhraseLengthButtonContent(val count: Int, val selected: Boolean) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Column(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(count.toString(), style = MaterialTheme.typography.titleLarge, color = Color.Black)
            // Unselected choices add nothing here, so their column is shorter by the height of the
            // 16dp icon.
            if (selected) { Icon(Icons.Default.Check, null, Modifier.size(16.dp), Color.Black) }
        }
    }

}
