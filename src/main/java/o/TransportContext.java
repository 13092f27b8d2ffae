/*
 * Describes where an event is sent: a backend name, optional extras bytes and a priority, with
 * subclasses supplying the values. builder() starts with DEFAULT priority. withPriority copies the
 * backend name and extras into a new instance that has only the priority changed.
 */
package o;

import android.util.Base64;

public abstract class TransportContext {

  public static abstract class Builder {
    public abstract TransportContext build();

    public abstract Builder setBackendName(String backendName);

    public abstract Builder setExtras(byte[] extras);

    public abstract Builder setPriority(TransportPriority priority);
  }

  public abstract String getBackendName();

  public abstract byte[] getExtras();

  public abstract TransportPriority getPriority();

  public boolean hasExtras() {
    // A null array means no extras; an empty array still counts as having extras.
    return getExtras() != null;
  }

  @Override
  public final String toString() {
    Object[] objArr = new Object[3];
    objArr[0] = getBackendName();
    objArr[1] = getPriority();
    // Flag 2 is Base64.NO_WRAP, which keeps the encoded extras on one line; missing extras print
    // as an empty string.
    objArr[2] = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
    return String.format("TransportContext(%s, %s, %s)", objArr);
  }

  public static Builder builder() {
    return new TransportContextImpl.BuilderImpl()
        .setPriority(TransportPriority.DEFAULT);
  }

  public TransportContext withPriority(TransportPriority priority) {
    return builder()
        .setBackendName(getBackendName())
        .setPriority(priority)
        .setExtras(getExtras())
        .build();
  }
}
