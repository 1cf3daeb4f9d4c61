package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

// The theme's error colour as packed sRGB, for Java tints.
@Composable
fun errorColor(): Long = MaterialTheme.colorScheme.error.value.toLong()

// Theme colours as packed sRGB, and TopAppBarColors from such Longs (0 = the default), for the
// lowered Java top bars.
@Composable
fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

@Composable
fun onPrimaryColor(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, action: Long) =
    TopAppBarDefaults.topAppBarColors(color(container), color(scrolledContainer), color(navigationIcon), color(title), color(action))

private fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

// TopAppBar as the lowered Java bodies call it (its Kotlin entry point is mangled); a null
// argument keeps that parameter's default.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier?,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    scrollBehavior: TopAppBarScrollBehavior?
) = androidx.compose.material3.TopAppBar(
    title,
    modifier ?: Modifier,
    navigationIcon ?: {},
    actions ?: {},
    windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
    colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    scrollBehavior = scrollBehavior
)

// A composable body built in Java (a ComposableLambda holder, a lowered class) or a composable
// lambda, as the function type the Kotlin caller expects. Unlike `as`, this does not check the
// arity, and a ComposableLambda counts as arity 2 there, so an `as` to a RowScope slot fails at run
// time. Classes that implement a @Composable function type lack the erased invoke, so bodies are
// built as lambdas and handed over through this.
@Suppress("UNCHECKED_CAST")
fun <T> slot(body: Any): T = body as T

// A RowScope body (button label) as a plain three-argument function object. A ComposableLambda
// holder casts its block with an arity check, and a composable lambda literal is itself a
// ComposableLambda (arity 2 there), so the holders' RowScope blocks are built with this.
class RowBody(body: @Composable RowScope.() -> Unit) : (RowScope, Composer, Int) -> Unit by slot(body)
