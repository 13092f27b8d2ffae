/*
 * Supplies configureFromStringCreator objects through dagger's Factory interface, built from a
 * setMessageHeaderText and a noNewExchangesOnConnection taken from two providers. The static
 * create wraps both providers in a new factory. get hands off to buildCreator, which asks each
 * provider for one value and passes the pair to the static newCreator, where the
 * configureFromStringCreator constructor is called. The static counters are shared by every
 * instance of the class.
 */
package o;

import dagger.internal.Factory;

public final class getUtcTimestamp implements Factory {
    // Counters that drive the control-flow checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;
    private final javax.inject.Provider<setMessageHeaderText> headerTextProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;

    public getUtcTimestamp(javax.inject.Provider<setMessageHeaderText> headerTextProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        this.headerTextProvider = headerTextProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Queries both providers on every call, header text first, so whether callers get shared or
     * fresh dependencies depends on how those providers are scoped.
     */
    public final configureFromStringCreator buildCreator() {
        int i = 2 % 2;
        int i2 = flowSeed + 15;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        configureFromStringCreator buildCreator = newCreator(this.headerTextProvider.get(), this.connectionProvider.get());
        int i4 = flowSeed + 63;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return buildCreator;
    }

    public static getUtcTimestamp create(javax.inject.Provider<setMessageHeaderText> headerTextProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        int i = 2 % 2;
        getUtcTimestamp timestamp = new getUtcTimestamp(headerTextProvider, connectionProvider);
        int i2 = flowSeed + 89;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return timestamp;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 85;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        configureFromStringCreator buildCreator = buildCreator();
        if (i3 != 0) {
            int i4 = 13 / 0;
        }
        return buildCreator;
    }

    /**
     * Takes values that are already resolved, so a creator can be built without any providers; the
     * arguments reach the constructor in the same order, header text then connection.
     */
    public static configureFromStringCreator newCreator(setMessageHeaderText headerText, noNewExchangesOnConnection connection) {
        int i = 2 % 2;
        configureFromStringCreator configurefromstringcreator = new configureFromStringCreator(headerText, connection);
        int i2 = flowSeed + 7;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 43 / 0;
        }
        return configurefromstringcreator;
    }
}
