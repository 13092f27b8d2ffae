package o;

import com.calmevan.notifications.NotificationHelper;
import com.calmevan.receivers.SimpleScreenOnReceiver;
import dagger.internal.Factory;

/**
 * Supplies getOnGuestPassButtonClicked instances by reading one value from each of the 24 injected
 * providers and passing them, in field order, to its constructor.
 */
public final class GuestPassButtonFactory implements Factory {
   /**
    * Every provider is read again on each createInstance call; the factory keeps only the
    * providers, never the values they return.
    */
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;
   private final javax.inject.Provider<AsyncScanControllerConnectResultHandler> asyncScanProvider;
   private final javax.inject.Provider<FacebookManager2_Factory> facebookProvider;
   private final javax.inject.Provider<awaitRunning> awaitRunningProvider;
   private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
   private final javax.inject.Provider<JvmBuiltInsCustomizerKt> kotlinProvider;
   private final javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider;
   private final javax.inject.Provider<copyToRecursivelydefault> recursiveProvider;
   private final javax.inject.Provider<accessgetLogoContainerWidth> widthProvider;
   private final javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider;
   private final javax.inject.Provider<mutableProperty2> propertyProvider;
   private final javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsProvider;
   private final javax.inject.Provider<toRuntimeFqName> nameProvider;
   private final javax.inject.Provider<TileRegionMetadataCallback> callbackProvider;
   private final javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda0> lambda1Provider;
   private final javax.inject.Provider<TrackNotificationListenerInterface> tnliProvider;
   private final javax.inject.Provider<getFitnessEquipmentState> stateProvider;
   private final javax.inject.Provider<isAnimationCacheEnabled> enabledProvider;
   private final javax.inject.Provider<setPercentFat> fatProvider;
   private final javax.inject.Provider<isComplete> completeProvider;
   private final javax.inject.Provider<SimpleScreenOnReceiver> receiverProvider;
   private final javax.inject.Provider<NotificationHelper> helperProvider;
   private final javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider;
   private final javax.inject.Provider<getSwipeDirs> dirsProvider;
   // counters for the parity checks below; on some values the methods throw
   private static int sequenceA;
   /**
    * The counters start at 0 and 1 and are always stored modulo 128, so they stay in 0..127 and
    * the small additions below cannot overflow an int.
    */
   private static int sequenceB = 1;

