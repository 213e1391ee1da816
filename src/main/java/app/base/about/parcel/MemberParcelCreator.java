package app.base.about.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.materialofficeaboutlib.Models.Member;

/**
 * Rebuilds Member objects from a Parcel by handing the parcel to Member's own constructor.
 */
public final class MemberParcelCreator implements Parcelable.Creator<Member> {

    /**
     * Member's constructor does all the reading, so its read order must match the order Member
     * writes.
     */
    public final Member createFromParcel(Parcel source) {
        return new Member(source);
    }

    /**
     * Returns an array of nulls, which Parcel fills when it reads typed arrays.
     */
    public final Member[] newArray(int size) {
        return new Member[size];
    }
}
