/*
 * Chooses a TypeSchema for a message class. The constructor combines a built-in info factory with
 * a descriptor-based factory loaded by reflection, falling back to FallbackInfoFactory when
 * loading fails. schemaFor() asks the combined factory for the class's TypeInfo, then picks a
 * schema in three steps: compact or full, persistent or standard handlers, and whether extension
 * handlers are included.
 */
package app;

import java.lang.reflect.InvocationTargetException;

final class ReflectiveSchemaFactory implements SchemaSource {
    private static final InfoFactory FALLBACK_FACTORY = new FallbackInfoFactory();
    private final InfoFactory factory;

    public ReflectiveSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The built-in factory goes in slot 0 and the reflectively loaded one in slot 1.
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = BuiltInInfoFactory.instance();
        factories[1] = loadDescriptorFactory();
        CompositeInfoFactory composite = new CompositeInfoFactory(factories);
        byte[] bytes = ByteConstants.DEFAULT_BYTES;
        this.factory = composite;
    }

    /**
     * Any exception raised while finding the class, finding getInstance or invoking it is caught,
     * so the constructor still gets a factory.
     */
    private static InfoFactory loadDescriptorFactory() {
        try {
            return (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            return FALLBACK_FACTORY;
        }
    }

    /**
     * False only when version() returns 2, because 2 - 1 equals 1. For example, version 1 gives 0
     * != 1, which is true.
     */
    private static boolean hasNonDefaultVersion(TypeInfo info) {
        return info.version() - 1 != 1;
    }

    @Override
    public final TypeSchema schemaFor(Class cls) {
        // Runs before the info lookup, so the class is checked before any TypeInfo for it is
        // requested.
        FieldHandlers.requireSupported(cls);
        TypeInfo info = this.factory.infoFor(cls);
        if (info.isCompact()) {
            // A class counts as persistent when PersistentMessage is the class itself or one of
            // its supertypes; the check runs in both the compact and the full branch.
            if (PersistentMessage.class.isAssignableFrom(cls)) {
                return CompactSchema.create(FieldHandlers.forPersistent(), ExtensionHandlers.forPersistent(), info.defaultInstance());
            }
            return CompactSchema.create(FieldHandlers.forStandard(), ExtensionHandlers.forStandard(), info.defaultInstance());
        } else if (PersistentMessage.class.isAssignableFrom(cls)) {
            if (hasNonDefaultVersion(info)) {
                return FullSchema.create(cls, info, InstanceHandlers.forPersistent(), CollectionHandlers.forPersistent(), FieldHandlers.forPersistent(), ExtensionHandlers.forPersistent(), EntryHandlers.forPersistent());
            }
            // Version 2 gets no extension handlers, so null is passed in that slot; the standard
            // branch below does the same.
            return FullSchema.create(cls, info, InstanceHandlers.forPersistent(), CollectionHandlers.forPersistent(), FieldHandlers.forPersistent(), null, EntryHandlers.forPersistent());
        } else if (hasNonDefaultVersion(info)) {
            return FullSchema.create(cls, info, InstanceHandlers.forStandard(), CollectionHandlers.forStandard(), FieldHandlers.forStandard(), ExtensionHandlers.forStandard(), EntryHandlers.forStandard());
        } else {
            return FullSchema.create(cls, info, InstanceHandlers.forStandard(), CollectionHandlers.forStandard(), FieldHandlers.forStandard(), null, EntryHandlers.forStandard());
        }
    }
}
