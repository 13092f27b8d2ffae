/*
 * Supplies the OkHttp logging interceptor level taken from an app module. get and getLogLevel both
 * end in the static provideLogLevel. That method asks the module for its level and passes the
 * result through Preconditions.checkNotNull. create is a static wrapper around the constructor.
 */
package app;

public final class LogLevelFactory implements Factory {
    // Counters driving the opaque branch checks
    private static int flowState = 1;
    private static int flowIndex;
    private final com.calmevan.callisto.dagger.AppModule module;

    /**
     * The module is stored and read on every call; the level is never cached, so a module that
     * changes its answer is seen at once.
     */
    public LogLevelFactory(com.calmevan.callisto.dagger.AppModule appModule) {
        this.module = appModule;
    }

    public okhttp3.logging.HttpLoggingInterceptor.Level getLogLevel() {
        int i = 2 % 2;
        int i1 = flowState + 73;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        okhttp3.logging.HttpLoggingInterceptor.Level level = provideLogLevel(this.module);
        int i3 = flowIndex + 19;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return level;
    }

    public static LogLevelFactory create(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        LogLevelFactory factory = new LogLevelFactory(appModule);
        int i1 = flowState + 67;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static so that callers holding only a module can get the level without building a factory.
     */
    public static okhttp3.logging.HttpLoggingInterceptor.Level provideLogLevel(com.calmevan.callisto.dagger.AppModule appModule) {
        int i = 2 % 2;
        int i1 = flowIndex + 107;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        okhttp3.logging.HttpLoggingInterceptor.Level level = Preconditions.checkNotNull(appModule.provideLogLevel());
        int i3 = flowState + 103;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return level;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 123;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            getLogLevel();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same level as getLogLevel, typed as Object for the Factory interface.
        okhttp3.logging.HttpLoggingInterceptor.Level level = getLogLevel();
        int i2 = flowState + 49;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return level;
    }
}
