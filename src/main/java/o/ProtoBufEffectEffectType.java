/*
 * A callback with three outcomes: completion, failure with a message, or delivery of a result
 * object.
 */
package o;

public interface ProtoBufEffectEffectType {
    void onFinished();

    void onFailed(String message);

    void onResult(MediaRoute2ProviderRouteCallbackUpsideDownCake result);
}
