package com.calmevan.onboarding.digital.landing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
import app.EmailVerificationRepository;
import app.LegalTextProvider;
import app.LegalUrlSource;
import app.ResourceProvider;
import app.StringResolver;
import com.calmevan.authentication.social.login.core.dto.SocialLoginError;
import com.calmevan.authentication.social.login.core.dto.SocialLoginState;
import com.calmevan.onboarding.digital.AuthenticationStep;
import common.BaseViewModel;
import common.CoroutineDispatchers;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import o.AccountCreationMethodStore;
import o.AuthStepHandler;
import o.AuthenticationRouter;
import o.EmailVerificationApi;
import o.HtmlParser;
import o.MessagePresenter;
import o.OnboardingStateHolder;
import o.SocialLoginCompletionUseCase;
import o.SocialLoginManager;
import o.StepHandlerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A failed social sign-in on the landing screen: where each error leads, what is shown, what is tracked. */
@RunWith(RobolectricTestRunner.class)
public class LandingFragmentViewModelTest {
    /** Every dispatcher runs in place (a proxy: the interface has a method named "default"). */
    private static final CoroutineDispatchers IMMEDIATE = (CoroutineDispatchers) Proxy.newProxyInstance(CoroutineDispatchers.class.getClassLoader(),
        new Class<?>[] {CoroutineDispatchers.class}, (proxy, method, args) -> Dispatchers.getUnconfined());

    private final List<String> log = new ArrayList<>();
    private final SocialLoginManager socialLogin = new SocialLoginManager();

    /** The landing step's handler: records the choice the landing screen routes with. */
    private final AuthStepHandler<Parcelable, Object> landing = new AuthStepHandler<Parcelable, Object>() {
        @Override public Object isStepComplete(Parcelable step, Continuation<? super Boolean> c) { return false; }
        @Override public Object authenticateStep(Parcelable step, Object choice, Continuation<? super AuthenticationStep<?, ?>> c) {
            log.add("routed " + choice.getClass().getSimpleName());
            return AuthenticationStep.AllStepsComplete.INSTANCE;
        }
        @Override public Object submitStep(Parcelable step, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    public LandingFragmentViewModelTest() {
        Application app = RuntimeEnvironment.getApplication();
        ResourceProvider resources = new ResourceProvider(app.getResources(), app);
        MessagePresenter messages = new MessagePresenter(resources);
        FlowKt.launchIn(FlowKt.onEach(messages.messages(), (message, c) -> { log.add("message " + message); return Unit.INSTANCE; }),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        AuthenticationRouter router = new AuthenticationRouter(new StepHandlerFactory(Map.<Class<?>, Provider<AuthStepHandler<?, ?>>>of(
            AuthenticationStep.LandingStep.class, () -> landing)), IMMEDIATE, () -> { throw new AssertionError("the home shell is not opened here"); });
        LegalUrlSource.Link link = () -> "https://example.com/legal";
        LegalUrlSource.Urls urls = new LegalUrlSource.Urls() {
            @Override public LegalUrlSource.Link privacyPolicy() { return link; }
            @Override public LegalUrlSource.Link termsOfService() { return link; }
            @Override public LegalUrlSource.Link membershipTerms() { return link; }
        };
        viewModel = new LandingFragmentViewModel(messages,
            event -> log.add("tracked " + event.getName() + " " + event.getProperties().get("Login Type") + "/" + event.getProperties().get("Result")),
            router, IMMEDIATE, socialLogin, resources, new SocialLoginCompletionUseCase(router), new AccountCreationMethodStore(app),
            new EmailVerificationRepository((EmailVerificationApi) Proxy.newProxyInstance(EmailVerificationApi.class.getClassLoader(),
                new Class<?>[] {EmailVerificationApi.class}, (proxy, method, args) -> { throw new UnsupportedOperationException(); })),
            new OnboardingStateHolder(),
            new LegalTextProvider(new StringResolver(app.getResources(), app), new HtmlParser(), () -> Locale.US, () -> urls),
            () -> null);
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new LandingFragmentViewModel.Params(false));
        viewModel.setArguments(arguments);
    }

    private final LandingFragmentViewModel viewModel;

    /** The social sign-in ends with [error] (the stand-in manager has no provider to answer). */
    @SuppressWarnings("unchecked")
    private List<String> signInFailsWith(SocialLoginError error) throws Exception {
        log.clear();
        Field state = SocialLoginManager.class.getDeclaredField("state");
        state.setAccessible(true);
        ((MutableStateFlow<SocialLoginState>) state.get(socialLogin)).setValue(new SocialLoginState.Error(error));
        return new ArrayList<>(log);
    }

    @Test
    public void anExistingAccountLeadsToLoginOthersShowAMessageACancelNothing() throws Exception {
        viewModel.setSocialLoginType("Google");
        viewModel.onStart();
        assertEquals(List.of("tracked Social Login Result Google/Signed up with Email", "routed LogInChoice"),
            signInFailsWith(SocialLoginError.UserExistsViaEmail.INSTANCE));
        assertEquals(List.of("tracked Social Login Result Google/Account Exists", "routed LogInChoice"),
            signInFailsWith(SocialLoginError.UserExistsViaApple.INSTANCE));
        assertEquals(List.of("message Device offline"), signInFailsWith(SocialLoginError.NetworkError.INSTANCE));
        assertEquals(List.of("message Something went wrong"), signInFailsWith(new SocialLoginError.Unknown(new IllegalStateException())));
        assertEquals(List.of("tracked Social Login Result Google/Cancelled"), signInFailsWith(SocialLoginError.UserCanceled.INSTANCE));
    }
}
