package org.syrirel.iamfree.Models;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.core.creators.OAuthAccessTokenCreator;

/**
 * Parcelable holder of an access token string, its id and a User. Its only constructor reads from
 * a Parcel in the order _id, access_token, user, which is the order writeToParcel writes, so both
 * sides must change together. The user is written with writeValue and read back with User's class
 * loader. CREATOR is an OAuthAccessTokenCreator.
 */
public class OAuthAccessToken implements Parcelable {

    public String _id;
    public String access_token;
    public User user;

    public String getAccess_token() {
        return access_token;
    }

    public User getUser() {
        return user;
    }

    public String get_id() {
        return _id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUser(User user) {
        this.user = user;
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
        dest.writeString(this.access_token);
        dest.writeValue(this.user);
    }

    public OAuthAccessToken(Parcel in) {
        this._id = in.readString();
        this.access_token = in.readString();
        this.user = (User) in.readValue(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<OAuthAccessToken> CREATOR = new OAuthAccessTokenCreator();

}
