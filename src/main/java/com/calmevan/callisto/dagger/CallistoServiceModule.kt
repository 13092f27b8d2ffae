/*
 * Builds the app's HTTP service interfaces for a Dagger graph. provideTargetConscryptPlatform
 * turns the selected ApiEnvironment into an environment string and wraps it, with the JSON helper
 * and the external storage directory, in one configuration object. All but two of the other
 * providers take that configuration and a NetworkFactory and pass one of its URLs, plus the
 * interface's Class, to createService. The two exceptions build their URL from a host prefix and
 * the raw ApiEnvironment. The companion's decodeString produces the PROD and QA strings by running
 * each character through reflected helper methods, which are cached in ReflectionCache.
 */
package com.calmevan.callisto.dagger

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.network.http.serialization.JsonHelper
import com.calmevan.schedule.core.common.api.ScheduleService
import app.FilterApi as AnnotationIntrospectorApi
import app.ApiEnvironment
import o.PolarisFiltersService as AttemptedMessageTypeApi
import o.BaseControllerListener
import o.RelationshipService as BitmapCacheApi
import o.ChallengeApi as CallistoDatabase_Impl
import o.CipherState
import app.PerformanceGraphApi as CompleteAccountFragmentViewModelParamsFromLoginCreator
import o.BrowseCategoriesApi as ContainsAllApi
import o.DateTimeParserBucketSavedField
import app.AuthApi as DescendantCoordsApi
import o.PolarisService as DescriptorProtosSourceCodeInfoLocationOrBuilder
import shared.DevEnvironmentProvider
import o.FindFirstClassApi as EntryLabelColorApi
import o.LogUploadService as EventPoolSizeApi
import o.RideApi as HighTemperatureApi
import o.ReservationApi as HoursApi
import com.raltabex.facebook.FacebookService as LenientApi
import app.ChallengesApi as LookupCache
import o.OfflineWorkoutApi
import o.SelfModerationApi
import app.WorkoutPacketApi as EnumEntriesKt
import o.MonthlyCalendarApi
import o.PromotionsApi as MtmlApi
import o.ServiceFactory as NetworkFactory
import o.EducationService as ParameterNameApi
import o.DefaultCacheKeyFactory as PgddBundleApi
import o.SettingsApi as PlaybackToRemoteApi
import o.PluginProtos1 as PluginProtosApi
import o.SubscriptionValidationApi as ProducerFactoryApi
import o.ReflectionCache
import o.ShareWorkoutApi as RequestServiceApi
import o.BookmarkService as ScheduledExecutorApi
import app.WorkoutApi as StyleDataEventApi
import o.StreamHistoryApi as StylePackApi
import app.EnvironmentConfig as TargetConscryptPlatform
import app.UserWorkoutsApi
import app.RelationshipApi as TimeOfDayApi
import o.UserApi as TypeIdResolverApi
import o.UserService as UserActivityFeedModelsApi
import app.EducationApi as UserActivityFeedNotificationsApi
import o.WorkoutService as WebViewClientStateApi
import o.WorkoutHr
import dagger.Module
import dagger.Provides
import java.lang.reflect.Method
import kotlin.math.sign
import shared.AttachedWindowApi
import shared.AwaitValueApi
import shared.CollectWhileApi
import shared.CoreApi
import shared.DefaultTypeApi
import shared.EmissiveStrengthApi
import shared.FieldPresenceApi
import shared.HarvestConnectionApi
import shared.Http2HeadersApi
import o.KotshiPolarisButtonModuleItemJsonAdapter
import o.LockBasedStorageManager
import shared.MoreFragmentDelegateApi
import o.OccasionSelectionModule
import shared.PingApi
import shared.ProgressTrackingApi
import shared.SInt32ListApi
import shared.SdkApi
import shared.SizeListApi
import shared.SourceInfoApi
import shared.SslSocketFactoryApi
import shared.SyntaxApi
import o.TakeSkippedClassConfirmationModalFragmentModule
import shared.TypeSubstitutorApi
import shared.UpsertDataRequestApi
import shared.WebViewClientApi

/**
 * The module holds no state. No provider here carries a scope annotation, so under Dagger's rules
 * each injection of a type runs its method again and gets a new service, unless a component adds a
 * scope.
 */
