/*
 * Parcelable rating from one User to another. It keeps both a numeric rate and a text rateStr, and
 * nothing here ties the two together. writeToParcel writes fromUser, toUser, rate, rateStr, and
 * the Parcel constructor reads them back in that order, so both must change together. The
 * no-argument constructor leaves rate at 0 and the other fields null. CREATOR is a RatingCreator.
 */
package org.syrirel.iamfree.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.core.creators.RatingCreator;

public class Rating implements Parcelable {
    public User fromUser;
    public User toUser;
    public int rate;
    public String rateStr;

    public User getFromUser() {
        return fromUser;
    }

    public int getRate() {
        return rate;
    }

    public String getRateStr() {
        return rateStr;
    }

    public User getToUser() {
        return toUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Rating() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.fromUser);
        dest.writeValue(this.toUser);
        dest.writeInt(this.rate);
        dest.writeString(this.rateStr);
    }

    public Rating(Parcel in) {
        this.fromUser = (User) in.readValue(User.class.getClassLoader());
        this.toUser = (User) in.readValue(User.class.getClassLoader());
        this.rate = in.readInt();
        this.rateStr = in.readString();
    }

    public static final Parcelable.Creator<Rating> CREATOR = new RatingCreator();
}
