package o;

import android.content.Context;

/**
 * Accessors for the collaborators and context a channel needs.
 */
interface ChannelDependencies {
    getFreeTrialPeriod getTrialPeriod();

    Context getContext();

    getPayload getPayloadInfo();

    addEventReceiver getEventReceiver();

    ConfigOwner getVersionMessage();
}
