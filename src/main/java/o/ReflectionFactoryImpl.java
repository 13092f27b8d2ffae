/*
 * List of strings whose slots may hold a String, a getTransitionValues or a byte array. Reads
 * convert the slot to a String and may write it back as a cache. Every mutator runs the inherited
 * no-argument accessgetALLcp() first and bumps modCount. One shared instance is published as
 * IMMUTABLE.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class ReflectionFactoryImpl extends createZoomAnimatordefault implements DaggerViewHostDialogSupportFragment, RandomAccess {
    private static final ReflectionFactoryImpl INSTANCE;
    public static final DaggerViewHostDialogSupportFragment IMMUTABLE;
    private final List<Object> list;

    @Override // o.DaggerViewHostDialogSupportFragment
    public Object accessgetALLcp(int i) {
        // Returns the raw stored element without converting it to a String.
        return this.list.get(i);
    }

    public ReflectionFactoryImpl() {
        // Starts with a backing capacity of 10.
        this(10);
    }

    public ReflectionFactoryImpl(int i) {
        this(new ArrayList(i));
    }

    private ReflectionFactoryImpl(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    public ReflectionFactoryImpl copyWithCapacity(int i) {
        // The new capacity must be at least the current size. For example, size 5 with capacity 3
        // throws IllegalArgumentException; otherwise element references are copied into a new
        // backing list.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new ReflectionFactoryImpl(arrayList);
        }
        throw new java.lang.IllegalArgumentException();
    }

    public String getString(int i) {
        Object obj = this.list.get(i);
        // Converts the slot by its stored type. The String result replaces the slot only when
        // setIconSize() on the values, or ProtoBufTypeBuilder on the bytes, returns true, so later
        // reads skip the conversion. This write leaves modCount unchanged.
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof getTransitionValues) {
            getTransitionValues values = (getTransitionValues) obj;
            String certificatePinner = values.getCertificatePinner();
            if (values.setIconSize()) {
                this.list.set(i, certificatePinner);
            }
            return certificatePinner;
        }
        // Any other non-null type fails this cast with ClassCastException.
        byte[] bytes = (byte[]) obj;
        String decoded = wrapAndThrowExceptionOrError.accessgetALLcp(bytes);
        if (wrapAndThrowExceptionOrError.ProtoBufTypeBuilder(bytes)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public String setString(int i, String str) {
        accessgetALLcp();
        // Returns the replaced element as a String. modCount is not bumped because the size stays
        // the same.
        return toStringValue(this.list.set(i, str));
    }

    public void addString(int i, String str) {
        accessgetALLcp();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        Collection source;
        accessgetALLcp();
        // For another list of this kind, its raw view is added, so unconverted entries keep their
        // original form.
        if (collection instanceof DaggerViewHostDialogSupportFragment) {
            source = ((DaggerViewHostDialogSupportFragment) collection).setIconSize();
        } else {
            source = collection;
        }
        boolean addAll = this.list.addAll(i, source);
        this.modCount++;
        return addAll;
    }

    public String removeString(int i) {
        accessgetALLcp();
        Object remove = this.list.remove(i);
        this.modCount++;
        return toStringValue(remove);
    }

    @Override
    public void clear() {
        accessgetALLcp();
        this.list.clear();
        this.modCount++;
    }

    @Override // o.DaggerViewHostDialogSupportFragment
    public void ProtoBufTypeBuilder(getTransitionValues values) {
        accessgetALLcp();
        this.list.add(values);
        this.modCount++;
    }

    /**
     * Same conversion as getString, without writing back, used for elements already taken out of
     * the list.
     */
    private static String toStringValue(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof getTransitionValues) {
            return ((getTransitionValues) obj).getCertificatePinner();
        }
        return wrapAndThrowExceptionOrError.accessgetALLcp((byte[]) obj);
    }

    @Override // o.DaggerViewHostDialogSupportFragment
    public List<?> setIconSize() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // o.DaggerViewHostDialogSupportFragment
    public DaggerViewHostDialogSupportFragment findIgnoreUnknownProperties() {
        // Returns a getDeveloperFields wrapper around this list when the inherited
        // ProtoBufTypeBuilder() is true, and returns this list itself otherwise.
        if (ProtoBufTypeBuilder()) {
            return new getDeveloperFields(this);
        }
        return this;
    }

    static {
        ReflectionFactoryImpl reflectionFactoryImpl = new ReflectionFactoryImpl();
        INSTANCE = reflectionFactoryImpl;
        // The inherited BuiltInFictitiousFunctionClassFactory() runs on the shared instance before
        // it is published as IMMUTABLE.
        reflectionFactoryImpl.BuiltInFictitiousFunctionClassFactory();
        IMMUTABLE = reflectionFactoryImpl;
    }

    @Override
    public boolean ProtoBufTypeBuilder() {
        return super.ProtoBufTypeBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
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

    @Override // o.DaggerViewHostDialogSupportFragment
    public void add(int i, Object obj) {
        // A non-String argument fails this cast with ClassCastException; set behaves the same.
        addString(i, (String) obj);
    }

    @Override
    public Object get(int i) {
        // Because getString may cache, a plain read can rewrite the slot.
        return getString(i);
    }

    @Override
    public Object remove(int i) {
        return removeString(i);
    }

    @Override
    public Object set(int i, Object obj) {
        return setString(i, (String) obj);
    }

    @Override // o.DaggerViewHostDialogSupportFragment
    public wrapAndThrowExceptionOrError.OverwritingInputMerger setIconSize(int i) {
        return copyWithCapacity(i);
    }
}
