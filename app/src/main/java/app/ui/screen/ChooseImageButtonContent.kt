package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds no state, so the single shared instance can serve every such button.
 */
internal object ChooseImageButtonContent {
    @JvmField
    val instance = RowBody {
        // The icon has no content description because the text beside it already labels the
        // button.
        Icon(Icons.Default.Image, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Choose Image")
    }
}
