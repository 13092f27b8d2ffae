package com.calmevan.onboarding.digital.createaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calmevan.network.http.exception.ParsedHttpException;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.raltabex.dto.ContractAgreement;
import com.raltabex.dto.CreateUserResponse;
import com.raltabex.dto.LegalContractDocument;
import com.raltabex.dto.LegalContractDocumentsResponse;
import com.raltabex.dto.NewRaltabexUser;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.LegalDocsApi;
import o.Outcome;
import o.TreeTraversingParser;
import o.UserApi;
import o._find;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** Creating an account: the contracts agreed to with it, and an e-mail already taken. */
// ParsedHttpException's retrofit2.HttpException is the app's own, and stamps the time with android.os.SystemClock.
@RunWith(RobolectricTestRunner.class)
public class RegistrationRepositoryTest {
    private final List<NewRaltabexUser> created = new ArrayList<>();
    private Single<CreateUserResponse> answer = Single.just(new CreateUserResponse("user-1"));

    private static LegalContractDocument document(String id, String type) {
        return new LegalContractDocument(id, type, "https://example.com/" + id, new org.joda.time.DateTime(0L));
    }

    private final RegistrationRepository repository = new RegistrationRepository(
        (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[] {UserApi.class}, (proxy, method, args) -> {
            if (!method.getName().equals("createUser")) throw new UnsupportedOperationException(method.getName());
            created.add((NewRaltabexUser) args[0]);
            return answer;
        }),
        (LegalDocsApi) Proxy.newProxyInstance(LegalDocsApi.class.getClassLoader(), new Class<?>[] {LegalDocsApi.class}, (proxy, method, args) ->
            new LegalContractDocumentsResponse(List.of(document("privacy", "privacy_policy"), document("terms", "terms_of_service"),
                document("subscription", "subscription_terms"), document("marketing", "marketing_opt_in"), document("safety", "safety_precautions")))),
        (_find) holders -> "client-details",
        new TreeTraversingParser());

    private Outcome<?, ?> createAccount(boolean marketing) throws InterruptedException {
        return (Outcome<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> repository.createAccount("ann@example.com", "secret123", marketing, "Create Account", c));
    }

    private List<String> agreedContracts() {
        List<String> ids = new ArrayList<>();
        for (ContractAgreement agreement : created.get(created.size() - 1).getContractAgreements()) ids.add(agreement.getContractId());
        return ids;
    }

    private static ParsedHttpException httpError(int subcode) {
        String body = "{\"status\":400,\"message\":\"rejected\",\"error_code\":1,\"subcode\":" + subcode + "}";
        return new ParsedHttpException(Response.error(400, ResponseBody.create(body, MediaType.parse("application/json"))), new JacksonHelper());
    }

    @Test
    public void agreesToTheRequiredContractsAndToMarketingOnlyWhenOptedIn() throws InterruptedException {
        assertEquals(new Outcome.Success<>(kotlin.Unit.INSTANCE), createAccount(false));
        assertEquals(List.of("privacy", "terms", "subscription"), agreedContracts());
        createAccount(true);
        assertEquals(List.of("privacy", "terms", "subscription", "marketing"), agreedContracts());
        assertEquals(true, created.get(1).getAllowMarketing());
    }

    @Test
    public void subcode30MeansTheEmailIsTakenOtherErrorsPassUnchanged() throws InterruptedException {
        answer = Single.error(httpError(30));
        assertSame(RegistrationRepository.EmailExistsError.INSTANCE, ((Outcome.Failure<?>) createAccount(false)).getError());
        ParsedHttpException other = httpError(31);
        answer = Single.error(other);
        assertSame(other, ((Outcome.Failure<?>) createAccount(false)).getError());
    }
}
