/*
 * Dagger factory that builds a WearSession from thirteen providers, among them a Wear OS device
 * manager and a performance graph conversion helper. create only stores the providers. get calls
 * createSession, which reads each provider once and passes the thirteen values to newSession,
 * which forwards them to the WearSession constructor. Arguments are matched purely by position, so
 * the parameter order of the constructor, create, createSession, newSession and WearSession must
 * stay in step.
 */
package o;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import com.calmevan.wearos.common.data.PerformanceGraphConversionHelper;
import javax.inject.Provider;

public final class WearSessionFactory implements dagger.internal.Factory {
    private static int slot;
    private static int flag = 1;
    /**
     * The fields are declared in a different order from the constructor parameters; the assignment
     * in the constructor, not the order of these declarations, decides which provider feeds which
     * argument.
     */
    private final Provider<SessionAdapter> adapter;
    private final Provider<SessionAge> age;
    private final Provider<SessionConnection> connection;
    private final Provider<SessionCreator> creator;
    private final Provider<SessionDependencies> dependencies;
    private final Provider<SessionEvent> event;
    private final Provider<PerformanceGraphConversionHelper> helper;
    private final Provider<SessionKind> kind;
    private final Provider<WearOsDeviceManager> manager;
    private final Provider<SessionShutdown> shutdown;
    private final Provider<SessionStream> stream;
    private final Provider<SessionLayout> layout;
    private final Provider<SessionType> type;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flag + 123;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            createSession();
            throw null;
        }
        return createSession();
    }

    /**
     * Parameter order: stream, event, manager, connection, helper, type, dependencies, adapter,
     * layout, age, kind, creator, shutdown. newSession takes its arguments in this same sequence,
     * so swapping two providers of the same type would go undetected by the compiler.
     */
    public WearSessionFactory(Provider<SessionStream> provider, Provider<SessionEvent> provider2,
            Provider<WearOsDeviceManager> provider3, Provider<SessionConnection> provider4,
            Provider<PerformanceGraphConversionHelper> provider5, Provider<SessionType> provider6,
            Provider<SessionDependencies> provider7, Provider<SessionAdapter> provider8,
            Provider<SessionLayout> provider9, Provider<SessionAge> provider10, Provider<SessionKind> provider11,
            Provider<SessionCreator> provider12, Provider<SessionShutdown> provider13) {
        this.stream = provider;
        this.event = provider2;
        this.manager = provider3;
        this.connection = provider4;
        this.helper = provider5;
        this.type = provider6;
        this.dependencies = provider7;
        this.adapter = provider8;
        this.layout = provider9;
        this.age = provider10;
        this.kind = provider11;
        this.creator = provider12;
        this.shutdown = provider13;
    }

    /**
     * Each call reads all thirteen providers in parameter order before constructing anything. If
     * any provider throws, no session is created, and the scoping of each provider decides whether
     * a value is shared between sessions.
     */
    public WearSession createSession() {
        int i = 2 % 2;
        int i2 = slot + 7;
        flag = i2 % 128;
        int i3 = i2 % 2;
        WearSession newSession = newSession(this.stream.get(), this.event.get(),
                this.manager.get(), this.connection.get(),
                this.helper.get(), this.type.get(),
                this.dependencies.get(), this.adapter.get(),
                this.layout.get(), this.age.get(), this.kind.get(),
                this.creator.get(), this.shutdown.get());
        int i4 = slot + 25;
        flag = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newSession;
    }

    /**
     * Same as calling the constructor; no provider is read until createSession runs.
     */
    public static WearSessionFactory create(Provider<SessionStream> provider, Provider<SessionEvent> provider2,
            Provider<WearOsDeviceManager> provider3, Provider<SessionConnection> provider4,
            Provider<PerformanceGraphConversionHelper> provider5, Provider<SessionType> provider6,
            Provider<SessionDependencies> provider7, Provider<SessionAdapter> provider8,
            Provider<SessionLayout> provider9, Provider<SessionAge> provider10, Provider<SessionKind> provider11,
            Provider<SessionCreator> provider12, Provider<SessionShutdown> provider13) {
        int i = 2 % 2;
        WearSessionFactory wearSessionFactory = new WearSessionFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int i2 = slot + 63;
        flag = i2 % 128;
        int i3 = i2 % 2;
        return wearSessionFactory;
    }

    /**
     * Builds the session directly from values that are already resolved, passing them to the
     * WearSession constructor in the same positional order.
     */
    public static WearSession newSession(SessionStream sessionStream, SessionEvent sessionEvent,
            WearOsDeviceManager wearOsDeviceManager, SessionConnection sessionConnection,
            PerformanceGraphConversionHelper performanceGraphConversionHelper, SessionType sessionType,
            SessionDependencies sessionDependencies, SessionAdapter sessionAdapter, SessionLayout sessionLayout,
            SessionAge sessionAge, SessionKind sessionKind, SessionCreator sessionCreator,
            SessionShutdown sessionShutdown) {
        int i = 2 % 2;
        WearSession wearSession = new WearSession(sessionStream, sessionEvent, wearOsDeviceManager,
                sessionConnection, performanceGraphConversionHelper, sessionType, sessionDependencies, sessionAdapter,
                sessionLayout, sessionAge, sessionKind, sessionCreator, sessionShutdown);
        int i2 = flag + 7;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return wearSession;
    }
}
