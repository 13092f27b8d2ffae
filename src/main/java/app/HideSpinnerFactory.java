/*
 * Builds SpinnerHider objects from a JsonHelper, a SettableProducerContext and a ValueHolder
 * provider. get() calls createSpinner(), which calls the static newSpinner(). Each step rewrites
 * the static counters shared across instances, and in get() the parity of those sums picks the
 * return path.
 */
package app;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

public final class HideSpinnerFactory implements ObjectFactory {
    // State for the opaque branch checks below; their failing paths throw on purpose
    private static int lastMutation;
    private static int mutationIndex = 1;
    private final Provider<ValueHolder<HeldValue>> impl;
    private final Provider<JsonHelper> helper;
    private final Provider<SettableProducerContext> context;

    @Override
    public Object get() {
      // Both catch blocks rethrow the Throwable unchanged, so an exception leaves get() as it was
      // raised, with no wrapping.
      try {
        // Traced after create(): 76 plus 71 is 147, so mutationIndex becomes 19 and the odd step
        // takes the else branch. Afterwards nextStep is 74 plus 37, which is 111, and its odd
        // parity returns the spinner.
        int step = lastMutation + 71;
        mutationIndex = step % 128;
        boolean odd = step % 2 != 0;
        SpinnerHider of;
        if (!odd) {
          of = this.createSpinner();
          try {
            Object absent = null;
            absent.hashCode();
          }
          catch (Throwable throwable) {
            throw throwable;
          }
        } else {
          of = this.createSpinner();
        }
        int current = lastMutation;
        int nextStep = current + 37;
        int next = nextStep % 128;
        mutationIndex = next;
        int parity = nextStep % 2;
        if (parity == 0) {
          Object absent = null;
          absent.hashCode();
        }
        return of;
      }
      catch (Throwable throwable) {
        throw throwable;
      }
    }

    public HideSpinnerFactory(Provider<JsonHelper> helperProvider, Provider<SettableProducerContext> contextProvider, Provider<ValueHolder<HeldValue>> implProvider) {
        this.helper = helperProvider;
        this.context = contextProvider;
        this.impl = implProvider;
    }

    public SpinnerHider createSpinner() {
      // With lastMutation 76, step is 125, which becomes mutationIndex. newSpinner then sets
      // lastMutation to 74, and 74 plus 17 leaves mutationIndex at 91. There is no parity branch
      // here, so the spinner is always returned.
      int current = lastMutation;
      int step = current + 49;
      int next = step % 128;
      mutationIndex = next;
      int parity = step % 2;
      SpinnerHider spinner = HideSpinnerFactory.newSpinner(this.helper.get(), this.context.get(), this.impl.get());
      int nextStep = lastMutation + 17;
      mutationIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return spinner;
    }

    public static HideSpinnerFactory create(Provider<JsonHelper> helperProvider, Provider<SettableProducerContext> contextProvider, Provider<ValueHolder<HeldValue>> implProvider) {
        HideSpinnerFactory hideSpinnerFactory = new HideSpinnerFactory(helperProvider, contextProvider, implProvider);
        // From mutationIndex 1, step is 76, which becomes lastMutation.
        int current = mutationIndex;
        int step = current + 75;
        int next = step % 128;
        lastMutation = next;
        int parity = step % 2;
        return hideSpinnerFactory;
    }

    public static SpinnerHider newSpinner(JsonHelper jsonHelper, SettableProducerContext settableProducerContext, ValueHolder<HeldValue> holder) {
        SpinnerHider spinner = new SpinnerHider(jsonHelper, settableProducerContext, holder);
        int current = mutationIndex;
        int step = current + 77;
        int next = step % 128;
        lastMutation = next;
        int parity = step % 2;
        return spinner;
    }
}