   /**
    * Parameter order must match in this constructor, create and newInstance. Each provider has its
    * own type, so swapping two of them fails to compile instead of miswiring.
    */
   public GuestPassButtonFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> asyncScanProvider, javax.inject.Provider<FacebookManager2_Factory> facebookProvider, javax.inject.Provider<awaitRunning> awaitRunningProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<JvmBuiltInsCustomizerKt> kotlinProvider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider, javax.inject.Provider<copyToRecursivelydefault> recursiveProvider, javax.inject.Provider<accessgetLogoContainerWidth> widthProvider, javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsProvider, javax.inject.Provider<toRuntimeFqName> nameProvider, javax.inject.Provider<TileRegionMetadataCallback> callbackProvider, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda0> lambda1Provider, javax.inject.Provider<TrackNotificationListenerInterface> tnliProvider, javax.inject.Provider<getFitnessEquipmentState> stateProvider, javax.inject.Provider<isAnimationCacheEnabled> enabledProvider, javax.inject.Provider<setPercentFat> fatProvider, javax.inject.Provider<isComplete> completeProvider, javax.inject.Provider<SimpleScreenOnReceiver> receiverProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider, javax.inject.Provider<getSwipeDirs> dirsProvider) {
      this.challengeProvider = challengeProvider;
      this.asyncScanProvider = asyncScanProvider;
      this.facebookProvider = facebookProvider;
      this.awaitRunningProvider = awaitRunningProvider;
      this.projectionsProvider = projectionsProvider;
      this.kotlinProvider = kotlinProvider;
      this.lambdaProvider = lambdaProvider;
      this.recursiveProvider = recursiveProvider;
      this.widthProvider = widthProvider;
      this.dataProvider = dataProvider;
      this.propertyProvider = propertyProvider;
      this.permissionsProvider = permissionsProvider;
      this.nameProvider = nameProvider;
      this.callbackProvider = callbackProvider;
      this.lambda1Provider = lambda1Provider;
      this.tnliProvider = tnliProvider;
      this.stateProvider = stateProvider;
      this.enabledProvider = enabledProvider;
      this.fatProvider = fatProvider;
      this.completeProvider = completeProvider;
      this.receiverProvider = receiverProvider;
      this.helperProvider = helperProvider;
      this.holderProvider = holderProvider;
      this.dirsProvider = dirsProvider;
   }

   /**
    * Reads every provider in field order before the constructor runs, so a provider that throws
    * stops the build before any instance exists.
    */
   public getOnGuestPassButtonClicked createInstance() {
      int zero = 2 % 2;
      // From the start values (sequenceB 1), next is 102 and sequenceA becomes 102; the parity
      // worked out here is never read.
      int next = sequenceB + 101;
      sequenceA = next % 128;
      int parity = next % 2;
      getOnGuestPassButtonClicked instance = newInstance(this.challengeProvider.get(), this.asyncScanProvider.get(), this.facebookProvider.get(), this.awaitRunningProvider.get(), this.projectionsProvider.get(), this.kotlinProvider.get(), this.lambdaProvider.get(), this.recursiveProvider.get(), this.widthProvider.get(), this.dataProvider.get(), this.propertyProvider.get(), this.permissionsProvider.get(), this.nameProvider.get(), this.callbackProvider.get(), this.lambda1Provider.get(), this.tnliProvider.get(), this.stateProvider.get(), this.enabledProvider.get(), this.fatProvider.get(), this.completeProvider.get(), this.receiverProvider.get(), this.helperProvider.get(), this.holderProvider.get(), this.dirsProvider.get());
      // newInstance has just rewritten sequenceB, so this reads the new value. From the start
      // values sequenceB is now 43, after is 54 and even, and the instance is returned.
      int after = sequenceB + 11;
      sequenceA = after % 128;
      // An odd after ends the call with a NullPointerException after the instance is built, so
      // that instance is never handed out.
      if (after % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }
      return instance;
   }

   /**
    * Only wraps the providers; none of them is read until createInstance or get runs.
    */
   public static GuestPassButtonFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider, javax.inject.Provider<AsyncScanControllerConnectResultHandler> asyncScanProvider, javax.inject.Provider<FacebookManager2_Factory> facebookProvider, javax.inject.Provider<awaitRunning> awaitRunningProvider, javax.inject.Provider<appendTypeProjections> projectionsProvider, javax.inject.Provider<JvmBuiltInsCustomizerKt> kotlinProvider, javax.inject.Provider<FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1> lambdaProvider, javax.inject.Provider<copyToRecursivelydefault> recursiveProvider, javax.inject.Provider<accessgetLogoContainerWidth> widthProvider, javax.inject.Provider<setStyleCustomGeometrySourceTileData> dataProvider, javax.inject.Provider<mutableProperty2> propertyProvider, javax.inject.Provider<handleRequestCurrentPermissionForRequestRequiredPermissionslambda22> permissionsProvider, javax.inject.Provider<toRuntimeFqName> nameProvider, javax.inject.Provider<TileRegionMetadataCallback> callbackProvider, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda0> lambda1Provider, javax.inject.Provider<TrackNotificationListenerInterface> tnliProvider, javax.inject.Provider<getFitnessEquipmentState> stateProvider, javax.inject.Provider<isAnimationCacheEnabled> enabledProvider, javax.inject.Provider<setPercentFat> fatProvider, javax.inject.Provider<isComplete> completeProvider, javax.inject.Provider<SimpleScreenOnReceiver> receiverProvider, javax.inject.Provider<NotificationHelper> helperProvider, javax.inject.Provider<LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder> holderProvider, javax.inject.Provider<getSwipeDirs> dirsProvider) {
      int zero = 2 % 2;
      GuestPassButtonFactory factory = new GuestPassButtonFactory(challengeProvider, asyncScanProvider, facebookProvider, awaitRunningProvider, projectionsProvider, kotlinProvider, lambdaProvider, recursiveProvider, widthProvider, dataProvider, propertyProvider, permissionsProvider, nameProvider, callbackProvider, lambda1Provider, tnliProvider, stateProvider, enabledProvider, fatProvider, completeProvider, receiverProvider, helperProvider, holderProvider, dirsProvider);
      // Writes sequenceA only; nothing later in this method reads it.
      int next = sequenceB + 113;
      sequenceA = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * Builds from values already resolved, so a caller can supply every dependency directly without
    * providers.
    */
   public static getOnGuestPassButtonClicked newInstance(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challenge, AsyncScanControllerConnectResultHandler asyncScan, FacebookManager2_Factory facebook, awaitRunning running, appendTypeProjections projections, JvmBuiltInsCustomizerKt kotlin, FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 lambda, copyToRecursivelydefault recursive, accessgetLogoContainerWidth width, setStyleCustomGeometrySourceTileData data, mutableProperty2 property, handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 permissions, toRuntimeFqName name, TileRegionMetadataCallback callback, SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 lambda1, TrackNotificationListenerInterface tnli, getFitnessEquipmentState state, isAnimationCacheEnabled enabled, setPercentFat fat, isComplete complete, SimpleScreenOnReceiver receiver, NotificationHelper helper, LoginManagerAndroidxActivityResultRegistryOwnerStartActivityDelegatestartActivityForResultLauncherHolder holder, getSwipeDirs dirs) {
      int zero = 2 % 2;
      getOnGuestPassButtonClicked instance = new getOnGuestPassButtonClicked(challenge, asyncScan, facebook, running, projections, kotlin, lambda, recursive, width, data, property, permissions, name, callback, lambda1, tnli, state, enabled, fat, complete, receiver, helper, holder, dirs);
      // Rewrites sequenceB from sequenceA, so each call shifts the parity that later checks in
      // this class see.
      int next = sequenceA + 69;
      sequenceB = next % 128;
      int parity = next % 2;
      return instance;
   }

   /**
    * From the start values sequenceA is 0, next is 5 and odd, so the call skips the branch and
    * returns the result of one createInstance.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = sequenceA + 5;
      sequenceB = next % 128;
      // On an even next, createInstance still runs once, and the call then throws a
      // NullPointerException instead of returning.
      if (next % 2 == 0) {
         this.createInstance();
         ((Object)null).hashCode();
         throw null;
      }

      return this.createInstance();
   }
}
