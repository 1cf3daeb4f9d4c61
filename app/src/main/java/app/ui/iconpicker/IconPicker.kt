/*
 * Shows a modal dialog where the user picks one of a fixed set of Material icons, filtered by a
 * category chosen from a row of chips. The only state is the selected category name. On each
 * recomposition that name is mapped to one of seven category lists, or to their concatenation
 * allIcons, and the result is laid out as a four-column grid of IconItem tiles. A tap on a tile
 * hands its IconOption to onIconSelected, while the Close button and dismiss requests go to
 * onDismiss. The names in `categories` and the branches of the filter must stay in step, because
 * the mapping matches literal text.
 */
package app.ui.iconpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Attractions
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Bed
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Boy
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.CallReceived
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Cookie
import androidx.compose.material.icons.filled.DinnerDining
import androidx.compose.material.icons.filled.DirectionsBike
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.DirectionsRun
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.EmojiPeople
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FoodBank
import androidx.compose.material.icons.filled.FreeBreakfast
import androidx.compose.material.icons.filled.GetApp
import androidx.compose.material.icons.filled.Girl
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Icecream
import androidx.compose.material.icons.filled.LocalCafe
import androidx.compose.material.icons.filled.LocalDrink
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.filled.LunchDining
import androidx.compose.material.icons.filled.Man
import androidx.compose.material.icons.filled.MedicalServices
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material.icons.filled.PanToolAlt
import androidx.compose.material.icons.filled.Park
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Pool
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.SentimentDissatisfied
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.Shower
import androidx.compose.material.icons.filled.Spa
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.Tablet
import androidx.compose.material.icons.filled.Toys
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material.icons.filled.Wc
import androidx.compose.material.icons.filled.Woman
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

// One icon of the picker: the key stored on a card or category, its image and its caption.
data class IconOption(val key: String, val icon: ImageVector, val label: String)

/**
 * These strings are both the chip captions and the values stored in selectedCategory, so renaming
 * one here also means renaming its branch in the filter. A name with no matching branch falls
 * through to allIcons. "All" comes first and is also the initial selection.
 */
internal val categories = listOf("All", "Feelings", "Actions", "Food", "People", "Places", "Activities", "Objects")

