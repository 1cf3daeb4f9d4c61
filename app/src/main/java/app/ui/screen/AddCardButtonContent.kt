/*
 * Shows the content of an add-card button row: a plus icon, an 8 dp gap, then the "Add New Card"
 * label. The object is itself a function value of type (RowScope, Composer, Int) -> Unit,
 * delegated to slot with a lambda that calls the invoke extension below.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AddCardButtonContent : (RowScope, Composer, Int) -> Unit by slot(@Composable { scope: RowScope ->
    with(AddCardButtonContent) { scope.invoke() }
}) {
    @JvmName("content")
    @Composable
    operator fun RowScope.invoke() {
        // With a null content description, accessibility services announce only the label text
        // that follows.
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Add New Card")
    }
}
