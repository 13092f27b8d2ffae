/*
 * Declares what a host for a tree of HostNode objects must offer. It covers attaching, detaching,
 * removing and setting nodes, and creating RenderEngine instances from a draw block and an
 * invalidation callback. It also maps long values through adjust and seekTo, and exposes host-wide
 * objects such as size, metrics, state, coroutine context and design tokens.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PlaybackHost {
    /**
     * Singleton with a private constructor; DEFAULT exposes INSTANCE, and isEnabled reads one
     * static flag shared by every caller.
     */
    final class Default {
        private static boolean enabled;
        static final Default INSTANCE = new Default();

        private Default() {
            super();
        }

        public final boolean isEnabled() {
            return Default.enabled;
        }
    }

    /**
     * Callback has a single method, so attach(Callback) accepts a lambda.
     */
    interface Callback {
        void run();
    }

    Default DEFAULT = Default.INSTANCE;

    void attach(HostNode node);

    void attach(HostNode node, boolean first, boolean second);

    void attach(Callback callback);

    void clearIsEncore();

    long adjust(long value);

    void detach(HostNode node);

    void detach(HostNode node, boolean first, boolean second, boolean third);

    void dispose();

    boolean readMillis();

    Rating readMicros();

    HostSize getSize();

    FontLoader.accessgetALLcp getFontEntry();

    /**
     * The draw block receives a RectEntity, and onInvalidate takes no arguments.
     * RenderEngine.record accepts the same pair, so a created engine can record new drawing later.
     */
    RenderEngine createEngine(Function1<? super RectEntity, kotlin.Unit> drawBlock, Function0<kotlin.Unit> onInvalidate);

    HostMetrics getMetrics();

    hoursIn getMerger();

    NodeHolder getHolder();

    deserializeWithUnwrapped getSubSequence();

    fold getNamePolicy();

    HostMessage getMessage();

    boolean requestFocus();

    PathsKt schedule();

    MapAttributionDelegate getAttributionDelegate();

    getSkuDetailsMap updateHead();

    HostNode getNode();

    long seekTo(long value);

    HostState getState();

    getExpireAtFieldBuilder getExpireAt();

    setPlaybackType getPlaybackType();

    getCreationStackBottomkotlinx_coroutines_core getDetails();

    JustWorkoutQuickSelectDisciplineModule.accessgetALLcp getViewportPlugin();

    getBackgroundNetworkFetchToEncodedMemorySequence getBackground();

    /**
     * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda can be passed directly.
     */
    void onAttribution(Function0<kotlin.Unit> action);

    void setEnabled(boolean enabled);

    kotlin.coroutines.CoroutineContext getContext();

    nextUBytes_Wvrt4B4default getCombined();

    getPositionLat getPosition();

    tryMakeCompleting getRegisteredString();

    void setNode(HostNode node);

    void setNode(HostNode node, long value);

    void setShowLayoutBounds(boolean show);

    void remove(HostNode node);

    void remove(HostNode node, boolean flag);

    DesignTokens.findIgnoreUnknownProperties getDesignTokens();
}
