package app.ui.iconpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.screen.languageOption
import com.example.autisticapp.util.LanguageOption
import com.example.autisticapp.util.LanguageSelectionState
import app.ui.screen.IconSelectionAction

// Item content: kind 0 draws an icon cell of the picker grid, any other kind a selectable option.
class GridItemsContent(
    @JvmField val content: Any,
    @JvmField val owner: Any?,
    @JvmField val selectionSource: Any?,
    @JvmField val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(index: Int) {
        // Kind 0 expects a List<IconOption>, a Function1 owner and a Function0 source; other kinds
        // expect an Array<LanguageOption> and a State.
        if (this.kind == 0) {
            val item = (this.content as List<IconOption>)[index]
            IconItem(
                item.icon, item.label, remember(this.owner, item, this.selectionSource) {
                    // Keyed on owner, item and source, so the lambda is rebuilt only when one of
                    // them changes.
                    ContentLambda(
                        (this.owner as (IconOption) -> Unit),
                        item, (this.selectionSource as () -> Unit)
                    )
                }
            )
        } else {
            val option = (this.content as Array<LanguageOption>)[index]
            // Identity comparison: an equal but distinct LanguageOption instance shows as
            // unselected.
            val isSelected = option === (this.selectionSource as State<LanguageOption?>).value
            languageOption(
                option,
                isSelected,
                remember(this.owner, option) {
                    IconSelectionAction(1, this.owner as LanguageSelectionState?, option)
                }
            )
        }
    }

}
