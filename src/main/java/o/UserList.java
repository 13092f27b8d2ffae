/*
 * Builds WrappingUtils objects for a dependency-injection graph. get() calls the instance
 * buildWrappingUtils(), which reads one value from each of seven injected providers and passes
 * them to the static buildWrappingUtils. That method hands all seven values to
 * CompanionDeviceModule.deviceFactory.create and wraps the result with ItemActionPerformer.wrap.
 * The instance and static methods both update the two shared static counters, so the counter
 * values each step reads depend on the calls made before it.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class UserList implements ObjectProvider {
   // Call counters; the parity of each step picks the branch taken.
   private static int pendingSequence = 0;
   private static int sequence = 1;
   /**
    * The seven providers are read in declaration order, which matches the parameter order of the
    * static buildWrappingUtils.
    */
   private final javax.inject.Provider<Context> contextProvider;
   private final javax.inject.Provider<CacheConfig> cacheConfigProvider;
   private final javax.inject.Provider<ProjectionProperty> projectionPropertyProvider;
   private final javax.inject.Provider<ObjectIdentifier> objectIdentifierProvider;
   private final javax.inject.Provider<LoggerConfig> loggerConfigProvider;
   private final javax.inject.Provider<DefaultSettings> defaultSettingsProvider;
   private final javax.inject.Provider<LocalDateTimeProperty> dateTimeProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      // With sequence at 1, next is 56, so pendingSequence becomes 56 and the even result sends
      // control to the returning branch.
      int next = sequence + 55;
      pendingSequence = next % 128;
      WrappingUtils utils;
      if (next % 2 != 0) {
         utils = this.buildWrappingUtils();
         ((Object)null).hashCode();
         throw null;
      } else {
         utils = this.buildWrappingUtils();
         return utils;
      }
   }

   public UserList(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CacheConfig> cacheConfigProvider, javax.inject.Provider<ProjectionProperty> projectionPropertyProvider, javax.inject.Provider<ObjectIdentifier> objectIdentifierProvider, javax.inject.Provider<LoggerConfig> loggerConfigProvider, javax.inject.Provider<DefaultSettings> defaultSettingsProvider, javax.inject.Provider<LocalDateTimeProperty> dateTimeProvider) {
      this.contextProvider = contextProvider;
      this.cacheConfigProvider = cacheConfigProvider;
      this.projectionPropertyProvider = projectionPropertyProvider;
      this.objectIdentifierProvider = objectIdentifierProvider;
      this.loggerConfigProvider = loggerConfigProvider;
      this.defaultSettingsProvider = defaultSettingsProvider;
      this.dateTimeProvider = dateTimeProvider;
   }

   public WrappingUtils buildWrappingUtils() {
      int unused = 2 % 2;
      int next = pendingSequence + 81;
      sequence = next % 128;
      int parity = next % 2;
      // Every provider is queried on each call, so a new WrappingUtils is built from fresh values
      // each time, not cached.
      WrappingUtils utils = buildWrappingUtils(this.contextProvider.get(), this.cacheConfigProvider.get(), this.projectionPropertyProvider.get(), this.objectIdentifierProvider.get(), this.loggerConfigProvider.get(), this.defaultSettingsProvider.get(), this.dateTimeProvider.get());
      // This reads pendingSequence after the static call at the previous step has changed it.
      // Worked example from get(): pendingSequence 56 + 89 = 145 makes sequence 17 inside the
      // static method, then 17 + 89 = 106 becomes pendingSequence. Here 106 + 101 = 207, so
      // sequence is 79 and the odd value returns utils.
      int after = pendingSequence + 101;
      sequence = after % 128;
      if (after % 2 == 0) {
         throw null;
      } else {
         return utils;
      }
   }

   /**
    * Takes the same seven providers as the constructor. The factory is always returned after one
    * counter update.
    */
   public static UserList newInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CacheConfig> cacheConfigProvider, javax.inject.Provider<ProjectionProperty> projectionPropertyProvider, javax.inject.Provider<ObjectIdentifier> objectIdentifierProvider, javax.inject.Provider<LoggerConfig> loggerConfigProvider, javax.inject.Provider<DefaultSettings> defaultSettingsProvider, javax.inject.Provider<LocalDateTimeProperty> dateTimeProvider) {
      int unused = 2 % 2;
      UserList factory = new UserList(contextProvider, cacheConfigProvider, projectionPropertyProvider, objectIdentifierProvider, loggerConfigProvider, defaultSettingsProvider, dateTimeProvider);
      int next = pendingSequence + 71;
      sequence = next % 128;
      int parity = next % 2;
      return factory;
   }

   public static WrappingUtils buildWrappingUtils(Context context, CacheConfig cacheConfig, ProjectionProperty projectionProperty, ObjectIdentifier objectIdentifier, LoggerConfig loggerConfig, DefaultSettings defaultSettings, LocalDateTimeProperty dateTimeProperty) {
      int unused = 2 % 2;
      int next = pendingSequence + 89;
      sequence = next % 128;
      int parity = next % 2;
      // The device factory receives its arguments in the same order as this method's parameters,
      // and its result is wrapped before it is returned.
      WrappingUtils utils = ItemActionPerformer.wrap(CompanionDeviceModule.deviceFactory.create(context, cacheConfig, projectionProperty, objectIdentifier, loggerConfig, defaultSettings, dateTimeProperty));
      next = sequence + 89;
      pendingSequence = next % 128;
      int parityAfter = next % 2;
      if (parityAfter == 0) {
         return utils;
      } else {
         ((Object)null).hashCode();
         throw null;
      }
   }
}
