/*
 * Request that closes the channel stored under a key in the context's channel map; isActive and
 * collect only read the entry, while execute removes it, registers the callback with the entry's
 * owner for the context token, and then closes the channel.
 */
package o;

import android.os.RemoteException;

public final class CloseChannelRequest extends RequestBase {
    public final ChannelConfig.Key key;

    public CloseChannelRequest(ChannelConfig.Key key, CalibrationCallback callback) {
        super(4, callback);
        this.key = key;
    }

    @Override public final boolean isActive(RequestContext ctx) {
        ChannelEntry entry = (ChannelEntry) ctx.channels().get(key);
        return entry != null && entry.channel.isOpen();
    }

    @Override public final void execute(RequestContext ctx) throws RemoteException {
        // Because the entry is removed before close, later isActive and collect calls for this key
        // return false and null.
        ChannelEntry entry = (ChannelEntry) ctx.channels().remove(key);
        if (entry != null) {
            entry.owner.register(ctx.token(), callback);
            entry.channel.close();
        } else {
            //nothing is registered under the key
            callback.setResult(false);
        }
    }

    @Override public final ChannelResult[] collect(RequestContext ctx) {
        ChannelEntry entry = (ChannelEntry) ctx.channels().get(key);
        return entry == null ? null : entry.channel.getResults();
    }

    @Override public final void onFinished(Usage usage, boolean success) {
        //no-op
    }
}
