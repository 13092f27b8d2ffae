/*
 * Dagger factory that builds an OutputWriter from a WriterInput: get calls the instance
 * createWriter, which pulls an input from the provider and passes it to the static createWriter
 * that constructs the writer. create wraps a provider in a new factory. Static counters are
 * advanced on each call, and their parity picks a branch.
 */
package o;

import javax.inject.Provider;

public final class OutputWriterFactory implements dagger.internal.Factory {
   // Counters driving the inserted opaque branches.
   private static int flowSeed = 1;
   private static int flowState;
   private final Provider<WriterInput> provider;

   public OutputWriterFactory(Provider<WriterInput> provider) {
      this.provider = provider;
   }

   public OutputWriter createWriter() {
      int i = 2 % 2;
      int step = flowState + 79;
      flowSeed = step % 128;
      int parity = step % 2;
      // Each call asks the provider for an input, so whether inputs are shared depends on the
      // provider.
      OutputWriter writer = createWriter(provider.get());
      int nextStep = flowState + 1;
      flowSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return writer;
   }

   public static OutputWriterFactory create(Provider<WriterInput> provider) {
      int i = 2 % 2;
      OutputWriterFactory factory = new OutputWriterFactory(provider);
      int step = flowSeed + 53;
      flowState = step % 128;
      int parity = step % 2;
      return factory;
   }

   public static OutputWriter createWriter(WriterInput input) {
      int i = 2 % 2;
      OutputWriter writer = new OutputWriter(input);
      int step = flowSeed + 81;
      flowState = step % 128;
      int parity = step % 2;
      return writer;
   }

   @Override
   public Object get() {
      int i = 2 % 2;
      // With flowSeed 1 the step is 126, which is even, so the branch is skipped and a writer is
      // created and returned.
      int step = flowSeed + 125;
      flowState = step % 128;
      if (step % 2 != 0) {
         createWriter();
         ((Object) null).hashCode();
         throw null;
      }
      return createWriter();
   }
}
