package o;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Player interface with a listener for ready state changes and a builder for new instances.
 */
public interface PlayerControls extends Player {

    /** Listener for changes of {@link PlayerControls}. */
    interface Listener {

        /**
         * Called with the new ready state.
         */
        void onStateChanged(boolean ready);

        void onFlagChanged(boolean isEnabled);
    }

    /**
     * Builder for a player instance. Create the instance by calling {@link #build()}.
     */
    final class Builder {

        Factory<RenderersFactory> renderersFactory;
        Factory<MediaSource> mediaSourceFactory;
        Factory<LoadControl> loadControlFactory;
        Factory<BandwidthMeter> bandwidthMeterFactory;
        BiFactory<Clock, AnalyticsCollector> analyticsCollectorFactory;
        Looper playbackLooper;
        Looper applicationLooper;
        boolean handleAudioFocus;
        boolean throwOnMissingDecoder;
        Policy policy;
        boolean skipSilence;
        int priority;
        boolean enableTunneling;
        int lastErrorCode;
        PriorityTaskManager priorityTaskManager;
        boolean pauseAtEndOfMediaItems;
        WakeMode wakeMode;
        Clock frameMetrics;
        long timeoutMs;
        long bufferForPlaybackMs;
        long minBufferMs;
        long maxBufferMs;
        long bufferForPlaybackAfterRebufferMs;
        boolean handleAudioBecomingNoisy;
        boolean ready;

        final Context appContext;

        boolean built;
        boolean initialized;
        Factory<MetricsData.MetricsSource> metricsSourceFactory;
        AttributesProvider attributes;
        int loadErrorCount;

        /**
         * Creates the builder with the required arguments.
         *
         * @param context The {@link Context}.
         */
        public Builder(Context context) {
            // Uses default renderers and a default metrics source, both built from the same
            // context.
            this(context,
                    () -> new DefaultRenderersFactory(context),
                    () -> new DefaultMetricsSource(context, new AdaptiveMetricsFactory()));
        }

        /**
         * Creates the builder with a custom {@link RenderersFactory} and metrics source.
         *
         * @param appContext           the context
         * @param renderersFactory     a {@link Factory} for creating {@link RenderersFactory}
         * @param metricsSourceFactory a {@link Factory} for creating {@link MetricsData.MetricsSource}
         */
        private Builder(Context appContext,
                        Factory<RenderersFactory> renderersFactory,
                        Factory<MetricsData.MetricsSource> metricsSourceFactory) {
            // The bandwidth meter factory returns a singleton for the context, so players from
            // different builders share it.
            this(appContext,
                    renderersFactory,
                    metricsSourceFactory,
                    () -> new DefaultMediaSourceFactory(appContext),
                    DefaultLoadControl::new,
                    () -> DefaultBandwidthMeter.getSingletonInstance(appContext),
                    DefaultAnalyticsCollector::new);
        }

        /**
         * Creates the builder with all collaborator dependencies.
         *
         * @param appContext                  a {@link Context}
         * @param renderersFactory            a {@link Factory} for creating {@link RenderersFactory}
         * @param metricsSourceFactory        a {@link Factory} for creating {@link MetricsData.MetricsSource}
         * @param mediaSourceFactory          a {@link Factory} for creating {@link MediaSource}
         * @param loadControlFactory          a {@link Factory} for creating {@link LoadControl}
         * @param bandwidthMeterFactory       a {@link Factory} for creating {@link BandwidthMeter}
         * @param analyticsCollectorFactory   a {@link BiFactory} for {@link AnalyticsCollector}
         */
        private Builder(Context appContext,
                        Factory<RenderersFactory> renderersFactory,
                        Factory<MetricsData.MetricsSource> metricsSourceFactory,
                        Factory<MediaSource> mediaSourceFactory,
                        Factory<LoadControl> loadControlFactory,
                        Factory<BandwidthMeter> bandwidthMeterFactory,
                        BiFactory<Clock, AnalyticsCollector> analyticsCollectorFactory) {
            // Only the context is null-checked; the factories are stored as given.
            this.appContext = Checks.checkNotNull(appContext);
            this.renderersFactory = renderersFactory;
            this.metricsSourceFactory = metricsSourceFactory;
            this.mediaSourceFactory = mediaSourceFactory;
            this.loadControlFactory = loadControlFactory;
            this.bandwidthMeterFactory = bandwidthMeterFactory;
            this.analyticsCollectorFactory = analyticsCollectorFactory;
            // The application looper is taken when the builder is created, not when build() runs.
            applicationLooper = Util.getLooper();
            policy = Policy.DEFAULT;
            loadErrorCount = 0;
            priority = 1;
            lastErrorCode = 0;
            ready = true;
            wakeMode = WakeMode.NONE;
            // Default buffering: at least 5000 ms, at most 15000 ms, 2000 ms needed to resume
            // after a rebuffer, and a 500 ms timeout. bufferForPlaybackMs stays 0 unless set.
            minBufferMs = 5000;
            maxBufferMs = 15000;
            attributes = new AudioAttributesProvider.Builder().build();
            frameMetrics = Clock.DEFAULT;
            timeoutMs = 500;
            bufferForPlaybackAfterRebufferMs = 2000;
            initialized = true;
        }

