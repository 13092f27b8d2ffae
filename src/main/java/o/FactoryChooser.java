/*
 * Builds a TypeSchema for a message class by getting its TypeInfo from a composite of two info
 * factories and then choosing lite or full support objects. The constructor sets the factory
 * order: the generated factory first, then a descriptor-based factory loaded by reflection, or a
 * shared fallback when that load fails. schemaFor asks three questions in turn: whether the info
 * is a message set, whether the class is a LiteMessage subtype, and whether isProto2 holds. The
 * last answer decides whether extension support is passed or null.
 */
package o;

final class FactoryChooser implements SchemaProvider {
    private static final InfoFactory fallbackFactory = new FallbackInfoFactory();
    private final InfoFactory factory;

    private static boolean isProto2(TypeInfo type) {
        // True for every syntax value except 2; e.g. syntax 2 gives 2 - 1 = 1, so the result is
        // false.
        return type.getSyntax() - 1 != 1;
    }

    public FactoryChooser() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            java.lang.reflect.InvocationTargetException {
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = GeneratedInfoFactory.getInstance();
        // Uses the descriptor-based factory when it is on the classpath.
        InfoFactory descriptorFactory;
        try {
            descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // Every exception lands here, not only ClassNotFoundException, so a getInstance that
            // throws also leaves the fallback in place.
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;
        // The composite holds the generated factory at index 0 and the descriptor or fallback
        // factory at index 1.
        CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
        byte[] bytes = ByteData.BYTES;
        this.factory = compositeFactory;
    }

    @Override
    public final TypeSchema schemaFor(Class cls) {
        SchemaSupport.requireMessageClass(cls);
        TypeInfo info = this.factory.infoFor(cls);
        // For message sets, isProto2 is not checked. The schema is built only from field support,
        // extension support and the default instance.
        if (info.isMessageSet()) {
            if (LiteMessage.class.isAssignableFrom(cls)) {
                return MessageSetTypeSchema.create(SchemaSupport.liteFieldSupport(), ExtensionSupport.lite(), info.getDefaultInstance());
            }
            return MessageSetTypeSchema.create(SchemaSupport.fullFieldSupport(), ExtensionSupport.full(), info.getDefaultInstance());
        } else if (LiteMessage.class.isAssignableFrom(cls)) {
            if (isProto2(info)) {
                return MessageTypeSchema.create(cls, info, InstantiationSupport.lite(), ListSupport.lite(), SchemaSupport.liteFieldSupport(), ExtensionSupport.lite(), MapSupport.lite());
            }
            // Extension support is null on this branch, unlike the isProto2 branch above it; the
            // full-message branches below split the same way.
            return MessageTypeSchema.create(cls, info, InstantiationSupport.lite(), ListSupport.lite(), SchemaSupport.liteFieldSupport(), null, MapSupport.lite());
        } else if (isProto2(info)) {
            return MessageTypeSchema.create(cls, info, InstantiationSupport.full(), ListSupport.full(), SchemaSupport.fullFieldSupport(), ExtensionSupport.full(), MapSupport.full());
        } else {
            return MessageTypeSchema.create(cls, info, InstantiationSupport.full(), ListSupport.full(), SchemaSupport.fullFieldSupport(), null, MapSupport.full());
        }
    }
}
