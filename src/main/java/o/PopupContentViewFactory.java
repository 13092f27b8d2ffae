/*
 * Builds a ToolTipPopup$PopupContentView from seven injected dependencies. get() calls
 * createView(), which resolves every provider and passes the values to the static build(...),
 * which calls the seven-argument constructor. The constructor and create(...) take providers in
 * build's argument order: fragment event logger, select playlist, image worker, journey event
 * logger, like click handler, like use case, like event logger. Each method also updates the
 * shared static opaque fields.
 */
package o;

import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;

public final class PopupContentViewFactory implements Factory {
    // Only steer control flow; they hold no data.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * Fields are declared alphabetically, not in parameter order; provider2 goes to
     * selectPlaylistProvider and provider7 to likeEventLoggerProvider.
     */
    private final javax.inject.Provider<_createAndCache2> fragmentEventLoggerProvider;
    private final javax.inject.Provider<enqueueUploadFinish> imageWorkerProvider;
    private final javax.inject.Provider<ShareApi$3> journeyEventLoggerProvider;
    /**
     * Typed as an androidx LifecycleOwner, so the like click handler is whatever lifecycle owner
     * the graph provides.
     */
    private final javax.inject.Provider<LifecycleOwner> likeClickHandlerProvider;
    private final javax.inject.Provider<setAccessorNaming> likeEventLoggerProvider;
    private final javax.inject.Provider<registerModules> likeUseCaseProvider;
    private final javax.inject.Provider<showTopArrow> selectPlaylistProvider;

    @Override
    public Object get() {
        ToolTipPopup$PopupContentView createView;
        try {
            int i = opaqueSeed + 33;
            opaqueCounter = i % 128;
            if ((i % 2 != 0 ? '\f' : '-') != '\f') {
                createView = createView();
            } else {
                createView = createView();
                int i2 = 9 / 0;
            }
            return createView;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Positional parameters of distinct types; each is stored under the field that matches build's
     * argument order. The try/catch only rethrows.
     */
    public PopupContentViewFactory(javax.inject.Provider<_createAndCache2> provider, javax.inject.Provider<showTopArrow> provider2, javax.inject.Provider<enqueueUploadFinish> provider3, javax.inject.Provider<ShareApi$3> provider4, javax.inject.Provider<LifecycleOwner> provider5, javax.inject.Provider<registerModules> provider6, javax.inject.Provider<setAccessorNaming> provider7) {
        try {
            this.fragmentEventLoggerProvider = provider;
            this.selectPlaylistProvider = provider2;
            this.imageWorkerProvider = provider3;
            this.journeyEventLoggerProvider = provider4;
            this.likeClickHandlerProvider = provider5;
            this.likeUseCaseProvider = provider6;
            this.likeEventLoggerProvider = provider7;
        } catch (Exception e) {
            throw e;
        }
    }

    public ToolTipPopup$PopupContentView createView() {
        try {
            int i = opaqueCounter + 3;
            opaqueSeed = i % 128;
            int i2 = i % 2;
            // All seven providers are queried on every call, in the order build expects.
            ToolTipPopup$PopupContentView build = build(this.fragmentEventLoggerProvider.get(), this.selectPlaylistProvider.get(), this.imageWorkerProvider.get(), this.journeyEventLoggerProvider.get(), this.likeClickHandlerProvider.get(), this.likeUseCaseProvider.get(), this.likeEventLoggerProvider.get());
            int i3 = opaqueCounter + 69;
            opaqueSeed = i3 % 128;
            if ((i3 % 2 == 0 ? (char) 5 : '\b') == '\b') {
                return build;
            }
            int length = ((Object[]) null).length;
            return build;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only wraps the providers and queries none of them, so no dependency is resolved until get()
     * or createView() runs.
     */
    public static PopupContentViewFactory create(javax.inject.Provider<_createAndCache2> provider, javax.inject.Provider<showTopArrow> provider2, javax.inject.Provider<enqueueUploadFinish> provider3, javax.inject.Provider<ShareApi$3> provider4, javax.inject.Provider<LifecycleOwner> provider5, javax.inject.Provider<registerModules> provider6, javax.inject.Provider<setAccessorNaming> provider7) {
        PopupContentViewFactory popupContentViewFactory = new PopupContentViewFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i = opaqueCounter + 47;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        return popupContentViewFactory;
    }

    /**
     * Construction step; the constructor receives the values in exactly the order they are passed
     * here.
     */
    public static ToolTipPopup$PopupContentView build(_createAndCache2 fragmentEventLogger, showTopArrow selectPlaylist, enqueueUploadFinish imageWorker, ShareApi$3 journeyEventLogger, LifecycleOwner likeClickHandler, registerModules likeUseCase, setAccessorNaming likeEventLogger) {
        ToolTipPopup$PopupContentView popupContentView = new ToolTipPopup$PopupContentView(fragmentEventLogger, selectPlaylist, imageWorker, journeyEventLogger, likeClickHandler, likeUseCase, likeEventLogger);
        int i = opaqueSeed + 75;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        return popupContentView;
    }
}
