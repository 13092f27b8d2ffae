/*
 * Keeps a list of strings whose backing slots may hold a String, a ByteSequence or a byte[]. Reads
 * decode lazily to String and write the result back once the bytes prove well-formed. Each add,
 * remove or clear goes through ensureMutable and then bumps modCount, while getRaw and getElements
 * expose the slots undecoded.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends GuardedList implements RandomAccess, RawStringList {
    /**
     * Built through the boolean constructor, which passes false to the base class where every
     * other constructor passes true, over an empty backing list.
     */
    private static final LazyStringList EMPTY = new LazyStringList(false);
    @Deprecated
    public static final RawStringList EMPTY_LAZY = EMPTY;
    private final List list;

    public LazyStringList() {
        this(10);
    }

    public LazyStringList(int i) {
        super(true);
        this.list = new ArrayList(i);
    }

    /**
     * Adopts the given ArrayList as the backing list without copying it; copyWithCapacity hands
     * over a list it has just filled.
     */
    private LazyStringList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    private LazyStringList(boolean z) {
        super(false);
        this.list = Collections.emptyList();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Inserts at size(), so the indexed overload does the mutability check and the modCount
        // bump.
        return addAll(size(), collection);
    }

    /**
     * Decodes without writing back, for values that remove and set have already taken out of the
     * list.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).decode(TextCodec.CHARSET);
        }
        // Anything that is neither String nor ByteSequence is cast to byte[], so other element
        // types fail with ClassCastException.
        return TextCodec.decode((byte[]) obj);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final RawStringList asUnmodifiable() {
        return isMutable() ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final List getElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The capacity must be at least the current size, so with 5 elements a request for 3
        // throws. The copy gets its own ArrayList but shares the element objects.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object obj) {
        // Only a String can be inserted this way, and the cast fails before ensureMutable is
        // reached.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        if (collection instanceof RawStringList) {
            // Raw slots from another RawStringList are copied as they are, so byte elements stay
            // undecoded rather than passing through get().
            collection = ((RawStringList) collection).getElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        return getString(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replaces the slot without bumping modCount.
        return asString(this.list.set(i, str));
    }

    // Decodes the element and caches the string when the bytes are well-formed.
    public final String getString(int i) {
        Object obj = this.list.get(i);
        String str;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            str = byteSequence.decode(TextCodec.CHARSET);
            // Malformed bytes are not cached, so their raw form stays visible through getRaw and
            // each later read decodes them again; the write-back does not bump modCount.
            if (byteSequence.isWellFormed()) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bArr = (byte[]) obj;
        str = TextCodec.decode(bArr);
        if (ByteValidator.isWellFormed(bArr)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
