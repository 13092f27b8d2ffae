package app;

/**
 * Stateless supplier; the private constructor keeps INSTANCE the only instance.
 */
public final class ObjectIdWriterProvider implements InstanceSupplier
{
    public static final ObjectIdWriterProvider INSTANCE = new ObjectIdWriterProvider();

    @Override
    public final Object supply() {
        // Reading the field loads DefaultsHolder before the writer is fetched.
        final DefaultValue defaultValue = DefaultsHolder.DEFAULT;
        return ObjectIdWriter.defaultInstance();
    }

    private ObjectIdWriterProvider() {
    }
}
