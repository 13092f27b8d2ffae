/*
 * Builds KotlinType objects from a PropertyAccessor provider and a PropertyDescriptorImpl
 * provider. create() wraps the two providers in a factory. get() calls createType(), which fetches
 * one value from each provider and passes them to the static newType(), where the KotlinType
 * constructor runs. The providers are read on each call, so every get() returns a newly
 * constructed KotlinType rather than a cached one.
 */
package o;

public final class ContentInfoCompatBuilderCompat31Impl implements ObjectFactory {
    // Branch counters updated on every call
    private static int flowIndex = 1;
    private static int flowCounter;
    private final javax.inject.Provider<PropertyAccessor> propertyProvider;
    private final javax.inject.Provider<PropertyDescriptorImpl> descriptorProvider;

    /**
     * Only stores the providers; neither is queried until createType runs.
     */
    public ContentInfoCompatBuilderCompat31Impl(javax.inject.Provider<PropertyAccessor> provider, javax.inject.Provider<PropertyDescriptorImpl> provider2) {
        this.propertyProvider = provider;
        this.descriptorProvider = provider2;
    }

    public final KotlinType createType() {
        int i = 2 % 2;
        int i2 = flowIndex + 73;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        KotlinType type = newType(this.propertyProvider.get(), this.descriptorProvider.get());
        int i4 = flowCounter + 117;
        flowIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return type;
    }

    public static ContentInfoCompatBuilderCompat31Impl create(javax.inject.Provider<PropertyAccessor> provider, javax.inject.Provider<PropertyDescriptorImpl> provider2) {
        int i = 2 % 2;
        ContentInfoCompatBuilderCompat31Impl impl = new ContentInfoCompatBuilderCompat31Impl(provider, provider2);
        int i2 = flowIndex + 29;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return impl;
    }

    /**
     * Static entry point for callers that already hold both values and need no providers; the
     * arguments go straight to the KotlinType constructor in the same order, accessor then
     * descriptor.
     */
    public static KotlinType newType(PropertyAccessor property, PropertyDescriptorImpl propertyDescriptorImpl) {
        int i = 2 % 2;
        KotlinType kotlinType = new KotlinType(property, propertyDescriptorImpl);
        int i2 = flowCounter + 115;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return kotlinType;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowIndex + 21;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createType();
            ((Object) null).hashCode();
            throw null;
        }
        KotlinType createType = createType();
        int i3 = flowCounter + 39;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return createType;
    }
}
