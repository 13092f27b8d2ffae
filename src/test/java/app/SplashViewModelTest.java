package app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcelable;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.onboarding.digital.AuthenticationStep;
import com.calmevan.onboarding.digital.splash.SplashFragmentParameter;
import com.calmevan.onboarding.digital.splash.SplashType;
import common.ApplicationCoroutineScope;
import common.BaseViewModel;
import common.CoroutineDispatchers;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import o.AuthStepHandler;
import o.AuthenticationRouter;
import o.StepHandlerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash screen: by why it shows, the sign-in flow goes on at once, after a second, or not at all. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    /** Every dispatcher is the main looper's, which the test moves on by hand. */
    private static final CoroutineDispatchers MAIN = (CoroutineDispatchers) Proxy.newProxyInstance(CoroutineDispatchers.class.getClassLoader(),
        new Class<?>[] {CoroutineDispatchers.class}, (proxy, method, args) -> Dispatchers.getMain());

    private final List<String> log = new ArrayList<>();

    /** The splash step's handler: records that the flow went on from the splash. */
    private final AuthStepHandler<Parcelable, Unit> splash = new AuthStepHandler<Parcelable, Unit>() {
        @Override public Object isStepComplete(Parcelable step, Continuation<? super Boolean> c) { return false; }
        @Override public Object authenticateStep(Parcelable step, Unit input, Continuation<? super AuthenticationStep<?, ?>> c) {
            log.add("routed");
            return AuthenticationStep.AllStepsComplete.INSTANCE;
        }
        @Override public Object submitStep(Parcelable step, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    /** The home shell's navigator, opened where the splash's handler ends the flow. */
    private final HomeNavigator home = new HomeNavigator() {
        @Override public void showHomeNav() { }
        @Override public void removeHomeNav() { }
        @Override public void resetScreenState() { }
    };

    private void start(SplashType type) {
        SplashViewModel viewModel = new SplashViewModel(MAIN, new ApplicationCoroutineScope(MAIN),
            new AuthenticationRouter(new StepHandlerFactory(Map.<Class<?>, Provider<AuthStepHandler<?, ?>>>of(
                AuthenticationStep.SplashStep.class, () -> splash)), MAIN, () -> home),
            new NavigationHandler() {
                @Override public void navigate(NavigationSource source) { log.add("navigated"); }
                @Override public void release() { }
            });
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new SplashFragmentParameter(type, NavigationSource.None.INSTANCE));
        viewModel.setArguments(arguments);
        viewModel.start();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void appLaunchGoesOnAtOnceSwitchingAccountsStaysPut() {
        start(SplashType.SwitchAccounts);
        assertEquals(List.of(), log);
        start(SplashType.AppLaunch);
        assertEquals(List.of("routed"), log);
    }

    @Test
    public void afterLogoutOrAnExpiredSessionTheSplashStaysASecondFirst() {
        for (SplashType type : new SplashType[] {SplashType.Logout, SplashType.SessionExpired}) {
            log.clear();
            start(type);
            assertEquals(type.name(), List.of("navigated"), log);
            ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(type.name(), List.of("navigated"), log);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(type.name(), List.of("navigated", "routed"), log);
        }
    }
}
