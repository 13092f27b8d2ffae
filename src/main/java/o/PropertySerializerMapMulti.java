/*
 * Holds one SizeSpec built once when the class loads. It also provides a helper that returns a
 * node's PlaybackHost, or throws IllegalStateException when the node has none.
 */
package o;

public final class PropertySerializerMapMulti {
    private static final SizeSpec SPEC = SizeSpecs.create(1.0F, 0.0F, 2, null);

    public static final SizeSpec getSpec() {
        return SPEC;
    }

    public static final PlaybackHost requirePlaybackHost(ChainNode node) {
        PlaybackHost rootUiView = node.getPlaybackHost();
        if (rootUiView != null) {
            return rootUiView;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
    }
}
