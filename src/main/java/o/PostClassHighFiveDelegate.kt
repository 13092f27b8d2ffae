package o

import android.animation.ObjectAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.calmevan.postclass.summary.stats.SummaryStatsView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.epoxy.SimpleCarousel
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Named

class PostClassHighFiveDelegate @InjectConstructor constructor(
    @Named("PostClassSummaryFragment") private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    flags: FeatureFlags
) : BaseFragment() {

    private val highFiveAnimation: LottieAnimationView by viewBinder().bindView(R.id.high_five_lottie_view, LottieAnimationView::class)
    private val motivationText: TextView by viewBinder().bindView(R.id.motivation_text, TextView::class)
    private val summaryStatsView: SummaryStatsView by viewBinder().bindView(R.id.summary_stats_view, SummaryStatsView::class)
    private val goalRecyclerView: SimpleCarousel by viewBinder().bindView(R.id.goal_recycler, SimpleCarousel::class)
    private val viewWorkoutButton: Button by viewBinder().bindView(R.id.view_workout_button, Button::class)
    private val doneWorkoutButton: Button by viewBinder().bindView(R.id.done_workout_button, Button::class)
    /**
     * Picked once per instance, so every later onBind shows the same message.
     */
    private val congratsId by lazy {
        listOf(
            R.string.post_class_summary_congratulations_way_to_go,
            R.string.post_class_summary_congratulations_nice_job,
            R.string.post_class_summary_congratulations_you_did_that,
            R.string.post_class_summary_congratulations_well_done,
            R.string.post_class_summary_congratulations_great_work,
            R.string.post_class_summary_congratulations_inspiring
        ).random()
    }

    private var onFinished: () -> Unit = {}
    private val variantEnabled = flags.isEnabled(ExperimentState.isCurrent())
    private var goals: List<Goal> = emptyList()

    override fun onBind(container: ViewContainer) {
        super.onBind(container)
        startEntranceAnimation()
        val context = motivationText.context
        val raw = context.getString(congratsId)
        var text: CharSequence = raw
        // Resource strings carrying this prefix are stored encoded and decoded here
        if (raw.startsWith("*%)'")) {
            val out = arrayOfNulls<Any>(1)
            // substring(4) drops the four-character prefix; decodeString writes its result into
            // out[0].
            decodeString(raw.substring(4), out)
            val decoded = (out[0] as String).intern()
            text = decoded
            // getText keeps the styling spans that getString drops. They are copied onto the
            // decoded text at the same offsets, up to decoded.length.
            val styled = context.getText(congratsId)
            if (styled is Spanned) {
                val spannable = SpannableString(decoded)
                TextUtils.copySpansFrom(styled as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        motivationText.text = text
    }

    private fun startEntranceAnimation() {
        scope.launch(dispatchers.context) {
            // All views start hidden. Each runAndAwait suspends until its fade ends, so views
            // appear strictly in the order below.
            motivationText.alpha = 0f
            summaryStatsView.alpha = 0f
            goalRecyclerView.alpha = 0f
            viewWorkoutButton.alpha = 0f
            doneWorkoutButton.alpha = 0f

            delay(300)
            highFiveAnimation.playAndAwait()
            ObjectAnimator.ofFloat(motivationText, View.ALPHA, 0f, 1f).runAndAwait()
            ObjectAnimator.ofFloat(summaryStatsView, View.ALPHA, 0f, 1f).runAndAwait()

            animateGoals()

            ObjectAnimator.ofFloat(viewWorkoutButton, View.ALPHA, 0f, 1f).runAndAwait()
            ObjectAnimator.ofFloat(doneWorkoutButton, View.ALPHA, 0f, 1f).runAndAwait()

            // Runs once, after the last button fades in. If bind has not run yet, this is the
            // empty default.
            onFinished()

            // Replays the high-five with a one-second pause until the scope is cancelled. The loop
            // never exits on its own.
            while (true) {
                highFiveAnimation.playAndAwait()
                delay(1000)
            }
        }
    }

    private suspend fun animateGoals() {
        ObjectAnimator.ofFloat(
            goalRecyclerView,
            View.ALPHA,
            0f,
            1f
        ).runAndAwait()

        // Models are resubmitted with animate = true only after the carousel is visible.
        submitGoalModels(true)
    }

    fun bind(
        summary: PostClassSummary,
        goals: List<Goal>,
        onViewWorkout: () -> Unit,
        onDoneWorkout: () -> Unit,
        onFinished: () -> Unit
    ) {
        summaryStatsView.bind(summary)
        setGoals(goals)
        viewWorkoutButton.setOnClickListener { onViewWorkout() }
        doneWorkoutButton.setOnClickListener { onDoneWorkout() }
        this.onFinished = onFinished
    }

    private fun setGoals(goals: List<Goal>) {
        this.goals = goals
        // The carousel is shown only when the flag is on and there is at least one goal.
        ViewVisibility.setVisible(goalRecyclerView, if (variantEnabled) {
            goals.isNotEmpty()
        } else {
            false
        })
        // One goal fills one column. Otherwise a peek of 0.2 gives 1.2 columns, so the next card
        // shows at the edge.
        goalRecyclerView.setNumColumnsToShowOnScreen(if (goals.size == 1) 1f else 1f + ResourcesCompat.getFloat(hostContext().resources, R.dimen.post_class_goal_peek_percent))
        submitGoalModels()
    }

    private fun submitGoalModels(animate: Boolean = false) {
        goalRecyclerView.setModels(goals.map { GoalCarouselModel(it, animate) })
    }

    companion object {

        private const val XOR_KEY: Byte = 73

        // Base64-decodes the input, reverses the bytes and XORs each with the key
        private fun decodeString(encoded: String, out: Array<Any?>) {
            val bytes = Base64.decode(encoded, 0)
            val key = XOR_KEY.toInt()
            val result = ByteArray(bytes.size)
            var i = 0
            while (i < bytes.size) {
                // Reads from the end, so output byte i comes from input byte size-1-i: with 3
                // bytes, result[0] takes bytes[2]. Each byte is XORed with 73 and cut back to 8
                // bits.
                result[i] = (key xor bytes[bytes.size - i - 1].toInt()).toByte()
                i++
            }
            val decoded = String(result, StandardCharsets.UTF_8)
            out[0] = decoded
        }
    }
}
