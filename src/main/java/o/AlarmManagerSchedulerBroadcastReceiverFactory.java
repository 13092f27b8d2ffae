/*
 * Builds AlarmManagerSchedulerBroadcastReceiver objects for the dependency-injection container
 * from eighteen injected providers. The static create method wraps the providers in a factory, and
 * the constructor stores each one in a final field. get delegates to createBroadcastReceiver,
 * which calls get on seventeen of the providers and hands the results, plus the tag JSON adapter
 * provider itself, to the static newBroadcastReceiver. Nothing is cached, so each get call builds
 * a new receiver and calls get on those seventeen providers again. The static counters lastValue
 * and counter are shared by every instance and written by all four methods.
 */
package o;

public final class AlarmManagerSchedulerBroadcastReceiverFactory implements dagger.internal.Factory {
    // Opaque counters; the odd branches below throw on purpose.
    private static int lastValue = 1;
    /**
     * Every write to counter adds an odd constant (19, 37, 65, 67 or 115) to lastValue and takes %
     * 128, and lastValue is only rewritten as (counter + 61) % 128; starting from lastValue 1,
     * this keeps counter even and lastValue odd, both within 0 to 127.
     */
    private static int counter = 0;
    /**
     * Each provider field is assigned once in the constructor from the parameter with the same
     * generic type, but the parameters arrive in a different order from these declarations, so
     * check the constructor's assignments when adding or reordering one.
     */
    private final javax.inject.Provider<BackgroundExecutor> backgroundExecutorProvider;
    private final javax.inject.Provider<DescriptorProtosExtensionRangeOptions> brazePushEventProvider;
    private final javax.inject.Provider<PushEventReceiver> brazeReceiverProvider;
    private final javax.inject.Provider<ReceiverUtils> brazeReceiverUtilsProvider;
    private final javax.inject.Provider<PushUtils> brazeUtilsProvider;
    private final javax.inject.Provider<InitialAppOpenPushEvent> braze_initial_app_open_push_eventProvider;
    private final javax.inject.Provider<FunctionBase> braze_push_receivedProvider;
    private final javax.inject.Provider<PushReceiverHandler> braze_push_receiverProvider;
    private final javax.inject.Provider<PushStoryHandler> braze_push_storyProvider;
    private final javax.inject.Provider<InAppMessageStore<CodelessLoggingEventListener>> brazeinAppMessageProvider;
    private final javax.inject.Provider<MilestoneOrBuilder> contentIntentProvider;
    private final javax.inject.Provider<AppContextHolder> contextProvider;
    private final javax.inject.Provider<DeleteIntentFactory> deleteIntentProvider;
    private final javax.inject.Provider<OptimizelyConfigManager> eventLoggerProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> loggerProvider;
    private final javax.inject.Provider<NotificationHelper> notificationUtilsProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> pushNotificationDataParserProvider;
    private final javax.inject.Provider<UserMap> userMapProvider;

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int next = lastValue + 19;
        counter = next % 128;
        int parity = next % 2;
        // All the work happens in createBroadcastReceiver, which also moves lastValue down by 2
        // modulo 128, for example from 1 to 127.
        AlarmManagerSchedulerBroadcastReceiver receiver = createBroadcastReceiver();
        int check = lastValue + 37;
        counter = check % 128;
        // Because lastValue stays odd, check is always even (first call: 127 + 37 = 164), so this
        // throwing branch is not taken.
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return receiver;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called, so building the factory
     * creates no dependencies.
     */
    public AlarmManagerSchedulerBroadcastReceiverFactory(javax.inject.Provider<InAppMessageStore<CodelessLoggingEventListener>> provider, javax.inject.Provider<PushReceiverHandler> provider2, javax.inject.Provider<NotificationHelper> provider3, javax.inject.Provider<FunctionBase> provider4, javax.inject.Provider<PushStoryHandler> provider5, javax.inject.Provider<PushEventReceiver> provider6, javax.inject.Provider<InitialAppOpenPushEvent> provider7, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider8, javax.inject.Provider<ToolTipPopupStyle> provider9, javax.inject.Provider<BackgroundExecutor> provider10, javax.inject.Provider<AppContextHolder> provider11, javax.inject.Provider<UserMap> provider12, javax.inject.Provider<DescriptorProtosExtensionRangeOptions> provider13, javax.inject.Provider<PushUtils> provider14, javax.inject.Provider<ReceiverUtils> provider15, javax.inject.Provider<MilestoneOrBuilder> provider16, javax.inject.Provider<DeleteIntentFactory> provider17, javax.inject.Provider<OptimizelyConfigManager> provider18) {
        this.brazeinAppMessageProvider = provider;
        this.braze_push_receiverProvider = provider2;
        this.notificationUtilsProvider = provider3;
        this.braze_push_receivedProvider = provider4;
        this.braze_push_storyProvider = provider5;
        this.brazeReceiverProvider = provider6;
        this.braze_initial_app_open_push_eventProvider = provider7;
        this.pushNotificationDataParserProvider = provider8;
        this.loggerProvider = provider9;
        this.backgroundExecutorProvider = provider10;
        this.contextProvider = provider11;
        this.userMapProvider = provider12;
        this.brazePushEventProvider = provider13;
        this.brazeUtilsProvider = provider14;
        this.brazeReceiverUtilsProvider = provider15;
        this.contentIntentProvider = provider16;
        this.deleteIntentProvider = provider17;
        this.eventLoggerProvider = provider18;
    }

