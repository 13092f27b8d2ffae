/*
 * Injection factory that assembles a MessengerPageId from six dependencies: an activity launcher,
 * an orientation reader, an auth id store, an array serializer, a permission store and a simple
 * module. get() calls the instance buildPageId(), which takes a value from each Provider and
 * passes them to the static buildPageId overload. Nothing is cached, so each get() yields a new
 * object. The static createProvider builds the factory from the same six providers in the same
 * order.
 */
package app;

import o.ActivityLauncher;

import javax.inject.Provider;

public final class FamilyLoginProvider implements InjectFactory {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int tick = 1;
    private static int phase = 0;
    private final Provider<ArraySerializer> arraySerializer;
    private final Provider<AuthIdStore> authIdStore;
    private final Provider<SimpleModule> simpleModule;
    private final Provider<PermissionStore> permissionStore;
    /**
     * Provider of the OrientationReader, which is passed second to MessengerPageId.
     */
    private final Provider<OrientationReader> tiff;
    /**
     * Provider of the ActivityLauncher, which is passed first to MessengerPageId.
     */
    private final Provider<ActivityLauncher> userSession;

    @Override
    public Object get() {
        int i = tick + 123;
        phase = i % 128;
        int i2 = i % 2;
        MessengerPageId messengerPageId = buildPageId();
        int i3 = tick + 119;
        phase = i3 % 128;
        if ((i3 % 2 != 0 ? '^' : '&') != '&') {
            ((Object) null).hashCode();
            return messengerPageId;
        }
        return messengerPageId;
    }

    /**
     * Parameter order differs from the order the fields are declared in, and assignment is by
     * position. createProvider and the static buildPageId use this same order, so a reordering
     * must be made in all three places.
     */
    public FamilyLoginProvider(Provider<ActivityLauncher> sessionProvider, Provider<OrientationReader> readerProvider, Provider<AuthIdStore> authIdProvider, Provider<ArraySerializer> serializerProvider, Provider<PermissionStore> permissionProvider, Provider<SimpleModule> moduleProvider) {
        this.userSession = sessionProvider;
        this.tiff = readerProvider;
        this.authIdStore = authIdProvider;
        this.arraySerializer = serializerProvider;
        this.permissionStore = permissionProvider;
        this.simpleModule = moduleProvider;
    }

    public MessengerPageId buildPageId() {
        int i = tick + 125;
        phase = i % 128;
        int i2 = i % 2;
        // Queries each provider once, in constructor order. If any provider throws, no page id is
        // created.
        MessengerPageId buildPageId = buildPageId(this.userSession.get(), this.tiff.get(), this.authIdStore.get(), this.arraySerializer.get(), this.permissionStore.get(), this.simpleModule.get());
        int i3 = tick + 103;
        phase = i3 % 128;
        if ((i3 % 2 != 0 ? '-' : '8') != '8') {
            int length = ((Object[]) null).length;
            return buildPageId;
        }
        return buildPageId;
    }

    /**
     * Only stores the providers; none is queried until get() or buildPageId() runs.
     */
    public static FamilyLoginProvider createProvider(Provider<ActivityLauncher> sessionProvider, Provider<OrientationReader> readerProvider, Provider<AuthIdStore> authIdProvider, Provider<ArraySerializer> serializerProvider, Provider<PermissionStore> permissionProvider, Provider<SimpleModule> moduleProvider) {
        FamilyLoginProvider loginProvider = new FamilyLoginProvider(sessionProvider, readerProvider, authIdProvider, serializerProvider, permissionProvider, moduleProvider);
        int i = tick + 101;
        phase = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return loginProvider;
    }

    public static MessengerPageId buildPageId(ActivityLauncher userSession, OrientationReader orientationReader, AuthIdStore authIdStore, ArraySerializer arraySerializer, PermissionStore permissionStore, SimpleModule simpleModule) {
        // Arguments are forwarded unchanged to the constructor, and this method adds no checks of
        // its own.
        MessengerPageId messengerPageId = new MessengerPageId(userSession, orientationReader, authIdStore, arraySerializer, permissionStore, simpleModule);
        int i = phase + 125;
        tick = i % 128;
        int i2 = i % 2;
        return messengerPageId;
    }
}
