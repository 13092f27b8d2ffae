/*
 * A string list whose slots hold a String, a ByteSequence or a byte[]. Reading a slot decodes
 * UTF-8 and writes the String back into that slot only when the bytes are valid UTF-8. Malformed
 * bytes are therefore decoded again on each read. Every mutator calls checkMutable before touching
 * the backing list. Every mutator except set then increments modCount.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

public final class MutableAwareLazyStringList extends MutableAwareList implements RawStringList, RandomAccess {
    /**
     * Passes false to the super constructor and is backed by Collections.emptyList, so it holds no
     * entries.
     */
    private static final MutableAwareLazyStringList EMPTY = new MutableAwareLazyStringList(false);

    @java.lang.Deprecated
    public static final RawStringList EMPTY_LIST = EMPTY;
    private final java.util.List<Object> list;

    public MutableAwareLazyStringList() {
        this(10);
    }

    /**
     * Decodes without caching. Any object that is neither a String nor a ByteSequence is cast to
     * byte[], so any other type throws ClassCastException.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).decode(TextEncoding.UTF_8);
        }
        return TextEncoding.decodeUtf8((byte[]) obj);
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // A list that is not mutable is returned as is instead of being wrapped.
        return isMutable() ? new UnmodifiableStringList(this) : this;
    }

    public final String getString(int i) {
        Object value = this.list.get(i);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof ByteSequence) {
            ByteSequence bytes = (ByteSequence) value;
            String decoded = bytes.decode(TextEncoding.UTF_8);
            // Only well-formed text replaces the raw entry.
            if (bytes.isValidUtf8()) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        // Any slot that is neither a String nor a ByteSequence must be a byte[], or the cast
        // throws.
        byte[] bArr = (byte[]) value;
        String decoded = TextEncoding.decodeUtf8(bArr);
        if (Utf8Validator.isValid(bArr)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The capacity must be at least the current size; for example, size 3 with i = 2 throws.
        // The copy is mutable and holds the same raw objects.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new MutableAwareLazyStringList((ArrayList<Object>) arrayList);
        }
        throw new IllegalArgumentException();
    }

    public final void add(int i, Object obj) {
        // The cast means add and set accept only Strings. Raw byte entries can arrive only through
        // addAll.
        String str = (String) obj;
        checkMutable();
        this.list.add(i, str);
        modCount++;
    }

    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        // Unwrapping keeps the other list's raw entries undecoded, so copying them costs no
        // decoding.
        if (collection instanceof RawStringList) {
            collection = ((RawStringList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        // modCount is incremented even when the collection was empty and nothing was added.
        modCount++;
        return addAll;
    }

    public final void clear() {
        checkMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    public final Object get(int i) {
        return getString(i);
    }

    public final Object remove(int i) {
        checkMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // Returns the removed entry in decoded form, whichever raw type it held.
        return asString(remove);
    }

    public final Object set(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        // Replacing a slot keeps the size, so modCount is left unchanged.
        return asString(this.list.set(i, str));
    }

    @Override
    public final java.util.List<?> getUnderlyingElements() {
        // A read-only view of the raw objects; another list's addAll uses it to copy entries
        // without decoding them.
        return Collections.unmodifiableList(this.list);
    }

    public final int size() {
        return this.list.size();
    }

    public MutableAwareLazyStringList(int i) {
        this((ArrayList<Object>) new ArrayList(i));
    }

    private MutableAwareLazyStringList(ArrayList<Object> arrayList) {
        super(true);
        this.list = arrayList;
    }

    private MutableAwareLazyStringList(boolean z) {
        super(false);
        this.list = Collections.emptyList();
    }

    public final boolean addAll(Collection collection) {
        // Appends at the end by inserting at index size().
        return addAll(size(), collection);
    }
}
