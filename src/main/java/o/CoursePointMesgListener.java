/*
 * Gathers per-session objects once at construction and exposes them through getters. These are a
 * new EventRegistry, the session key, a TypeSerializer filled from the purchase details map, and a
 * BreadcrumbState built from the manager and key. It also keeps a Dispatcher from the session
 * factory and the session registry's module.
 */
package o;

import com.bugsnag.android.BreadcrumbState;

public final class CoursePointMesgListener extends ListenerBase {
    private final EventRegistry registry;
    private final Key key;
    private final TypeSerializer serializer;
    private final BreadcrumbState breadcrumbState;
    private final Dispatcher dispatcher;
    private final HestiaPairingHelpModule module;

    /**
     * Dereferences sessionConfig.session, so a null session throws NullPointerException.
     */
    public CoursePointMesgListener(AppboyFeedManager manager, SessionConfig sessionConfig) {
        this.registry = new EventRegistry();

        // The key must be set before the BreadcrumbState below, which takes it.
        this.key = sessionConfig.session.key;
        TypeSerializer serializer = new TypeSerializer();
        // A null purchase details map leaves the serializer empty.
        if (sessionConfig.getPurchaseDetailsMap() != null) {
            serializer.putAll(sessionConfig.getPurchaseDetailsMap());
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        this.serializer = serializer;

        BreadcrumbState breadcrumbState = new BreadcrumbState(manager.updateHead(), this.key, manager.registerStringToReplace());
        this.breadcrumbState = breadcrumbState;

        this.dispatcher = this.createDispatcher(sessionConfig);
        this.module = sessionConfig.session.registry.getModule();
    }

    private Dispatcher createDispatcher(SessionConfig sessionConfig) {
        // The spec is created first because its key selects the dispatcher.
        DispatchSpec spec = sessionConfig.session.factory.createSpec();
        return sessionConfig.session.factory
                .createDispatcher(spec.getKey());
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public HestiaPairingHelpModule getModule() {
        return module;
    }

    public TypeSerializer getSerializer() {
        return serializer;
    }

    public EventRegistry getRegistry() {
        return registry;
    }

    public Key getKey() {
        return key;
    }

    public BreadcrumbState getBreadcrumbState() {
        return this.breadcrumbState;
    }
}
