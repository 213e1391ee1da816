/*
 * Parcelable factory for OAuthAccessToken: reading depends on the token's parcel constructor
 * consuming fields in the order the token wrote them.
 */
package app.client.core.creators;

import android.os.Parcel;
import android.os.Parcelable;

import org.syrirel.iamfree.Models.OAuthAccessToken;

/**
 * Rebuilds OAuthAccessToken objects from a Parcel through OAuthAccessToken's parcel constructor.
 */
public final class OAuthAccessTokenCreator implements Parcelable.Creator<OAuthAccessToken> {

    public final OAuthAccessToken createFromParcel(Parcel source) {
        return new OAuthAccessToken(source);
    }

    /**
     * Returns an array of nulls of the requested length.
     */
    public final OAuthAccessToken[] newArray(int size) {
        return new OAuthAccessToken[size];
    }
}
