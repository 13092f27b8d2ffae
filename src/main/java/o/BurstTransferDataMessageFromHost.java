/*
 * Runnable that captures a channel, proxy and parameters at construction and, when run, makes two
 * calls on the channel in order: cancelAll with the proxy and parameters, then valueOf with that
 * call's result and the same parameters.
 */
package o;

final class BurstTransferDataMessageFromHost implements Runnable {
    final ChannelPeriodMessage channel;
    final IAntServiceAidl$Stub$Proxy proxy;
    final requestCustomCalibrationParameters parameters;

    @Override
    public final void run() {
        // The second call consumes this result, so the two calls cannot be reordered.
        IAntServiceAidl$Stub$Proxy result = channel.cancelAll(proxy, parameters);
        channel.valueOf(result, parameters);
    }

    BurstTransferDataMessageFromHost(ChannelPeriodMessage channel, IAntServiceAidl$Stub$Proxy proxy, requestCustomCalibrationParameters parameters) {
        this.channel = channel;
        this.proxy = proxy;
        this.parameters = parameters;
    }
}
