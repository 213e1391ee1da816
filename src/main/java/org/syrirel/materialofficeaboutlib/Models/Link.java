package org.syrirel.materialofficeaboutlib.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.about.parcel.LinkParcelCreator;

public class Link implements Parcelable {

    public String name;

    public String url;

    /**
     * Address tried first when the link is tapped, e.g. an app's own uri; url is the fallback.
     */
    public String alt;

    public String imageUrl;

    /**
     * Fields are read in the order writeToParcel writes them: name, url, alt, image URL.
     */
    public Link(Parcel in) {
        name = in.readString();
        url = in.readString();
        alt = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<Link> CREATOR = new LinkParcelCreator();

    public String getAlt() {
        return alt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // Only strings are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in Link(Parcel) field for field. A change to one without
        // the other shifts values into the wrong fields when unparcelled.
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(alt);
        dest.writeString(imageUrl);
    }
}
