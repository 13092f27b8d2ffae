/*
 * Deferred task that captures an owner, two channels and timing values at construction. run works
 * through a fixed sequence on the owner: cancel on channel, INotificationSideChannel with interval
 * and false, access$6000 with type, timestamp, true and flag, then the static cancelAll. Finally
 * it links channel to otherChannel through access$5300, but only when the owner reports the
 * AntMessageFromAnt.isConnected setting as true.
 */
package o;

final class CwInitMessage implements Runnable {
	final getFrequencyOne owner;
	final IAntChannelAidl$Stub$Proxy channel;
	final long interval;
	final int type;
	final long timestamp;
	final boolean flag;
	final IAntChannelAidl$Stub$Proxy otherChannel;

	CwInitMessage(getFrequencyOne owner, IAntChannelAidl$Stub$Proxy channel, long interval, int type, long timestamp, boolean flag, IAntChannelAidl$Stub$Proxy otherChannel) {
		this.owner = owner;
		this.channel = channel;
		this.interval = interval;
		this.type = type;
		this.timestamp = timestamp;
		this.flag = flag;
		this.otherChannel = otherChannel;
	}

	@Override
	public final void run() {
		this.owner.cancel(this.channel);
		this.owner.INotificationSideChannel(this.interval, false);
		getFrequencyOne.access$6000(this.owner, this.channel, this.type, this.timestamp, true, this.flag);
		lambda$resetMessageMargins$0$com_braze_ui_inappmessage_views_InAppMessageFullView.cancelAll();
		// Read when the task runs rather than at construction, so the value used is the one
		// current after the preceding steps.
		boolean isConnected = this.owner.access$100.read().valueOf(null, AntMessageFromAnt.isConnected);
		if (isConnected) {
			getFrequencyOne.access$5300(this.owner, this.channel, this.otherChannel);
		}

	}
}
