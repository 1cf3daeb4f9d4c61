/*
 * Renders the communication screen from view-model flows. MainScreen collects each flow into a
 * State and bundles them into MainScreenContent, which draws the body inside the Scaffold padding.
 * The top bar's settings button only sets a flag, and while it is set pinDialog is composed.
 * Dismissing clears the flag; confirming clears it and then navigates. The other functions draw
 * the phrase bar and its slots, the category row, the card grid and its tiles. They share
 * CardImage, which either loads a picked image URI or draws an IconMapper icon.
 */
package app.ui.screen

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.ui.viewmodel.PhraseViewModel
import com.example.autisticapp.util.IconMapper
import com.example.autisticapp.util.LocalLanguageManager

// First screen: top bar with the settings button, the phrase bar, the categories and the cards
// of the selected category. The settings button asks for the PIN before opening parent settings.
@Composable
fun MainScreen(viewModel: MainViewModel, phraseViewModel: PhraseViewModel, onNavigateToSettings: () -> Unit) {
    // Reading the language here recomposes the screen when it changes. Any code other than "el"
    // gives the English title.
    val language = LocalLanguageManager.current.currentLanguage.collectAsState().value
    // The flag is remembered across recompositions but lives only while MainScreen stays in
    // composition.
    val showPinDialog = remember { mutableStateOf(false) }
    // All collectAsState calls run here in MainScreen's composition. The resulting State objects
    // are passed to the content holder unread, and a new holder is built on each recomposition.
    val content = MainScreenContent(
        phraseViewModel,
        viewModel,
        phraseViewModel.phraseState.collectAsState(),
        phraseViewModel.preferencesManager.phraseLengthState.collectAsState(),
        phraseViewModel.ttsHelper.speaking.collectAsState(),
        viewModel.categories.collectAsState(),
        viewModel.selectedCategory.collectAsState(),
        viewModel.cards.collectAsState()
    )
    // The top bar content is invoked directly with the current composer and 0 changed flags.
    Scaffold(
        topBar = {
            AppBarContent(if (language == "el") "Επικοινωνία" else "Communication", { showPinDialog.value = true }, 0)
                .invoke(currentComposer, 0)
        }
    ) { padding -> content.invoke(padding) }

    // The dialog is composed only while the flag is true. Clearing it removes the dialog and
    // discards its remembered PIN input and error text, so reopening starts empty.
    if (showPinDialog.value) {
        pinDialog({ showPinDialog.value = false }) {
            // The flag is cleared before navigating, so the dialog is already closed whatever
            // onNavigateToSettings does.
            showPinDialog.value = false
            onNavigateToSettings()
        }
    }
}

// The phrase bar: phraseLength is the number of places, isSpeaking blocks "Say all" while
// speaking, onPlayAll says the phrase and onClearAll clears it; onRemoveCard gets the index of a
// tapped card.
@Composable
fun PhraseBar(
    phrase: List<CardEntity>,
    phraseLength: Int,
    isSpeaking: Boolean,
    onPlayAll: () -> Unit,
    onClearAll: () -> Unit,
    onRemoveCard: (Int) -> Unit
) {
    val language = LocalLanguageManager.current.currentLanguage.collectAsState().value
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        // The content holder is invoked with the Card's column scope as receiver.
        PhraseBarContent(language, phraseLength, phrase, onRemoveCard, onPlayAll, isSpeaking, onClearAll).invoke(this)
    }
}

// A card in the phrase bar; tapping it removes it from the phrase
@Composable
fun PhraseCardSlot(card: CardEntity, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // weight(1f) gives the image the height left after the label, which takes up to
                // two lines.
                CardImage(card, Modifier.weight(1f))
                Text(card.text, style = MaterialTheme.typography.labelSmall, maxLines = 2, textAlign = TextAlign.Center)
            }
            // The remove icon is stacked over the top-right corner by the outer Box. Taps reach
            // the Card's onClick.
            Box(Modifier.align(Alignment.TopEnd)) {
                MainScreenSingletons.removeIconLambda.invoke(currentComposer, 0)
            }
        }
    }
}

// Numbered placeholder for a free place in the phrase bar
@Composable
fun EmptyPhraseSlot(number: Int) {
    OutlinedCard(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("$number", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * Shows the categories as a horizontal row keyed by id. Lazy list keys must be unique, so
 * duplicate ids throw. Selection compares ids, so a re-emitted category with the same id stays
 * marked. A null selectedCategory marks none.
 */
@Composable
fun CategorySelector(
    categories: List<CategoryEntity>,
    selectedCategory: CategoryEntity?,
    onCategorySelected: (CategoryEntity) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(categories, key = { it.id }) { category ->
            CategoryIconButton(category, category.id == selectedCategory?.id) { onCategorySelected(category) }
        }
    }
}

@Composable
fun CategoryIconButton(category: CategoryEntity, selected: Boolean, onClick: () -> Unit) {
    // The tile has a fixed size of 100 by 112 dp. It gets a 2 dp primary border only when
    // selected, and none otherwise.
    Card(
        onClick = onClick,
        modifier = Modifier.size(100.dp, 112.dp),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    ) {
        CategoryCardContent(category, selected, LocalContext.current)
    }
}

@Composable
fun CardGrid(cardList: List<CardEntity>, onCardClick: (CardEntity) -> Unit) {
    // Adaptive(120.dp) fits as many columns as allow 120 dp each. For example, 400 dp of width
    // minus 16 dp of padding leaves 384 dp, and (384 + 8) / (120 + 8) gives 3 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are addressed by index, and each key is read from cardList at that index. Ids must
        // be unique, and the list must not change between the key and content reads.
        items(cardList.size, key = { cardList[it].id }) { index ->
            ListAndNavContent(0, cardList, onCardClick).invoke(this, index)
        }
    }
}

// A card of the grid: its image or icon with its text below
@Composable
fun CardItem(card: CardEntity, onClick: () -> Unit) {
    // aspectRatio(1f) makes each tile square, with its width set by the grid cell.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
        Column(
            Modifier.fillMaxSize().padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CardImage(card, Modifier.weight(1f))
            Text(card.text, style = MaterialTheme.typography.titleSmall, maxLines = 2, textAlign = TextAlign.Center)
        }
    }
}

// A picked image is loaded from its URI; an "icon_" key, or no image, is drawn by IconMapper.
@Composable
private fun CardImage(card: CardEntity, modifier: Modifier) {
    val uri = card.imageUri
    // A null imageUri, or one starting with "icon_", falls to the icon branch. Any other string is
    // parsed as a URI and loaded asynchronously with a crossfade.
    if (uri != null && !uri.startsWith("icon_")) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(Uri.parse(uri)).crossfade(true).build(),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    } else {
        // This call resolves to the material3 Icon with a Color tint. When there is no image,
        // iconForTag also receives the null.
        Icon(IconMapper.iconForTag(uri), null, modifier.fillMaxSize(), MaterialTheme.colorScheme.primary)
    }
}
