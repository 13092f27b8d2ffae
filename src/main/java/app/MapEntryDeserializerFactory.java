/*
 * Builds a MapEntryDeserializer from a SerializerSource and three number deserializers for
 * dependency injection. get() calls create(), which resolves only the serializer provider and
 * converts the BigInteger, Byte and BigDecimal providers into Lazy values before calling the
 * static build(). build() obtains the object from BrowseProgramsFragmentModule.Companion and
 * passes it through ArrayType.values. The static counters are shared by all instances and
 * rewritten on every call, and the modulo keeps each one below 128.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

import o.ArrayType;
import o.MapEntryDeserializer;
import o.NumberDeserializers$BigDecimalDeserializer;
import o.NumberDeserializers$BigIntegerDeserializer;
import o.NumberDeserializers$ByteDeserializer;
import o.ToEmptyObjectSerializer;

/**
 * Factory for MapEntryDeserializer. The constructor sets the four provider fields.
 */
public final class MapEntryDeserializerFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter = 1;
   private static int otherCounter;
   /**
    * The fields are declared in BigDecimal, BigInteger, Byte order, but create() passes them to
    * build in BigInteger, Byte, BigDecimal order, which matches build's parameter order.
    */
   private Provider<NumberDeserializers$BigDecimalDeserializer> bigDecimalProvider;
   private Provider<NumberDeserializers$BigIntegerDeserializer> bigIntegerProvider;
   private Provider<NumberDeserializers$ByteDeserializer> byteProvider;
   private Provider<SerializerSource> serializerProvider;

   public MapEntryDeserializerFactory(Provider<NumberDeserializers$BigDecimalDeserializer> bigDecimalProvider, Provider<NumberDeserializers$BigIntegerDeserializer> bigIntegerProvider, Provider<NumberDeserializers$ByteDeserializer> byteProvider, Provider<SerializerSource> serializerProvider) {
      this.bigDecimalProvider = bigDecimalProvider;
      this.bigIntegerProvider = bigIntegerProvider;
      this.byteProvider = byteProvider;
      this.serializerProvider = serializerProvider;
   }

   @Override
   public Object get() {
      int step = otherCounter + 19;
      counter = step % 128;
      // Delegates so that get() and direct create() callers both receive a fresh object; with
      // otherCounter at its starting 0, step here is 19 and counter becomes 19.
      MapEntryDeserializer deserializer = this.create();
      step = otherCounter + 95;
      counter = step % 128;
      if (step % 2 == 0) {
         int quotient = 15 / 0;
      }

      return deserializer;
   }

   public MapEntryDeserializer create() {
      int step = otherCounter + 11;
      counter = step % 128;
      // Argument order must match build's signature: the serializer comes first, then the
      // BigInteger, Byte and BigDecimal lazies. Because the Lazy type arguments differ, swapping
      // two of them would not compile.
      MapEntryDeserializer deserializer = build(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.bigIntegerProvider), ToEmptyObjectSerializer.valueOf(this.byteProvider), ToEmptyObjectSerializer.valueOf(this.bigDecimalProvider));
      step = otherCounter + 87;
      counter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return deserializer;
   }

   public static MapEntryDeserializer build(SerializerSource serializer, Lazy<NumberDeserializers$BigIntegerDeserializer> bigIntegerDeserializer, Lazy<NumberDeserializers$ByteDeserializer> byteDeserializers, Lazy<NumberDeserializers$BigDecimalDeserializer> bigDecimalDeserializer) {
      int step = otherCounter + 63;
      counter = step % 128;
      MapEntryDeserializer deserializer;
      if (step % 2 != 0) {
         deserializer = ArrayType.values(BrowseProgramsFragmentModule.Companion.provideMapEntryDeserializer(serializer, bigIntegerDeserializer, byteDeserializers, bigDecimalDeserializer));
      } else {
         deserializer = ArrayType.values(BrowseProgramsFragmentModule.Companion.provideMapEntryDeserializer(serializer, bigIntegerDeserializer, byteDeserializers, bigDecimalDeserializer));
         int quotient = 42 / 0;
      }

      return deserializer;
   }
}
