/*
 * Immutable pair of long values, built through Builder, whose fields default to zero when left
 * unset.
 */
package o;

public final class StableIdStorageNoStableIdStorage {

  private final long mFirst;

  private final long mSecond;

  /**
   * Package-private, so code outside the package creates instances through builder() instead.
   */
  StableIdStorageNoStableIdStorage(long mFirst, long mSecond) {
    this.mFirst = mFirst;
    this.mSecond = mSecond;
  }

  public long getFirst() {
    return this.mFirst;
  }

  public long getSecond() {
    return this.mSecond;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DEFAULT comes from an untouched Builder, so getFirst and getSecond both return 0 on it.
   */
  private static final StableIdStorageNoStableIdStorage DEFAULT =
      new Builder().build();

  public static final class Builder {
    private long mFirst = 0L;

    private long mSecond = 0L;

    Builder() {
    }

    /**
     * Setters return the builder so calls chain; for example builder().setFirst(5).build() gives
     * first 5 and second 0.
     */
    public Builder setFirst(long mFirst) {
      this.mFirst = mFirst;
      return this;
    }

    public Builder setSecond(long mSecond) {
      this.mSecond = mSecond;
      return this;
    }

    public StableIdStorageNoStableIdStorage build() {
      return new StableIdStorageNoStableIdStorage(mFirst, mSecond);
    }
  }
}
