package o;

/**
 * Holds a fixed-capacity object pool. SimplePool stores released objects in an array used as a
 * stack, so acquire() returns the most recently released one.
 */
final class ReleasablePools {
  static class SimplePool<T> implements Pool<T> {
    private final Object[] pool;

    private int poolSize;

    SimplePool(int paramInt) {
      // A capacity of zero or less is rejected, because the pool could never hold anything.
      if (paramInt <= 0) {
        throw new IllegalArgumentException("The max pool size must be > 0");
      }
      this.pool = new Object[paramInt];
    }

    @Override
    public T acquire() {
      if (this.poolSize > 0) {
        int i = this.poolSize - 1;
        T t = (T)pool[i];
        // Clears the slot so the pool no longer references an object it has handed out. Returns
        // null when the pool is empty.
        this.pool[i] = null;
        this.poolSize = (i);
        return t;
      }
      return null;
    }

    @Override
    public boolean release(T param1T) {
      // When the pool is full, release() returns false and the object is not kept.
      if (this.poolSize < this.pool.length) {
        this.pool[this.poolSize] = param1T;
        this.poolSize++;
        return true;
      }
      return false;
    }

    @Override
    public void releaseAll(T[] param1ArrayOfT, int param1Int) {
      // The count is clamped to the array length, and items beyond capacity are dropped silently.
      // For example, with capacity 2 holding 1 object, releaseAll([a,b,c],3) stores a and drops b
      // and c.
      if (param1Int > param1ArrayOfT.length) param1Int = param1ArrayOfT.length;
      for (int i = 0; i < param1Int; i++) {
        T t = param1ArrayOfT[i];
        if (this.poolSize < this.pool.length) {
          this.pool[this.poolSize] = t;
          this.poolSize++;
        }
      }
    }
  }

  static interface Pool<T> {
    T acquire();

    boolean release(T param1T);

    void releaseAll(T[] param1ArrayOfT, int param1Int);
  }
}
