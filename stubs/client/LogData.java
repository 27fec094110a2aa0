/* Stands in for play-services-base's logging request payload (a Parcelable sent to the logging service). */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public class LogData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
