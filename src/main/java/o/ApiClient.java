/*
 * Wraps an API descriptor and its options in a client that hands its work to a shared manager
 * taken from the application context. The constructor checks its inputs, may read an attribution
 * tag, and derives a key from the API, the options and that tag. It then gets a client id from the
 * manager, may bind to an activity, and passes itself to the manager as its last step. Calls reach
 * the manager through runAndReturn or executeWithResult, each with an integer of 0, 1 or 2.
 * createClientSettings builds account and scope data from the options, and both createHelper and
 * createClient use it.
 */
package o;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

public abstract class ApiClient<O extends getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder> implements DeveloperField<O> {
    /**
     * Kept as the general option type so that createClientSettings can test its runtime subtype.
     */
    private final getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder options;
    private final getScFallbackChecksumAlgorithm algorithm;
    /**
     * Derived in the constructor from the API, the options and the attribution tag, and returned
     * by accessconstructMessage.
     */
    private final getItemId apiKey;
    private final Looper looper;
    private final int clientId;
    protected final getHrmAntId manager;
    private final Context appContext;
    /**
     * Wraps this client and is created inside the constructor, before the manager sees the client.
     */
    private final putAllMetricCosts callbacks;
    private final String attributionTag;
    /**
     * Comes from ClientSettings.flags and is sent to the manager only by executeWithResult.
     */
    private final setRemoveLeadingZeros settingsFlags;

    /**
     * Passes the activity both as the Context and as the Activity, so the activity binding in the
     * private constructor can apply.
     */
    public ApiClient(Activity activity, getScFallbackChecksumAlgorithm<O> algorithm, O options, ClientSettings settings) {
        this(activity, activity, algorithm, options, settings);
    }

    /**
     * Calls prepareForExecution before the manager receives the object, and returns the same
     * object so the caller can keep tracking it.
     */
    private final secondOfMinute.findIgnoreUnknownProperties runAndReturn(int protoBufNumber, secondOfMinute.findIgnoreUnknownProperties t) {
        t.prepareForExecution();
        manager.BuiltInFictitiousFunctionClassFactory(this, protoBufNumber, t);
        return t;
    }

    /**
     * Makes a fresh putImpldefault for each call and passes it to the manager along with the
     * flags. The object from its ProtoBufTypeBuilder() is what the caller receives.
     */
    private final findTreeNodeDeserializer executeWithResult(int protoBufNumber, setIntensity apiCall) {
        putImpldefault putimpldefault = new putImpldefault();
        manager.BuiltInFictitiousFunctionClassFactory(this, protoBufNumber, apiCall, putimpldefault, settingsFlags);
        return putimpldefault.ProtoBufTypeBuilder();
    }

    public <L> onStartNestedScroll<L> createListenerHolder(L listener, String listenerKey) {
        // The holder is tied to this client's looper, which is the main looper unless the settings
        // name another.
        return KPackageImplData.createListenerHolder(listener, looper, listenerKey);
    }

    protected associateTo.setIconSize createClientSettings() {
        Account account = null;
        associateTo.setIconSize settings = new associateTo.setIconSize();
        getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder currentOptions = this.options;
        GoogleSignInAccount signInAccount;
        // The sign-in account is read only when the options are of that subtype, because of
        // short-circuit evaluation. The options' own getAccount() is used only when no sign-in
        // account was found. If neither case applies, the account stays null.
        if (!(currentOptions instanceof getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.accessgetALLcp) || (signInAccount = ((getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.accessgetALLcp) currentOptions).setIconSize()) == null) {
            if (this.options instanceof getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.findIgnoreUnknownProperties) {
                account = ((getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.findIgnoreUnknownProperties) this.options).getAccount();
            }
        } else {
            account = signInAccount.getAccount();
        }
        settings.setAccount(account);
        getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder scopeOptions = this.options;
        Set certificatePinner;
        // The set is empty unless the options carry a non-null sign-in account.
        if (scopeOptions instanceof getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.accessgetALLcp) {
            GoogleSignInAccount scopeAccount = ((getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder.accessgetALLcp) scopeOptions).setIconSize();
            if (scopeAccount == null) {
                certificatePinner = Collections.emptySet();
            } else {
                certificatePinner = scopeAccount.getCertificatePinner();
            }
        } else {
            certificatePinner = Collections.emptySet();
        }
        settings.setIconSize(certificatePinner);
        // Records the context's class name and its package name.
        settings.ProtoBufTypeBuilder(this.appContext.getClass().getName());
        settings.accessgetALLcp(this.appContext.getPackageName());
        return settings;
    }

    public final setWktStepName createHelper(Context context, Handler handler) {
        // Builds fresh settings on every call, so a change in the options would show up in the
        // next helper.
        return new setWktStepName(context, handler, createClientSettings().setIconSize());
    }

    public final getScFallbackChecksumAlgorithm.getCertificatePinner createClient(Looper looper, PeriodFormatterBuilderSeparator periodFormatterBuilderSeparator) {
        associateTo setIconSize = createClientSettings().setIconSize();
        // checkNotNull throws if the descriptor's setIconSize() returns null. The same object is
        // passed as both of the last two arguments.
        getScFallbackChecksumAlgorithm.getCertificatePinner client = com.google.android.gms.common.internal.Preconditions.checkNotNull(this.algorithm.setIconSize()).buildClient(this.appContext, looper, setIconSize, this.options, periodFormatterBuilderSeparator, periodFormatterBuilderSeparator);
        // Goes through the overridable method, so a subclass's tag is used here.
        String registerStringToReplace = registerStringToReplace();
        // The tag is given only when it is non-null and the client implements the matching type. A
        // client that implements both types receives it twice.
        if ((registerStringToReplace != null) && (client instanceof addAllLimits)) {
            ((addAllLimits) client).findIgnoreUnknownProperties(registerStringToReplace);
        }
        if ((registerStringToReplace != null) && (client instanceof ByteString1)) {
            ((ByteString1) client).BuiltInFictitiousFunctionClassFactory(registerStringToReplace);
        }
        return client;
    }

