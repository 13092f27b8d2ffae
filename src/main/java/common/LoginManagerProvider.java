/*
 * Builds an AppLoginManager from 24 injected dependencies, each supplied through a javax.inject
 * Provider. get() hands off to createManager(), which calls get() on every provider and passes the
 * results, in one fixed order, to the static newManager, which is a plain constructor call. The
 * static create method wraps a set of providers in a new factory, and newManager can be called
 * directly when the dependencies are already in hand. Two static int fields, nextIndex and
 * lastIndex, are rewritten on each call to get, createManager, create and newManager, and are
 * shared by every instance.
 */
package common;

import com.calmevan.notifications.NotificationHelper;
import com.calmevan.permissions.PermissionsCoordinator;
import com.calmevan.receivers.SimpleScreenOnReceiver;

import javax.inject.Provider;

public final class LoginManagerProvider implements dagger.internal.Factory {
    /**
     * Starts at 1; createManager and newManager set it from lastIndex plus a constant, taken
     * modulo 128, so it stays within 0 to 127.
     */
    private static int nextIndex = 1;
    /**
     * Starts at 0; get and create set it from nextIndex plus a constant, modulo 128, keeping it
     * within 0 to 127.
     */
    private static int lastIndex;
    /**
     * Providers are stored unresolved, so no dependency is created until createManager runs, and
     * each run asks every provider again.
     */
    private final Provider<DataSerializer> serializer;
    private final Provider<FinishCallback> finishCallback;
    private final Provider<CompositeResult> result;
    private final Provider<LoginClickListener> clickListener;
    private final Provider<PrivacySettings> privacy;
    private final Provider<AccessCounter> accessCounter;
    private final Provider<LoggerId> loggerId;
    private final Provider<LoginLogger> login;
    private final Provider<ConfirmationAction> lambda;
    private final Provider<RedirectUriSource> redirectUri;
    private final Provider<SpinnerController> spinner;
    private final Provider<ZipEntryIterator> iterator;
    private final Provider<AppContextHolder> appContext;
    private final Provider<WorkoutSession> workoutSession;
    private final Provider<DialogPresenter> dialog;
    private final Provider<LoginButtonHandler> loginButton;
    private final Provider<PermissionsCoordinator> coordinator;
    private final Provider<CropState> cropped;
    private final Provider<Destination> to;
    private final Provider<ErrorLogger> errors;
    private final Provider<SimpleScreenOnReceiver> receiver;
    private final Provider<NotificationHelper> helper;
    private final Provider<CodeExchangeProcessor> exchange;
    private final Provider<ByteLimit> bytes;

