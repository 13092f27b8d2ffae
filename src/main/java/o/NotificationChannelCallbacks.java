/*
 * Declares a channel that is started, updated, cancelled and stopped per ResultNotifier.Request,
 * and reports back through a nested Listener that receives results, messages, key-value fields and
 * errors for the same request.
 */
package o;

public interface NotificationChannelCallbacks {
    public interface Listener {
        void onResult(ResultNotifier.Request request, String text, boolean flag);

        void onMessage(ResultNotifier.Request request, String message);

        void onField(ResultNotifier.Request request, String key, String value);

        void onError(ResultNotifier.Request request, String error);
    }

    void start(ResultNotifier.Request request);

    void stop(ResultNotifier.Request request);

    String getName();

    void setListener(Listener listener);

    void update(ResultNotifier.Request request, int value);

    void cancel(ResultNotifier.Request request);

    String createChannel(ChannelSpec spec, ChannelTarget.Kind kind);
}
