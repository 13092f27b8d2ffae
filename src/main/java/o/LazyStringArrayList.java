/*
 * Holds list elements as String, ByteSequence or byte array and hands them out as Strings.
 * getString decodes raw entries and caches the result back into the list when the bytes are valid
 * UTF-8. Every change goes through ensureIsMutable, and adds, removes and clear also bump
 * modCount. The List overrides route to the String-typed methods, while getRaw and
 * getUnderlyingElements expose the stored form.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends FreezableList implements RawStringList, RandomAccess {
    private static final LazyStringArrayList EMPTY_INSTANCE;
    public static final RawStringList EMPTY_LIST;
    private final List<Object> list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        EMPTY_INSTANCE = lazyStringArrayList;
        // makeImmutable runs before the instance is published as EMPTY_LIST, so it is frozen
        // before any caller can reach it.
        lazyStringArrayList.makeImmutable();
        EMPTY_LIST = lazyStringArrayList;
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int i) {
        this((ArrayList<Object>) new ArrayList(i));
    }

    /**
     * Adopts the given ArrayList without copying it, so the caller must not keep mutating that
     * list.
     */
    private LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public Utf8Util.CopyableList copyWithCapacity(int i) {
        return mutableCopy(i);
    }

    @Override
    public void add(int i, Object obj) {
        // The cast throws ClassCastException for non-String values; raw bytes enter only through
        // addBytes or addAll.
        addString(i, (String) obj);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public Object get(int i) {
        return getString(i);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public Object remove(int i) {
        return removeString(i);
    }

    @Override
    public boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public Object set(int i, Object obj) {
        return setString(i, (String) obj);
    }

    @Override
    public boolean isModifiable() {
        return super.isModifiable();
    }

    public LazyStringArrayList mutableCopy(int i) {
        // The capacity must be at least size(): with 3 elements, mutableCopy(2) throws while
        // mutableCopy(3) copies. The copy shares element references, including undecoded byte
        // entries.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList((ArrayList<Object>) arrayList);
        }
        throw new IllegalArgumentException();
    }

    // Decodes a stored byte sequence or byte array lazily and caches the string when the bytes are valid UTF-8.
    public String getString(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            String certificatePinner = byteSequence.toUtf8String();
            // Invalid UTF-8 is decoded again on every read but never cached, so getRaw still
            // returns the original bytes.
            if (byteSequence.isValidUtf8()) {
                this.list.set(i, certificatePinner);
            }
            return certificatePinner;
        }
        // Any element that is neither a String nor a ByteSequence must be a byte array, or this
        // cast throws ClassCastException.
        byte[] bArr = (byte[]) obj;
        String decoded = Utf8Util.toUtf8String(bArr);
        if (Utf8Util.isValidUtf8(bArr)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public String setString(int i, String str) {
        ensureIsMutable();
        // The replaced element is decoded without caching, and modCount is left unchanged.
        return asString(this.list.set(i, str));
    }

    public void addString(int i, String str) {
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Unwrapping another RawStringList copies its raw elements, so byte entries stay undecoded
        // until they are read.
        if (collection instanceof RawStringList) {
            collection = ((RawStringList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        // modCount rises even when an empty collection makes addAll return false.
        this.modCount++;
        return addAll;
    }

    public String removeString(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public void addBytes(ByteSequence byteSequence) {
        ensureIsMutable();
        this.list.add(byteSequence);
        this.modCount++;
    }

    @Override
    public Object getRaw(int i) {
        return this.list.get(i);
    }

    /**
     * Decodes the same way getString does, but never writes back; it serves elements already
     * removed or replaced.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).toUtf8String();
        }
        return Utf8Util.toUtf8String((byte[]) obj);
    }

    @Override
    public List<?> getUnderlyingElements() {
        // The view is backed by the live list, so later changes show through it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public RawStringList unmodifiableView() {
        // A modifiable list is wrapped in UnmodifiableStringList; an unmodifiable one is returned
        // as is.
        if (isModifiable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }
}
