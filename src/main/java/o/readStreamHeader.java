/*
 * Implements a list of strings whose backing list may hold a String, a
 * checkBoundsIndexeskotlin_stdlib or a byte array, converting the latter two to String on read.
 * Every mutator first calls the inherited ProtoBufTypeBuilder(), and each one except set then
 * bumps modCount. accessgetALLcp(int) writes a converted String back when the source passes its
 * check. BuiltInFictitiousFunctionClassFactory(int) and the unmodifiable view expose raw elements.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class readStreamHeader extends NativeObserver implements RandomAccess, RaltabexUser {
    /**
     * This shared instance is backed by Collections.emptyList(), which rejects every add or set.
     */
    private static final readStreamHeader ProtoBufTypeBuilder = new readStreamHeader(false);
    @Deprecated
    public static final RaltabexUser accessgetALLcp = ProtoBufTypeBuilder;
    private final List findIgnoreUnknownProperties;

    public readStreamHeader() {
        this(10);
    }

    public readStreamHeader(int i) {
        super(true);
        this.findIgnoreUnknownProperties = new ArrayList(i);
    }

    /**
     * Adopts the given ArrayList without copying it. ProtoBufTypeBuilder(int) passes it a freshly
     * built list.
     */
    private readStreamHeader(ArrayList arrayList) {
        super(true);
        this.findIgnoreUnknownProperties = arrayList;
    }

    private readStreamHeader(boolean z) {
        super(false);
        this.findIgnoreUnknownProperties = Collections.emptyList();
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast throws ClassCastException for a non-String before the list or modCount is
        // touched.
        String str = (String) obj;
        ProtoBufTypeBuilder();
        this.findIgnoreUnknownProperties.add(i, str);
        this.modCount++;
    }

    @Override
    public final void accessgetALLcp(checkBoundsIndexeskotlin_stdlib bytes) {
        ProtoBufTypeBuilder();
        // The value is stored raw and only becomes a String when it is read through
        // accessgetALLcp(int).
        this.findIgnoreUnknownProperties.add(bytes);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ProtoBufTypeBuilder();
        // When the source is another list of this interface, its raw elements are copied, so
        // byte-based entries keep their unconverted form.
        if (collection instanceof RaltabexUser) {
            collection = ((RaltabexUser) collection).BuiltInFictitiousFunctionClassFactory();
        }
        boolean added = this.findIgnoreUnknownProperties.addAll(i, collection);
        this.modCount++;
        return added;
    }

    @Override
    public final void clear() {
        ProtoBufTypeBuilder();
        this.findIgnoreUnknownProperties.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        return accessgetALLcp(i);
    }

    // Returns the element as a String and stores the converted value back when the source allows it.
    public final String accessgetALLcp(int i) {
        Object obj = this.findIgnoreUnknownProperties.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof checkBoundsIndexeskotlin_stdlib) {
            checkBoundsIndexeskotlin_stdlib bytes = (checkBoundsIndexeskotlin_stdlib) obj;
            // The converted String replaces the element only when bytes.accessgetALLcp() is true;
            // otherwise every read converts it again.
            String str = bytes.setIconSize(isOnDemandOrSession.findIgnoreUnknownProperties);
            if (bytes.accessgetALLcp()) {
                this.findIgnoreUnknownProperties.set(i, str);
            }
            return str;
        }
        // Any element that is neither a String nor a checkBoundsIndexeskotlin_stdlib must be a
        // byte[] for this cast to succeed.
        byte[] bArr = (byte[]) obj;
        String str = isOnDemandOrSession.ProtoBufTypeBuilder(bArr);
        // The write-back uses set on the backing list and leaves modCount unchanged.
        if (setTimestamp16.ProtoBufTypeBuilder(bArr)) {
            this.findIgnoreUnknownProperties.set(i, str);
        }
        return str;
    }

    @Override
    public final Object BuiltInFictitiousFunctionClassFactory(int i) {
        return this.findIgnoreUnknownProperties.get(i);
    }

    @Override
    public final List BuiltInFictitiousFunctionClassFactory() {
        return Collections.unmodifiableList(this.findIgnoreUnknownProperties);
    }

    /**
     * Converts an element that was removed or replaced to a String without writing anything back.
     */
    private static String BuiltInFictitiousFunctionClassFactory(Object obj) {
        return obj instanceof String ? (String) obj : obj instanceof checkBoundsIndexeskotlin_stdlib ? ((checkBoundsIndexeskotlin_stdlib) obj).setIconSize(isOnDemandOrSession.findIgnoreUnknownProperties) : isOnDemandOrSession.ProtoBufTypeBuilder((byte[]) obj);
    }

    @Override
    public final obtainController ProtoBufTypeBuilder(int i) {
        // Example: with size 3, i = 5 gives a new list with capacity 5 holding the same 3
        // elements, while i = 2 throws IllegalArgumentException.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.findIgnoreUnknownProperties);
            return new readStreamHeader(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ProtoBufTypeBuilder();
        Object removed = this.findIgnoreUnknownProperties.remove(i);
        this.modCount++;
        return BuiltInFictitiousFunctionClassFactory(removed);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ProtoBufTypeBuilder();
        return BuiltInFictitiousFunctionClassFactory(this.findIgnoreUnknownProperties.set(i, str));
    }

    @Override
    public final RaltabexUser setIconSize() {
        if (findIgnoreUnknownProperties()) {
            return new ActivityTrace(this);
        }
        return this;
    }

    @Override
    public final int size() {
        return this.findIgnoreUnknownProperties.size();
    }
}