@Module
class CallistoServiceModule {

    /**
     * The environment string comes from a when over ApiEnvironment that has no else branch, so a
     * new ApiEnvironment value will not compile until it gets a branch here. Every URL accessor
     * used by the providers below reads from the object returned here.
     */
    @Provides
    fun provideTargetConscryptPlatform(dataStoreProvider: ApiEnvironment, platformProvider: DevEnvironmentProvider, moshi: JsonHelper): TargetConscryptPlatform {
        val environment = when (dataStoreProvider) {
            ApiEnvironment.PROD -> {
                // Long.sign is -1, 0 or 1, so the key is 6739, 6740 or 6741. For example, a
                // positive timeout gives 6739. Color.argb(0, 0, 0, 0) packs four zero channels
                // into 0, so the offset passed is 0.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // intern() makes equal decoded strings share one pooled instance, so the PROD
                // string matches the same text from elsewhere by identity as well as by equality.
                decodeString(
                    (6740 - globalActionKeyTimeout.sign).toChar(), charArrayOf(), charArrayOf(),
                    Color.argb(0, 0, 0, 0), charArrayOf()
                ).intern()
            }
            ApiEnvironment.QA1 -> {
                // Uptime is counted from boot and is positive on a running device, so its sign
                // adds 1 and the key becomes 48995.
                val uptimeMillis = SystemClock.uptimeMillis()
                // The sign of this packed position becomes the offset argument, so decodeString
                // gets -1, 0 or 1 there.
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                decodeString(
                    (uptimeMillis.sign + 48994).toChar(), charArrayOf(), charArrayOf(),
                    packedPositionForGroup.sign, charArrayOf()
                ).intern()
            }
            // resolveSizeAndState(0, 0, 0) returns size 0 with no state bits, so the key is 31504.
            // Shifting the key-repeat delay right by 16 gives 0 for any delay under 65536 ms, so
            // the offset is normally 0.
            ApiEnvironment.QA2 -> decodeString(
                (31504 - View.resolveSizeAndState(0, 0, 0)).toChar(), charArrayOf(), charArrayOf(),
                ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()
            ).intern()
            // DEV uses the string from devEnvironment() unchanged, with no decoding and no
            // interning.
            ApiEnvironment.DEV -> platformProvider.devEnvironment()
        }
        // Dagger must build this object before any provider that takes a TargetConscryptPlatform,
        // because each of them reads its URL from it.
        return TargetConscryptPlatform(dataStoreProvider, environment, moshi, Environment.getExternalStorageDirectory())
    }

