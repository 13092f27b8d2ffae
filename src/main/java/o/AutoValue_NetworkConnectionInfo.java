/*
 * Holds a network type and a mobile subtype in final fields, which only the private constructor
 * sets. The nested Builder collects values through its setters and passes them to that constructor
 * in build(). Either field may be null. equals and hashCode both depend on the pair, so instances
 * with the same pair behave the same as map keys.
 */
package o;

final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
  private final NetworkConnectionInfo.NetworkType networkType;
  private final NetworkConnectionInfo.MobileSubtype mobileSubtype;

  private AutoValue_NetworkConnectionInfo(
      NetworkConnectionInfo.NetworkType networkType,
      NetworkConnectionInfo.MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public NetworkConnectionInfo.NetworkType networkType() {
    return networkType;
  }

  @Override
  public NetworkConnectionInfo.MobileSubtype mobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      // The other object is read through its accessors, so any NetworkConnectionInfo holding an
      // equal pair matches. A null field matches only null.
      return ((this.networkType == null) ? (that.networkType() == null) : this.networkType.equals(that.networkType()))
           && ((this.mobileSubtype == null) ? (that.mobileSubtype() == null) : this.mobileSubtype.equals(that.mobileSubtype()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order count. A null field contributes 0,
    // which keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (networkType == null) ? 0 : this.networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
    return h;
  }

  static final class Builder extends NetworkConnectionInfo.Builder {
    private NetworkConnectionInfo.NetworkType networkType;
    private NetworkConnectionInfo.MobileSubtype mobileSubtype;
    @Override
    public NetworkConnectionInfo.Builder setNetworkType(NetworkConnectionInfo.NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }
    @Override
    public NetworkConnectionInfo.Builder setMobileSubtype(NetworkConnectionInfo.MobileSubtype mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }
    /**
     * A setter that was never called leaves its field null in the built value.
     */
    @Override
    public NetworkConnectionInfo build() {
      return new AutoValue_NetworkConnectionInfo(
          this.networkType,
          this.mobileSubtype);
    }
  }

}
