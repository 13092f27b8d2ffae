/*
 * Builds FetchedAppGateKeepersManager objects for dependency injection. Eight javax.inject
 * providers are stored at construction; get and createManager ask each of them once for a value
 * and pass all eight, in order, to the static newManager, which calls the manager's constructor.
 * Every method also updates the static counters generation and index, which all instances share.
 * Several methods read a counter that another method has just written, so the order of these calls
 * decides the values.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import o.ToolTipPopupStyle;
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController;

public final class FetchedAppGateKeepersManagerFactory implements InstanceProvider {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int generation = 1;
    /**
     * Starts at 0. It is written by get, createManager and of, and read by get and newManager.
     */
    private static int index;
    /**
     * The providers are called only inside createManager, in declaration order, because Java
     * evaluates arguments left to right.
     */
    private final javax.inject.Provider<OffsetHolder<Center>> offset;
    private final javax.inject.Provider<ClassesListEpoxyController> controller;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<HeaderText> textProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    private final javax.inject.Provider<IntParser> parseIntProvider;
    private final javax.inject.Provider<SynStreamReader> streamProvider;
    private final javax.inject.Provider<ScrollListener> listenerProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // From a fresh start (generation 1), next is 96, so index becomes 96 and the even path
        // continues below.
        int next = generation + 95;
        index = next % 128;
        if (next % 2 != 0) {
            createManager();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FetchedAppGateKeepersManager manager = createManager();
        // This reads index as createManager leaves it, not the 96 set above: from a fresh start
        // that is 108, so after is 199 and generation becomes 71.
        int after = index + 91;
        generation = after % 128;
        int parity = after % 2;
        return manager;
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until a manager is
     * requested.
     */
    public FetchedAppGateKeepersManagerFactory(javax.inject.Provider<OffsetHolder<Center>> offsetProvider, javax.inject.Provider<ClassesListEpoxyController> controllerProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<IntParser> parseIntProvider, javax.inject.Provider<SynStreamReader> streamProvider, javax.inject.Provider<ScrollListener> listenerProvider) {
        this.offset = offsetProvider;
        this.controller = controllerProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.textProvider = textProvider;
        this.styleProvider = styleProvider;
        this.parseIntProvider = parseIntProvider;
        this.streamProvider = streamProvider;
        this.listenerProvider = listenerProvider;
    }

    public FetchedAppGateKeepersManager createManager() {
        int unused = 2 % 2;
        // From generation 1, next is 22, and index takes that value before newManager reads it.
        int next = generation + 21;
        index = next % 128;
        int parity = next % 2;
        // newManager overwrites generation from index at this point: 22 plus 25 gives 47.
        FetchedAppGateKeepersManager manager = newManager(this.offset.get(), this.controller.get(), this.cardchallengesProvider.get(), this.textProvider.get(), this.styleProvider.get(), this.parseIntProvider.get(), this.streamProvider.get(), this.listenerProvider.get());
        // This depends on the generation that newManager just wrote: with 47 the sum is 108, which
        // is even, so the manager is returned.
        int after = generation + 61;
        index = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return manager;
    }

    /**
     * A static shortcut for the constructor; it steps only index and leaves generation as it was.
     */
    public static FetchedAppGateKeepersManagerFactory of(javax.inject.Provider<OffsetHolder<Center>> offsetProvider, javax.inject.Provider<ClassesListEpoxyController> controllerProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<ToolTipPopupStyle> styleProvider, javax.inject.Provider<IntParser> parseIntProvider, javax.inject.Provider<SynStreamReader> streamProvider, javax.inject.Provider<ScrollListener> listenerProvider) {
        int unused = 2 % 2;
        FetchedAppGateKeepersManagerFactory factory = new FetchedAppGateKeepersManagerFactory(offsetProvider, controllerProvider, cardchallengesProvider, textProvider, styleProvider, parseIntProvider, streamProvider, listenerProvider);
        int next = generation + 85;
        index = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Takes values that are already resolved instead of providers, so it needs no factory
     * instance. It sets generation to index plus 25, modulo 128.
     */
    public static FetchedAppGateKeepersManager newManager(OffsetHolder<Center> offsetHolder, ClassesListEpoxyController classesListEpoxyController, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, HeaderText headerText, ToolTipPopupStyle toolTipPopupStyle, IntParser intParser, SynStreamReader streamReader, ScrollListener listener) {
        int unused = 2 % 2;
        FetchedAppGateKeepersManager fetchedAppGateKeepersManager = new FetchedAppGateKeepersManager(offsetHolder, classesListEpoxyController, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, headerText, toolTipPopupStyle, intParser, streamReader, listener);
        int next = index + 25;
        generation = next % 128;
        int parity = next % 2;
        return fetchedAppGateKeepersManager;
    }
}
