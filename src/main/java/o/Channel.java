/*
 * Holds a channel's token, node ID and path as a Parcelable value. Equality compares all three,
 * hashing uses only the token, toString shortens long tokens, and writeToParcel writes the fields
 * as numbered string entries.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzbv;

public final class Channel extends ParcelableBase implements ChannelPathSource, ChannelApi.ChannelEntry {
    public static final Parcelable.Creator<Channel> CREATOR = new zzbv();
    private final String nodeId;
    private final String path;
    private final String token;

    /**
     * Arguments are token, node ID and path in that order, each passed through checkNotNull.
     */
    public Channel(String str, String str2, String str3) {
        this.token = NotNullChecks.checkNotNull(str);
        this.nodeId = NotNullChecks.checkNotNull(str2);
        this.path = NotNullChecks.checkNotNull(str3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        return this.token.equals(channel.token) && ObjectEquality.isEqual(channel.nodeId, this.nodeId) && ObjectEquality.isEqual(channel.path, this.path);
    }

    @Override
    public final int hashCode() {
        // Hashing only the token agrees with equals, since equal channels always have equal
        // tokens.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        // i sums the char codes of the untrimmed token, e.g. "ab" gives 97 + 98 = 195.
        int i = 0;
        for (char c : this.token.toCharArray()) {
            i += c;
        }
        String trim = this.token.trim();
        int length = trim.length();
        // Long tokens are shortened and tagged with the sum of their characters.
        String shownToken;
        // Only trimmed tokens longer than 25 characters are cut to their first and last 10
        // characters.
        if (length > 25) {
            shownToken = new StringBuilder().append(trim.substring(0, 10)).append("...").append(trim.substring(length - 10, length)).append("::").append(i).toString();
        } else {
            shownToken = trim;
        }
        String str = "Channel{token=";
        String str2 = this.nodeId;
        String str3 = this.path;
        return new StringBuilder().append(str).append(shownToken).append(", nodeId=").append(str2).append(", path=").append(str3).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field IDs 2, 3 and 4 carry token, node ID and path in that order.
        ParcelWriter.writeString(parcel, 2, this.token, false);
        ParcelWriter.writeString(parcel, 3, this.nodeId, false);
        ParcelWriter.writeString(parcel, 4, this.path, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    /**
     * Gives same-package code the token, which has no instance getter.
     */
    static String getToken(Channel channel) {
        return channel.token;
    }
}
