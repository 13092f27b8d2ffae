package o;

/**
 * Singleton that serves schema info only for GeneratedLiteMessage subclasses.
 */
class GeneratedMessageSchemaSource implements MessageSchemaSource {
    private static final GeneratedMessageSchemaSource INSTANCE = new GeneratedMessageSchemaSource();

    private GeneratedMessageSchemaSource() {
    }

    public static GeneratedMessageSchemaSource getInstance() {
        return INSTANCE;
    }

    @Override // o.MessageSchemaSource
    public boolean isSupported(Class<?> cls) {
        return GeneratedLiteMessage.class.isAssignableFrom(cls);
    }

    @Override // o.MessageSchemaSource
    public MessageSchemaInfo schemaInfoFor(Class<?> cls) {
        // Checked again here, so an unsupported type raises IllegalArgumentException even if
        // isSupported was skipped.
        if (!GeneratedLiteMessage.class.isAssignableFrom(cls)) {
            String name = String.valueOf(cls.getName());
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // Schema info comes from the class's default instance; any failure is rethrown with
            // the class name and the original cause.
            return (MessageSchemaInfo) GeneratedLiteMessage.defaultInstanceOf(cls.asSubclass(GeneratedLiteMessage.class)).buildSchemaInfo();
        } catch (Exception e) {
            String name = String.valueOf(cls.getName());
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
