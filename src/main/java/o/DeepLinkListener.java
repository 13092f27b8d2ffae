/*
 * Keeps one process-wide cache mapping each message class to a schema object, building schemas on
 * demand through a Function instance held as the factory. schemaFor looks the class up first and
 * asks the factory only on a miss; concurrent misses may each build a schema, but putIfAbsent
 * makes every caller get whichever one was stored first.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class DeepLinkListener {

    private static final DeepLinkListener INSTANCE = new DeepLinkListener();

    private final AFa1bSDK schemaFactory;

    private final ConcurrentMap<Class<?>, AFa1aSDK<?>> schemas = new ConcurrentHashMap();

    private DeepLinkListener() {
        try {
            this.schemaFactory = new Function();
        } catch (Exception e) {
            throw e;
        }
    }

    public final <T> AFa1aSDK<T> schemaFor(Class<T> messageType) {
        MultipleInstallBroadcastReceiver.cancelAll(messageType, "messageType");
        AFa1aSDK schema = this.schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        AFa1aSDK created = this.schemaFactory.values(messageType);
        MultipleInstallBroadcastReceiver.cancelAll(messageType, "messageType");
        MultipleInstallBroadcastReceiver.cancelAll(created, "schema");
        AFa1aSDK existing = this.schemas.putIfAbsent(messageType, created);
        return existing != null ? existing : created;
    }

    public static DeepLinkListener getInstance() {
        return INSTANCE;
    }
}
