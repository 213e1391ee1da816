/*
 * Rebuilds Link objects by passing the whole Parcel to Link's Parcel constructor, and allocates
 * Link arrays of the requested size with every slot null.
 */
package app.about.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.materialofficeaboutlib.Models.Link;

public final class LinkParcelCreator implements Parcelable.Creator<Link> {

    public final Link createFromParcel(Parcel source) {
        return new Link(source);
    }

    public final Link[] newArray(int size) {
        return new Link[size];
    }
}
