/*
 * Assembles a ClientState from five injected dependencies. get() calls createClientState(), which
 * reads each provider once and passes the results to the static newClientState, which constructs
 * the state object. The static create, the constructor and newClientState all take the
 * dependencies in the same positional order: session store, config, device type, error handler,
 * type resolver builder. Changing that order in one place means changing it in all of them. The
 * static counters are shared by every instance.
 */
package o;

import com.raltabex.dto.WorkoutDeviceType;

import javax.inject.Provider;

public final class ClientStateFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<ClientConfig> clientConfig;
    private final Provider<ErrorHandler> errorHandler;
    private final Provider<SessionStore> sessionStore;
    private final Provider<TypeResolverBuilder> typeResolverBuilder;
    private final Provider<WorkoutDeviceType> workoutDeviceType;

    /**
     * Fields are assigned by position, not by type, so callers must pass providers in exactly this
     * order.
     */
    public ClientStateFactory(Provider<SessionStore> provider, Provider<ClientConfig> provider2, Provider<WorkoutDeviceType> provider3, Provider<ErrorHandler> provider4, Provider<TypeResolverBuilder> provider5) {
        this.sessionStore = provider;
        this.clientConfig = provider2;
        this.workoutDeviceType = provider3;
        this.errorHandler = provider4;
        this.typeResolverBuilder = provider5;
    }

    @Override
    public Object get() {
        int i = (sequence + 99) % 128;
        counter = i;
        int i2 = i % 2;
        ClientState clientState = createClientState();
        // Reads counter after createClientState has already rewritten it, so the value stored here
        // depends on that call's arithmetic.
        int i3 = (counter + 1) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return clientState;
    }

    public ClientState createClientState() {
        int i = (sequence + 113) % 128;
        counter = i;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the providers run in this order and any side
        // effects of their get() calls happen in that sequence.
        ClientState newClientState = newClientState(this.sessionStore.get(), this.clientConfig.get(), this.workoutDeviceType.get(), this.errorHandler.get(), this.typeResolverBuilder.get());
        int i3 = (counter + 59) % 128;
        sequence = i3;
        boolean z = i3 % 2 != 0;
        return newClientState;
    }

    public static ClientStateFactory create(Provider<SessionStore> provider, Provider<ClientConfig> provider2, Provider<WorkoutDeviceType> provider3, Provider<ErrorHandler> provider4, Provider<TypeResolverBuilder> provider5) {
        ClientStateFactory clientStateFactory = new ClientStateFactory(provider, provider2, provider3, provider4, provider5);
        int i = sequence;
        // AND plus OR of two numbers equals their sum, so this is sequence + 47; starting from 0,
        // counter becomes 47.
        int i2 = (i & 47) + (i | 47);
        counter = i2 % 128;
        boolean z = i2 % 2 == 0;
        if (!z) {
            return clientStateFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return clientStateFactory;
    }

    public static ClientState newClientState(SessionStore sessionStore2, ClientConfig clientConfig2, WorkoutDeviceType workoutDeviceType2, ErrorHandler errorHandler2, TypeResolverBuilder typeResolverBuilder2) {
        ClientState clientState = new ClientState(sessionStore2, clientConfig2, workoutDeviceType2, errorHandler2, typeResolverBuilder2);
        int i = (counter + 47) % 128;
        sequence = i;
        boolean z = i % 2 != 0;
        if (!z) {
            return clientState;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return clientState;
    }
}
