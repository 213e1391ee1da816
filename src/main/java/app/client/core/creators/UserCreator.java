package app.client.core.creators;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.iamfree.Models.User;

/**
 * Rebuilds User objects from a Parcel through User's parcel constructor.
 */
public final class UserCreator implements Parcelable.Creator<User> {

    /**
     * Any field added to User must be written and read at the same place in the order.
     */
    public final User createFromParcel(Parcel source) {
        return new User(source);
    }

    public final User[] newArray(int size) {
        return new User[size];
    }
}
