/*
 * Declares callbacks for audio decoder and sink events, and a nested dispatcher that forwards each
 * event to one listener on the thread of a given Handler. A producer builds an EventDispatcher
 * with a Handler and a listener, then calls its methods. Each method posts a lambda that captures
 * the arguments, so the listener runs later, in posting order, on the Handler's looper. A null
 * listener turns every dispatch into a no-op.
 */
package o;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;

public interface EmailVerificationFragmentModule {
    /**
     * Older callback that receives only the format; EventDispatcher.formatChanged calls it just
     * before onFormatChanged.
     */
    @Deprecated
    void onLegacyEvent(TrackFormat format);

    void onCodecError(Exception exc);

    void onDecoderInitialized(String str);

    void onDecoderStarted(String str, long j, long j2);

    void onDisabled(CustomGeometrySourceOptions customGeometrySourceOptions);

    void onEnabled(CustomGeometrySourceOptions customGeometrySourceOptions);

    void onFormatChanged(TrackFormat format, FormatChangeInfo changeInfo);

    void onInputFormatChanged(AudioSink.findIgnoreUnknownProperties audioSinkInfo);

    void onOutputFormatChanged(AudioSink.findIgnoreUnknownProperties audioSinkInfo);

    void onPositionAdvanced(long j);

    void onSinkError(Exception exc);

    void onSkipSilenceChanged(boolean z);

    void onUnderrun(int i, long j, long j2);

    /**
     * Holds the handler and listener as a pair; the handler is null exactly when the listener is
     * null, and that null check is the only guard each dispatch method applies.
     */
    final class EventDispatcher {
        private final EmailVerificationFragmentModule listener;
        private final Handler handler;

        public EventDispatcher(Handler handler, EmailVerificationFragmentModule emailVerificationFragmentModule) {
            // With no listener the handler is dropped, so a null handler is accepted in that case;
            // with a listener, the handler first goes through
            // CountingMemoryCacheEntry.requireNonNull.
            this.handler = emailVerificationFragmentModule != null ? CountingMemoryCacheEntry.requireNonNull(handler) : null;
            this.listener = emailVerificationFragmentModule;
        }

        public void enabled(CustomGeometrySourceOptions customGeometrySourceOptions) {
            Handler handler = this.handler;
            if (handler != null) {
                // Posting returns at once; onEnabled runs later on the handler's thread, after any
                // runnables posted before it.
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onEnabled(customGeometrySourceOptions));
            }
        }

        /**
         * The long is captured by value when posted, so the listener sees the position as it was
         * at this call, even if it has moved since.
         */
        public void positionAdvanced(long j) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onPositionAdvanced(j));
            }
        }

        public void decoderStarted(String str, long j, long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onDecoderStarted(str, j, j2));
            }
        }

        public void formatChanged(TrackFormat format, FormatChangeInfo changeInfo) {
            Handler handler = this.handler;
            if (handler != null) {
                // Both callbacks run inside one posted runnable, so the legacy call always comes
                // immediately before onFormatChanged for the same format, with nothing else queued
                // between them.
                handler.post(() -> {
                    MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                            .onLegacyEvent(format);
                    MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                            .onFormatChanged(format, changeInfo);
                });
            }
        }

        public void underrun(int i, long j, long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onUnderrun(i, j, j2));
            }
        }

        public void decoderInitialized(String str) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onDecoderInitialized(str));
            }
        }

        public void disabled(CustomGeometrySourceOptions customGeometrySourceOptions) {
            // update() runs here on the caller's thread before posting, and again on the handler's
            // thread just before onDisabled; this first call happens even when there is no
            // listener.
            customGeometrySourceOptions.update();
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> {
                    customGeometrySourceOptions.update();
                    MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                            .onDisabled(customGeometrySourceOptions);
                });
            }
        }

        public void skipSilenceChanged(boolean z) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onSkipSilenceChanged(z));
            }
        }

        /**
         * The exception is handed by reference to the listener on the handler thread; nothing here
         * catches or rethrows it.
         */
        public void codecError(Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onCodecError(exc));
            }
        }

        public void sinkError(Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onSinkError(exc));
            }
        }

        public void outputFormatChanged(AudioSink.findIgnoreUnknownProperties audioSinkInfo) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onOutputFormatChanged(audioSinkInfo));
            }
        }

        public void inputFormatChanged(AudioSink.findIgnoreUnknownProperties audioSinkInfo) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> MediaBrowserCompatMediaBrowserImplBase3.castNonNull(listener)
                        .onInputFormatChanged(audioSinkInfo));
            }
        }
    }
}
