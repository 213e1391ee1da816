/*
 * Holds one person's image URL, name, designation and contact info and makes them Parcelable so a
 * Member can be passed between Android components; CREATOR is what the framework uses to rebuild
 * instances from a Parcel.
 */
package org.syrirel.materialofficeaboutlib.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.about.parcel.MemberParcelCreator;

public class Member implements Parcelable {

    public String imageUrl;

    public String name;

    public String designation;

    public String contactInfo;


    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing one order
     * without the other would put values into the wrong fields.
     */
    public Member(Parcel in) {
        imageUrl = in.readString();
        name = in.readString();
        designation = in.readString();
        contactInfo = in.readString();
    }

    public static final Creator<Member> CREATOR = new MemberParcelCreator();

    public String getContactInfo() {
        return contactInfo;
    }

    public String getDesignation() {
        return designation;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(contactInfo);
    }
}
