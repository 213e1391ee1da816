/*
 * Holds a user's profile fields as public strings, with getters for all of them and setters for
 * the editable ones. Parcelable support lets a User travel in an intent or nested inside a Work
 * parcel. The nine fields are written and read back in one fixed order, so any change to the field
 * list must be made in both writeToParcel and the Parcel constructor.
 */
package org.syrirel.iamfree.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.core.creators.UserCreator;

/**
 * A user of the board as the server and the Facebook step describe it, passed between screens as
 * a Parcel.
 */
public class User implements Parcelable {

    /**
     * Has no setter, so it is set only by the Parcel constructor or by direct field access.
     * DetailsActivity compares it with the current user's id to decide ownership.
     */
    public String _id;
    public String name;
    public String email;
    public String phoneNo;
    public String photo;
    public String location;
    public String cv;
    public String portfolio;
    public String gender;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    /**
     * Email has no setter, unlike the profile fields below, so it is not changed through this
     * class's methods.
     */
    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLocation() {
        return location;
    }

    public String getCv() {
        return cv;
    }

    public String getPortfolio() {
        return portfolio;
    }

    public String getGender() {
        return gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setPortfolio(String portfolio) {
        this.portfolio = portfolio;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset fields survive a
        // round trip.
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phoneNo);
        dest.writeString(this.photo);
        dest.writeString(this.location);
        dest.writeString(this.cv);
        dest.writeString(this.portfolio);
        dest.writeString(this.gender);
    }

    /**
     * Reads the nine strings in the exact order writeToParcel wrote them. A swap would, for
     * example, put the name into _id without raising any error.
     */
    public User(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.phoneNo = in.readString();
        this.photo = in.readString();
        this.location = in.readString();
        this.cv = in.readString();
        this.portfolio = in.readString();
        this.gender = in.readString();
    }

    /**
     * Android finds the Parcelable factory by this exact field name; the factory used here is
     * UserCreator.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
}
