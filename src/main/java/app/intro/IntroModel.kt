/*
 * One intro page's data, handed to IntroPageFragment under KEY_MODEL: its image, title and
 * content as resource ids.
 */
package app.intro

import android.os.Parcel
import android.os.Parcelable

class IntroModel(val image: Int, val title: Int, val content: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
        dest.writeInt(title)
        dest.writeInt(content)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntroModel> {
            override fun createFromParcel(source: Parcel) = IntroModel(source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<IntroModel>(size)
        }
    }
}
