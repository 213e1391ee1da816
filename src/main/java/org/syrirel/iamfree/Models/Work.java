/*
 * Models a post that embeds its owner as a User and travels between screens as a Parcel. The
 * Parcel constructor reads back exactly what writeToParcel writes, field for field, including the
 * nested User and a boolean stored as one byte.
 */
package org.syrirel.iamfree.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.core.creators.WorkCreator;

/**
 * A "work" or "hire" post with its owner, passed between screens as a Parcel (extra "wh").
 */
public class Work implements Parcelable {

    public String _id;
    /**
     * Null on a post built with the type constructor.
     */
    public User user;
    public String type;
    public String description;
    public String category;
    public String requirements;
    public String price;
    /**
     * False by default, including for a new post from the type constructor.
     */
    public boolean showPhoneNo;

    public String get_id() {
        return _id;
    }

    public User getUser() {
        return user;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getPrice() {
        return price;
    }

    public boolean isShowPhoneNo() {
        return showPhoneNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowPhoneNo(boolean showPhoneNo) {
        this.showPhoneNo = showPhoneNo;
    }

    /**
     * A new post of the given type; the server fills in the id and the owner.
     */
    public Work(String type) {
        // All other fields stay null, and showPhoneNo stays false.
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor; writeValue keeps a null user null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // writeValue also records the User's class, so readValue can rebuild the nested object.
        dest.writeValue(this.user);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeString(this.category);
        dest.writeString(this.requirements);
        dest.writeString(this.price);
        // Stored as one byte, 1 or 0, because Parcel's writeBoolean exists only on newer Android
        // versions.
        dest.writeByte(this.showPhoneNo ? (byte) 1 : (byte) 0);
    }

    public Work(Parcel in) {
        this._id = in.readString();
        // readValue needs User's class loader to find and create the nested User.
        this.user = (User) in.readValue(User.class.getClassLoader());
        this.type = in.readString();
        this.description = in.readString();
        this.category = in.readString();
        this.requirements = in.readString();
        this.price = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.showPhoneNo = in.readByte() != 0;
    }

    /**
     * The factory sits under the field name Android requires.
     */
    public static final Parcelable.Creator<Work> CREATOR = new WorkCreator();
}
