/*
 * Parcelable value made of a base string held in the superclass field ChannelKtcollect1, plus a
 * label and a url. The Parcel constructor reads three strings in the same order writeToParcel
 * writes them (base, label, url), so the two must change together. equals and hashCode use all
 * three strings, while toString shows only the base and the url.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginClientResultCompanionCREATOR1 extends sortDescending_rL5Bavg {

    public final String url;
    public final String label;
    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<LoginClientResultCompanionCREATOR1> CREATOR = new Parcelable.Creator<LoginClientResultCompanionCREATOR1>() {
        @Override // android.os.Parcelable.Creator
        public LoginClientResultCompanionCREATOR1[] newArray(int i) {
            return new LoginClientResultCompanionCREATOR1[i];
        }

        @Override // android.os.Parcelable.Creator
        public LoginClientResultCompanionCREATOR1 createFromParcel(Parcel parcel) {
            return new LoginClientResultCompanionCREATOR1(parcel);
        }
    };

    /**
     * The first argument goes to the superclass, the second becomes label and the third becomes
     * url.
     */
    public LoginClientResultCompanionCREATOR1(String str, String str2, String str3) {
        super(str);
        this.label = str2;
        this.url = str3;
    }

    public LoginClientResultCompanionCREATOR1(Parcel parcel) {
        // The base and url strings go through
        // MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory, but label
        // is stored exactly as read, so it can be null.
        super((String) MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory((Object) parcel.readString()));
        this.label = parcel.readString();
        this.url = (String) MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory((Object) parcel.readString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginClientResultCompanionCREATOR1 loginClientResultCompanionCREATOR1 = (LoginClientResultCompanionCREATOR1) obj;
        // The base string is compared with a direct equals call, so it must be non-null here;
        // label and url go through accessgetALLcp.
        return this.ChannelKtcollect1.equals(loginClientResultCompanionCREATOR1.ChannelKtcollect1) && MediaBrowserCompatMediaBrowserImplBase3.accessgetALLcp(this.label, loginClientResultCompanionCREATOR1.label) && MediaBrowserCompatMediaBrowserImplBase3.accessgetALLcp(this.url, loginClientResultCompanionCREATOR1.url);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.ChannelKtcollect1.hashCode();
        String str2 = this.label;
        String str3 = this.url;
        // Example: with a base hash of 0 and both label and url null, the result is ((0 + 527) *
        // 31 + 0) * 31 + 0 = 506447; a null string adds 0.
        return (((((hashCode + 527) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (str3 != null ? str3.hashCode() : 0));
    }

    @Override
    public final String toString() {
        // label is left out of this text.
        return this.ChannelKtcollect1 + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order must match the read order in the Parcel constructor.
        parcel.writeString(this.ChannelKtcollect1);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }
}
