/*
 * Holds descriptive data for an application (id, name, namespace strings, sender identifier,
 * sender launch URI, icon URL and type) as a safe-parcelable value. Instances come from the full
 * constructor or from the private no-arg one, which starts with an empty namespace list.
 * writeToParcel writes the fields under numbered ids, and the static CREATOR is what Android uses
 * to rebuild them. equals, hashCode and toString give value semantics over these fields, and only
 * hashCode leaves out type.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApplicationMetadata extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR;
    /**
     * Holds whatever list the public constructor was given, which may be null, and only the
     * private constructor fills it with an empty list.
     */
    List<String> namespaces;
    String applicationId;
    String name;
    String senderAppIdentifier;
    Uri senderAppLaunchUrl;
    String iconUrl;
    private String type;
    
    private ApplicationMetadata() {
        this.namespaces = new ArrayList<String>();
    }
    
    /**
     * Gives a read-only view of the stored list rather than a copy, so later changes to that list
     * still show through it.
     */
    public List<String> getNamespaces() {
        return this.namespaces == null ? null : Collections.unmodifiableList(this.namespaces);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationMetadata)) {
            return false;
        }
        final ApplicationMetadata applicationMetadata = (ApplicationMetadata)o;
        // All seven fields must match, type included, so two instances that differ only in type
        // are not equal.
        return EqualityUtil.equal(this.applicationId, applicationMetadata.applicationId) && EqualityUtil.equal(this.name, applicationMetadata.name) && EqualityUtil.equal(this.namespaces, applicationMetadata.namespaces) && EqualityUtil.equal(this.senderAppIdentifier, applicationMetadata.senderAppIdentifier) && EqualityUtil.equal(this.senderAppLaunchUrl, applicationMetadata.senderAppLaunchUrl) && EqualityUtil.equal(this.iconUrl, applicationMetadata.iconUrl) && EqualityUtil.equal(this.type, applicationMetadata.type);
    }
    
    @Override
    public int hashCode() {
        // Hashes six fields and leaves out type, which keeps equals and hashCode consistent
        // because equal objects always agree on these six.
        return ObjectUtils.hash(this.applicationId, this.name, this.namespaces, this.senderAppIdentifier, this.senderAppLaunchUrl, this.iconUrl);
    }
    
    @Override
    public String toString() {
        final String applicationId = this.applicationId;
        final String name = this.name;
        int size;
        // A null list and an empty list both print a count of 0.
        if (this.namespaces == null) {
            size = 0;
        }
        else {
            size = this.namespaces.size();
        }
        final String senderAppIdentifier = this.senderAppIdentifier;
        final String string = String.valueOf(this.senderAppLaunchUrl);
        final String iconUrl = this.iconUrl;
        final String type = this.type;
        // The literal labels add up to 106 characters, so 118 leaves 12 more for the digits of the
        // count, and null fields are appended as "null".
        return new StringBuilder(118 + String.valueOf(applicationId).length() + String.valueOf(name).length() + String.valueOf(senderAppIdentifier).length() + String.valueOf(string).length() + String.valueOf(iconUrl).length() + String.valueOf(type).length()).append("applicationId: ").append(applicationId).append(", name: ").append(name).append(", namespaces.count: ").append(size).append(", senderAppIdentifier: ").append(senderAppIdentifier).append(", senderAppLaunchUrl: ").append(string).append(", iconUrl: ").append(iconUrl).append(", type: ").append(type).toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to finishObjectHeader once ids 2 through 9 are
        // written, with no id 1 written.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.getApplicationId(), false);
        ParcelWriter.writeString(parcel, 3, this.getName(), false);
        // getNamespaceObjects returns null here, so id 4 is written from null.
        ParcelWriter.writeTypedList(parcel, 4, this.getNamespaceObjects(), false);
        ParcelWriter.writeStringList(parcel, 5, this.getNamespaces(), false);
        ParcelWriter.writeString(parcel, 6, this.getSenderAppIdentifier(), false);
        ParcelWriter.writeParcelable(parcel, 7, this.senderAppLaunchUrl, n, false);
        ParcelWriter.writeString(parcel, 8, this.iconUrl, false);
        ParcelWriter.writeString(parcel, 9, this.type, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    /**
     * The Namespace list parameter is not stored, and namespaces is kept by reference.
     */
    public ApplicationMetadata(final String applicationId, final String name, final List<Namespace> list, final List<String> namespaces, final String senderAppIdentifier, final Uri senderAppLaunchUrl, final String iconUrl, final String type) {
        this.applicationId = applicationId;
        this.name = name;
        this.namespaces = namespaces;
        this.senderAppIdentifier = senderAppIdentifier;
        this.senderAppLaunchUrl = senderAppLaunchUrl;
        this.iconUrl = iconUrl;
        this.type = type;
    }
    
    public String getApplicationId() {
        return this.applicationId;
    }
    
    public String getSenderAppIdentifier() {
        return this.senderAppIdentifier;
    }
    
    public String getName() {
        return this.name;
    }
    
    public List<Namespace> getNamespaceObjects() {
        return null;
    }
    
    static {
        // Android's Parcelable contract looks up this static CREATOR field when reading instances
        // back from a parcel.
        CREATOR = new zzd();
    }
}
