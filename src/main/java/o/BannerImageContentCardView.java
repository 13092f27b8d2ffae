/*
 * Carries out the DefaultContentCardView operations on a value by delegating to two collaborators.
 * group always handles its part of the value. nullHandler takes part only when hasExtensions is
 * set, and that flag is worked out once in the constructor from nullHandler.cancel(adapter).
 * cancelAll() makes a new instance from the adapter, using newMutableInstance() for one message
 * type and the adapter's builder for any other.
 */
package o;

import java.io.IOException;

final class BannerImageContentCardView implements DefaultContentCardView
{
    private final swapRecyclerViewAdapter adapter;
    private final addToSubscriptionGroup group;
    /**
     * Cached from nullHandler.cancel(adapter); when it is false, size, hash, equality and merge
     * use only group's part.
     */
    private final boolean hasExtensions;
    private final getIntValue nullHandler;
    
    private BannerImageContentCardView(final addToSubscriptionGroup group, final getIntValue nullHandler, final swapRecyclerViewAdapter adapter) {
        this.group = group;
        this.hasExtensions = nullHandler.cancel(adapter);
        this.nullHandler = nullHandler;
        this.adapter = adapter;
    }
    
    static BannerImageContentCardView create(final addToSubscriptionGroup group, final getIntValue nullHandler, final swapRecyclerViewAdapter adapter) {
        return new BannerImageContentCardView(group, nullHandler, adapter);
    }
    
    @Override
    public final int cancel(final Object o) {
        final addToSubscriptionGroup group = this.group;
        // The size is group.valueOf of the part returned by group.cancelAll(o); nullHandler adds
        // nothing when there are no extensions.
        final int size = group.valueOf(group.cancelAll(o));
        if (!this.hasExtensions) {
            return size;
        }
        this.nullHandler.values(o);
        throw null;
    }
    
    @Override
    public final void cancel(final Object o, final byte[] array, final int n, final int n2, final getLoggerInitialLogLevel level) throws IOException {
        final isBrazePushNotification message = (isBrazePushNotification)o;
        // An object that holds the shared value from setCustomUserAttributeArray.cancel() is given
        // the one from cancelAll() in its place.
        if (message.unknownFields == setCustomUserAttributeArray.cancel()) {
            message.unknownFields = setCustomUserAttributeArray.cancelAll();
        }
        final readResourceValue readResourceValue = (readResourceValue)o;
        throw null;
    }
    
    @Override
    public final Object cancelAll() {
        final swapRecyclerViewAdapter adapter = this.adapter;
        // Adapters of the message type supply their own mutable instance; any other adapter goes
        // through onServiceConnected().build().
        if (adapter instanceof isBrazePushNotification) {
            return ((isBrazePushNotification)adapter).newMutableInstance();
        }
        return adapter.onServiceConnected().build();
    }
    
    @Override
    public final void cancelAll(final Object o, final beforeInAppMessageViewClosed closed) throws IOException {
        this.nullHandler.values(o);
        throw null;
    }
    
    @Override
    public final boolean cancelAll(final Object o) {
        this.nullHandler.values(o);
        throw null;
    }
    
    @Override
    public final int valueOf(final Object o) {
        // With no extensions, the hash is just that of group's part, matching the equality check
        // below.
        final int hashCode = this.group.cancelAll(o).hashCode();
        if (!this.hasExtensions) {
            return hashCode;
        }
        this.nullHandler.values(o);
        throw null;
    }
    
    @Override
    public final boolean valueOf(final Object o, final Object obj) {
        // Values differ as soon as group's parts are unequal; equal parts settle the result only
        // when there are no extensions.
        if (!this.group.cancelAll(o).equals(this.group.cancelAll(obj))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        this.nullHandler.values(o);
        this.nullHandler.values(obj);
        throw null;
    }
    
    @Override
    public final void values(final Object o) {
        // Both collaborators act on the object whatever hasExtensions holds, unlike the merge
        // below.
        this.group.values(o);
        this.nullHandler.valueOf(o);
    }
    
    @Override
    public final void values(final Object o, final Object o2) {
        // group's parts of o and o2 are combined every time; nullHandler's parts are combined only
        // when hasExtensions is true.
        DefaultInAppMessageViewWrapper$$ExternalSyntheticLambda1.cancelAll(this.group, o, o2);
        if (!this.hasExtensions) {
            return;
        }
        DefaultInAppMessageViewWrapper$$ExternalSyntheticLambda1.values(this.nullHandler, o, o2);
    }
}
