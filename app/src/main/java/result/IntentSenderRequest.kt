/*
 * Carries an IntentSender with its optional fill-in Intent and the flag mask and values as one
 * Parcelable. writeToParcel writes the four fields in declaration order, and the CREATOR from
 * ParcelCreator(3) must read them back in that order.
 */
package result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

public class IntentSenderRequest internal constructor(
    public val intentSender: IntentSender,
    public val fillInIntent: Intent?,
    public val flagsMask: Int,
    public val flagsValues: Int
) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(intentSender, flags)
            // writeParcelable writes a null marker for a missing fillInIntent, so no separate
            // presence flag is written here.
            writeParcelable(fillInIntent, flags)
            writeInt(flagsMask)
            writeInt(flagsValues)
        }
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreator(3) as Parcelable.Creator<IntentSenderRequest>
    }
}
