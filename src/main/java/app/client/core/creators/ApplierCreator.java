package app.client.core.creators;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.iamfree.Models.Applier;

/**
 * Rebuilds Applier objects from a Parcel through Applier's parcel constructor.
 */
public final class ApplierCreator implements Parcelable.Creator<Applier> {

    public final Applier createFromParcel(Parcel source) {
        return new Applier(source);
    }

    /**
     * Returns an array of nulls of the given size, which Parcel fills when reading typed arrays.
     */
    public final Applier[] newArray(int size) {
        return new Applier[size];
    }
}
