/*
 * Parcelable creator for OfficeInfo: createFromParcel hands the whole Parcel to OfficeInfo's
 * Parcel constructor, and newArray returns an array of the given size with every slot null.
 */
package app.about.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.materialofficeaboutlib.Models.OfficeInfo;

public final class OfficeInfoParcelCreator implements Parcelable.Creator<OfficeInfo> {

    public final OfficeInfo createFromParcel(Parcel source) {
        return new OfficeInfo(source);
    }

    public final OfficeInfo[] newArray(int size) {
        return new OfficeInfo[size];
    }
}
