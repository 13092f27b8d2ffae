/*
 * Holds an icon's URL with its pixel width and height as an immutable value that can be written to
 * an Android Parcel, while CREATOR rebuilds instances from a parcel. equals and hashCode use the
 * same three fields, so equal icons hash alike.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzfu;

import java.util.Arrays;
import java.util.Locale;

import o.CircleLayerDsl;
import o.KPropertyImplKt;

public final class WebIconParcelable extends KPropertyImplKt
{
    public final String url;
    public final int width;
    public final int height;
    public static final Parcelable.Creator<WebIconParcelable> CREATOR = new zzfu();
    
    public WebIconParcelable(final String url, final int width, final int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        // Requires the exact same class, then compares the sizes first because that is cheap.
        if (o != null && this.getClass() == o.getClass()) {
            final WebIconParcelable other = (WebIconParcelable)o;
            if (this.width != other.width || this.height != other.height) {
                return false;
            }
            final String url = this.url;
            final String url2 = other.url;
            boolean b2;
            // Compares URLs null-safely: two null URLs count as equal, and a null URL never equals
            // a non-null one.
            if (url == url2) {
                b2 = b;
            }
            else {
                b2 = (url != null && url.equals(url2) && b);
            }
            return b2;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.url, this.width, this.height });
    }
    
    @Override
    public final String toString() {
        // Locale.US keeps the digits ASCII whatever the device locale, giving for example
        // "WebIconParcelable{48x32 - icon.png}".
        return String.format(Locale.US, "WebIconParcelable{%dx%d - %s}", this.width, this.height, this.url);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Fields are tagged 1 to 3, and the start position returned here must be passed to bBU_
        // once all fields are written.
        final int headerStart = CircleLayerDsl.bBT_(parcel);
        CircleLayerDsl.bCn_(parcel, 1, this.url, false);
        CircleLayerDsl.bCf_(parcel, 2, this.width);
        CircleLayerDsl.bCf_(parcel, 3, this.height);
        CircleLayerDsl.bBU_(parcel, headerStart);
    }
}
