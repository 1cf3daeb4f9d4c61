package app.ui.screen

import com.example.autisticapp.data.entity.CardEntity

// Passes an edited copy of the card on: clear its image, hide it or unhide it
private class CardEditAction(
    private val onChange: (CardEntity) -> Unit,
    private val entity: CardEntity,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 clears the image, 1 hides the card, and any other value unhides it.
     */
    override fun invoke() {
        when (kind) {
            0 -> onChange(entity.copy(cardImageUri = null))
            1 -> onChange(entity.copy(isHidden = true))
            else -> onChange(entity.copy(isHidden = false))
        }
    }

}
