/*
 * Supplies a LoginTargetApp as a Dagger Factory built from eighteen injected Providers. get calls
 * createApp, which takes one value from each Provider and passes them in parameter order to the
 * static newApp, which calls the LoginTargetApp constructor. create is a static alternative to the
 * constructor. Every method also advances two static counters shared by all instances, and their
 * parity decides whether get and newApp return the app or throw instead.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginTargetAppProvider implements Factory {
    /**
     * sequence and readSeq are static, so every instance and every thread updates the same pair;
     * each write is a counter plus a constant below 128, taken mod 128, so both stay between 0 and
     * 127 without overflow.
     */
    private static int sequence = 0;
    private static int readSeq = 1;
    /**
     * Held in the same order as newApp's parameters; whether each get returns a new or a shared
     * instance is up to that Provider.
     */
    private final Provider<setToId> setToIdProvider;
    private final Provider<needsInternetPermission> needsInternetPermissionProvider;
    private final Provider<LoginStatusClient$Companion> loginStatusClientCompanionProvider;
    private final Provider<overrideCurrentName> overrideCurrentNameProvider;
    private final Provider<asArraySerializer> asArraySerializerProvider;
    private final Provider<getAppGroupPrivacy> appGroupPrivacyProvider;
    private final Provider<setLoggingExtras> loggingExtrasProvider;
    private final Provider<getDeviceRedirectUriString> deviceRedirectUriStringProvider;
    private final Provider<_withValueTypeSerializer> valueTypeSerializerProvider;
    private final Provider<enable> enableProvider;
    private final Provider<LoginButton$3> loginButtonProvider;
    private final Provider<ToolTipPopup$PopupContentView> popupContentViewProvider;
    private final Provider<getOPENID_KEYS_PATH> openIdKeysPathProvider;
    private final Provider<showTopArrow> showTopArrowProvider;
    private final Provider<access$showSpinner> showSpinnerProvider;
    private final Provider<setNuxDisplayTime> nuxDisplayTimeProvider;
    private final Provider<trimToSoftCap> trimToSoftCapProvider;
    private final Provider<createAuthenticationTokenFromWebBundle> authenticationTokenProvider;

    @Override
    public Object get() {
        // Each catch rethrows the same exception, so a failure from createApp or the parity check
        // reaches the caller unchanged.
        try {
            // Example after create from a fresh start: sequence is 44, so readSeq becomes 167 mod
            // 128, which is 39.
            int i = sequence;
            int i1 = i + 123;
            readSeq = i1 % 128;
            try {
                int i3 = i1 % 2;
                LoginTargetApp appInstance = createApp();
                // Continuing the example, createApp and newApp leave sequence at 120, so i4 is
                // 217, which is odd, and the app is returned.
                int i4 = sequence + 97;
                readSeq = i4 % 128;
                try {
                    // Throws ArithmeticException when i4 is even.
                    if ((i4 % 2 == 0 ? 25 : 79) != 25) {
                        return appInstance;
                    }
                    int i5 = 11 / 0;
                    return appInstance;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Only stores the providers; nothing is requested from them until createApp.
     */
    public LoginTargetAppProvider(Provider<setToId> setToIdProvider,
            Provider<needsInternetPermission> needsInternetPermissionProvider,
            Provider<LoginStatusClient$Companion> loginStatusClientCompanionProvider,
            Provider<overrideCurrentName> overrideCurrentNameProvider,
            Provider<asArraySerializer> asArraySerializerProvider,
            Provider<getAppGroupPrivacy> appGroupPrivacyProvider,
            Provider<setLoggingExtras> loggingExtrasProvider,
            Provider<getDeviceRedirectUriString> deviceRedirectUriStringProvider,
            Provider<_withValueTypeSerializer> valueTypeSerializerProvider,
            Provider<enable> enableProvider,
            Provider<LoginButton$3> loginButtonProvider,
            Provider<ToolTipPopup$PopupContentView> popupContentViewProvider,
            Provider<getOPENID_KEYS_PATH> openIdKeysPathProvider,
            Provider<showTopArrow> showTopArrowProvider,
            Provider<access$showSpinner> showSpinnerProvider,
            Provider<setNuxDisplayTime> nuxDisplayTimeProvider,
            Provider<trimToSoftCap> trimToSoftCapProvider,
            Provider<createAuthenticationTokenFromWebBundle> authenticationTokenProvider) {
        // The nested try blocks only rethrow what they catch.
        try {
            try {
                this.setToIdProvider = setToIdProvider;
                this.needsInternetPermissionProvider = needsInternetPermissionProvider;
                this.loginStatusClientCompanionProvider = loginStatusClientCompanionProvider;
                this.overrideCurrentNameProvider = overrideCurrentNameProvider;
                this.asArraySerializerProvider = asArraySerializerProvider;
                this.appGroupPrivacyProvider = appGroupPrivacyProvider;
                this.loggingExtrasProvider = loggingExtrasProvider;
                this.deviceRedirectUriStringProvider = deviceRedirectUriStringProvider;
                this.valueTypeSerializerProvider = valueTypeSerializerProvider;
                this.enableProvider = enableProvider;
                this.loginButtonProvider = loginButtonProvider;
                this.popupContentViewProvider = popupContentViewProvider;
                this.openIdKeysPathProvider = openIdKeysPathProvider;
                this.showTopArrowProvider = showTopArrowProvider;
                this.showSpinnerProvider = showSpinnerProvider;
                this.nuxDisplayTimeProvider = nuxDisplayTimeProvider;
                this.trimToSoftCapProvider = trimToSoftCapProvider;
                this.authenticationTokenProvider = authenticationTokenProvider;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    public LoginTargetApp createApp() {
        // readSeq is written here before the providers run and sequence after newApp returns, so
        // newApp's check sees the readSeq from this line; in the example, 39 plus 109 gives 25.
        int i = sequence + 109;
        readSeq = i % 128;
        int i1 = i % 2;
        // Java evaluates arguments left to right, so every Provider is asked once per call, in
        // field order.
        LoginTargetApp app = newApp(setToIdProvider.get(), needsInternetPermissionProvider.get(),
                loginStatusClientCompanionProvider.get(), overrideCurrentNameProvider.get(),
                asArraySerializerProvider.get(), appGroupPrivacyProvider.get(), loggingExtrasProvider.get(),
                deviceRedirectUriStringProvider.get(), valueTypeSerializerProvider.get(), enableProvider.get(),
                loginButtonProvider.get(), popupContentViewProvider.get(), openIdKeysPathProvider.get(),
                showTopArrowProvider.get(), showSpinnerProvider.get(), nuxDisplayTimeProvider.get(),
                trimToSoftCapProvider.get(), authenticationTokenProvider.get());
        int i2 = readSeq + 95;
        // The sequence written here is the value get reads next; in the example, 25 plus 95 gives
        // 120.
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return app;
    }

    /**
     * Builds a factory like the constructor and then advances sequence from readSeq; with readSeq
     * at its initial 1, sequence becomes 44.
     */
    public static LoginTargetAppProvider create(Provider<setToId> setToIdProvider,
            Provider<needsInternetPermission> needsInternetPermissionProvider,
            Provider<LoginStatusClient$Companion> loginStatusClientCompanionProvider,
            Provider<overrideCurrentName> overrideCurrentNameProvider,
            Provider<asArraySerializer> asArraySerializerProvider,
            Provider<getAppGroupPrivacy> appGroupPrivacyProvider,
            Provider<setLoggingExtras> loggingExtrasProvider,
            Provider<getDeviceRedirectUriString> deviceRedirectUriStringProvider,
            Provider<_withValueTypeSerializer> valueTypeSerializerProvider,
            Provider<enable> enableProvider,
            Provider<LoginButton$3> loginButtonProvider,
            Provider<ToolTipPopup$PopupContentView> popupContentViewProvider,
            Provider<getOPENID_KEYS_PATH> openIdKeysPathProvider,
            Provider<showTopArrow> showTopArrowProvider,
            Provider<access$showSpinner> showSpinnerProvider,
            Provider<setNuxDisplayTime> nuxDisplayTimeProvider,
            Provider<trimToSoftCap> trimToSoftCapProvider,
            Provider<createAuthenticationTokenFromWebBundle> authenticationTokenProvider) {
        LoginTargetAppProvider loginTargetAppProvider = new LoginTargetAppProvider(setToIdProvider,
                needsInternetPermissionProvider, loginStatusClientCompanionProvider, overrideCurrentNameProvider,
                asArraySerializerProvider, appGroupPrivacyProvider, loggingExtrasProvider,
                deviceRedirectUriStringProvider, valueTypeSerializerProvider, enableProvider, loginButtonProvider,
                popupContentViewProvider, openIdKeysPathProvider, showTopArrowProvider, showSpinnerProvider,
                nuxDisplayTimeProvider, trimToSoftCapProvider, authenticationTokenProvider);
        int i = readSeq + 43;
        sequence = i % 128;
        int i1 = i % 2;
        return loginTargetAppProvider;
    }

    /**
     * Can be called directly without a factory; it still advances sequence and applies its own
     * parity check.
     */
    public static LoginTargetApp newApp(setToId toId, needsInternetPermission internetPermission,
            LoginStatusClient$Companion loginStatusClientCompanion, overrideCurrentName currentName,
            asArraySerializer arraySerializer, getAppGroupPrivacy appGroupPrivacy, setLoggingExtras loggingExtras,
            getDeviceRedirectUriString deviceRedirectUriString, _withValueTypeSerializer valueTypeSerializer,
            enable enabler, LoginButton$3 loginButton, ToolTipPopup$PopupContentView popupContentView,
            getOPENID_KEYS_PATH openIdKeysPath, showTopArrow topArrow, access$showSpinner spinner,
            setNuxDisplayTime nuxDisplayTime, trimToSoftCap softCap,
            createAuthenticationTokenFromWebBundle authenticationToken) {
        LoginTargetApp loginTargetApp = new LoginTargetApp(toId, internetPermission, loginStatusClientCompanion,
                currentName, arraySerializer, appGroupPrivacy, loggingExtras, deviceRedirectUriString,
                valueTypeSerializer, enabler, loginButton, popupContentView, openIdKeysPath, topArrow, spinner,
                nuxDisplayTime, softCap, authenticationToken);
        // The parity depends on readSeq as last written; readSeq 25 gives i of 40, which is even,
        // so the app is returned.
        int i = readSeq + 15;
        sequence = i % 128;
        // Throws NullPointerException when i is odd.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return loginTargetApp;
        }
        try {
            ((Object) null).hashCode();
            return loginTargetApp;
        } catch (Throwable e) {
            throw e;
        }
    }
}
