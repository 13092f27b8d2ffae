/*
 * Builds a KeyDeser for dependency injection from a SerializerSource and two other dependencies,
 * the key-map binder and the creator deserializer. get() delegates to create(), which resolves the
 * serializer provider at once, converts the other two providers into the Lazy values that build()
 * expects, and hands all three to the static build(). build() asks
 * BrowseProgramsFragmentModule.Companion for the object. The two static counters are shared by
 * every instance and rewritten on each call.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

import o.ArrayType;
import o.ToEmptyObjectSerializer;

/**
 * Factory for KeyDeser built from a serializer source plus the key-map binder and creator
 * deserializer as Lazy values. The constructor sets the provider fields.
 */
public final class DeserializerFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter;
   private static int otherCounter = 1;
   private Provider<CreatorDeserializer> creatorProvider;
   private Provider<StringKeyMapBinder> keyMapProvider;
   private Provider<SerializerSource> serializerProvider;

   public DeserializerFactory(Provider<CreatorDeserializer> creatorProvider, Provider<StringKeyMapBinder> keyMapProvider, Provider<SerializerSource> serializerProvider) {
      this.creatorProvider = creatorProvider;
      this.keyMapProvider = keyMapProvider;
      this.serializerProvider = serializerProvider;
   }

   /**
    * Returns a fresh KeyDeser on each call through create(); with otherCounter at its starting
    * value 1, the first call sets counter to 42.
    */
   @Override
   public Object get() {
      int step = otherCounter + 41;
      counter = step % 128;
      KeyDeser deser = this.create();
      step = counter + 5;
      otherCounter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return deser;
   }

   public KeyDeser create() {
      int step = otherCounter + 65;
      counter = step % 128;
      // Only the serializer is fetched here; the key-map and creator providers are converted into
      // Lazy form instead of being resolved.
      KeyDeser deser = build(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.keyMapProvider), ToEmptyObjectSerializer.valueOf(this.creatorProvider));
      step = otherCounter + 61;
      counter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }

      return deser;
   }

   /**
    * Being static, this can be called with values that are already resolved; it gets the KeyDeser
    * from the module's provideKeyDeser and passes the result through ArrayType.values.
    */
   public static KeyDeser build(SerializerSource serializer, Lazy<StringKeyMapBinder> keyMap, Lazy<CreatorDeserializer> creator) {
      int step = otherCounter + 93;
      counter = step % 128;
      KeyDeser deser;
      if (step % 2 != 0) {
         deser = ArrayType.values(BrowseProgramsFragmentModule.Companion.provideKeyDeser(serializer, keyMap, creator));
         int length = ((Object[]) null).length;
      } else {
         deser = ArrayType.values(BrowseProgramsFragmentModule.Companion.provideKeyDeser(serializer, keyMap, creator));
      }

      return deser;
   }
}
