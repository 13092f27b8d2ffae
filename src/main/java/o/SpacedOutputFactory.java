/*
 * Supplies SpacedOutput from the preferences module's provideSpacedOutput. It passes in a
 * serializer from its provider plus the indent and space option providers, wrapped as Lazy by
 * ToEmptyObjectSerializer.valueOf, then passes the result through ArrayType.values. get calls the
 * instance createOutput, which calls the static overload, and every step advances the shared
 * static counters modulo 128.
 */
package o;

import com.calmevan.preferences.digital.dagger.PreferencesFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class SpacedOutputFactory implements ObjectSupplier {
   private Provider<CollectionSerializer> serializerProvider;
   private Provider<IndentOptions> indentOptionsProvider;
   private Provider<SpaceOptions> spaceOptionsProvider;
   // Rolling counters; on some parities the methods below deliberately dereference null.
   private static int sequence = 0;
   private static int seed = 1;

   @Override
   public Object get() {
      int next = seed + 9;
      sequence = next % 128;
      int parity = next % 2;
      SpacedOutput output;
      // Both branches build the output, and an odd seed + 9 then throws NullPointerException. From
      // seed 1 the sum is 10, so the first get returns.
      if (parity != 1) {
         output = this.createOutput();
      } else {
         output = this.createOutput();
         int length = ((Object[]) null).length;
      }

      return output;
   }

   public SpacedOutput createOutput() {
      int next = sequence + 103;
      seed = next % 128;
      int parity = next % 2;
      SpacedOutput output;
      // Both branches build the same output; only the even branch then throws
      // NullPointerException.
      if (parity == 0) {
         output = createOutput(
            this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.indentOptionsProvider), ToEmptyObjectSerializer.valueOf(this.spaceOptionsProvider)
         );
         int length = ((Object[]) null).length;
      } else {
         output = createOutput(
            this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.indentOptionsProvider), ToEmptyObjectSerializer.valueOf(this.spaceOptionsProvider)
         );
      }

      next = sequence + 83;
      seed = next % 128;
      parity = next % 2;
      return output;
   }

   public static SpacedOutput createOutput(CollectionSerializer serializer, Lazy<IndentOptions> indentOptions, Lazy<SpaceOptions> spaceOptions) {
      int next = seed + 33;
      sequence = next % 128;
      int parity = next % 2;
      SpacedOutput output = ArrayType.values(PreferencesFragmentModule.Companion.provideSpacedOutput(serializer, indentOptions, spaceOptions));
      next = seed + 95;
      sequence = next % 128;
      // Throws after the output is built when seed + 95 is odd.
      if (next % 2 != 0) {
         ((Object) null).hashCode();
      }

      return output;
   }
}
