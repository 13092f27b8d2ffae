/*
 * Values identified by a name that toString returns; writing, encoding and byte conversion all
 * pass the value itself to ValueEncoding.
 */
package o;

/**
 * A base class for values which are named.
 */
public abstract class NamedValue implements Encoding.Value {
  /**
   * Set once by the constructor; a null name is not rejected.
   */
  public final String name;

  public NamedValue(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public void writeTo(Serializer.Output out) {
    ValueEncoding.write(this, out);
  }

  @Override
  public EncodedValue encode() {
    return ValueEncoding.encode(this);
  }

  @Override
  public byte[] toBytes() {
    return ValueEncoding.toBytes(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
