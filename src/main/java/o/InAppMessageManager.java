/*
 * Central holder for in-app message display: it keeps the current activity and context, default
 * collaborators built at construction, and nullable override slots. Each accessor returns its
 * override when one is set and otherwise falls back to the matching default. getFactory picks view
 * factories, preferring a single override factory and otherwise choosing one per message type in
 * createFactory.
 */
package o;

import android.app.Activity;
import android.content.Context;

public class InAppMessageManager {
    private static final String TAG = LogHelper.tagFor(InAppMessageManager.class);
    Activity activity;
    Context context;
    private final RecyclerView$1 defaultFactory = new RecyclerView$5();
    private final InAppMessageManagerListener defaultListener = new RecyclerView$7();
    private final InAppMessageAdapter defaultOverride = new RecyclerView$3();
    private HolderFactory overrideHolder;
    private RecyclerView$1 overrideFactoryHolder;
    private InAppMessageManagerListener listener;
    private InAppMessageManagerListener overrideListener;
    private InAppMessageAdapter overrideAdapter;
    private boolean suppressed = false;
    private boolean active = true;
    /**
     * Declared before htmlFullFactory and htmlFactory so it is already set when their initialisers
     * run; moving it below them would pass null to both HTML factories.
     */
    private final MessagePolicy defaultPolicy = new DefaultMessagePolicy();
    private final HolderFactory defaultHolder = new DefaultHolderFactory();
    private final InAppMessageViewFactory slideUpFactory = new SlideUpViewFactory();
    private final InAppMessageViewFactory modalFactory = new RecyclerView$6();
    private final InAppMessageViewFactory fullFactory = new RecyclerView$2();
    private final InAppMessageViewFactory htmlFullFactory = new RecyclerView$4(this.defaultPolicy);
    private final InAppMessageViewFactory htmlFactory = new HtmlViewFactory(this.defaultPolicy);
    private InAppMessageViewFactory override;

    /**
     * Reads the listener field that setListener writes, so a custom listener set there is returned
     * here; without one, the shared defaultListener is returned.
     */
    public InAppMessageManagerListener getOverrideListener() {
        InAppMessageManagerListener current = this.listener;
        return current == null ? this.defaultListener : current;
    }

    /**
     * Reads overrideListener, not the field that setListener writes. This and getOverrideListener
     * fall back to the same defaultListener instance.
     */
    public InAppMessageManagerListener getListener() {
        InAppMessageManagerListener current = this.overrideListener;
        return current == null ? this.defaultListener : current;
    }

    public HolderFactory getDefaultHolder() {
        HolderFactory holder = this.overrideHolder;
        return holder == null ? this.defaultHolder : holder;
    }

    /**
     * Maps each known message type to its prebuilt factory, so every message of that type shares
     * one instance. An unrecognised type is logged under TAG and yields null, which callers must
     * handle.
     */
    public InAppMessageViewFactory createFactory(InAppMessage message) {
        switch (message.getMessageType()) {
            case MODAL:
                return this.modalFactory;
            case SLIDEUP:
                return this.slideUpFactory;
            case FULL:
                return this.fullFactory;
            case HTML_FULL:
                return this.htmlFullFactory;
            case HTML:
                return this.htmlFactory;
            default:
                LogHelper.logFailure(TAG, "Failed to find view factory for in-app message with type: " + message.getMessageType());
                return null;
        }
    }

    public RecyclerView$1 getOverrideFactory() {
        RecyclerView$1 factory = this.overrideFactoryHolder;
        return factory == null ? this.defaultFactory : factory;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }

    public InAppMessageAdapter getOverrideAdapter() {
        InAppMessageAdapter adapter = this.overrideAdapter;
        return adapter == null ? this.defaultOverride : adapter;
    }

    /**
     * A non-null override wins for every message type, so createFactory's per-type choice and its
     * null result are bypassed.
     */
    public InAppMessageViewFactory getFactory(InAppMessage message) {
        InAppMessageViewFactory factory = this.override;
        return factory == null ? createFactory(message) : factory;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Passing null restores the default, since getOverrideListener falls back when the field is
     * null; the log line is written either way.
     */
    public void setListener(InAppMessageManagerListener listener) {
        LogHelper.logMessage(TAG, "Custom InAppMessageManagerListener set");
        this.listener = listener;
    }
}
