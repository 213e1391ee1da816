/*
 * Parcelable record linking a User and a Work with an id and a from string. writeToParcel and the
 * Parcel constructor must keep the same field order: _id, user, from, work. Reordering either side
 * would misread every field after the change. User and work travel through writeValue and come
 * back through readValue with their own class loaders, and CREATOR is an ApplierCreator.
 */
package org.syrirel.iamfree.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.core.creators.ApplierCreator;

public class Applier implements Parcelable {

    public String _id;
    public User user;
    public String from;
    public Work work;

    public String getFrom() {
        return from;
    }

    public User getUser() {
        return user;
    }

    public Work getWork() {
        return work;
    }

    public String get_id() {
        return _id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeValue(this.user);
        dest.writeString(this.from);
        dest.writeValue(this.work);
    }

    public Applier() {
    }

    public Applier(Parcel in) {
        this._id = in.readString();
        this.user = (User) in.readValue(User.class.getClassLoader());
        this.from = in.readString();
        this.work = (Work) in.readValue(Work.class.getClassLoader());
    }

    public static final Parcelable.Creator<Applier> CREATOR = new ApplierCreator();
}
