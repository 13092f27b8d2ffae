/*
 * Request that opens its entry's channel with the context token and callback, then records the
 * entry in the context's channel map under the channel's key, where CloseChannelRequest later
 * finds and removes it.
 */
package o;

import android.os.RemoteException;

public final class OpenChannelRequest extends RequestBase {
    public final ChannelEntry entry;

    public OpenChannelRequest(ChannelEntry entry, CalibrationCallback callback) {
        super(3, callback);
        this.entry = entry;
    }

    @Override public final boolean isActive(RequestContext ctx) {
        // Unlike CloseChannelRequest, reads its state from the held entry without consulting the
        // channel map.
        return entry.channel.isOpen();
    }

    @Override public final void execute(RequestContext ctx) throws RemoteException {
        entry.channel.open(ctx.token(), callback);

        //register the entry under the channel's key, if it has one
        ChannelConfig.Key key = entry.channel.getKey();
        if (key != null) {
            ctx.channels().put(key, entry);
        }
    }

    @Override public final ChannelResult[] collect(RequestContext ctx) {
        return entry.channel.getResults();
    }

    @Override public final void onFinished(Usage usage, boolean success) {
        //no-op
    }
}
