package com.calmevan.onboarding.digital.completeaccount;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import app.LegalContractAgreementStore;
import app.StringResolver;
import com.calmevan.network.http.exception.ParsedHttpException;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.raltabex.dto.User;
import common.BaseViewModel;
import common.DeviceInfo;
import common.ErrorReporter;
import common.FormState;
import common.JwkStoreCache;
import common.SessionService;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.DispatcherProvider;
import o.HttpErrorMapper;
import o.Outcome;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** Completing an account: what the username field's errors say, and a username already taken. */
@RunWith(RobolectricTestRunner.class)
public class CompleteAccountFragmentViewModelTest {
    private final List<String> shown = new ArrayList<>();
    private final List<String> completed = new ArrayList<>();
    private Outcome<Unit, ? extends Throwable> answer = new Outcome.Success<>(Unit.INSTANCE);

    /** The account calls: records each completion (email, username, validation) and answers [answer]. */
    private final SessionService sessions = new SessionService() {
        @Override public Object currentEmail(Continuation<? super String> c) { return null; }
        @Override public Object updateMarketingConsent(boolean consent, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Flow<Outcome<User, Throwable>> fetchUser(String email) { throw new UnsupportedOperationException(); }
        @Override public Object completeAccount(String email, String username, String validation, Continuation<? super Outcome<Unit, ? extends Throwable>> c) {
            completed.add(email + "/" + username + "/" + validation);
            return answer;
        }
    };

    private CompleteAccountFragmentViewModel viewModel(String email) {
        Application app = RuntimeEnvironment.getApplication();
        StringResolver strings = new StringResolver(app.getResources(), app);
        CoroutineDispatcher now = Dispatchers.getUnconfined();
        CompleteAccountFragmentViewModel viewModel = new CompleteAccountFragmentViewModel(
            new DispatcherProvider() {
                @Override public CoroutineDispatcher mainDispatcher() { return now; }
                @Override public CoroutineDispatcher ioDispatcher() { return now; }
                @Override public CoroutineDispatcher defaultDispatcher() { return now; }
            },
            new UsernameFieldKey(), new FormState(), sessions, strings, new ErrorReporter(strings),
            (address, c) -> "checked " + address, c -> Unit.INSTANCE, event -> { }, () -> false, new DeviceInfo(app),
            new LegalContractAgreementStore(JwkStoreCache.get(app), new JacksonHelper(), new Object()),
            new HttpErrorMapper(new JacksonHelper()));
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new CompleteAccountFragmentViewModel.Params.FromEmailVerification(email));
        viewModel.setArguments(arguments);
        FlowKt.launchIn(FlowKt.onEach(viewModel.getUsernameErrors(), (text, c) -> { shown.add(text); return Unit.INSTANCE; }),
            CoroutineScopeKt.CoroutineScope(now));
        FlowKt.launchIn(FlowKt.onEach(viewModel.getErrors(), (text, c) -> { shown.add(text); return Unit.INSTANCE; }),
            CoroutineScopeKt.CoroutineScope(now));
        viewModel.onCreated();
        return viewModel;
    }

    private static ParsedHttpException rejected(int subcode) {
        String body = "{\"status\":400,\"message\":\"rejected\",\"error_code\":1,\"subcode\":" + subcode + "}";
        return new ParsedHttpException(Response.error(400, ResponseBody.create(body, MediaType.parse("application/json"))), new JacksonHelper());
    }

    @Test
    public void eachUsernameErrorNamesWhatIsWrongOnceSomethingIsTyped() {
        CompleteAccountFragmentViewModel viewModel = viewModel("ann@example.com");
        for (String username : new String[] {"ab", "abcdefghijklmnop", "ann smith", "ann_1"}) {
            viewModel.onTextChanged(new Pair<>(UsernameField.INSTANCE, username));
        }
        assertEquals(List.of("Complete account username too short error", "Complete account username too long error",
            "Complete account username invalid character error"), shown);
    }

    @Test
    public void aTakenUsernameGetsItsOwnMessageAndOnlyAKnownEmailIsChecked() {
        CompleteAccountFragmentViewModel viewModel = viewModel("ann@example.com");
        viewModel.onTextChanged(new Pair<>(UsernameField.INSTANCE, "ann_1"));
        answer = new Outcome.Failure<>(rejected(10));
        viewModel.submit();
        ParsedHttpException other = rejected(11);
        answer = new Outcome.Failure<>(other);
        viewModel.submit();
        assertEquals(List.of("Complete account already taken username error", other.getLocalizedMessage()), shown);

        CompleteAccountFragmentViewModel noEmail = viewModel(null);
        noEmail.onTextChanged(new Pair<>(UsernameField.INSTANCE, "ann_1"));
        noEmail.submit();
        assertEquals(List.of("ann@example.com/ann_1/checked ann@example.com", "ann@example.com/ann_1/checked ann@example.com", "null/ann_1/null"), completed);
    }
}
