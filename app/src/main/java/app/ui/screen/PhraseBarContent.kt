/*
 * Draws a phrase bar with a title, a row of a fixed number of slots filled in order from the card
 * list, and a row of action buttons. All data and callbacks come in through the constructor as
 * read-only values, so showing a changed phrase takes a new instance. Tapping a filled slot passes
 * its 0-based position to onRemoveCard, and the buttons pass their taps to onPlayAll and
 * onClearAll.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.autisticapp.data.entity.CardEntity

/**
 * count sets how many slots are drawn and does not depend on cards.size, so any cards past
 * position count - 1 are never shown.
 */
internal class PhraseBarContent(
    private val language: String,
    private val count: Int,
    private val cards: List<CardEntity>,
    private val onRemoveCard: (Int) -> Unit,
    private val onPlayAll: () -> Unit,
    private val isBusy: Boolean,
    private val onClearAll: () -> Unit,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Only the title changes with language: "el" gives the Greek title, and any other
            // value gives English. The button labels are English for every language value.
            Text(
                text = if (language == "el") "Η Φράση μου" else "My Phrase",
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // weight(1f) splits the width equally, so with count 4 each slot gets a quarter of the
            // row after the three 8dp gaps. The row stays 120dp tall even when count is 0.
            Row(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One slot per position; positions without a card show a numbered placeholder
                for (i in 0 until count) {
                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // For example, with count 3 and one card, slot 0 shows the card and slots
                        // 1 and 2 show placeholders 2 and 3.
                        if (i < cards.size) {
                            PhraseCardSlot(
                                card = cards[i],
                                onClick = { onRemoveCard(i) }
                            )
                        } else {
                            // Placeholders are numbered from 1, while onRemoveCard receives the
                            // 0-based slot index.
                            EmptyPhraseSlot(i + 1)
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Say all appears only when there is more than one slot. With a single slot, the
                // clear button takes the whole row instead.
                if (count > 1) {
                    // Enabled only when there is at least one card and isBusy is false.
                    Button(
                        onClick = onPlayAll,
                        enabled = cards.isNotEmpty() && !isBusy,
                        modifier = Modifier.weight(1f).height(64.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) {
                        Text(
                            text = "Say all",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Unlike Say all, this button ignores isBusy. It is a 64dp square next to Say all
                // when count > 1, and it fills the row otherwise.
                Button(
                    onClick = onClearAll,
                    enabled = cards.isNotEmpty(),
                    modifier = if (count > 1) Modifier.size(64.dp) else Modifier.weight(1f).height(64.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    Text(
                        text = "Delete everything",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }

}
