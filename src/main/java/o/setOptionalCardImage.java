/*
 * Holds one process-wide cache from a message class to the DefaultContentCardView schema that the
 * delegate builds for it. get looks in the ConcurrentMap first and asks the delegate only on a
 * miss. It then stores the result with putIfAbsent, so callers asking for the same class end up
 * sharing a single schema.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class setOptionalCardImage {
    private static final setOptionalCardImage INSTANCE = new setOptionalCardImage();
    private final ConcurrentMap cache = new ConcurrentHashMap();
    private final ShortNewsContentCardView delegate = new getContentCardsSwipeLayout();

    private setOptionalCardImage() {
    }

    public final DefaultContentCardView get(Class messageType) {
        BrazeFunctionNotImplemented.valueOf(messageType, "messageType");
        DefaultContentCardView schema = (DefaultContentCardView) this.cache.get(messageType);
        if (schema == null) {
            schema = this.delegate.cancelAll(messageType);
            BrazeFunctionNotImplemented.valueOf(messageType, "messageType");
            BrazeFunctionNotImplemented.valueOf(schema, "schema");
            // When another thread stored a schema first, that one wins and the newly built one is
            // dropped.
            DefaultContentCardView existingSchema = (DefaultContentCardView) this.cache.putIfAbsent(messageType, schema);
            if (existingSchema != null) {
                return existingSchema;
            }
        }
        return schema;
    }

    public static setOptionalCardImage getInstance() {
        return INSTANCE;
    }
}
