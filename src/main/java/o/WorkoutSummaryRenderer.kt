/*
 * Fills a workout summary's day, month, device and output TextViews from one workout object, after
 * the base class has done its own binding. Month and day both come from
 * workout.findIgnoreUnknownProperties(), each formatted by a different formatter method. When that
 * value is null, both fields become empty. The device text is copied directly, and the output text
 * is left to WorkoutOutputBinder together with labelBinder.
 */
package o

import android.widget.TextView
import javax.inject.Inject

open class WorkoutSummaryRenderer @Inject constructor(
    private val formatter: setSkipPrevDrawableResId,
    private val labelBinder: newConcurrentLinkedQueue,
    observer: OfflineSwitchObserverNative,
    appearance: setHelperTextTextAppearance,
    injector: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    jsonFactory: createFromJSON,
    private val messageHeader: setMessageHeaderText,
    tagAdapter: KotshiPolarisTagJsonAdapter
) : _wrap(
    observer,
    injector,
    appearance,
    jsonFactory,
    messageHeader,
    tagAdapter
) {

    /**
     * The four views are delegated properties, each resolved through getDelegatedViewFinder() by
     * its own resource id and TextView class.
     */
    private val workoutDay: TextView by getDelegatedViewFinder().ProtoBufTypeBuilder(AppboyXamarinFormsFeedFragmentExternalSyntheticLambda2.findIgnoreUnknownProperties.workout_day, TextView::class)
    private val workoutMonth: TextView by getDelegatedViewFinder().ProtoBufTypeBuilder(AppboyXamarinFormsFeedFragmentExternalSyntheticLambda2.findIgnoreUnknownProperties.workout_month, TextView::class)
    private val deviceView: TextView by getDelegatedViewFinder().ProtoBufTypeBuilder(AppboyXamarinFormsFeedFragmentExternalSyntheticLambda2.findIgnoreUnknownProperties.device_text, TextView::class)
    private val outputView: TextView by getDelegatedViewFinder().ProtoBufTypeBuilder(AppboyXamarinFormsFeedFragmentExternalSyntheticLambda2.findIgnoreUnknownProperties.output_text, TextView::class)

    override fun accessgetALLcp(workout: refreshCurrentAccessTokenImpllambda_1) {
        super.accessgetALLcp(workout)
        // A null value yields "" rather than skipping the assignment, so text from a workout bound
        // earlier is always cleared.
        workoutMonth.text = workout.findIgnoreUnknownProperties()?.let { formatter.accessgetALLcp(it) } ?: ""
        workoutDay.text = workout.findIgnoreUnknownProperties()?.let { formatter.ProtoBufTypeBuilder(it) } ?: ""
        deviceView.text = workout.ProtoBufTypeBuilder()
        // Output formatting is not done here; this passes the workout, labelBinder and the target
        // view to WorkoutOutputBinder.bindOutput.
        WorkoutOutputBinder.bindOutput(workout, labelBinder, outputView)
    }
}