/**
 * Neither callback closes the dialog by itself. onIconSelected gets the tapped IconOption and the
 * dialog stays on screen, so a caller that wants it to close after a pick must stop composing it.
 * title only sets the header text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconPickerDialog(
    onDismiss: () -> Unit,
    onIconSelected: (IconOption) -> Unit,
    title: String = "Choose Icon"
) {
    /**
     * Plain remember, not rememberSaveable, so the choice survives recompositions but resets to
     * "All" whenever the dialog leaves composition and is shown again, or the activity is
     * recreated. The type allows null, which the filter maps to allIcons.
     */
    var selectedCategory by remember { mutableStateOf<String?>("All") }

    /**
     * onDismiss is passed as the dismiss request, so with the default dialog properties a back
     * press or a tap outside goes through the same callback as the Close button.
     */
    Dialog(onDismiss) {
        Card {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width the button does not need, so Close
                    // stays at the right end and a long title wraps instead of pushing the button
                    // out.
                    Text(title, modifier = Modifier.weight(1f))
                    TextButton(onDismiss) { Text("Close") }
                }

                // Chips go in `categories` order. Tapping the selected chip again just reassigns
                // the same value and leaves it selected.
                // The row scrolls sideways when the chips are wider than the dialog.
                Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                    // Selection is a string comparison and the names are distinct, so exactly one
                    // chip shows as selected at any time.
                    categories.forEach { category ->
                        FilterChip(
                            selected = selectedCategory == category,
                            onClick = { selectedCategory = category },
                            label = { Text(category, maxLines = 1) },
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    }
                }

                Spacer(Modifier.height(16.dp))

                // This is recomputed on each recomposition of the Column and only picks an
                // existing list, so nothing is copied. Example: tapping "Food" sets
                // selectedCategory, the Column recomposes, and the grid gets the 10 entries of
                // foodIcons.
                val filteredIcons = when (selectedCategory) {
                    "All" -> allIcons
                    "Feelings" -> feelingIcons
                    "Actions" -> actionIcons
                    "Food" -> foodIcons
                    "People" -> peopleIcons
                    "Places" -> placeIcons
                    "Activities" -> activityIcons
                    "Objects" -> objectIcons
                    else -> allIcons
                }

                // The grid always has four columns, whatever the dialog width, so each cell is
                // (grid width − 8dp of contentPadding − 3 × 8dp gaps) / 4 wide. The 79 entries of
                // allIcons fill 19 full rows plus a last row of 3. The grid scrolls by itself, and
                // the Column around it has no scroll modifier, so the lazy grid never sits inside
                // an unbounded-height parent.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    contentPadding = PaddingValues(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Without a key, cells are identified by position, so switching category
                    // reuses cells index by index. Each click lambda captures its own item, so
                    // onIconSelected gets exactly the tapped entry, key included.
                    items(filteredIcons) { item ->
                        IconItem(
                            icon = item.icon,
                            label = item.label,
                            onClick = { onIconSelected(item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one square tile: the image at 32dp above a one-line caption. It takes plain pieces rather
 * than an IconOption, and the caller decides what a tap does.
 */
@Composable
fun IconItem(
    icon: ImageVector,
    label: String?,
    onClick: () -> Unit
) {
    // aspectRatio(1f) makes the card as tall as the width its grid cell gives it. clickable
    // follows it in the chain, so the whole square is the touch target.
    Card(
        modifier = Modifier
            .aspectRatio(1f)
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        // fillMaxSize with centered arrangement and alignment keeps the icon and caption in the
        // middle of the square at any tile size. The 4dp padding keeps the caption away from the
        // card edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // label also serves as the accessibility description. A null label leaves the icon
            // without one, so accessibility services treat it as decorative.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(32.dp)
            )
            Spacer(Modifier.height(4.dp))
            // orEmpty turns a null label into an empty caption. The caption is one line at 10sp
            // with default overflow, so a label wider than the tile, such as "Playground" on a
            // narrow screen, is clipped rather than wrapped.
            Text(
                text = label.orEmpty(),
                maxLines = 1,
                textAlign = TextAlign.Center,
                fontSize = 10.sp
            )
        }
    }
}

                        /**
                         * Eight entries, two full rows. An entry's key is what a pick hands back.
                         * Images are not unique across lists (Bedtime serves Tired and Sleep,
                         * Favorite serves Love and Heart), so only the key identifies an entry.
                         */
                        internal val feelingIcons = listOf(
                        IconOption("icon_happy", Icons.Filled.SentimentSatisfied, "Happy"),
                        IconOption("icon_sad", Icons.Filled.SentimentDissatisfied, "Sad"),
                        IconOption("icon_angry", Icons.Filled.SentimentVeryDissatisfied, "Angry"),
                        IconOption("icon_tired", Icons.Filled.Bedtime, "Tired"),
                        IconOption("icon_scared", Icons.Filled.Warning, "Scared"),
                        IconOption("icon_love", Icons.Filled.Favorite, "Love"),
                        IconOption("icon_excited", Icons.Filled.EmojiEmotions, "Excited"),
                        IconOption("icon_calm", Icons.Filled.Spa, "Calm")
                        )

                        /**
                         * Twelve entries, three full rows. As in every list here, the order in the
                         * list is the grid order, left to right in rows of four.
                         */
                        internal val actionIcons = listOf(
                        IconOption("icon_want", Icons.Filled.PanTool, "Want"),
                        IconOption("icon_need", Icons.Filled.PriorityHigh, "Need"),
                        IconOption("icon_go", Icons.Filled.DirectionsWalk, "Go"),
                        IconOption("icon_play", Icons.Filled.SportsEsports, "Play"),
                        IconOption("icon_help", Icons.Filled.HelpOutline, "Help"),
                        IconOption("icon_stop", Icons.Filled.PanToolAlt, "Stop"),
                        IconOption("icon_yes", Icons.Filled.CheckCircle, "Yes"),
                        IconOption("icon_no", Icons.Filled.Cancel, "No"),
                        IconOption("icon_wait", Icons.Filled.HourglassEmpty, "Wait"),
                        IconOption("icon_come", Icons.Filled.CallReceived, "Come"),
                        IconOption("icon_give", Icons.Filled.CardGiftcard, "Give"),
                        IconOption("icon_take", Icons.Filled.GetApp, "Take")
                        )

                        /**
                         * Ten entries, in rows of 4, 4 and 2. The caption, not the image, says
                         * what an entry means: icon_apple is shown with the FoodBank image.
                         */
                        internal val foodIcons = listOf(
                        IconOption("icon_water", Icons.Filled.WaterDrop, "Water"),
                        IconOption("icon_food", Icons.Filled.Restaurant, "Food"),
                        IconOption("icon_drink", Icons.Filled.LocalCafe, "Drink"),
                        IconOption("icon_cookie", Icons.Filled.Cookie, "Cookie"),
                        IconOption("icon_milk", Icons.Filled.LocalDrink, "Milk"),
                        IconOption("icon_apple", Icons.Filled.FoodBank, "Apple"),
                        IconOption("icon_breakfast", Icons.Filled.FreeBreakfast, "Breakfast"),
                        IconOption("icon_lunch", Icons.Filled.LunchDining, "Lunch"),
                        IconOption("icon_dinner", Icons.Filled.DinnerDining, "Dinner"),
                        IconOption("icon_snack", Icons.Filled.Icecream, "Snack")
                        )

                        /**
                         * Eleven entries, in rows of 4, 4 and 3. icon_teacher uses the School
                         * image that placeIcons gives icon_school, and icon_friend shares
                         * EmojiPeople with icon_dance.
                         */
                        internal val peopleIcons = listOf(
                        IconOption("icon_mom", Icons.Filled.Woman, "Mom"),
                        IconOption("icon_dad", Icons.Filled.Man, "Dad"),
                        IconOption("icon_teacher", Icons.Filled.School, "Teacher"),
                        IconOption("icon_doctor", Icons.Filled.MedicalServices, "Doctor"),
                        IconOption("icon_friend", Icons.Filled.EmojiPeople, "Friend"),
                        IconOption("icon_family", Icons.Filled.FamilyRestroom, "Family"),
                        IconOption("icon_people", Icons.Filled.People, "People"),
                        IconOption("icon_baby", Icons.Filled.ChildCare, "Baby"),
                        IconOption("icon_person", Icons.Filled.Person, "Person"),
                        IconOption("icon_boy", Icons.Filled.Boy, "Boy"),
                        IconOption("icon_girl", Icons.Filled.Girl, "Girl")
                        )

                        /**
                         * Ten entries, in rows of 4, 4 and 2. icon_school shares its image with
                         * icon_teacher, so in the All view the two differ only by caption and key.
                         */
                        internal val placeIcons = listOf(
                        IconOption("icon_home", Icons.Filled.Home, "Home"),
                        IconOption("icon_school", Icons.Filled.School, "School"),
                        IconOption("icon_hospital", Icons.Filled.LocalHospital, "Hospital"),
                        IconOption("icon_park", Icons.Filled.Park, "Park"),
                        IconOption("icon_store", Icons.Filled.Store, "Store"),
                        IconOption("icon_library", Icons.Filled.LocalLibrary, "Library"),
                        IconOption("icon_bathroom", Icons.Filled.Wc, "Bathroom"),
                        IconOption("icon_bedroom", Icons.Filled.Bed, "Bedroom"),
                        IconOption("icon_playground", Icons.Filled.Attractions, "Playground"),
                        IconOption("icon_beach", Icons.Filled.BeachAccess, "Beach")
                        )

                        /**
                         * Fourteen entries, in rows of 4, 4, 4 and 2. icon_sleep and icon_eat
                         * reuse the images of icon_tired and icon_food, so in the All view the
                         * same picture appears twice with different captions.
                         */
                        internal val activityIcons = listOf(
                        IconOption("icon_sleep", Icons.Filled.Bedtime, "Sleep"),
                        IconOption("icon_eat", Icons.Filled.Restaurant, "Eat"),
                        IconOption("icon_bath", Icons.Filled.Shower, "Bath"),
                        IconOption("icon_read", Icons.Filled.MenuBook, "Read"),
                        IconOption("icon_music", Icons.Filled.MusicNote, "Music"),
                        IconOption("icon_tv", Icons.Filled.Tv, "TV"),
                        IconOption("icon_draw", Icons.Filled.Brush, "Draw"),
                        IconOption("icon_sing", Icons.Filled.Mic, "Sing"),
                        IconOption("icon_dance", Icons.Filled.EmojiPeople, "Dance"),
                        IconOption("icon_run", Icons.Filled.DirectionsRun, "Run"),
                        IconOption("icon_bike", Icons.Filled.DirectionsBike, "Bike"),
                        IconOption("icon_swim", Icons.Filled.Pool, "Swim"),
                        IconOption("icon_ball", Icons.Filled.SportsSoccer, "Ball"),
                        IconOption("icon_puzzle", Icons.Filled.Extension, "Puzzle")
                        )

                        /**
                         * Fourteen entries. icon_pet, icon_cat and icon_dog all use the Pets
                         * image. icon_ball_toy has the same image and caption as icon_ball in
                         * activityIcons, so in the All view those two tiles look identical and
                         * differ only in key.
                         */
                        internal val objectIcons = listOf(
                        IconOption("icon_toy", Icons.Filled.Toys, "Toy"),
                        IconOption("icon_book", Icons.Filled.Book, "Book"),
                        IconOption("icon_phone", Icons.Filled.Phone, "Phone"),
                        IconOption("icon_tablet", Icons.Filled.Tablet, "Tablet"),
                        IconOption("icon_computer", Icons.Filled.Computer, "Computer"),
                        IconOption("icon_car", Icons.Filled.DirectionsCar, "Car"),
                        IconOption("icon_bus", Icons.Filled.DirectionsBus, "Bus"),
                        IconOption("icon_train", Icons.Filled.Train, "Train"),
                        IconOption("icon_pet", Icons.Filled.Pets, "Pet"),
                        IconOption("icon_cat", Icons.Filled.Pets, "Cat"),
                        IconOption("icon_dog", Icons.Filled.Pets, "Dog"),
                        IconOption("icon_ball_toy", Icons.Filled.SportsSoccer, "Ball"),
                        IconOption("icon_star", Icons.Filled.Star, "Star"),
                        IconOption("icon_heart", Icons.Filled.Favorite, "Heart")
                        )

                        /**
                         * The concatenation builds a new list of 8 + 12 + 10 + 11 + 10 + 14 + 14 =
                         * 79 entries in the same order as `categories`, and every key in it is
                         * distinct. It must stay below the seven lists: top-level properties of a
                         * file are initialized in textual order, so moving it above them would
                         * read them before they are set.
                         */
                        internal val allIcons = feelingIcons + actionIcons + foodIcons + peopleIcons +
                        placeIcons + activityIcons + objectIcons
