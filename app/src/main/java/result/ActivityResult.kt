/*
 * Wraps an activity's result code and its optional returned Intent so they can pass through a
 * Parcel, and prints the code by name. writeToParcel writes the code first, then a 0 or 1 flag,
 * then the Intent only when one exists. The CREATOR built by ParcelCreator(2) must read the fields
 * back in that same order.
 */
package result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

public class ActivityResult(public val data: Intent?, public val resultCode: Int) :
    Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(resultCode)
            // The flag tells the reader whether an Intent follows, because a null data writes
            // nothing after it.
            writeInt(if (data == null) 0 else 1)
            data?.writeToParcel(this, flags)
        }
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<ActivityResult> =
            ParcelCreator(2) as Parcelable.Creator<ActivityResult>
    }

    public override fun toString(): String {
        val resultCodeAsString =
            when (resultCode) {
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                Activity.RESULT_OK -> "RESULT_OK"
                else -> resultCode.toString()
            }
        return "ActivityResult{resultCode=$resultCodeAsString, data=$data}"
    }
}