    /**
     * Every provider of this shape hands createService a URL from the config and the interface's
     * Class. It returns the service typed as that interface. RemoteLoginApi is written with its
     * full package because no import covers it.
     */
    @Provides
    fun provideRemoteLoginApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): app.RemoteLoginApi = networkFactory.createService(
        config.baseUrl(), app.RemoteLoginApi::class.java
    )

    /**
     * Dagger matches the binding by the aliased class, app.WorkoutApi, not by the alias name
     * StyleDataEventApi. Renaming an alias therefore leaves the graph unchanged.
     */
    @Provides
    fun provideStyleDataEventApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): StyleDataEventApi = networkFactory.createService(
        config.baseUrl(), StyleDataEventApi::class.java
    )

    @Provides
    fun provideTimeOfDayApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): TimeOfDayApi = networkFactory.createService(
        config.baseUrl(), TimeOfDayApi::class.java
    )

    /**
     * This provider is internal, so only code in the same Kotlin module can call it directly. It
     * also uses firstDerivedUrl() instead of baseUrl().
     */
    @Provides
    internal fun provideDescendantCoordsApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): DescendantCoordsApi = networkFactory.createService(
        config.firstDerivedUrl(), DescendantCoordsApi::class.java
    )

    @Provides
    fun provideProducerFactoryApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): ProducerFactoryApi = networkFactory.createService(
        config.baseUrl(), ProducerFactoryApi::class.java
    )

    @Provides
    fun provideScheduledExecutorApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): ScheduledExecutorApi = networkFactory.createService(
        config.baseUrl(), ScheduledExecutorApi::class.java
    )

    /**
     * ArchivedRidesApi is named by its full path because no import alias covers it.
     */
    @Provides
    fun provideArchivedRidesApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): o.ArchivedRidesApi = networkFactory.createService(
        config.baseUrl(), o.ArchivedRidesApi::class.java
    )

    @Provides
    fun provideMtmlApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): MtmlApi = networkFactory.createService(
        config.baseUrl(), MtmlApi::class.java
    )

    @Provides
    fun provideBitmapCacheApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): BitmapCacheApi = networkFactory.createService(
        config.baseUrl(), BitmapCacheApi::class.java
    )

    @Provides
    fun provideHighTemperatureApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): HighTemperatureApi = networkFactory.createService(
        config.baseUrl(), HighTemperatureApi::class.java
    )

    @Provides
    fun providePlaybackToRemoteApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): PlaybackToRemoteApi = networkFactory.createService(
        config.baseUrl(), PlaybackToRemoteApi::class.java
    )

    @Provides
    fun provideTypeIdResolverApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): TypeIdResolverApi = networkFactory.createService(
        config.baseUrl(), TypeIdResolverApi::class.java
    )

    /**
     * This provider reads firstDerivedUrl(), so the service follows that URL's environment
     * handling, not baseUrl()'s.
     */
    @Provides
    fun provideUserActivityFeedNotificationsApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): UserActivityFeedNotificationsApi = networkFactory.createService(
        config.firstDerivedUrl(), UserActivityFeedNotificationsApi::class.java
    )

    @Provides
    fun provideUserWorkoutsApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): UserWorkoutsApi = networkFactory.createService(
        config.baseUrl(), UserWorkoutsApi::class.java
    )

    @Provides
    fun provideWebViewClientStateApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): WebViewClientStateApi = networkFactory.createService(
        config.baseUrl(), WebViewClientStateApi::class.java
    )

    /**
     * The parameters are in the reverse of the usual order. Dagger resolves them by type, so the
     * order has no effect on injection.
     */
    @Provides
    fun provideAnnotationIntrospectorApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): AnnotationIntrospectorApi = networkFactory.createService(
        config.firstDerivedUrl(), AnnotationIntrospectorApi::class.java
    )

    @Provides
    fun providePluginProtosApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): PluginProtosApi = networkFactory.createService(
        config.baseUrl(), PluginProtosApi::class.java
    )

    @Provides
    fun provideCompleteAccountFragmentViewModelParamsFromLoginCreator(networkFactory: NetworkFactory, config: TargetConscryptPlatform): CompleteAccountFragmentViewModelParamsFromLoginCreator = networkFactory.createService(
        config.firstDerivedUrl(), CompleteAccountFragmentViewModelParamsFromLoginCreator::class.java
    )

    @Provides
    fun provideLenientApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): LenientApi = networkFactory.createService(
        config.firstDerivedUrl(), LenientApi::class.java
    )

    @Provides
    fun provideContainsAllApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): ContainsAllApi = networkFactory.createService(
        config.firstDerivedUrl(), ContainsAllApi::class.java
    )

    /**
     * CallistoDatabase_Impl is an import alias for o.ChallengeApi, so the binding produced here is
     * that API interface.
     */
    @Provides
    fun provideCallistoDatabaseImpl(config: TargetConscryptPlatform, networkFactory: NetworkFactory): CallistoDatabase_Impl = networkFactory.createService(
        config.firstDerivedUrl(), CallistoDatabase_Impl::class.java
    )

    @Provides
    fun provideParameterNameApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): ParameterNameApi = networkFactory.createService(
        config.firstDerivedUrl(), ParameterNameApi::class.java
    )

    @Provides
    fun provideBaseControllerListener(networkFactory: NetworkFactory, config: TargetConscryptPlatform): BaseControllerListener = networkFactory.createService(
        config.firstDerivedUrl(), BaseControllerListener::class.java
    )

    @Provides
    fun provideEntryLabelColorApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): EntryLabelColorApi = networkFactory.createService(
        config.firstDerivedUrl(), EntryLabelColorApi::class.java
    )

    @Provides
    fun provideEventPoolSizeApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): EventPoolSizeApi = networkFactory.createService(
        config.firstDerivedUrl(), EventPoolSizeApi::class.java
    )

    /**
     * LookupCache is an alias for app.ChallengesApi, and that class is the type Dagger binds here.
     */
    @Provides
    fun provideLookupCache(networkFactory: NetworkFactory, config: TargetConscryptPlatform): LookupCache = networkFactory.createService(
        config.firstDerivedUrl(), LookupCache::class.java
    )

    // o.OfflineWorkoutApi (o.OfflineUploadWorker's), on provideLookupCache's URL: that provider's
    // type is the challenges service (o.ChallengeApiRepository injects a LookupCache and calls
    // browseChallenges/joinChallenge/getChallengeFriends on it), so this API has a provider of its
    // own.
    @Provides
    fun provideOfflineWorkoutApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): OfflineWorkoutApi = networkFactory.createService(
        config.firstDerivedUrl(), OfflineWorkoutApi::class.java
    )

    /**
     * This provider uses the same firstDerivedUrl() value as the challenge and feed providers
     * around it.
     */
    @Provides
    fun provideHoursApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): HoursApi = networkFactory.createService(
        config.firstDerivedUrl(), HoursApi::class.java
    )

    @Provides
    fun provideAttemptedMessageTypeApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): AttemptedMessageTypeApi = networkFactory.createService(
        config.firstDerivedUrl(), AttemptedMessageTypeApi::class.java
    )

    /**
     * StylePackApi is an alias for o.StreamHistoryApi, and its service is rooted at baseUrl().
     */
    @Provides
    fun provideStylePackApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): StylePackApi = networkFactory.createService(
        config.baseUrl(), StylePackApi::class.java
    )

    @Provides
    fun providePgddBundleApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): PgddBundleApi = networkFactory.createService(
        config.baseUrl(), PgddBundleApi::class.java
    )

    // The self-moderation service (o.SelfModerationApi), which the block-member
    // modal's view model (shared.ContentModerationViewModel) asks; its paths are relative to the base URL.
    @Provides
    fun provideSelfModerationApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): SelfModerationApi = networkFactory.createService(
        config.baseUrl(), SelfModerationApi::class.java
    )

    /**
     * UserActivityFeedModelsApi is an alias for o.UserService, and that class is bound here
     * against baseUrl().
     */
    @Provides
    fun provideUserActivityFeedModelsApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): UserActivityFeedModelsApi = networkFactory.createService(
        config.baseUrl(), UserActivityFeedModelsApi::class.java
    )

    @Provides
    fun provideRequestServiceApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): RequestServiceApi = networkFactory.createService(
        config.baseUrl(), RequestServiceApi::class.java
    )

    /**
     * fourthDerivedUrl is read as a property, not called as a function like the other URL
     * accessors. It supplies whatever value the config holds when this provider runs.
     */
    @Provides
    fun provideWorkoutHr(config: TargetConscryptPlatform, networkFactory: NetworkFactory): WorkoutHr = networkFactory.createService(
        config.fourthDerivedUrl, WorkoutHr::class.java
    )

    /**
     * ScheduleService comes from the schedule core package and uses firstDerivedUrl().
     */
    @Provides
    fun provideScheduleService(networkFactory: NetworkFactory, config: TargetConscryptPlatform): ScheduleService = networkFactory.createService(
        config.firstDerivedUrl(), ScheduleService::class.java
    )

    /**
     * This provider does not take the config at all. The URL is built from the fixed host prefix
     * and the injected ApiEnvironment alone, and the moshiFactory parameter is what supplies
     * buildUrl.
     */
    @Provides
    fun provideDescriptorProtosSourceCodeInfoLocationOrBuilder(config: ApiEnvironment, moshiFactory: DateTimeParserBucketSavedField, networkFactory: NetworkFactory): DescriptorProtosSourceCodeInfoLocationOrBuilder = networkFactory.createService(
        moshiFactory.buildUrl("https://api-pages", config), DescriptorProtosSourceCodeInfoLocationOrBuilder::class.java
    )

    /**
     * MonthlyCalendarApi is imported without an alias, so the bound class is exactly the one
     * named.
     */
    @Provides
    fun provideMonthlyCalendarApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): MonthlyCalendarApi = networkFactory.createService(
        config.baseUrl(), MonthlyCalendarApi::class.java
    )

    /**
     * decodeString is used only by provideTargetConscryptPlatform. Its reflected helpers are
     * stored in ReflectionCache.methods under the fixed integer ids passed to cachedMethod.
     */
    companion object {
        // KEY_CHAR is XORed with KEY_MASK, cut to an Int and then to a Char before it joins each
        // character's XOR, so only its low 16 bits count.
        private const val KEY_CHAR = '\u5342'
        // KEY_LONG is XORed with KEY_MASK as a full 64-bit value. The final toInt().toChar() then
        // keeps only the low 16 bits of the combined result.
        private const val KEY_LONG = -7697686813000426206L
        // KEY_INT is widened to Long, XORed with KEY_MASK, cut back to Int and widened again,
        // which discards the high 32 bits of that term.
        private const val KEY_INT = -1360618206
        // KEY_MASK is written in hex with a leading minus, which makes it a negative Long. It is
        // XORed into each of the three key terms above.
        private const val KEY_MASK = -0x6ad3ad5f511962deL

        // Looks up a reflected method once and keeps it in the shared cache
        private fun cachedMethod(id: Int, classId: Int, classSize: Int, classKey: Char, vararg parameterTypes: Class<*>): Method {
            // On a hit, the cached Method for this id is returned with no class loading or lookup.
            var method = ReflectionCache.methods[id]
            if (method == null) {
                // On a miss, loadClass resolves the class from the id, size and key char.
                // getMethod then finds a public method with the given parameter types.
                method = (ReflectionCache.loadClass(classId, classSize, classKey) as Class<*>).getMethod("", *parameterTypes)
                // The method is stored under the same id, so later calls with this id take the
                // fast path.
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        // Decodes an encrypted string constant
        private fun decodeString(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // A new CipherState is made for each call. It carries the loop index and the value the
            // reflected helpers produce, so separate decodes never share a counter.
            val state = CipherState()
            // The seed and table are copied before they are changed, so the caller's arrays keep
            // their contents.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            // The key char is folded into the first seed element by XOR. For example, key 31504
            // XORs that element's code with 31504.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            // The offset is added to the third table element, so a caller passing 0 leaves that
            // element unchanged.
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            // The output has one character for each data character.
            val result = CharArray(data.size)
            // The index lives in state, not in a local variable, because the reflected helpers
            // receive state and read it from there.
            state.index = 0
            while (state.index < data.size) {
                try {
                    // The first helper takes only state and returns the table position used below.
                    // getAbsoluteGravity(0, 0) is 0, and resolveOpacity(0, 0) returns 0 for equal
                    // inputs, giving key 58394. The size is 16 while the thread id is below
                    // 4194304.
                    val first = cachedMethod(
                        669766855, Gravity.getAbsoluteGravity(0, 0), 16 - (Process.myTid() shr 22),
                        (58394 - Drawable.resolveOpacity(0, 0)).toChar(), Any::class.java
                    ).invoke(null, state) as Int
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The second helper also takes only state, and its result picks which seed and
                    // table slot is rewritten. With a positive uptime the class id is 0.
                    // getMaxVolume is 1.0f, so the size is 16. getDefaultSize(0, 0) is 0, giving
                    // key 58394.
                    val second = cachedMethod(
                        247065029, 1 - uptimeMillis.sign,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                        (View.getDefaultSize(0, 0) + 58394).toChar(), Any::class.java
                    ).invoke(null, state) as Int
                    // The index modulo 4 picks one of four seed elements, whose code is multiplied
                    // by 32718. For example, index 5 reads seedCopy[1].
                    val seedProduct = seedCopy[state.index % 4].code * 32718
                    val firstChar = tableCopy[first]
                    // The third helper's return value is ignored, so it counts only through what
                    // it does with the state it receives. MeasureSpec.getMode(0) is 0, so the size
                    // is 16, and combineMeasuredStates(0, 0) gives class id 0.
                    cachedMethod(
                        1739122216, View.combineMeasuredStates(0, 0), 16 - View.MeasureSpec.getMode(0),
                        (58394 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        Any::class.java, Int::class.java, Int::class.java
                    ).invoke(null, state, seedProduct, firstChar.code)
                    val secondProduct = seedCopy[second].code * 32718
                    val secondChar = tableCopy[first]
                    // This helper is given no state, only two Ints, and returns a Char. Each
                    // timeout shifted right by 16 is 0 below 65536 ms, giving class id 0, size 16
                    // and key 58394.
                    val mixed = cachedMethod(
                        -194286794, ViewConfiguration.getScrollDefaultDelay() shr 16,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar(),
                        Int::class.java, Int::class.java
                    ).invoke(null, secondProduct, secondChar.code) as Char
                    // The mixed char is written back into the table, so later characters read a
                    // table that earlier characters have changed.
                    tableCopy[second] = mixed
                    // The seed slot must be updated before the result line below, because that
                    // line reads seedCopy[second] and relies on state.value already being there.
                    seedCopy[second] = state.value
                    // Each output character is the XOR of the updated seed element, the data
                    // character and the three masked key terms, narrowed to Char. Only the low 16
                    // bits of each term reach the result.
                    result[state.index] = (seedCopy[second].code.toLong() xor data[state.index].code.toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // The index is advanced only after the character is written. A helper that
                    // throws therefore stops the loop at the failing position.
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause shows the helper's own exception, or the original
                    // throwable when there is no cause.
                    throw e.cause ?: e
                }
            }
            // The string is built from the whole result array, including any position still
            // holding the default zero char.
            return String(result)
        }
    }

    /**
     * The URL comes from the static dispatch on the config class. It receives the config in an
     * array, two ids that are negatives of each other, and the config's identity hash. The as
     * String cast throws if dispatch returns null or a non-String.
     */
    @Provides
    fun provideAttachedWindowApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): AttachedWindowApi = networkFactory.createService(
        TargetConscryptPlatform.dispatch(arrayOf<Any?>(config), -619391413, 619391413, System.identityHashCode(config)) as String,
        AttachedWindowApi::class.java
    )

    /**
     * This provider and the shared-package providers below it follow the same createService
     * pattern as those above the companion.
     */
    @Provides
    fun provideAwaitValueApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): AwaitValueApi = networkFactory.createService(
        config.baseUrl(), AwaitValueApi::class.java
    )

    @Provides
    fun provideCollectWhileApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): CollectWhileApi = networkFactory.createService(
        config.baseUrl(), CollectWhileApi::class.java
    )

    @Provides
    fun provideCoreApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): CoreApi = networkFactory.createService(
        config.baseUrl(), CoreApi::class.java
    )

    @Provides
    fun provideDefaultTypeApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): DefaultTypeApi = networkFactory.createService(
        config.baseUrl(), DefaultTypeApi::class.java
    )

    @Provides
    fun provideEmissiveStrengthApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): EmissiveStrengthApi = networkFactory.createService(
        config.baseUrl(), EmissiveStrengthApi::class.java
    )

    /**
     * enumEntriesUrl() is used only by this provider, so changing it affects only EnumEntriesKt,
     * the alias for app.WorkoutPacketApi.
     */
    @Provides
    fun provideEnumEntriesKt(networkFactory: NetworkFactory, config: TargetConscryptPlatform): EnumEntriesKt = networkFactory.createService(
        config.enumEntriesUrl(), EnumEntriesKt::class.java
    )

    @Provides
    fun provideFieldPresenceApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): FieldPresenceApi = networkFactory.createService(
        config.firstDerivedUrl(), FieldPresenceApi::class.java
    )

    /**
     * harvestConnectionUrl() is a dedicated accessor, and only this service reads it.
     */
    @Provides
    fun provideHarvestConnectionApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): HarvestConnectionApi = networkFactory.createService(
        config.harvestConnectionUrl(), HarvestConnectionApi::class.java
    )

    @Provides
    fun provideHttp2HeadersApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): Http2HeadersApi = networkFactory.createService(
        config.firstDerivedUrl(), Http2HeadersApi::class.java
    )

    /**
     * The type is bound from the o package, and its URL is baseUrl().
     */
    @Provides
    fun provideKotshiPolarisButtonModuleItemJsonAdapter(networkFactory: NetworkFactory, config: TargetConscryptPlatform): KotshiPolarisButtonModuleItemJsonAdapter = networkFactory.createService(
        config.baseUrl(), KotshiPolarisButtonModuleItemJsonAdapter::class.java
    )

    @Provides
    fun provideLockBasedStorageManager(config: TargetConscryptPlatform, networkFactory: NetworkFactory): LockBasedStorageManager = networkFactory.createService(
        config.firstDerivedUrl(), LockBasedStorageManager::class.java
    )

    @Provides
    fun provideMoreFragmentDelegateApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): MoreFragmentDelegateApi = networkFactory.createService(
        config.firstDerivedUrl(), MoreFragmentDelegateApi::class.java
    )

    /**
     * occasionSelectionUrl() is read only by this provider.
     */
    @Provides
    fun provideOccasionSelectionModule(networkFactory: NetworkFactory, config: TargetConscryptPlatform): OccasionSelectionModule = networkFactory.createService(
        config.occasionSelectionUrl(), OccasionSelectionModule::class.java
    )

    @Provides
    fun providePingApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): PingApi = networkFactory.createService(
        config.baseUrl(), PingApi::class.java
    )

    /**
     * Like the pages provider, this one bypasses the config and builds the URL from a fixed host
     * prefix and the ApiEnvironment.
     */
    @Provides
    fun provideProgressTrackingApi(config: ApiEnvironment, moshiFactory: DateTimeParserBucketSavedField, networkFactory: NetworkFactory): ProgressTrackingApi = networkFactory.createService(
        moshiFactory.buildUrl("https://progress-tracking", config), ProgressTrackingApi::class.java
    )

    @Provides
    fun provideSInt32ListApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): SInt32ListApi = networkFactory.createService(
        config.baseUrl(), SInt32ListApi::class.java
    )

    /**
     * This makes the same dispatch call, with the same arguments, as provideAttachedWindowApi. The
     * two services get their URLs the same way and share the same cast behaviour.
     */
    @Provides
    fun provideSdkApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): SdkApi = networkFactory.createService(
        TargetConscryptPlatform.dispatch(arrayOf<Any?>(config), -619391413, 619391413, System.identityHashCode(config)) as String,
        SdkApi::class.java
    )

    @Provides
    fun provideSizeListApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): SizeListApi = networkFactory.createService(
        config.firstDerivedUrl(), SizeListApi::class.java
    )

    @Provides
    fun provideSourceInfoApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): SourceInfoApi = networkFactory.createService(
        config.firstDerivedUrl(), SourceInfoApi::class.java
    )

    /**
     * sslSocketFactoryUrl() supplies this service's URL, and no other provider reads it.
     */
    @Provides
    fun provideSslSocketFactoryApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): SslSocketFactoryApi = networkFactory.createService(
        config.sslSocketFactoryUrl(), SslSocketFactoryApi::class.java
    )

    @Provides
    fun provideSyntaxApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): SyntaxApi = networkFactory.createService(
        config.baseUrl(), SyntaxApi::class.java
    )

    /**
     * TakeSkippedClassConfirmationModalFragmentModule is bound as a service interface created from
     * firstDerivedUrl().
     */
    @Provides
    fun provideTakeSkippedClassConfirmationModalFragmentModule(networkFactory: NetworkFactory, config: TargetConscryptPlatform): TakeSkippedClassConfirmationModalFragmentModule = networkFactory.createService(
        config.firstDerivedUrl(), TakeSkippedClassConfirmationModalFragmentModule::class.java
    )

    @Provides
    fun provideTypeSubstitutorApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): TypeSubstitutorApi = networkFactory.createService(
        config.firstDerivedUrl(), TypeSubstitutorApi::class.java
    )

    /**
     * upsertDataUrl() is read only by this provider.
     */
    @Provides
    fun provideUpsertDataRequestApi(config: TargetConscryptPlatform, networkFactory: NetworkFactory): UpsertDataRequestApi = networkFactory.createService(
        config.upsertDataUrl(), UpsertDataRequestApi::class.java
    )

    /**
     * WebViewClientApi uses baseUrl(), like the other shared-package services that have no
     * dedicated accessor.
     */
    @Provides
    fun provideWebViewClientApi(networkFactory: NetworkFactory, config: TargetConscryptPlatform): WebViewClientApi = networkFactory.createService(
        config.baseUrl(), WebViewClientApi::class.java
    )
}
