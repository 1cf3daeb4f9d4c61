package app.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Java cannot call Compose functions whose parameters are inline value classes (Color, Dp): the
// lowered Java bodies call these forms. A tint of 0 keeps the content colour.
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
    androidx.compose.material3.Icon(
        imageVector,
        contentDescription,
        modifier ?: Modifier,
        if (tint == 0L) LocalContentColor.current else Color(tint.toULong())
    )
}

fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