    /**
     * Resolves the providers in the order of newBroadcastReceiver's parameters; if any provider
     * throws, the exception propagates before lastValue is updated.
     */
    public final AlarmManagerSchedulerBroadcastReceiver createBroadcastReceiver() {
        int zero = 2 % 2;
        int next = lastValue + 67;
        counter = next % 128;
        int parity = next % 2;
        // pushNotificationDataParserProvider is passed as the Provider itself, matching
        // newBroadcastReceiver's parameter type, so no adapter is obtained here.
        AlarmManagerSchedulerBroadcastReceiver receiver = newBroadcastReceiver(this.brazeinAppMessageProvider.get(), this.braze_push_receiverProvider.get(), this.notificationUtilsProvider.get(), this.braze_push_receivedProvider.get(), this.braze_push_storyProvider.get(), this.brazeReceiverProvider.get(), this.braze_initial_app_open_push_eventProvider.get(), this.pushNotificationDataParserProvider, this.loggerProvider.get(), this.backgroundExecutorProvider.get(), this.contextProvider.get(), this.userMapProvider.get(), this.brazePushEventProvider.get(), this.brazeUtilsProvider.get(), this.brazeReceiverUtilsProvider.get(), this.contentIntentProvider.get(), this.deleteIntentProvider.get(), this.eventLoggerProvider.get());
        // counter now holds the value newBroadcastReceiver just wrote, lastValue + 65, so from
        // lastValue 1 this gives 66 + 61 = 127, then 125 on the next call, and so on.
        int after = counter + 61;
        lastValue = after % 128;
        int afterParity = after % 2;
        return receiver;
    }

    /**
     * Static entry point for the container; same result as calling the constructor with the same
     * eighteen providers in the same order.
     */
    public static AlarmManagerSchedulerBroadcastReceiverFactory create(javax.inject.Provider<InAppMessageStore<CodelessLoggingEventListener>> provider, javax.inject.Provider<PushReceiverHandler> provider2, javax.inject.Provider<NotificationHelper> provider3, javax.inject.Provider<FunctionBase> provider4, javax.inject.Provider<PushStoryHandler> provider5, javax.inject.Provider<PushEventReceiver> provider6, javax.inject.Provider<InitialAppOpenPushEvent> provider7, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider8, javax.inject.Provider<ToolTipPopupStyle> provider9, javax.inject.Provider<BackgroundExecutor> provider10, javax.inject.Provider<AppContextHolder> provider11, javax.inject.Provider<UserMap> provider12, javax.inject.Provider<DescriptorProtosExtensionRangeOptions> provider13, javax.inject.Provider<PushUtils> provider14, javax.inject.Provider<ReceiverUtils> provider15, javax.inject.Provider<MilestoneOrBuilder> provider16, javax.inject.Provider<DeleteIntentFactory> provider17, javax.inject.Provider<OptimizelyConfigManager> provider18) {
        int zero = 2 % 2;
        AlarmManagerSchedulerBroadcastReceiverFactory factory = new AlarmManagerSchedulerBroadcastReceiverFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int next = lastValue + 115;
        counter = next % 128;
        // lastValue + 115 is even for any odd lastValue (1 + 115 = 116), so the division in this
        // branch is not reached.
        if (next % 2 != 0) {
            int quotient = 96 / 0;
        }
        return factory;
    }

    /**
     * Builds a receiver from already-resolved dependencies without touching any provider,
     * forwarding the arguments unchanged and in the same order to the receiver constructor.
     */
    public static AlarmManagerSchedulerBroadcastReceiver newBroadcastReceiver(InAppMessageStore<CodelessLoggingEventListener> inAppMessageStore, PushReceiverHandler pushReceiverHandler, NotificationHelper notificationHelper, FunctionBase functionBase, PushStoryHandler pushStoryHandler, PushEventReceiver pushEventReceiver, InitialAppOpenPushEvent initialAppOpenPushEvent, javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagJsonAdapterProvider, ToolTipPopupStyle toolTipPopupStyle, BackgroundExecutor backgroundExecutor, AppContextHolder appContextHolder, UserMap userMap, DescriptorProtosExtensionRangeOptions descriptorProtosExtensionRangeOptions, PushUtils pushUtils, ReceiverUtils receiverUtils, MilestoneOrBuilder milestoneOrBuilder, DeleteIntentFactory deleteIntentFactory, OptimizelyConfigManager optimizelyConfigManager) {
        int zero = 2 % 2;
        AlarmManagerSchedulerBroadcastReceiver alarmManagerSchedulerBroadcastReceiver = new AlarmManagerSchedulerBroadcastReceiver(inAppMessageStore, pushReceiverHandler, notificationHelper, functionBase, pushStoryHandler, pushEventReceiver, initialAppOpenPushEvent, tagJsonAdapterProvider, toolTipPopupStyle, backgroundExecutor, appContextHolder, userMap, descriptorProtosExtensionRangeOptions, pushUtils, receiverUtils, milestoneOrBuilder, deleteIntentFactory, optimizelyConfigManager);
        // This is the counter value createBroadcastReceiver reads right after this call returns,
        // so this constant decides the next lastValue.
        int next = lastValue + 65;
        counter = next % 128;
        int parity = next % 2;
        return alarmManagerSchedulerBroadcastReceiver;
    }
}
