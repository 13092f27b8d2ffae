/*
 * Turns a message class into a Schema. The constructor builds a composite info source from the
 * standard source and a descriptor-based source found by reflection, or from a shared fallback
 * when that source cannot be loaded. createSchema asks the composite for the class's MessageInfo.
 * It then picks a schema variant from three tests: whether the info uses the alternate form,
 * whether the class is a CompactMessage, and whether the info's flag equals 1.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds schemas for message classes from the standard message info source combined with the
 * descriptor-based one when it is available.
 */
final class MessageInfoFactoryProvider implements MessageInfoFactory {

    /**
     * Shared instance used when the descriptor-based source cannot be loaded, so the composite is
     * always built with two entries.
     */
    private static final MessageInfoSource fallbackInfo = new FallbackMessageInfoSource();

    private final MessageInfoSource factory;

    public MessageInfoFactoryProvider()
            throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        CompositeMessageInfoSource composite =
                new CompositeMessageInfoSource(
                        new MessageInfoSource[] {
                                StandardMessageInfoSource.getInstance(),
                                getInstance()});
        ArgumentChecks.checkNotNull(composite, "messageInfoFactory");

        factory = composite;
    }

    /* Returns the protobuf DescriptorMessageInfoFactory instance when it can be loaded, else the fallback. */
    private static MessageInfoSource getInstance() {
        // Any failure is caught and yields the fallback instead of failing construction: a missing
        // class, a missing method, an invoke error, or a result that does not cast to
        // MessageInfoSource.
        try {
            final Class<?> clz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            final Method method = clz.getDeclaredMethod("getInstance");
            return (MessageInfoSource) method.invoke(null);
        } catch (final Exception ignore) {
            return fallbackInfo;
        }
    }

    /**
     * A flag of 1 selects the variants that receive extension support; any other value passes null
     * in that position.
     */
    private static boolean isFlagSet(MessageInfo reader) {
        return reader.getFlag() == 1;
    }

    @Override
    public final Schema createSchema(Class clazz) {
        FieldSchemas.checkMessageClass(clazz);

        MessageInfo reader = factory.messageInfoFor(clazz);

        // Alternate-form messages get a schema built only from the default instance plus field and
        // extension helpers, compact or standard according to CompactMessage.
        if (reader.usesAlternateForm()) {
            if (CompactMessage.class.isAssignableFrom(clazz)) {
                return AlternateFormSchema.create(
                        FieldSchemas.compact(),
                        ExtensionSupport.compact(),
                        reader.getDefaultInstance());
            }
            return AlternateFormSchema.create(
                    FieldSchemas.standard(),
                    ExtensionSupport.standard(),
                    reader.getDefaultInstance());
        }

        // Example: a CompactMessage class whose flag is 1 gets compact instance, list, field,
        // extension and map helpers; with any other flag the same call passes null for extensions.
        if (CompactMessage.class.isAssignableFrom(clazz)) {
            return isFlagSet(reader)
                    ? StandardSchema.create(
                    clazz,
                    reader,
                    InstanceFactories.compact(),
                    ListSupport.compact(),
                    FieldSchemas.compact(),
                    ExtensionSupport.compact(),
                    MapSupport.compact())
                    : StandardSchema.create(
                    clazz,
                    reader,
                    InstanceFactories.compact(),
                    ListSupport.compact(),
                    FieldSchemas.compact(),
                    null,
                    MapSupport.compact());
        }
        // Non-compact classes use the standard helpers, and when the flag is not 1 they also
        // switch field handling to standardFallback, whereas the compact path keeps the same field
        // helper either way.
        return isFlagSet(reader)
                ? StandardSchema.create(
                clazz,
                reader,
                InstanceFactories.standard(),
                ListSupport.standard(),
                FieldSchemas.standard(),
                ExtensionSupport.standard(),
                MapSupport.standard())
                : StandardSchema.create(
                clazz,
                reader,
                InstanceFactories.standard(),
                ListSupport.standard(),
                FieldSchemas.standardFallback(),
                null,
                MapSupport.standard());
    }
}
