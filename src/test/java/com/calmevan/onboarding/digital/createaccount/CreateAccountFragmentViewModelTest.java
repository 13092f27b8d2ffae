package com.calmevan.onboarding.digital.createaccount;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
import app.ResourceProvider;
import com.calmevan.network.http.exception.ParsedHttpException;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.onboarding.digital.AuthenticationStep;
import com.calmevan.onboarding.digital.dto.EmailVerificationError;
import com.raltabex.dto.CreateUserResponse;
import com.raltabex.dto.LegalContractDocumentsResponse;
import common.BaseViewModel;
import common.CoroutineDispatchers;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import o.AuthStepHandler;
import o.AuthenticationRouter;
import o.LegalDocsApi;
import o.MessagePresenter;
import o.Outcome;
import o.StepHandlerFactory;
import o.TreeTraversingParser;
import o.UserApi;
import o._find;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import shared.CreateAccountConfig;
import shared.CreateAccountField;
import shared.CreateAccountRouter;
import shared.EmailFieldValidator;
import shared.EmailVerifier;
import shared.FormState;
import shared.MarketingFieldValidator;
import shared.PasswordFieldValidator;

/** Creating an account: only a valid form is sent, the address is verified the way the account needs, a taken e-mail is tracked. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountFragmentViewModelTest {
    /** Every dispatcher runs in place (a proxy: the interface has a method named "default"). */
    private static final CoroutineDispatchers IMMEDIATE = (CoroutineDispatchers) Proxy.newProxyInstance(CoroutineDispatchers.class.getClassLoader(),
        new Class<?>[] {CoroutineDispatchers.class}, (proxy, method, args) -> Dispatchers.getUnconfined());

    private final List<String> log = new ArrayList<>();
    private Single<CreateUserResponse> registration = Single.just(new CreateUserResponse("user-1"));
    private Integer verificationCode;

    /** The create-account step's handler: records the result the screen routes with. */
    private final AuthStepHandler<Parcelable, Object> createAccountStep = new AuthStepHandler<Parcelable, Object>() {
        @Override public Object isStepComplete(Parcelable step, Continuation<? super Boolean> c) { return false; }
        @Override public Object authenticateStep(Parcelable step, Object result, Continuation<? super AuthenticationStep<?, ?>> c) {
            log.add("routed " + result);
            return AuthenticationStep.AllStepsComplete.INSTANCE;
        }
        @Override public Object submitStep(Parcelable step, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    private CreateAccountFragmentViewModel viewModel(boolean existingAccount) {
        Application app = RuntimeEnvironment.getApplication();
        RegistrationRepository registrations = new RegistrationRepository(
            (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[] {UserApi.class}, (proxy, method, args) -> {
                log.add("registered " + ((com.raltabex.dto.NewRaltabexUser) args[0]).getEmail());
                return registration;
            }),
            (LegalDocsApi) Proxy.newProxyInstance(LegalDocsApi.class.getClassLoader(), new Class<?>[] {LegalDocsApi.class},
                (proxy, method, args) -> new LegalContractDocumentsResponse(List.of())),
            (_find) holders -> "client-details", new TreeTraversingParser());
        EmailVerifier verifier = new EmailVerifier() {
            @Override public Object verifyNewAccount(String email, String password, Continuation<? super Outcome<EmailVerifier.Response, ? extends Throwable>> c) {
                log.add("verify new " + email);
                return new Outcome.Success<>(new EmailVerifier.Response(verificationCode));
            }
            @Override public Object verifyExistingAccount(String email, String password, Continuation<? super Outcome<EmailVerifier.Response, ? extends Throwable>> c) {
                log.add("verify existing " + email);
                return new Outcome.Success<>(new EmailVerifier.Response(verificationCode));
            }
        };
        MessagePresenter messages = new MessagePresenter(new ResourceProvider(app.getResources(), app));
        FlowKt.launchIn(FlowKt.onEach(messages.messages(), (text, c) -> { log.add("message"); return Unit.INSTANCE; }),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        CreateAccountFragmentViewModel viewModel = new CreateAccountFragmentViewModel(
            new AuthenticationRouter(new StepHandlerFactory(Map.<Class<?>, Provider<AuthStepHandler<?, ?>>>of(
                AuthenticationStep.CreateAccountStep.class, () -> createAccountStep)), IMMEDIATE, () -> { throw new AssertionError("the home shell is not opened here"); }),
            IMMEDIATE, () -> { }, () -> { }, new FormState(), new EmailFieldValidator(), new PasswordFieldValidator(), new MarketingFieldValidator(),
            registrations, verifier, messages,
            event -> { if (!event.getName().contains("Viewed")) log.add("tracked " + event.getName() + " " + event.getProperties().get("Error")); },
            () -> { }, () -> "Account created",
            new CreateAccountRouter() {
                @Override public void showVerificationPending(String email) { log.add("pending " + email); }
                @Override public void showAccountCreated(String email) { log.add("created " + email); }
                @Override public void showTerms() { }
            },
            new CreateAccountConfig() {
                @Override public boolean isSubmitEnabled() { return true; }
                @Override public boolean isOptInVisible() { return true; }
                @Override public CharSequence primaryText() { return ""; }
                @Override public CharSequence secondaryText() { return ""; }
            },
            () -> false);
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new CreateAccountFragmentViewModel.Params(existingAccount));
        viewModel.setArguments(arguments);
        viewModel.initialize();
        return viewModel;
    }

    private static void fill(CreateAccountFragmentViewModel viewModel, String email) {
        viewModel.onTextChanged(new Pair<>(CreateAccountField.EMAIL, email));
        viewModel.onTextChanged(new Pair<>(CreateAccountField.PASSWORD, "secret123"));
    }

    @Test
    public void onlyAValidFormIsSentAndANewAccountNeedingNoVerificationIsCreated() {
        CreateAccountFragmentViewModel viewModel = viewModel(false);
        fill(viewModel, "ann@");
        viewModel.onCreateAccountClicked();
        assertEquals(List.of(), log);
        fill(viewModel, "ann@example.com");
        viewModel.onCreateAccountClicked();
        assertEquals(List.of("registered ann@example.com", "verify new ann@example.com", "created ann@example.com",
            "routed " + new AuthenticationStep.CreateAccountStep.CreateAccountResult.ValidAccountCreated("Account created")), log);
    }

    @Test
    public void anExistingAccountIsVerifiedAsSuchAndAskedToConfirmItsAddress() {
        verificationCode = EmailVerificationError.RepeatRegistration.getErrorCode();
        CreateAccountFragmentViewModel viewModel = viewModel(true);
        fill(viewModel, "ann@example.com");
        viewModel.onCreateAccountClicked();
        assertEquals(List.of("registered ann@example.com", "verify existing ann@example.com", "pending ann@example.com",
            "routed " + new AuthenticationStep.CreateAccountStep.CreateAccountResult.EmailNeedsVerification(
                EmailVerificationError.RepeatRegistration, "ann@example.com", "secret123")), log);
    }

    @Test
    public void aTakenEmailIsTrackedAsAFormErrorOtherFailuresAreOnlyShown() {
        CreateAccountFragmentViewModel viewModel = viewModel(false);
        fill(viewModel, "ann@example.com");
        registration = Single.error(rejected(30));
        viewModel.onCreateAccountClicked();
        registration = Single.error(rejected(31));
        viewModel.onCreateAccountClicked();
        assertEquals(List.of("registered ann@example.com", "tracked Form Error Account Exists", "message",
            "registered ann@example.com", "message"), log);
    }

    private static ParsedHttpException rejected(int subcode) {
        String body = "{\"status\":400,\"message\":\"rejected\",\"error_code\":1,\"subcode\":" + subcode + "}";
        return new ParsedHttpException(Response.error(400, ResponseBody.create(body, MediaType.parse("application/json"))), new JacksonHelper());
    }
}
