package com.calmevan.onboarding.digital.selectsubscription;

import static org.junit.Assert.assertEquals;

import android.os.Parcelable;
import com.calmevan.onboarding.digital.AuthenticationStep;
import com.calmevan.subscriptions.dto.Subscription;
import com.calmevan.subscriptions.dto.SubscriptionUser;
import com.calmevan.subscriptions.dto.Subscriptions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import o.AuthStepHandler;
import o.AuthenticationRouter;
import o.DispatcherProvider;
import o.StepHandlerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shared.Loaded;
import shared.SubscriptionViewData;
import shared.SubscriptionViewDataMapper;
import shared.SubscriptionsRepository;

/** Choosing the subscription to sign in to: only an active one is taken, and the flow moves on after it. */
@RunWith(RobolectricTestRunner.class)
public class SelectSubscriptionFragmentViewModelTest {
    private static final SubscriptionUser OWNER = new SubscriptionUser("user-1", "ann", "https://example.com/ann.png");

    private static Subscription.Hardware subscription(String id, boolean active) {
        return new Subscription.Hardware(id, "Plan " + id, OWNER, active, 0, null, List.of(OWNER), null, 1);
    }

    private final MutableStateFlow<Loaded<Subscriptions>> subscriptions = StateFlowKt.MutableStateFlow(Loaded.NotLoaded.INSTANCE);
    private final List<String> log = new ArrayList<>();

    /** The step after the selection: records that it was reached. */
    private final AuthStepHandler<Parcelable, Unit> nextStep = new AuthStepHandler<Parcelable, Unit>() {
        @Override public Object isStepComplete(Parcelable step, Continuation<? super Boolean> c) { return false; }
        @Override public Object authenticateStep(Parcelable step, Unit input, Continuation<? super AuthenticationStep<?, ?>> c) {
            log.add("routed " + step);
            return AuthenticationStep.AllStepsComplete.INSTANCE;
        }
        @Override public Object submitStep(Parcelable step, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    private final SelectSubscriptionFragmentViewModel viewModel = new SelectSubscriptionFragmentViewModel(
        new AuthenticationRouter(new StepHandlerFactory(Map.<Class<?>, Provider<AuthStepHandler<?, ?>>>of(
            AuthenticationStep.SelectSubscriptionStep.class, () -> nextStep)), new DispatcherProvider() {
            @Override public CoroutineDispatcher mainDispatcher() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineDispatcher ioDispatcher() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineDispatcher defaultDispatcher() { return Dispatchers.getUnconfined(); }
        }, () -> { throw new AssertionError("the home shell is not opened here"); }),
        new DispatcherProvider() {
            @Override public CoroutineDispatcher mainDispatcher() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineDispatcher ioDispatcher() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineDispatcher defaultDispatcher() { return Dispatchers.getUnconfined(); }
        },
        new SubscriptionsRepository() {
            @Override public StateFlow<Loaded<Subscriptions>> subscriptions() { return subscriptions; }
            @Override public Object refresh(boolean force, Continuation<? super Unit> c) { log.add("refresh " + force); return Unit.INSTANCE; }
        },
        (subscription, c) -> { log.add("selected " + subscription.getId()); return Unit.INSTANCE; },
        event -> log.add(event.getName() + " " + event.getProperties().get("Active Subscription Count")),
        new SubscriptionViewDataMapper(),
        () -> StateFlowKt.MutableStateFlow(Loaded.NotLoaded.INSTANCE));

    private void loaded(Subscription.Hardware... hardware) {
        subscriptions.setValue(new Loaded.Value<>(new Subscriptions(List.of(hardware), List.of(), List.of(), List.of()), false));
    }

    @Test
    public void onlyAnActiveSubscriptionIsSelectedAndTheFlowMovesOnAfterIt() {
        viewModel.selectPlan(new SubscriptionViewData("sub-1"));
        loaded(subscription("sub-1", true), subscription("sub-2", false));
        viewModel.selectPlan(new SubscriptionViewData("sub-2"));
        viewModel.selectPlan(new SubscriptionViewData("sub-9"));
        assertEquals(List.of(), log);
        viewModel.selectPlan(new SubscriptionViewData("sub-1"));
        assertEquals(List.of("selected sub-1", "routed " + new AuthenticationStep.SelectSubscriptionStep(false).payload()), log);
    }

    @Test
    public void notYetLoadedSubscriptionsAreRefreshedAndCountAsNone() {
        viewModel.observeSubscriptions();
        assertEquals(List.of("refresh true", "Active Subscriptions 0"), log);
        log.clear();
        loaded(subscription("sub-1", true), subscription("sub-2", false), subscription("sub-3", true));
        viewModel.observeSubscriptions();
        assertEquals(List.of("Active Subscriptions 2"), log);
    }
}
