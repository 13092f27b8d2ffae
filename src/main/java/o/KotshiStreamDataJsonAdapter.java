/*
 * Describes an abstract named item that carries a Value, a Transition, a Source and a byte-array
 * Encoder, and it is put together through the nested abstract Builder. buildDefault ties two of
 * these together by encoding the source's name.
 */
package o;

abstract class KotshiStreamDataJsonAdapter {
  public abstract String getName();

  public abstract Value createValue();

  public abstract Transition createTransition();

  abstract Source<?> createSource();

  abstract Encoder<?, byte[]> createEncoder();

  public byte[] buildDefault() {
    // The raw Encoder cast lets the source's name go to an encoder of unknown input type, and the
    // result is then cast to byte[].
    return (byte[]) ((Encoder) createEncoder()).encode(createSource().getName());
  }

  public static Builder builder() {
    // The concrete builder comes from ParcelStub rather than from this class.
    return new ParcelStub.Builder();
  }

  public abstract static class Builder {
    public abstract Builder setName(String name);

    public abstract Builder setValue(Value value);

    abstract Builder setSource(Source<?> source);

    abstract Builder setTransition(Transition transition);

    abstract Builder setEncoder(Encoder<?, byte[]> encoder);

    public abstract KotshiStreamDataJsonAdapter build();
  }
}
