package o;

/**
 * Marker interface that adds nothing to BaseRequest; it only gives such requests a distinct type.
 */
public interface ControlRequest extends BaseRequest {
}