    /**
     * Exposes createManager through the raw Factory interface, hence the Object return type.
     */
    @Override
    public Object get() {
        // With nextIndex at its starting value of 1, i is 64 and lastIndex becomes 64.
        int i = nextIndex + 63;
        lastIndex = i % 128;
        Object createManager;
        if ((i % 2 != 0 ? (char) 11 : 'a') != 11) {
            createManager = createManager();
        } else {
            createManager = createManager();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return createManager;
    }

    /**
     * Only stores the providers; the parameter order here is the order create passes them in.
     */
    public LoginManagerProvider(Provider<DataSerializer> serializerProvider, Provider<FinishCallback> finishCallbackProvider, Provider<CompositeResult> resultProvider, Provider<LoginClickListener> clickListenerProvider, Provider<PrivacySettings> privacyProvider, Provider<AccessCounter> accessCounterProvider, Provider<LoggerId> loggerIdProvider, Provider<LoginLogger> loginProvider, Provider<ConfirmationAction> lambdaProvider, Provider<RedirectUriSource> redirectUriProvider, Provider<SpinnerController> spinnerProvider, Provider<ZipEntryIterator> iteratorProvider, Provider<AppContextHolder> appContextProvider, Provider<WorkoutSession> workoutSessionProvider, Provider<DialogPresenter> dialogProvider, Provider<LoginButtonHandler> loginButtonProvider, Provider<PermissionsCoordinator> coordinatorProvider, Provider<CropState> croppedProvider, Provider<Destination> toProvider, Provider<ErrorLogger> errorsProvider, Provider<SimpleScreenOnReceiver> receiverProvider, Provider<NotificationHelper> helperProvider, Provider<CodeExchangeProcessor> exchangeProvider, Provider<ByteLimit> bytesProvider) {
        this.serializer = serializerProvider;
        this.finishCallback = finishCallbackProvider;
        this.result = resultProvider;
        this.clickListener = clickListenerProvider;
        this.privacy = privacyProvider;
        this.accessCounter = accessCounterProvider;
        this.loggerId = loggerIdProvider;
        this.login = loginProvider;
        this.lambda = lambdaProvider;
        this.redirectUri = redirectUriProvider;
        this.spinner = spinnerProvider;
        this.iterator = iteratorProvider;
        this.appContext = appContextProvider;
        this.workoutSession = workoutSessionProvider;
        this.dialog = dialogProvider;
        this.loginButton = loginButtonProvider;
        this.coordinator = coordinatorProvider;
        this.cropped = croppedProvider;
        this.to = toProvider;
        this.errors = errorsProvider;
        this.receiver = receiverProvider;
        this.helper = helperProvider;
        this.exchange = exchangeProvider;
        this.bytes = bytesProvider;
    }

    /**
     * Whether the manager shares instances with other objects depends on how each provider is
     * scoped, because this method resolves all of them anew on each call.
     */
    public AppLoginManager createManager() {
        // Continuing the example, lastIndex 64 gives i = 89, so nextIndex becomes 89.
        int i = lastIndex + 25;
        nextIndex = i % 128;
        int i2 = i % 2;
        // The 24 providers are resolved left to right in argument order; all 24 parameter types
        // are distinct, so a swapped argument fails to compile rather than wiring the wrong
        // object.
        AppLoginManager newManager = newManager(this.serializer.get(), this.finishCallback.get(), this.result.get(), this.clickListener.get(), this.privacy.get(), this.accessCounter.get(), this.loggerId.get(), this.login.get(), this.lambda.get(), this.redirectUri.get(), this.spinner.get(), this.iterator.get(), this.appContext.get(), this.workoutSession.get(), this.dialog.get(), this.loginButton.get(), this.coordinator.get(), this.cropped.get(), this.to.get(), this.errors.get(), this.receiver.get(), this.helper.get(), this.exchange.get(), this.bytes.get());
        int i3 = lastIndex + 59;
        nextIndex = i3 % 128;
        if ((i3 % 2 == 0 ? '!' : 20) != 20) {
            Object obj = null;
            obj.hashCode();
        }
        return newManager;
    }

    /**
     * Static way to build the factory; it also sets lastIndex to (nextIndex + 7) % 128, for
     * example 8 when nextIndex is 1.
     */
    public static LoginManagerProvider create(Provider<DataSerializer> provider, Provider<FinishCallback> provider2, Provider<CompositeResult> provider3, Provider<LoginClickListener> provider4, Provider<PrivacySettings> provider5, Provider<AccessCounter> provider6, Provider<LoggerId> provider7, Provider<LoginLogger> provider8, Provider<ConfirmationAction> provider9, Provider<RedirectUriSource> provider10, Provider<SpinnerController> provider11, Provider<ZipEntryIterator> provider12, Provider<AppContextHolder> provider13, Provider<WorkoutSession> provider14, Provider<DialogPresenter> provider15, Provider<LoginButtonHandler> provider16, Provider<PermissionsCoordinator> provider17, Provider<CropState> provider18, Provider<Destination> provider19, Provider<ErrorLogger> provider20, Provider<SimpleScreenOnReceiver> provider21, Provider<NotificationHelper> provider22, Provider<CodeExchangeProcessor> provider23, Provider<ByteLimit> provider24) {
        LoginManagerProvider loginManagerProvider;
        LoginManagerProvider loginManagerProvider2 = new LoginManagerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
        int i = nextIndex + 7;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 'P' : 18) != 'P') {
            loginManagerProvider = loginManagerProvider2;
        } else {
            loginManagerProvider = loginManagerProvider2;
            Object obj = null;
            obj.hashCode();
        }
        return loginManagerProvider;
    }

    /**
     * Takes already-resolved dependencies, so callers that hold the objects can skip the
     * providers; arguments go to the AppLoginManager constructor unchanged and in the same order.
     */
    public static AppLoginManager newManager(DataSerializer serializer, FinishCallback finishCallback, CompositeResult result, LoginClickListener clickListener, PrivacySettings privacy, AccessCounter accessCounter, LoggerId loggerId, LoginLogger login, ConfirmationAction lambda, RedirectUriSource redirectUri, SpinnerController spinner, ZipEntryIterator iterator, AppContextHolder appContext, WorkoutSession workoutSession, DialogPresenter dialog, LoginButtonHandler loginButton, PermissionsCoordinator coordinator, CropState cropped, Destination to, ErrorLogger errors, SimpleScreenOnReceiver receiver, NotificationHelper helper, CodeExchangeProcessor exchange, ByteLimit bytes) {
        AppLoginManager manager = new AppLoginManager(serializer, finishCallback, result, clickListener, privacy, accessCounter, loggerId, login, lambda, redirectUri, spinner, iterator, appContext, workoutSession, dialog, loginButton, coordinator, cropped, to, errors, receiver, helper, exchange, bytes);
        // Sets nextIndex to (lastIndex + 23) % 128; with lastIndex 64 that is 87.
        int i = lastIndex + 23;
        nextIndex = i % 128;
        int i2 = i % 2;
        return manager;
    }
}
