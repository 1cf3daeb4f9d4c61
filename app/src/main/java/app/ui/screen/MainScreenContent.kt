/*
 * Lays out the main screen as one column: the phrase bar at the top, an optional category
 * selector, then the card grid. Every value is read from a State object during composition, so any
 * update recomposes the screen. Tapping a card in the grid and removing a card from the bar both
 * use PhraseCardCallback on phraseViewModel. The two calls differ only in their second argument, 1
 * and 0.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.ui.viewmodel.PhraseViewModel

class MainScreenContent(
    private val phraseViewModel: PhraseViewModel,
    private val mainViewModel: MainViewModel,
    private val phraseList: State<List<CardEntity>>,
    private val phraseLength: State<Int>,
    private val isSpeaking: State<Boolean>,
    private val categoryList: State<List<CategoryEntity>>,
    private val selectedCategory: State<CategoryEntity?>,
    private val cardList: State<List<CardEntity>>
) {

    @Composable
    fun invoke(padding: PaddingValues) {
        // The caller's PaddingValues are applied after fillMaxSize, so the content fills the
        // screen minus those insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top
        ) {
            // The bar shows phraseList in phraseLength places, and all three callbacks go to
            // phraseViewModel. The category callback below goes to mainViewModel instead.
            PhraseBar(
                phrase = phraseList.value,
                phraseLength = phraseLength.value,
                isSpeaking = isSpeaking.value,
                onPlayAll = ViewModelAction(phraseViewModel, 0),
                onClearAll = ViewModelAction(phraseViewModel, 1),
                onRemoveCard = PhraseCardCallback(phraseViewModel, 0)
            )
            // With an empty category list, the selector is left out entirely and the grid moves up
            // beneath the bar. selectedCategory may still be null when categories exist.
            if (categoryList.value.isNotEmpty()) {
                CategorySelector(
                    categories = categoryList.value,
                    selectedCategory = selectedCategory.value,
                    onCategorySelected = { mainViewModel.selectCategory(it) }
                )
            }
            // The grid is composed even when cardList is empty.
            CardGrid(
                cardList = cardList.value,
                onCardClick = PhraseCardCallback(phraseViewModel, 1)
            )
        }
    }
}
