/*
 * Keeps two InstanceSchema singletons made at class load. FULL is built reflectively from
 * com.google.protobuf.NewInstanceSchemaFull and is null when that fails, so callers of full() must
 * handle null; LITE is a plain InstanceSchema.
 */
package common;

final class SchemaHolder {
    private static final InstanceSchema FULL;
    private static final InstanceSchema LITE;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        FULL = schema;
        LITE = new InstanceSchema();
    }

    static InstanceSchema lite() {
        return LITE;
    }

    static InstanceSchema full() {
        return FULL;
    }
}
