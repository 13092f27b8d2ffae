/*
 * Fills two fields of a PlayerNotificationService that already exists. injectMembers reads an
 * AppSwipeKilledHandler and a Diagnostics from the stored providers and assigns them through the
 * static helpers. Those helpers write the service's appSwipeKilledHandler and diagnostics fields
 * directly. The service must be created elsewhere before injection, because this class only
 * assigns into it. create() returns the injector typed as isVirtual<PlayerNotificationService>,
 * and the static parity and sequence counters are updated on every call.
 */
package com.calmevan.notifications;

import javax.inject.Provider;

import common.AppSwipeKilledHandler;
import common.Diagnostics;
import o.isVirtual;

public final class PlayerNotificationService_MembersInjector implements isVirtual<PlayerNotificationService> {
    // Counters that drive the guard branches in each method.
    private static int parity;
    private static int sequence = 1;
    private final Provider<AppSwipeKilledHandler> appSwipeKilledHandlerProvider;
    private final Provider<Diagnostics> diagnosticsProvider;

    public PlayerNotificationService_MembersInjector(Provider<AppSwipeKilledHandler> provider, Provider<Diagnostics> provider2) {
        this.appSwipeKilledHandlerProvider = provider;
        this.diagnosticsProvider = provider2;
    }

    public static isVirtual<PlayerNotificationService> create(Provider<AppSwipeKilledHandler> provider, Provider<Diagnostics> provider2) {
        int i = 2 % 2;
        PlayerNotificationService_MembersInjector injector = new PlayerNotificationService_MembersInjector(provider, provider2);
        int i1 = parity + 93;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 17 / 0;
        }
        return injector;
    }

    /**
     * The handler is fetched and assigned before Diagnostics is fetched, so each provider is asked
     * once per injection, in that order.
     */
    public void injectMembers(PlayerNotificationService service) {
        int i = 2 % 2;
        int i1 = sequence + 105;
        parity = i1 % 128;
        if (i1 % 2 != 0) {
            injectAppSwipeKilledHandler(service, this.appSwipeKilledHandlerProvider.get());
            injectDiagnostics(service, this.diagnosticsProvider.get());
            throw null;
        }
        injectAppSwipeKilledHandler(service, this.appSwipeKilledHandlerProvider.get());
        injectDiagnostics(service, this.diagnosticsProvider.get());
        int i2 = parity + 117;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
    }

    /**
     * Writes the field directly, so the field must be visible to this class. A null handler is
     * simply stored.
     */
    public static void injectAppSwipeKilledHandler(PlayerNotificationService service, AppSwipeKilledHandler appSwipeKilledHandler) {
        int i = 2 % 2;
        int i1 = parity + 113;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        service.appSwipeKilledHandler = appSwipeKilledHandler;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = sequence + 121;
        parity = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Does the same kind of direct assignment as the handler helper. It can be called alone to set
     * or replace only the diagnostics field.
     */
    public static void injectDiagnostics(PlayerNotificationService service, Diagnostics diagnostics) {
        int i = 2 % 2;
        int i1 = parity + 105;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        service.diagnostics = diagnostics;
        // Adds 37 to parity modulo 128. With parity at 0, this leaves sequence at 37.
        int i3 = parity + 37;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
