/*
 * Fixed-capacity object pools. SimplePool stores released objects in an array used as a stack:
 * acquire pops the most recently released object, and release pushes one. SynchronizedPool runs
 * both operations under one private lock.
 */
package o;

public final class Pools {

    public interface Pool<T> {
        T acquire();

        boolean release(T t);
    }

    public static class SimplePool<T> implements Pool<T> {
        /**
         * Slots 0..poolSize-1 hold pooled objects, and every slot above them is null.
         */
        private int poolSize;
        private final Object[] pool;

        public SimplePool(int i) {
            if (i <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[i];
        }

        @Override // o.Pools.Pool
        public T acquire() {
            int i = this.poolSize;
            if (i <= 0) {
                return null;
            }
            int i2 = i - 1;
            T t = (T) this.pool[i2];
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            this.pool[i2] = null;
            this.poolSize = i - 1;
            return t;
        }

        @Override // o.Pools.Pool
        public boolean release(T t) {
            // Identity scan over the stored objects; releasing the same object twice throws
            // instead of storing it twice.
            if (isInPool(t)) {
                throw new IllegalStateException("Already in the pool!");
            }
            int i = this.poolSize;
            Object[] objArr = this.pool;
            // When the pool is full, the object is not stored and false tells the caller so.
            if (i >= objArr.length) {
                return false;
            }
            objArr[i] = t;
            this.poolSize = i + 1;
            return true;
        }

        private boolean isInPool(T t) {
            for (int i = 0; i < this.poolSize; i++) {
                if (this.pool[i] == t) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        /**
         * A private lock means only this pool's own acquire and release contend on it.
         */
        private final Object lock = new Object();

        public SynchronizedPool(int i) {
            super(i);
        }

        @Override // o.Pools.SimplePool, o.Pools.Pool
        public T acquire() {
            T t;
            synchronized (this.lock) {
                t = super.acquire();
            }
            return t;
        }

        @Override // o.Pools.SimplePool, o.Pools.Pool
        public boolean release(T t) {
            boolean release;
            synchronized (this.lock) {
                release = super.release(t);
            }
            return release;
        }
    }
}
