package com.calmevan.onboarding.digital.selectaccount;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import app.AccountLoadError;
import app.AccountRepository;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.dto.RaltabexUser;
import com.raltabex.dto.User;
import com.raltabex.dto.auth.AuthExpiredResponse;
import com.raltabex.dto.auth.LoginResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import o.Outcome;
import app.FeatureToggles;
import app.FragmentNavigator;
import app.ResourceProvider;
import app.SelectAccountItem;
import com.calmevan.subscriptions.dto.Subscription;
import com.calmevan.subscriptions.dto.SubscriptionUser;
import com.calmevan.subscriptions.dto.Subscriptions;
import common.ApplicationCoroutineScope;
import common.BaseViewModel;
import common.CoroutineDispatchers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import o.AuthenticationRouter;
import o.MessagePresenter;
import o.PaneTitle;
import o.StepHandlerFactory;
import o.SubscriptionApi;
import o.SubscriptionRepository;
import o.SubscriptionUsersUpdater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing among the accounts of a shared subscription: who is listed, who may be removed, how many may be added. */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountFragmentViewModelTest {
    /** Every dispatcher runs in place (a proxy: the interface has a method named "default"). */
    private static final CoroutineDispatchers IMMEDIATE = (CoroutineDispatchers) Proxy.newProxyInstance(CoroutineDispatchers.class.getClassLoader(),
        new Class<?>[] {CoroutineDispatchers.class}, (proxy, method, args) -> Dispatchers.getUnconfined());

    /** The account service: not asked here (a proxy would load RaltabexUser, whose hidden strings don't decode). */
    private static final class NoAccounts implements AccountRepository {
        @Override public Object fetchUser(String a, String b, Continuation<? super Outcome<User, ? extends Throwable>> c) { throw new UnsupportedOperationException(); }
        @Override public Object fetchUserToken(String a, boolean b, Continuation<? super Outcome<String, ? extends Throwable>> c) { throw new UnsupportedOperationException(); }
        @Override public Object verify(String a, Continuation<? super Boolean> c) { throw new UnsupportedOperationException(); }
        @Override public Object cancelSubscription(Subscription a, Continuation<? super Unit> c) { throw new UnsupportedOperationException(); }
        @Override public Object loadUser(RaltabexUser a, Continuation<? super Outcome<User, ? extends Throwable>> c) { throw new UnsupportedOperationException(); }
        @Override public Flow<AuthExpiredResponse> observeAuthExpired() { throw new UnsupportedOperationException(); }
        @Override public Object navigate(NavigationSource a, Continuation<? super Unit> c) { throw new UnsupportedOperationException(); }
        @Override public Object login(String a, String b, Continuation<? super Outcome<LoginResponse, ? extends Throwable>> c) { throw new UnsupportedOperationException(); }
        @Override public Object fetchUserById(String a, Continuation<? super Outcome<User, ? extends AccountLoadError>> c) { throw new UnsupportedOperationException(); }
        @Override public Object updateFlag(boolean a, Continuation<? super Boolean> c) { throw new UnsupportedOperationException(); }
    }

    private static SubscriptionUser user(String id) {
        return new SubscriptionUser(id, "name-" + id, "https://example.com/" + id + ".png");
    }

    // Created only: the confirmation screen (a Dagger fragment) is never committed, so nothing but the view model runs.
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
    private final List<String> messages = new ArrayList<>();

    private SelectAccountFragmentViewModel viewModel(boolean editing, int maxSharedUsers, SubscriptionUser... shared) throws InterruptedException {
        CoroutineDispatchers immediate = IMMEDIATE;
        Subscriptions subscriptions = new Subscriptions(List.of(new Subscription.Hardware("sub-1", "Family", user("owner"), true, 0, null,
            List.of(shared), null, maxSharedUsers)), List.of(), List.of(), List.of());
        SubscriptionApi api = (SubscriptionApi) Proxy.newProxyInstance(SubscriptionApi.class.getClassLoader(), new Class<?>[] {SubscriptionApi.class},
            (proxy, method, args) -> subscriptions);
        SubscriptionRepository repository = new SubscriptionRepository(api, new ApplicationCoroutineScope(immediate), immediate, loaded -> { });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetch(true, c));
        repository.selectId("sub-1");

        ResourceProvider resources = new ResourceProvider(activity.getResources(), activity);
        MessagePresenter messenger = new MessagePresenter(resources);
        FlowKt.launchIn(FlowKt.onEach(messenger.messages(), (message, c) -> { messages.add(message); return Unit.INSTANCE; }),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        SelectAccountFragmentViewModel viewModel = new SelectAccountFragmentViewModel(
            new AuthenticationRouter(new StepHandlerFactory(Collections.emptyMap()), immediate, () -> { throw new AssertionError("the home shell is not opened here"); }),
            immediate,
            new NoAccounts(),
            repository,
            messenger,
            new SubscriptionUsersUpdater((ownerId, c) -> null, repository, api),
            new FeatureToggles(false, false, false, false),
            new PaneTitle(new FragmentNavigator(activity)),
            resources,
            event -> { },
            new SavedStateHandle(),
            (userIds, c) -> Unit.INSTANCE);
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new SelectAccountFragmentViewModel.Params(editing, null, null, false));
        viewModel.setArguments(arguments);
        viewModel.start();
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private static List<SelectAccountItem> items(SelectAccountFragmentViewModel viewModel) throws InterruptedException {
        return (List<SelectAccountItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(viewModel.getItems(), c));
    }

    private static SelectAccountItem.Account account(String id, boolean deletable, boolean transferable) {
        return new SelectAccountItem.Account(id, "https://example.com/" + id + ".png", "name-" + id, false, deletable, transferable);
    }

    @Test
    public void eachMemberIsListedOnceAndWhileEditingAllButTheOwnerMayBeRemoved() throws InterruptedException {
        assertEquals(List.of(account("owner", false, true), account("user-2", false, false)),
            items(viewModel(false, 4, user("owner"), user("user-2"), user("user-2"))));
        assertEquals(List.of(SelectAccountItem.AddAccount.INSTANCE, account("owner", false, true), account("user-2", true, false)),
            items(viewModel(true, 4, user("owner"), user("user-2"))));
    }

    @Test
    public void addingAnAccountStopsAtTheMemberLimit() throws InterruptedException {
        viewModel(true, 3, user("user-2"), user("user-3")).onItemClicked(SelectAccountItem.AddAccount.INSTANCE);
        assertEquals(List.of(), messages);
        viewModel(true, 2, user("user-2"), user("user-3")).onItemClicked(SelectAccountItem.AddAccount.INSTANCE);
        assertEquals(List.of("Subscription reached member limit 3"), messages);
    }
}