        /**
         * Sets the {@link MetricsData.MetricsSource} that will be used by the player.
         *
         * @param metricsSource A {@link MetricsData.MetricsSource}.
         * @return This builder.
         */
        public Builder setMetricsSource(MetricsData.MetricsSource metricsSource) {
            // Setters are rejected once build() has run.
            Checks.checkState(!built);
            Checks.checkNotNull(metricsSource);
            // The factory hands back this same instance on every call.
            this.metricsSourceFactory = () -> metricsSource;
            return this;
        }

        /**
         * Sets the {@link MediaSource} that will be used by the player.
         *
         * @param mediaSource A {@link MediaSource}.
         * @return This builder.
         */
        public Builder setMediaSource(MediaSource mediaSource) {
            Checks.checkState(!built);
            Checks.checkNotNull(mediaSource);
            this.mediaSourceFactory = () -> mediaSource;
            return this;
        }

        /**
         * Sets the {@link Policy} and {@code skipSilence} that will be used by the player.
         *
         * @param policy A {@link Policy} value.
         * @param skipSilence A {@code boolean} value.
         * @return This builder.
         */
        public Builder setPolicy(Policy policy, boolean skipSilence) {
            Checks.checkState(!built);
            this.policy = Checks.checkNotNull(policy);
            this.skipSilence = skipSilence;
            return this;
        }

        /**
         * Sets the minimum buffer duration, in milliseconds.
         *
         * @param minBufferMs The minimum buffer duration, in milliseconds; must be positive.
         * @return This builder.
         */
        public Builder setMinBufferMs(long minBufferMs) {
            // Zero and negative durations are rejected before the field changes.
            Checks.checkArgument(minBufferMs > 0);
            Checks.checkState(!built);
            this.minBufferMs = minBufferMs;
            return this;
        }

        /**
         * Sets the maximum buffer duration, in milliseconds.
         *
         * @param maxBufferMs The maximum buffer duration, in milliseconds; must be positive.
         * @return This builder.
         */
        public Builder setMaxBufferMs(long maxBufferMs) {
            Checks.checkArgument(maxBufferMs > 0);
            Checks.checkState(!built);
            this.maxBufferMs = maxBufferMs;
            return this;
        }

        /**
         * Builds a {@link PlayerControls} instance.
         *
         * @return The newly built {@link PlayerControls}.
         */
        public PlayerControls build() {
            // A builder builds at most once. built is set before construction, so a failed
            // construction still leaves the builder unusable.
            Checks.checkState(!built);
            built = true;
            return new PlayerImpl(this, null);
        }
    }

    /** Adds a {@link PlayerListener} to receive events from the player. */
    void addListener(PlayerListener listener);

    /** Removes a {@link PlayerListener} of the player. */
    void removeListener(PlayerListener listener);

    void setEnabled(boolean enabled);

    int getState();

    int getTypeAt(int index);

    Timeline getTimeline();

    ExoPlaybackException getPlaybackException();

    void setMode(int currentMode);
}
