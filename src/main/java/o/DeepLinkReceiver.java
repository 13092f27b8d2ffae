/*
 * A BaseBuilder configured with BuilderDefaults.instance; outside code creates it through the
 * ConstructorMarker overload.
 */
package o;

public final class DeepLinkReceiver extends BaseBuilder {

    private DeepLinkReceiver() {
        super(BuilderDefaults.instance);
    }

    DeepLinkReceiver(ConstructorMarker marker) {
        this();
    }
}
