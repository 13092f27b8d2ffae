/*
 * Dagger factory for an Executor. get and getExecutor both defer to the static provideExecutor,
 * which passes the result of DescriptorProtosOneofDescriptorProto.ProtoBufTypeBuilder() to
 * removeAllViews together with the null-return message. The single instance sits in
 * InstanceHolder, which the JVM initialises the first time getInstance touches it.
 */
package o;

import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class MeasureStateProvider implements Factory {
   @Override
   public Object get() {
      return this.getExecutor();
   }

   public Executor getExecutor() {
      return provideExecutor();
   }

   public static MeasureStateProvider getInstance() {
      return MeasureStateProvider.InstanceHolder.INSTANCE;
   }

   public static Executor provideExecutor() {
      return removeAllViews.BuiltInFictitiousFunctionClassFactory(DescriptorProtosOneofDescriptorProto.ProtoBufTypeBuilder(), "Cannot return null from a non-@Nullable @Provides method");
   }

   static final class InstanceHolder {
      private static final MeasureStateProvider INSTANCE = new MeasureStateProvider();
   }
}
