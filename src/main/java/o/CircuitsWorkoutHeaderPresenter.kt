/*
 * Shows one circuits workout as the header section of a details screen: createView builds a
 * CircuitsWorkoutDetailsHeaderView, bind fills it from the workout, and unbind clears its click
 * listener. The section tag and the one-element data array both come from that workout. Every
 * method steps two shared counters modulo 128 and may throw, depending on a step's parity.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.details.overview.CircuitsWorkoutDetailsHeaderView
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * Section presenter that shows the header of a circuits workout details screen.
 */
class CircuitsWorkoutHeaderPresenter(private val workout: CircuitsWorkoutUiData) :
    SectionPresenter(
        tag = workout.id
    ) {

    /**
     * The getter throws NullPointerException when syncCounter + 51 is even, for example when
     * syncCounter is 1.
     */
    protected val workouts: Array<CircuitsWorkoutUiData> = arrayOf(workout)
        get() {
            val accessFlags = syncCounter + 51
            stateCounter = accessFlags % 128
            if (accessFlags % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    override val workoutArray: Array<out Any>
        get() {
            val accessFlags = syncCounter + 35
            stateCounter = accessFlags % 128
            val datas = workouts
            val next = stateCounter + 43
            syncCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return datas
        }

    /**
     * Both branches bind the header first, so when cardId is even the view is already filled by
     * the time ArithmeticException escapes.
     */
    override fun bind(binding: Any) {
        val cardId = syncCounter + 51
        stateCounter = cardId % 128
        if (cardId % 2 == 0) {
            bindHeader(binding as CircuitsWorkoutDetailsHeaderView)
            throw ArithmeticException("/ by zero")
        } else {
            bindHeader(binding as CircuitsWorkoutDetailsHeaderView)
        }
    }

    /**
     * Starting from the counters 0 and 1, stateCounter becomes 67 and createHeaderView sets it to
     * 55 without throwing. Because 67 is odd, the view is returned, and syncCounter becomes (55 +
     * 111) % 128 = 38.
     */
    override fun createView(context: Context): View {
        val accessFlags = syncCounter + 67
        stateCounter = accessFlags % 128
        val chartState = accessFlags % 2 == 0
        val length: View = createHeaderView(context)
        if (chartState) {
            throw NullPointerException()
        }
        val next = stateCounter + 111
        syncCounter = next % 128
        return length
    }

    /**
     * The binding must be a CircuitsWorkoutDetailsHeaderView, or the cast throws
     * ClassCastException.
     */
    override fun unbind(binding: Any) {
        val step = syncCounter + 55
        stateCounter = step % 128
        clearClickListener(binding as CircuitsWorkoutDetailsHeaderView)
        val size = syncCounter + 121
        stateCounter = size % 128
    }

    fun createHeaderView(context: Context): CircuitsWorkoutDetailsHeaderView {
        val view = CircuitsWorkoutDetailsHeaderView(context)
        val step = syncCounter + 55
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    /**
     * All header fields are set before the parity check, which throws when stateCounter + 3 is
     * odd.
     */
    fun bindHeader(header: CircuitsWorkoutDetailsHeaderView) {
        stateCounter = (syncCounter + 1) % 128
        header.title = workout.name
        header.instructor = workout.instructor
        header.hasUserTaken = workout.isTaken
        header.difficulty = workout.difficulty
        header.publishedAtText = workout.publishedAt
        header.setCircuitsWorkoutSetAndMovementCounts(workout.movementGroupsCount, workout.movementsCount)
        val cardId = stateCounter + 3
        syncCounter = cardId % 128
        if (cardId % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun clearClickListener(header: CircuitsWorkoutDetailsHeaderView) {
        val length = stateCounter + 21
        syncCounter = length % 128
        header.setOnClickListener(null)
        val cardId = syncCounter + 89
        stateCounter = cardId % 128
        if (cardId % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The counters live in the companion, so every presenter instance shares them, and calls on
     * one presenter change which branch another one takes.
     */
    private companion object {
        // Counters stepped on every call; certain parities deliberately throw.
        private var syncCounter: Int = 0

        private var stateCounter: Int = 1
    }
}
