/*
 * Parcelable.Creator shared by two result types, where the kind given at construction picks the
 * type to build.
 */
package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import result.ActivityResult
import result.IntentSenderRequest

/**
 * Reads back what writeToParcel wrote: kind 2 an ActivityResult, any other kind an
 * IntentSenderRequest.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        2 -> {
            // The result code is read first, then a flag int: 0 means no Intent follows, and any
            // other value means an Intent is read next, so this order has to match the write
            // order.
            val resultCode = source.readInt()
            ActivityResult(if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source), resultCode)
        }
        else -> IntentSenderRequest(
            source.readParcelable(IntentSender::class.java.classLoader)!!,
            source.readParcelable(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt()
        )
    }

    /**
     * Arrays are built with the concrete element type, then cast to Array<Any?> to fit the
     * Creator<Any> signature.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        2 -> arrayOfNulls<ActivityResult>(size)
        else -> arrayOfNulls<IntentSenderRequest>(size)
    } as Array<Any?>
}
