/*
 * Drives the header of a post-class summary screen: it binds stats, goals and two buttons, then
 * runs a coroutine that plays a high-five Lottie animation and fades each section in, one after
 * another. onViewsBound starts that sequence and sets the congratulation text. bind supplies the
 * data and callbacks that the sequence reads later, such as onAnimationEnd and animateViewWorkout.
 * Goals are drawn in a ComposeView whose content setGoalModels rebuilds, first without animation
 * and again with it once the goals fade-in ends.
 */
package o

import android.animation.ObjectAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.airbnb.lottie.LottieAnimationView
import com.calmevan.postclass.summary.stats.SummaryStatsView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View for the header of the post class summary screen
 */
class PostClassSummaryHeader @InjectConstructor constructor(
    @ScopeName("PostClassSummaryFragment") private val scope: CoroutineScope,
    private val challengeInjectors: CoroutineContextProvider,
    private val viewFinder: GoalsSizeCalculator,
    private val pushDuration: PostClassDependencies
) : BaseViewDelegate() {
    private val highFiveAnimation: LottieAnimationView by getDelegatedViewFinder()
        .bindView(R.id.high_five_lottie_view, LottieAnimationView::class)
    private val motivationText: TextView by getDelegatedViewFinder()
        .bindView(R.id.motivation_text, TextView::class)
    private val summaryStatsView: SummaryStatsView by getDelegatedViewFinder()
        .bindView(R.id.summary_stats_view, SummaryStatsView::class)
    private val goalsComposeView: ComposeView by getDelegatedViewFinder()
        .bindView(R.id.goals_compose_view, ComposeView::class)
    private val viewWorkoutButton: Button by getDelegatedViewFinder()
        .bindView(R.id.view_workout_button, Button::class)
    private val doneWorkoutButton: Button by getDelegatedViewFinder()
        .bindView(R.id.done_workout_button, Button::class)

    /**
     * Lazy so the randomly picked message stays the same for this instance.
     */
    private val congratsMessage by lazy {
        // Both getString and getText in onViewsBound read this value, so the lazy pick keeps the
        // plain and styled lookups on the same resource.
        listOf(
            R.string.post_class_summary_congratulations_way_to_go,
            R.string.post_class_summary_congratulations_nice_job,
            R.string.post_class_summary_congratulations_you_did_that,
            R.string.post_class_summary_congratulations_well_done,
            R.string.post_class_summary_congratulations_great_work,
            R.string.post_class_summary_congratulations_inspiring
        ).random()
    }

    /**
     * The default no-op lets the sequence call this even if bind never ran; bind replaces it.
     */
    private var onAnimationEnd: () -> Unit = {}
    private var goalModels: List<GoalModel> = emptyList()
    /**
     * This is read only after the entrance delay and earlier fades, so a bind call made before
     * then still decides whether the view-workout fade runs.
     */
    private var animateViewWorkout = true

    override fun onViewsBound(binder: ViewBinder) {
        super.onViewsBound(binder)
        // The sequence runs in scope, so its endless replay loop stops only when that scope is
        // cancelled.
        startEntranceAnimations()

        motivationText.also {
            val text = it.context.getString(congratsMessage)
            // Strings starting with "(%)" are decoded; the three prefix characters are dropped
            // first.
            if (text.startsWith("(%)")) {
                it.text = decode(text.substring(3)).intern().let { str ->
                    // Hold on to any spans it may have already had
                    val styled = it.context.getText(congratsMessage)
                    // When the resource carries styling, its spans are copied onto the decoded
                    // text at the same offsets over the decoded length. Otherwise the plain
                    // decoded string is used.
                    if (styled is Spanned) {
                        val spannableString = SpannableString(str)
                        TextUtils.copySpansFrom(styled as SpannedString, 0, str.length, Any::class.java, spannableString, 0)
                        spannableString
                    } else {
                        str
                    }
                }
            } else {
                it.text = text
            }
        }
    }

    /**
     * Strings prefixed with "(%)" are stored Base64 encoded, reversed and XOR-ed with a key byte.
     */
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i is input byte size-1-i XORed with DECODE_KEY, so three input bytes b0
            // b1 b2 become b2^k b1^k b0^k before UTF-8 decoding.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    private fun startEntranceAnimations() {
        scope.launch(challengeInjectors.context()) {
            // Everything except the Lottie view starts hidden, so each later fade goes from fully
            // transparent to opaque.
            motivationText.alpha = 0f
            summaryStatsView.alpha = 0f
            goalsComposeView.alpha = 0f
            viewWorkoutButton.alpha = 0f
            doneWorkoutButton.alpha = 0f

            delay(300)

            // Each step suspends until its animation ends, so the sections appear strictly in
            // order.
            highFiveAnimation.playAndAwait()
            ObjectAnimator.ofFloat(motivationText, View.ALPHA, 0f, 1f).awaitAnimationEnd()
            ObjectAnimator.ofFloat(summaryStatsView, View.ALPHA, 0f, 1f).awaitAnimationEnd()
            animateGoals()
            // When bind hid the view-workout button, its fade is skipped and the done button
            // follows the goals directly.
            if (animateViewWorkout) {
                ObjectAnimator.ofFloat(viewWorkoutButton, View.ALPHA, 0f, 1f).awaitAnimationEnd()
            }
            ObjectAnimator.ofFloat(doneWorkoutButton, View.ALPHA, 0f, 1f).awaitAnimationEnd()
            // The caller is told only after the done button has finished fading in.
            onAnimationEnd()

            // Replay the high five animation once a second for as long as the scope is active
            while (true) {
                highFiveAnimation.playAndAwait()
                delay(1000)
            }
        }
    }

    private suspend fun animateGoals() {
        val animator = ObjectAnimator.ofFloat(goalsComposeView, View.ALPHA, 0f, 1f)
        animator.awaitAnimationEnd()
        // Once the goals are visible, their content is rebuilt with animate set to true, so the
        // goal animation plays after the fade.
        setGoalModels(true)
    }

    fun bind(
        summaryStats: SummaryStatsModel,
        goals: List<GoalModel>,
        showViewWorkout: Boolean,
        onViewWorkoutClick: () -> Unit,
        onDoneClick: () -> Unit,
        onAnimationEnd: () -> Unit,
    ) {
        summaryStatsView.bind(summaryStats)
        setGoals(goals)
        viewWorkoutButton.setOnClickListener { onViewWorkoutClick() }
        doneWorkoutButton.setOnClickListener { onDoneClick() }
        this.onAnimationEnd = onAnimationEnd
        animateViewWorkout = showViewWorkout
        viewWorkoutButton.setVisible(showViewWorkout)
    }

    private fun setGoals(goals: List<GoalModel>) {
        goalModels = goals
        // An empty list hides the ComposeView, but animateGoals still runs its fade and rebuilds
        // its content.
        goalsComposeView.setVisible(goals.isNotEmpty())
        setGoalModels()
    }

    private fun setGoalModels(animate: Boolean = false) {
        // The goal count is passed through viewFinder.calculate, and the result goes to
        // PostClassGoals as goalKey.
        val goalKey = viewFinder.calculate(goalModels.size, 1)

        // Each call replaces the previous content; bind calls this once, and animateGoals calls it
        // again.
        goalsComposeView.setContent {
            AppTheme(true) {
                ProvideDependencies(pushDuration) {
                    PostClassGoals(goalModels.toStableList(), animate, goalKey)
                }
            }
        }
    }

    companion object {
        private const val DECODE_KEY = 68
    }
}
