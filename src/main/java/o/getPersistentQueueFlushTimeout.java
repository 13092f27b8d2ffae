/*
 * A growable list of primitive doubles that hands them out as Double objects through the list
 * methods inherited from clearFreeTier. Values live in elements, of which only the first size
 * slots are valid and the rest is spare capacity. Every mutating method first calls
 * BuiltInFictitiousFunctionClassFactory(); add, addAll, remove and removeRange bump modCount,
 * while set leaves it alone. Growth by half plus one keeps repeated appends amortised constant
 * time.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class getPersistentQueueFlushTimeout extends clearFreeTier implements RandomAccess, getStreamCompleteListeners {
    /**
     * Capacity zero and built with false passed to the superclass, unlike the default constructor,
     * which passes true.
     */
    private static final getPersistentQueueFlushTimeout EMPTY = new getPersistentQueueFlushTimeout(new double[0], 0, false);
    private double[] elements;
    /**
     * Count of valid elements, kept no larger than elements.length by every method here.
     */
    private int size;

    getPersistentQueueFlushTimeout() {
        this(new double[10], 0, true);
    }

    @Override
    public final void add(int i, Object obj) {
        int currentSize;
        double doubleValue = ((Double) obj).doubleValue();
        BuiltInFictitiousFunctionClassFactory();
        // i may equal size, which appends; the value is unboxed before this check, so a null or
        // non-Double fails first.
        if (i >= 0 && i <= (currentSize = this.size)) {
            int next = i + 1;
            double[] current = this.elements;
            if (currentSize < current.length) {
                System.arraycopy(current, i, current, next, currentSize - i);
            } else {
                // Full array: grow to size*3/2+1 and copy both halves around a gap at i; for size
                // 3 inserting at 1 the new length is 5, and old slots 1 and 2 land in 2 and 3.
                double[] grown = new double[((currentSize * 3) / 2) + 1];
                System.arraycopy(current, 0, grown, 0, i);
                System.arraycopy(this.elements, i, grown, next, this.size - i);
                this.elements = grown;
            }
            this.elements[i] = doubleValue;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        BuiltInFictitiousFunctionClassFactory();
        byte[] bytes = KotshiMediaStreamResponseJsonAdapter.ProtoBufTypeBuilder;
        // null check
        collection.getClass();
        if (!(collection instanceof getPersistentQueueFlushTimeout)) {
            return super.addAll(collection);
        }
        getPersistentQueueFlushTimeout other = (getPersistentQueueFlushTimeout) collection;
        int otherSize = other.size;
        // An empty argument changes nothing and reports false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Checked by subtraction so the sum below cannot overflow int.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        if (newSize > this.elements.length) {
            // Grows to exactly the needed length, with no extra slack.
            this.elements = Arrays.copyOf(this.elements, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getPersistentQueueFlushTimeout)) {
            return super.equals(obj);
        }
        getPersistentQueueFlushTimeout other = (getPersistentQueueFlushTimeout) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            // Bitwise comparison: NaN equals NaN, but 0.0 and -0.0 differ, which matches hashCode.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long doubleToLongBits = Double.doubleToLongBits(this.elements[i]);
            byte[] bytes = KotshiMediaStreamResponseJsonAdapter.ProtoBufTypeBuilder;
            // Mixes each value as Double.hashCode does, inside the 31-multiplier formula, so the
            // result matches the List.hashCode definition.
            result = (result * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            // Uses == unlike equals, so NaN is never found and 0.0 matches -0.0.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        BuiltInFictitiousFunctionClassFactory();
        checkIndex(i);
        double[] current = this.elements;
        double d = current[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; the old value stays in the array beyond size.
        if (i < currentSize - 1) {
            System.arraycopy(current, i + 1, current, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return Double.valueOf(d);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        BuiltInFictitiousFunctionClassFactory();
        // Only the order of the two indexes is checked here; other bad bounds surface as
        // exceptions from System.arraycopy before size changes. Example: size 5 and range 1 to 3
        // copy slots 3 and 4 down to 1 and 2, leaving size 3.
        if (toIndex >= fromIndex) {
            double[] current = this.elements;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        BuiltInFictitiousFunctionClassFactory();
        checkIndex(i);
        double[] current = this.elements;
        double d = current[i];
        // Overwrites in place and returns the old value; this is not structural, so modCount is
        // unchanged.
        current[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final AssembledChronology accessgetALLcp(int i) {
        // Returns a copy with capacity i holding the same elements; an i below size is rejected
        // because that array could not hold them.
        if (i >= this.size) {
            return new getPersistentQueueFlushTimeout(Arrays.copyOf(this.elements, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    private getPersistentQueueFlushTimeout(double[] elements, int size, boolean z) {
        super(z);
        this.elements = elements;
        this.size = size;
    }

    public final void addDouble(double d) {
        BuiltInFictitiousFunctionClassFactory();
        int currentSize = this.size;
        double[] current = this.elements;
        if (currentSize == current.length) {
            // Same growth rule as add(int, Object): capacity 0 grows to 1, and 10 grows to 16.
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        double[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = d;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }
}
