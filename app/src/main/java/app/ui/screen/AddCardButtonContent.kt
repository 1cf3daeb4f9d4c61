package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver fits a Button's content slot, which is a Row.
 */
internal object AddCardButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The icon is decorative because the text beside it already labels the button.
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Add New Card")
    }
}
