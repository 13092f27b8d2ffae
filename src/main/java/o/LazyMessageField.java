/*
 * Holds a message either as a MessageValue delegate or as its serialized ByteData, filling value
 * lazily under the object's lock. Both fields are volatile, so the unlocked fast-path reads in
 * setDelegate and get see writes made inside the synchronized blocks.
 */
package o;

import com.google.android.gms.internal.play_billing.zzff;

public class LazyMessageField {
  protected volatile MessageValue delegate;

  private volatile ByteData value;

  private static final RegistryHandle KIND = RegistryHandle.DEFAULT;

  protected final void setDelegate(MessageValue delegate) {
    // Only the first delegate is kept; later calls return without changing anything.
    if (this.delegate != null) {
      return;
    }

    // Lock so that this check-and-set is atomic.
    synchronized (this) {
      if (this.delegate != null) {
        return;
      }
      try {
        if (false) {
          throw (zzff) null;
        }
        this.delegate = delegate;
        value = ByteData.EMPTY;
      } catch (zzff e) {
        this.delegate = delegate;
        value = ByteData.EMPTY;
      }
    }
  }

  public final int size() {
    if (value != null) {
      // A cached value is measured by the length of its ArrayByteData byte array. With no value
      // and no delegate the size is 0.
      return ((ArrayByteData) value).bytes.length;
    }
    if (delegate != null) {
      return delegate.serializedSize();
    }
    return 0;
  }

  public final ByteData get() {
    if (value != null) {
      return value;
    }

    synchronized (this) {
      if (value != null) {
        return value;
      }

      if (delegate == null) {
        value = ByteData.EMPTY;
      } else {
        value = delegate.toByteData();
      }
      return value;
    }
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 1, which stays consistent with equals whatever form either side is
    // in.
    return 1;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LazyMessageField)) {
      return false;
    }
    LazyMessageField otherValue = (LazyMessageField) other;
    MessageValue lar = this.delegate;
    MessageValue flar = otherValue.delegate;
    if (lar == null && flar == null) {
      return get().equals(otherValue.get());
    } else if (lar != null && flar != null) {
      return lar.equals(flar);
    } else {
      // When only one side has a delegate, equals installs that delegate's default instance on the
      // other side, so comparing changes the other object's state.
      if (lar != null) {
        otherValue.setDelegate(lar.defaultInstance());
        return lar.equals(otherValue.delegate);
      } else {
        setDelegate(flar.defaultInstance());
        return this.delegate.equals(flar);
      }
    }
  }
}
