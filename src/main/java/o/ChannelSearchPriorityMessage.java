/*
 * Channel host that holds a controller and forwards pause and resume to the controller's payload
 * info; the controller is passed to PreconditionChecker.values before it is stored.
 */
package o;

import android.content.Context;

class ChannelSearchPriorityMessage implements ChannelHost {
    /**
     * Set once in the constructor; pause and resume look up its payload info on every call rather
     * than keeping a reference.
     */
    protected final ChannelController accessCounter;

    ChannelSearchPriorityMessage(ChannelController channelController) {
        PreconditionChecker.values(channelController);
        this.accessCounter = channelController;
    }

    @Override // o.ChannelHost
    public final Context getContext() {
        throw null;
    }

    @Override // o.ChannelHost
    public final EventReceiver getEventReceiver() {
        throw null;
    }

    @Override // o.ChannelHost
    public final ConfigOwner getVersionMessage() {
        throw null;
    }

    @Override // o.ChannelHost
    public final TrialPeriod getTrialPeriod() {
        throw null;
    }

    @Override // o.ChannelHost
    public final PayloadInfo getPayloadInfo() {
        throw null;
    }

    public void pause() {
        accessCounter.getPayloadInfo().pause();
    }

    public void resume() {
        accessCounter.getPayloadInfo().resume();
    }
}
