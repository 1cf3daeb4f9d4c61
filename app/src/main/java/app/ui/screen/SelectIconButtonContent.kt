/*
 * Supplies the inside of an icon-selection button: an image icon, an 8dp gap, and then a label
 * that depends on whether an icon is selected.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SelectIconButtonContent(
    private val selectedIconState: MutableState<String?>
) {



    @Composable
    fun invoke(rowScope: RowScope) {
        Icon(Icons.Default.Image, contentDescription = null)
        Spacer(
            modifier = Modifier.width(8.dp)

        )
        // Reading the state here makes the label switch from "Select Icon" to "Change Icon" as
        // soon as a non-null value is stored.
        Text(
            if (selectedIconState.value != null) "Change Icon" else "Select Icon"

        )
    }
}
