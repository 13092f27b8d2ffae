/*
 * Immutable pair of a client type and Android client info, created through the nested Builder,
 * whose setters return the builder for chaining and whose build copies both fields into a new
 * instance. Either field may be null. equals and hashCode read the other object only through the
 * ClientInfo accessors, so this class compares by value with any ClientInfo implementation.
 */
package o;

final class AutoValue_ClientInfo extends ClientInfo {

  private final ClientInfo.ClientType clientType;
  private final AndroidClientInfo androidClientInfo;

  private AutoValue_ClientInfo(
      ClientInfo.ClientType clientType,
      AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // A null field matches only a null accessor result; otherwise the field's own equals
      // decides.
      return (this.clientType == null ? that.clientType() == null : this.clientType.equals(that.clientType()))
           && (this.androidClientInfo == null ? that.androidClientInfo() == null : this.androidClientInfo.equals(that.androidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
    // XORs in the field hash, with null counting as 0. With both fields null, 1000003 * 1000003
    // wraps in int arithmetic to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h *= 1000003;
    h ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h;
  }

  @Override
  public ClientInfo.ClientType clientType() {
    return clientType;
  }

  @Override
  public AndroidClientInfo androidClientInfo() {
    return androidClientInfo;
  }


  static final class Builder extends ClientInfo.Builder {
    private ClientInfo.ClientType clientType;
    private AndroidClientInfo androidClientInfo;
    Builder() {
    }
    @Override
    public ClientInfo build() {
      return new AutoValue_ClientInfo(
          this.clientType,
          this.androidClientInfo);
    }
    @Override
    public ClientInfo.Builder clientType(ClientInfo.ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
    @Override
    public ClientInfo.Builder androidClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }
  }

}