    public <A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory, T extends secondOfMinute.findIgnoreUnknownProperties<? extends StylePack, A>> T execute(T t) {
        // Always uses 0, and the returned object is the one passed in, cast back to T.
        return (T) runAndReturn(0, (secondOfMinute.findIgnoreUnknownProperties) t);
    }

    public findTreeNodeDeserializer<Boolean> hasListener(onStartNestedScroll.BuiltInFictitiousFunctionClassFactory<?> registrationKey, int version) {
        // Throws NullPointerException with this message when the key is null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(registrationKey, "Listener key cannot be null.");
        return this.manager.ProtoBufTypeBuilder(this, registrationKey, version);
    }

    /**
     * executeFirst, executeSecond and executeThird differ only in the integer they pass: 0, 1 and
     * 2.
     */
    public <TResult, A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory> findTreeNodeDeserializer<TResult> executeFirst(setIntensity<A, TResult> setIntensity) {
        return this.executeWithResult(0, setIntensity);
    }

    public <TResult, A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory> findTreeNodeDeserializer<TResult> executeSecond(setIntensity<A, TResult> setIntensity) {
        return this.executeWithResult(1, setIntensity);
    }

    public <TResult, A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory> findTreeNodeDeserializer<TResult> executeThird(setIntensity<A, TResult> setIntensity) {
        return this.executeWithResult(2, setIntensity);
    }

    private ApiClient(Context context, Activity activity, getScFallbackChecksumAlgorithm<O> api, getScFallbackChecksumAlgorithm.ProtoBufTypeBuilder options, ClientSettings settings) {
        String str;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Null context is not permitted.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // Keeps the application context instead of the one passed in, but the attribution tag
        // below is read from the original context.
        this.appContext = context.getApplicationContext();
        // Only when this static check returns true is the tag looked up at all.
        if (OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragmentonboarding_platform_digital_release.ViewportPluginDefaultImpls()) {
            // Read the attribution tag reflectively; it stays null if the call fails.
            str = null;
            try {
                str = (String) Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
            }
        } else {
            str = null;
        }
        // Must be set before the key is derived on the next lines, because the key depends on it.
        this.attributionTag = str;
        this.algorithm = api;
        this.options = options;
        this.looper = settings.looper;
        this.apiKey = getItemId.ProtoBufTypeBuilder(api, options, this.attributionTag);
        this.callbacks = new anyMagicApiCall(this);
        // The manager is looked up from the application context, and the client id comes from it.
        this.manager = getHrmAntId.setIconSize(this.appContext);
        this.clientId = this.manager.getCertificatePinner();
        this.settingsFlags = settings.flags;
        // Binds only with a non-null activity that is not a GoogleApiActivity, and only on the
        // main thread. The public Context constructor passes a null activity, so it never binds.
        if ((activity != null) && !(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            StandardTableColumnValues.bindToActivity(activity, this.manager, this.apiKey);
        }
        // Comes after every field is set, so the manager sees a fully built client.
        this.manager.setIconSize(this);
    }

    public <A extends getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory> findTreeNodeDeserializer<Void> clearListener(isPlayingViaCircuitsWorkoutFragment<A, ?> registerListenerMethod) {
        // Both listener parts must still return non-null, or the call throws with the "already
        // released" message before the manager is asked.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(registerListenerMethod);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(registerListenerMethod.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(), "Listener has already been released.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(registerListenerMethod.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(), "Listener has already been released.");
        return this.manager.setIconSize(this, registerListenerMethod.ProtoBufTypeBuilder, registerListenerMethod.findIgnoreUnknownProperties, registerListenerMethod.accessgetALLcp);
    }

    public ApiClient(Context context, getScFallbackChecksumAlgorithm<O> api, O options, ClientSettings settings) {
        this(context, null, api, options, settings);
    }

    public final int clientId() {
        return this.clientId;
    }

    public Looper getLooper() {
        return this.looper;
    }

    /**
     * createClient reads the tag through this method, so an override changes what clients receive.
     */
    protected String registerStringToReplace() {
        return this.attributionTag;
    }

    @Override
    public final getItemId<O> accessconstructMessage() {
        return this.apiKey;
    }

    public putAllMetricCosts getCallbacks() {
        return this.callbacks;
    }

    public static class ClientSettings {
        /**
         * Built with a withKeyTypeHandler for the flags and the main looper.
         */
        public static final ClientSettings DEFAULT_SETTINGS = new Builder().build();
        public final setRemoveLeadingZeros flags;
        public final Looper looper;

        public static class Builder {
            private setRemoveLeadingZeros flags;
            private Looper looper;

            /**
             * Fills in only the values that are still null and writes them back into the builder.
             * A second build() therefore reuses the same flags object.
             */
            public ClientSettings build() {
                if (this.flags == null) {
                    this.flags = new withKeyTypeHandler();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new ClientSettings(this.flags, null, this.looper);
            }
        }

        /**
         * Only the flags and the looper reach the new settings.
         */
        ClientSettings(setRemoveLeadingZeros flags, Account account, Looper looper, SurveyContainerFragment surveyContainerFragment) {
            this(flags, null, looper);
        }

        private ClientSettings(setRemoveLeadingZeros flags, Account account, Looper looper) {
            this.flags = flags;
            this.looper = looper;
        }
    }
}
