/*
 * Draws one of several small labels, or a settings icon button, from a single function-object
 * class chosen by the integer kind. The three-argument invoke forwards to the stored content
 * function, which calls the composable invoke with the scope forced non-null. Kinds 0 to 4 read
 * value as a language code, and every other kind reads value as a click handler.
 */
package app.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// One class for several small button and header contents; kind selects which one is drawn.
class ButtonLabelLambda(
    val value: Any,
    val kind: Int
) : (Any?, Composer, Int) -> Unit {
    // The composable body below, as the function object Java and the Compose runtime invoke.
    private val content: (Any?, Composer, Int) -> Unit = slot(@Composable { scope: Any? -> invoke(scope!!) })

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = content(scope, composer, changed)

    @JvmName("content")
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: Any) {
        // Kinds 1 and 4 draw the same text, and any kind outside 0 to 4, including a negative one,
        // reaches the else branch.
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException here, and only the exact
                // code "el" picks the Greek text.
                val language: String = value as String
                Text(if (language == "el") "Επαναφορά" else "Restore")
            }

            1 -> {
                val language: String = value as String
                Text(if (language == "el") "Ακύρωση" else "Cancel")
            }

            2 -> {
                val language: String = value as String
                // Only this header text gets the titleLarge style.
                Text(if (language == "el") "Επιλογή Γλώσσας" else "Select Language", style = MaterialTheme.typography.titleLarge)
            }

            3 -> {
                val language: String = value as String
                Text(if (language == "el") "Είσοδος" else "Enter")
            }

            4 -> {
                val language: String = value as String
                Text(if (language == "el") "Ακύρωση" else "Cancel")
            }

            else -> {
                val onClick: () -> Unit = value as () -> Unit
                IconButton(onClick = onClick, content = MainScreenSingletons.settingsIconLambda as @Composable () -> Unit)
            }
        }
    }
}
