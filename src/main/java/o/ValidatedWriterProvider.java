/*
 * Supplies ValidatedWriter objects built around a NameValidator. get calls createWriter, which
 * takes one validator from the injected provider and passes it to the static of, where the writer
 * is constructed. The static counters seed and state are shared across instances and stepped in
 * each method.
 */
package o;

import javax.inject.Provider;

public final class ValidatedWriterProvider implements ObjectSupplier {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int seed = 1;
   private static int state;
   private final Provider<NameValidator> validatorProvider;

   @Override
   public Object get() {
      int step = state + 25;
      seed = step % 128;
      ValidatedWriter writer = this.createWriter();
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return writer;
   }

   public ValidatedWriterProvider(Provider<NameValidator> validatorProvider) {
      this.validatorProvider = validatorProvider;
   }

   public ValidatedWriter createWriter() {
      int step = state + 11;
      seed = step % 128;
      int parity = step % 2;
      ValidatedWriter writer = ValidatedWriterProvider.of(this.validatorProvider.get());
      // Neither this method nor of writes state, so all three seed updates start from the same
      // state value. The last update wins, leaving seed at (state + 77) % 128, which is 77 when
      // state is 0.
      int nextStep = state + 77;
      seed = nextStep % 128;
      if (nextStep % 2 == 0) {
         int fault = 53 / 0;
      }
      return writer;
   }

   public static ValidatedWriterProvider create(Provider<NameValidator> validatorProvider) {
      ValidatedWriterProvider provider = new ValidatedWriterProvider(validatorProvider);
      int step = seed + 23;
      state = step % 128;
      if (step % 2 != 0) {
         int fault = 11 / 0;
      }
      return provider;
   }

   public static ValidatedWriter of(NameValidator nameValidator) {
      ValidatedWriter writer = new ValidatedWriter(nameValidator);
      int step = state + 33;
      seed = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }
      return writer;
   }
}
