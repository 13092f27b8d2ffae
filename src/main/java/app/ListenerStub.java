/*
 * Routes incoming wearable-layer events to ListenerSlots, one slot per event kind, and each slot
 * is handed a notifier object that wraps its event. Each public factory builds a stub with the
 * given intent filters and fills exactly one slot, so that stub reacts to a single kind of event.
 * Only the bike-data-and-name factory sets a name, and every other stub's name is null. After
 * release(), all handlers find their slots empty and ignore events, except onDataChanged, which
 * still closes the buffer.
 */
package app;

import android.content.IntentFilter;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public final class ListenerStub extends ListenerStubBase {
    /**
     * Receives events from onMessageReceived.
     */
    private ListenerSlot basicResistance;
    /**
     * Receives capability updates from onCapabilityChanged.
     */
    private ListenerSlot bikeData;
    private final IntentFilter[] filters;
    /**
     * Receives peer-connected events.
     */
    private ListenerSlot heartRate;
    private final String name;
    /**
     * Receives data-change events. When it is null, each incoming data buffer is closed instead.
     */
    private ListenerSlot equipmentType;
    /**
     * Receives requests together with their reply channel.
     */
    private ListenerSlot trainerPower;

    /**
     * Private, so stubs are made only through the factory methods, which also choose the slot.
     */
    private ListenerStub(IntentFilter[] intentFilterArr, String str) {
        this.filters = Preconditions.checkNotNull(intentFilterArr);
        this.name = str;
    }

    /**
     * Accepts null because release() passes every slot, including those that were never set.
     */
    private static void closeQuietly(ListenerSlot listenerSlot) {
        if (listenerSlot != null) {
            listenerSlot.clear();
        }
    }

    /**
     * Every factory follows the same steps: construct with the filters, run checkNotNull on the
     * slot, then store it in a single field.
     */
    public static ListenerStub withEquipmentType(ListenerSlot listenerSlot, IntentFilter[] intentFilterArr) {
        ListenerStub listenerStub = new ListenerStub(intentFilterArr, null);
        listenerSlot = Preconditions.checkNotNull(listenerSlot);
        listenerStub.equipmentType = listenerSlot;
        return listenerStub;
    }

    public static ListenerStub withBikeData(ListenerSlot listenerSlot, IntentFilter[] intentFilterArr) {
        ListenerStub listenerStub = new ListenerStub(intentFilterArr, null);
        listenerSlot = Preconditions.checkNotNull(listenerSlot);
        listenerStub.bikeData = listenerSlot;
        return listenerStub;
    }

    public static ListenerStub withBikeDataAndName(ListenerSlot listenerSlot, String str, IntentFilter[] intentFilterArr) {
        // The name goes through checkNotNull before the slot does.
        ListenerStub listenerStub = new ListenerStub(intentFilterArr, (String) Preconditions.checkNotNull((Object) str));
        listenerSlot = Preconditions.checkNotNull(listenerSlot);
        listenerStub.bikeData = listenerSlot;
        return listenerStub;
    }

    public static ListenerStub withHeartRate(ListenerSlot listenerSlot, IntentFilter[] intentFilterArr) {
        ListenerStub listenerStub = new ListenerStub(intentFilterArr, null);
        listenerSlot = Preconditions.checkNotNull(listenerSlot);
        listenerStub.heartRate = listenerSlot;
        return listenerStub;
    }

    public static ListenerStub withBasicResistance(ListenerSlot listenerSlot, IntentFilter[] intentFilterArr) {
        ListenerStub listenerStub = new ListenerStub(intentFilterArr, null);
        listenerSlot = Preconditions.checkNotNull(listenerSlot);
        listenerStub.basicResistance = listenerSlot;
        return listenerStub;
    }

    /**
     * A RemoteException from the reply is logged and swallowed, so callers never see it.
     * ResponseCallback passes true with the result on success and false with null on failure.
     */
    static void sendResponse(ReplyChannel replyChannel, boolean z, byte[] bArr) {
        try {
            replyChannel.reply(z, bArr);
        } catch (RemoteException e) {
            Log.e("WearableListenerStub", "Failed to send a response back", e);
        }
    }

    /**
     * Each slot is cleared before its field is set to null, so a cleared slot is no longer
     * referenced by this stub.
     */
    public final void release() {
        closeQuietly(this.equipmentType);
        this.equipmentType = null;
        closeQuietly(this.basicResistance);
        this.basicResistance = null;
        closeQuietly(this.trainerPower);
        this.trainerPower = null;
        closeQuietly(this.bikeData);
        this.bikeData = null;
        closeQuietly(this.heartRate);
        this.heartRate = null;
    }

    @Override
    public final void onDataChanged(DataBufferHandle dataBuffer) {
        if (this.equipmentType != null) {
            this.equipmentType.post(new DataChangedNotifier(dataBuffer));
        } else {
            // Without a data-change slot, nothing takes the buffer, so it is closed here.
            dataBuffer.close();
        }
    }

    @Override
    public final void onMessageReceived(IncomingMessage message) {
        if (this.basicResistance != null) {
            this.basicResistance.post(new MessageNotifier(message));
        }
    }

    @Override
    public final void onRequest(IncomingMessage message, ReplyChannel replyChannel) {
        if (this.trainerPower != null) {
            this.trainerPower.post(new RequestNotifier(message, replyChannel, null));
        }
    }

    @Override
    public final void onPeerConnected(PeerNode peerNode) {
        if (this.heartRate != null) {
            this.heartRate.post(new PeerNotifier(peerNode));
        }
    }

    @Override
    public final void onCapabilityChanged(CapabilityUpdate capabilityUpdate) {
        if (this.bikeData != null) {
            this.bikeData.post(new CapabilityNotifier(capabilityUpdate));
        }
    }

    /**
     * Connected-peer lists, channel events, channel state changes, entity updates and
     * notifications are accepted and ignored.
     */
    @Override
    public final void onConnectedPeers(List list) {
    }

    @Override
    public final void onChannelEvent(ChannelEvent channelEvent) {
    }

    @Override
    public final void onChannelStateChanged(ChannelEvent channelEvent) {
    }

    @Override
    public final void onEntityUpdate(EntityUpdate entityUpdate) {
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void onNotificationReceived(NotificationEvent notificationEvent) {
    }

    public final IntentFilter[] getFilters() {
        return this.filters;
    }
}
