package o;

public final class setOnChildScrollUpCallback {
    private Factory provider;

    public final void setProvider(Factory logProvider) {
        provider = logProvider;
    }

    public final Action getProperty(int level, long timestamp) {
        Factory p = provider;
        if (p != null) {
            Action logger = p.getProperty(level, timestamp);
            if (logger != null) {
                return logger;
            }
        }
        // Falls back to the shared default when no factory is set or it returns nothing
        return (Action) setRenderThreadsdk_release.INSTANCE;
    }

    public interface Action {
        void run();
    }

    public interface Factory {
        Action getProperty(int level, long timestamp);
    }
}
