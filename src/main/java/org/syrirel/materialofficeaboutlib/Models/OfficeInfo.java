/*
 * Groups an office logo URL with lists of Link and Member objects and makes them Parcelable. Each
 * list is written after a presence byte, so a null list comes back as null rather than as an empty
 * list.
 */
package org.syrirel.materialofficeaboutlib.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.about.parcel.OfficeInfoParcelCreator;

import java.util.ArrayList;

public class OfficeInfo implements Parcelable {

    public String officeLogoUrl;

    /**
     * Starts empty for new objects, but the Parcel constructor may set it to null.
     */
    public ArrayList<Link> links = new ArrayList<>();

    public ArrayList<Member> members = new ArrayList<>();

    public OfficeInfo(Parcel in) {
        officeLogoUrl = in.readString();
        // A 0x01 byte means a list follows and is read with Link's class loader; any other byte
        // leaves the field null, replacing the empty list from the field initializer.
        if (in.readByte() == 0x01) {
            links = new ArrayList<Link>();
            in.readList(links, Link.class.getClassLoader());
        } else {
            links = null;
        }
        // The same presence-byte rule applies to members, read with Member's class loader.
        if (in.readByte() == 0x01) {
            members = new ArrayList<Member>();
            in.readList(members, Member.class.getClassLoader());
        } else {
            members = null;
        }
    }

    public static final Creator<OfficeInfo> CREATOR = new OfficeInfoParcelCreator();


    public ArrayList<Link> getLinks() {
        return links;
    }

    public ArrayList<Member> getMembers() {
        return members;
    }

    public String getOfficeLogoUrl() {
        return officeLogoUrl;
    }

    public void setLinks(ArrayList<Link> links) {
        this.links = links;
    }

    public void setMembers(ArrayList<Member> members) {
        this.members = members;
    }

    public void setOfficeLogoUrl(String officeLogoUrl) {
        this.officeLogoUrl = officeLogoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(officeLogoUrl);
        // Writes 0x00 for a null list, or 0x01 followed by the list; the order logo, links,
        // members must match the Parcel constructor.
        if (links == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(links);
        }
        if (members == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(members);
        }
    }
}
