/*
 * Fixed-capacity object pools. SimplePool keeps released objects in an array used as a stack:
 * release pushes onto the top and acquire pops from it. acquire returns null when the pool is
 * empty, and release returns false when it is full. SynchronizedPool runs both operations while
 * holding one private lock.
 */
package app;

public final class ObjectPools {

    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object mLock = new Object();

        public SynchronizedPool(int i) {
            super(i);
        }

        @Override
        public T acquire() {
            T acquire;
            synchronized (this.mLock) {
                acquire = super.acquire();
            }
            return acquire;
        }

        @Override
        public boolean release(T t) {
            boolean release;
            synchronized (this.mLock) {
                release = super.release(t);
            }
            return release;
        }
    }

    public interface Pool<T> {
        T acquire();

        boolean release(T t);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] mPool;
        /**
         * Count of filled slots; indexes 0 to mPoolSize - 1 hold objects and the rest are null.
         */
        private int mPoolSize;

        public SimplePool(int i) {
            if (i <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.mPool = new Object[i];
        }

        @Override
        public T acquire() {
            int i = this.mPoolSize;
            if (i <= 0) {
                return null;
            }
            int i2 = i - 1;
            T t = (T) this.mPool[i2];
            // Clearing the slot drops the pool's reference, so a handed-out object is not kept
            // reachable through the array.
            this.mPool[i2] = null;
            this.mPoolSize = i - 1;
            return t;
        }

        @Override
        public boolean release(T t) {
            if (!isInPool(t)) {
                int i = this.mPoolSize;
                Object[] objArr = this.mPool;
                if (i < objArr.length) {
                    objArr[i] = t;
                    this.mPoolSize = i + 1;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("Already in the pool!");
        }

        /**
         * Linear scan by reference identity over the filled slots, so releasing the same object
         * twice throws, while an equal but distinct object is accepted.
         */
        private boolean isInPool(T t) {
            for (int i = 0; i < this.mPoolSize; i++) {
                if (this.mPool[i] == t) {
                    return true;
                }
            }
            return false;
        }
    }
}
