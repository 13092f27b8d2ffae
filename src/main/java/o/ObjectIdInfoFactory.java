/*
 * Supplies ObjectIdInfo objects. get calls createInfo, which takes a key from the provider and
 * passes it to forId, which wraps it in a new ObjectIdInfo. Static counter and seed, shared by all
 * instances, are updated modulo 128 at each step, and the branches below depend on their parity.
 */
package o;

import javax.inject.Provider;

public final class ObjectIdInfoFactory implements ObjectSupplier {
    // Control-flow state; some parity branches below throw on purpose.
    private static int seed = 1;
    private static int counter;
    private final Provider<ObjectIdKey> idProvider;

    @Override // o.ObjectSupplier
    public Object get() {
        int i = counter + 75;
        seed = i % 128;
        int i1 = i % 2;
        ObjectIdInfo createInfo = createInfo();
        int i2 = seed + 9;
        counter = i2 % 128;
        // First call after create: forId leaves seed at 45 and createInfo sets counter to 70. Then
        // i2 is 45 + 9 = 54, which is even, so get returns here.
        if (i2 % 2 == 0) {
            return createInfo;
        }
        int i3 = 87 / 0;
        return createInfo;
    }

    public ObjectIdInfoFactory(Provider<ObjectIdKey> provider) {
        this.idProvider = provider;
    }

    public ObjectIdInfo createInfo() {
        ObjectIdInfo forId;
        int i = counter + 9;
        seed = i % 128;
        int i1 = i % 2;
        forId = forId(this.idProvider.get());
        int i2 = seed + 25;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return forId;
        }
        int i3 = 9 / 0;
        return forId;
    }

    public static ObjectIdInfoFactory create(Provider<ObjectIdKey> idProvider) {
        ObjectIdInfoFactory objectIdInfoFactory = new ObjectIdInfoFactory(idProvider);
        int i = counter + 57;
        seed = i % 128;
        int i1 = i % 2;
        return objectIdInfoFactory;
    }

    public static ObjectIdInfo forId(ObjectIdKey id) {
        ObjectIdInfo objectIdInfo = new ObjectIdInfo(id);
        int i = counter + 45;
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return objectIdInfo;
    }
}
