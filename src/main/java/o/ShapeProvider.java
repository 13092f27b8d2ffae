package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class ShapeProvider implements Factory
{
   private final AppModule module;

   @Override
   public Object get()
   {
      return this.createShape();
   }

   public ShapeProvider(final AppModule module) {
      this.module = module;
   }

   public AppShape createShape()
   {
      return provideShape(this.module);
   }

   public static ShapeProvider create(final AppModule module)
   {
      return new ShapeProvider(module);
   }

   public static AppShape provideShape(final AppModule module)
   {
      // Asks the module anew on every call and passes the result through
      // Preconditions.checkNotNullFromProvides; nothing is cached.
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShape());
   }
}
