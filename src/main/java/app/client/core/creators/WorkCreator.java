package app.client.core.creators;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.iamfree.Models.Work;

/**
 * Rebuilds Work objects from a Parcel through Work's parcel constructor.
 */
public final class WorkCreator implements Parcelable.Creator<Work> {

    /**
     * Work's constructor consumes the parcel; a mismatch with Work's write order corrupts every
     * later field.
     */
    public final Work createFromParcel(Parcel source) {
        return new Work(source);
    }

    public final Work[] newArray(int size) {
        return new Work[size];
    }
}
