package app.client.core.creators;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.iamfree.Models.Rating;

/**
 * Rebuilds Rating objects from a Parcel through Rating's parcel constructor.
 */
public final class RatingCreator implements Parcelable.Creator<Rating> {

    /**
     * Rating's constructor must read fields in exactly the order Rating writes them.
     */
    public final Rating createFromParcel(Parcel source) {
        return new Rating(source);
    }

    public final Rating[] newArray(int size) {
        return new Rating[size];
    }
}
