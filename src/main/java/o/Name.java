/*
 * Supplies a maxCollisionLength as a Dagger factory, made by PortalItemModule.Companion from a
 * modifyCollectionSerializer and two Lazy values. get calls the instance createLength. That method
 * resolves the serializer provider right away, turns the bucket and symbol providers into Lazy
 * values through ToEmptyObjectSerializer.valueOf, and passes all three to the static createLength.
 * The static method runs the module's result through ArrayType.values. The two static ints are
 * shared by all instances and rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.portal.digital.PortalItemModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class Name implements dagger.internal.Factory {
    // Opaque branch state updated on each call.
    private static int guardState = 1;
    private static int guardCounter;
    private Provider<CharsToNameCanonicalizer$Bucket> bucketProvider;
    private Provider<findSymbol> symbolProvider;
    private Provider<modifyCollectionSerializer> collectionSerializerProvider;

    @Override
    public Object get() {
        try {
            // With guardState at 1, i is 122 and guardCounter becomes 122; 122 is even, so the
            // test yields 67 and the else arm runs.
            int i = guardState + 121;
            guardCounter = i % 128;
            maxCollisionLength createLength;
            if ((i % 2 != 0 ? 5 : 67) != 67) {
                createLength = createLength();
                int i2 = 23 / 0;
            } else {
                createLength = createLength();
            }
            int i3 = guardState + 1;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            return createLength;
        } catch (Exception e) {
            throw e;
        }
    }

    public final maxCollisionLength createLength() {
        try {
            int i = guardState + 23;
            guardCounter = i % 128;
            int i2 = i % 2;
            // Only the serializer is resolved now; the bucket and symbol stay Lazy, so the module
            // can defer obtaining them until it needs them.
            maxCollisionLength createLength = createLength(this.collectionSerializerProvider.get(),
                    ToEmptyObjectSerializer.valueOf(this.bucketProvider),
                    ToEmptyObjectSerializer.valueOf(this.symbolProvider));
            int i3 = guardCounter + 55;
            guardState = i3 % 128;
            if ((i3 % 2 == 0 ? 31 : 97) != 31) {
                return createLength;
            }
            int i4 = 16 / 0;
            return createLength;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both parity arms obtain the value the same way, through the module and then
     * ArrayType.values.
     */
    public static maxCollisionLength createLength(modifyCollectionSerializer serializer,
            Lazy<CharsToNameCanonicalizer$Bucket> lazy, Lazy<findSymbol> lazy2) {
        int i = guardState + 91;
        guardCounter = i % 128;
        maxCollisionLength length;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            length = ArrayType.values(PortalItemModule.Companion.provideMaxCollisionLength(serializer, lazy, lazy2));
            ((Object) null).hashCode();
        } else {
            length = ArrayType.values(PortalItemModule.Companion.provideMaxCollisionLength(serializer, lazy, lazy2));
        }
        return length;
    }
}
