/*
 * Gives static access to the ResourceTable held by ResourceTableHolder.
 */
package o;

public final class ResourceTables {
    private static final Cleaner cleaner = new HttpServiceInterfaceNativeHttpServiceInterfacePeerCleaner();

    public static ResourceTable table() {
        return ResourceTableHolder.table;
    }
}
