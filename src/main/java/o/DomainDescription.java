/*
 * Holds three strings, domain, description and extra, as a ParcelableEntry whose id is always
 * passed to the superclass as "----". The object is written to a Parcel in the order domain,
 * description, extra, and the Parcel constructor reads them back in that same order through
 * CREATOR. Equality and hashing cover all three strings, while toString shows only the id, domain
 * and description.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DomainDescription extends ParcelableEntry {
  public static final Parcelable.Creator<DomainDescription> CREATOR = new Parcelable.Creator<DomainDescription>() {
      @Override
      public DomainDescription createFromParcel(Parcel parcel) {
        return new DomainDescription(parcel);
      }
      
      @Override
      public DomainDescription[] newArray(int size) {
        return new DomainDescription[size];
      }
    };
  
  public final String description;
  
  public final String domain;
  
  public final String extra;
  
  public DomainDescription(String domain, String description, String extra) {
    super("----");
    this.domain = domain;
    this.description = description;
    this.extra = extra;
  }
  
  /**
   * Must read the strings in the same order writeToParcel writes them; reordering either side
   * would swap fields after a round trip.
   */
  public DomainDescription(Parcel parcel) {
    super("----");
    this.domain = (String)ValueUtil.castNonNull(parcel.readString());
    this.description = (String)ValueUtil.castNonNull(parcel.readString());
    this.extra = (String)ValueUtil.castNonNull(parcel.readString());
  }
  
  @Override
  public boolean equals(Object other) {
    boolean equal = true;
    if (this == other)
      return true; 
    // Requires the exact same class, so a subclass instance is never equal to a DomainDescription.
    if (other != null && getClass() == other.getClass()) {
      DomainDescription domainDescription = (DomainDescription)other;
      if (!ValueUtil.areEqual(this.description, domainDescription.description) || !ValueUtil.areEqual(this.domain, domainDescription.domain) || !ValueUtil.areEqual(this.extra, domainDescription.extra))
        equal = false; 
      return equal;
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    String str = this.domain;
    int i = 0;
    int n;
    if (str != null) {
      n = str.hashCode();
    } else {
      n = 0;
    } 
    str = this.description;
    int j;
    if (str != null) {
      j = str.hashCode();
    } else {
      j = 0;
    } 
    str = this.extra;
    n = n + 527;
    if (str != null)
      i = str.hashCode(); 
    n = (n * 31 + j) * 31;
    return i + n;
  }
  
  @Override
  public String toString() {
    return this.id + ": domain=" + this.domain + ", description=" + this.description;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order here fixes the order the Parcel constructor has to read.
    parcel.writeString(this.domain);
    parcel.writeString(this.description);
    parcel.writeString(this.extra);
  }
}
