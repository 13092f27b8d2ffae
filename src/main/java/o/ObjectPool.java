/*
 * Defines a fixed-capacity stack of reusable objects. acquire pops the most recently released
 * item, release pushes one item if room remains, and releaseAll pushes a prefix of an array. The
 * pool never creates objects itself: when it is empty, acquire returns null and the caller must
 * build its own.
 */
package o;

final class ObjectPool {

    interface Pool<T> {
        T acquire();

        void releaseAll(T[] items, int count);

        boolean release(T item);
    }

    static class SimplePool<T> implements Pool<T> {
        private final Object[] objects;
        private int size;

        SimplePool(int maxPoolSize) {
            // A capacity of zero or less throws, so the backing array always has at least one
            // slot.
            if (maxPoolSize > 0) {
                this.objects = new Object[maxPoolSize];
                return;
            }
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        @Override
        public T acquire() {
            int size = this.size;
            if (size <= 0) {
                return null;
            }
            int index = size - 1;
            Object[] objects = this.objects;
            Object obj = objects[index];
            // The slot is cleared so the pool no longer references an object it has handed out.
            objects[index] = null;
            this.size = size - 1;
            return (T) obj;
        }

        @Override
        public boolean release(T item) {
            int size = this.size;
            Object[] objects = this.objects;
            // A full pool rejects the item and returns false, leaving the object with the caller.
            if (size >= objects.length) {
                return false;
            }
            // Duplicates are not checked, so releasing the same item twice lets acquire return it
            // twice.
            objects[size] = item;
            this.size = size + 1;
            return true;
        }

        @Override
        public void releaseAll(T[] items, int count) {
            // count is clamped to the array length; for example, with capacity 2, size 1 and three
            // items, only the first is stored and the rest are dropped without notice.
            if (count > items.length) {
                count = items.length;
            }
            for (int index = 0; index < count; index++) {
                T item = items[index];
                int size = this.size;
                Object[] objects = this.objects;
                if (size < objects.length) {
                    objects[size] = item;
                    this.size = size + 1;
                }
            }
        }
    }
}
