/*
 * Fills two title and description pairs of TextViews from the primary and secondary membership
 * statuses of a DeviceState. Each view is reached through a ReadOnlyProperty delegate from
 * views().bindView, which every getter calls with a KProperty taken from delegatedProperties.
 * titleFor and descriptionFor map each status variant to a resource string, and for discipline
 * lists descriptionFor goes through joinDisciplines. The counters in the companion object are
 * shared by every instance and are rewritten on each getter and helper call. All four delegates
 * are assigned during construction, so bind must only be called on a fully built binder.
 */
package o

import app.ResourceProvider as ResourceSource
import android.widget.TextView
import com.raltabex.dto.FitnessDiscipline
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Takes its strings from resources and uses formatter only to join discipline lists.
 */
class MembershipTierCardBinder @InjectedConstructor constructor(
    private val resources: ResourceSource,
    private val formatter: ListFormatter
) : BaseBinder() {
    companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check below takes the same path.
        private var oddCounter = 1
        private var evenCounter = 0
        /**
         * Holds the properties in the order title1, description1, title2, description2, so indexes
         * 0 to 3 match that order when handed to a delegate's getValue.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
            MembershipTierCardBinder::title1,
            MembershipTierCardBinder::description1,
            MembershipTierCardBinder::title2,
            MembershipTierCardBinder::description2
        )

        /**
         * Runs once, on first use of the companion object: oddCounter 1 plus 79 gives 80, so
         * evenCounter starts at 80 and the branch below is skipped.
         */
        init {
            val sum = oddCounter + 79
            evenCounter = sum % 128
            if (sum % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Looks up the view on each read rather than caching it, and chooses the property passed to
     * the delegate by the parity of the sum.
     */
    private val title1: TextView
        get() {
            val sum = evenCounter + 47
            oddCounter = sum % 128
            val property = if (sum % 2 == 0) delegatedProperties[1] else delegatedProperties[0]
            return title1Delegate.getValue(this, property)
        }


    private val description1: TextView
        get() {
            val sum = oddCounter + 83
            evenCounter = sum % 128
            val value = description1Delegate.getValue(this, delegatedProperties[1])
            oddCounter = (evenCounter + 91) % 128
            return value
        }


    private val title2: TextView
        get() {
            val sum = oddCounter + 15
            evenCounter = sum % 128
            val property = if (sum % 2 == 0) delegatedProperties[2] else delegatedProperties[4]
            val value = title2Delegate.getValue(this, property)
            val next = oddCounter + 109
            evenCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }

            return value
        }


    private val description2: TextView
        get() {
            val sum = oddCounter + 33
            evenCounter = sum % 128
            val property = if (sum % 2 == 0) delegatedProperties[3] else delegatedProperties[5]
            val value = description2Delegate.getValue(this, property)
            val next = oddCounter + 117
            evenCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }

            return value
        }

    /**
     * Gets the only delegate set by a property initializer; the other three are set in the init
     * block at the end, and both run during construction in source order.
     */
    private val title1Delegate: ReadOnlyProperty<MembershipTierCardBinder, TextView> = views().bindView(
        AppResources.R.id.simple_feature_title_1,
        TextView::class
    )
    private val description1Delegate: ReadOnlyProperty<MembershipTierCardBinder, TextView>
    private val title2Delegate: ReadOnlyProperty<MembershipTierCardBinder, TextView>
    private val description2Delegate: ReadOnlyProperty<MembershipTierCardBinder, TextView>
    /**
     * Fills the primary pair before the secondary pair, and each view is resolved through its
     * getter at the moment setText is called.
     */
    fun bind(state: DeviceState) {
        evenCounter = (oddCounter + 19) % 128
        title1.setText(this.titleFor(state.primaryStatus()))
        description1.setText(this.descriptionFor(state.primaryStatus()))
        title2.setText(this.titleFor(state.secondaryStatus()))
        description2.setText(this.descriptionFor(state.secondaryStatus()))
        oddCounter = (evenCounter + 105) % 128
    }

    /**
     * FullAccess and Disciplines each give a fixed string, and Limited gives a formatted one. Any
     * other variant throws NoWhenBranchMatchedException.
     */
    private fun titleFor(status: MembershipStatus): String {
        val sum = oddCounter + 81
        evenCounter = sum % 128
        if (sum % 2 != 0) {
            (null as Any?)!!.hashCode()
        }

        if (status is MembershipStatus.FullAccess) {
            oddCounter = (evenCounter + 107) % 128
            return resources.getString(AppResources.R.string.membership_full_access_to)
        }

        if (status is MembershipStatus.Disciplines) {
            oddCounter = (evenCounter + 37) % 128
            return resources.getString(AppResources.R.string.membership_unlimited_cardio_class_title)
        } else {
            // The count is turned into a String before it goes in as the single format argument,
            // so a count of 3 is passed as "3".
            val title: String = if (status is MembershipStatus.Limited) {
                resources.formatString(
                    AppResources.R.string.membership_limited_cardio_class_title,
                    *arrayOf<Any>(status.count.toString())
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
            return title
        }
    }

    /**
     * Disciplines and Limited both produce the joined discipline list, and only FullAccess gives a
     * fixed sentence.
     */
    private fun descriptionFor(status: MembershipStatus): String {
        evenCounter = (oddCounter + 71) % 128
        return if (status is MembershipStatus.FullAccess) {
            evenCounter = (oddCounter + 35) % 128
            resources.getString(AppResources.R.string.membership_app_one_and_above_class_access)
        } else if (status is MembershipStatus.Disciplines) {
            this.joinDisciplines(status.disciplines)
        } else if (status is MembershipStatus.Limited) {
            evenCounter = (oddCounter + 63) % 128
            this.joinDisciplines(status.disciplines)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun joinDisciplines(disciplines: List<FitnessDiscipline>): String {
        val sum = evenCounter + 29
        oddCounter = sum % 128
        // Joins the list with an "and" conjunction, as chosen by ListFormat.Conjunction.AND.
        val joined: String = formatter.join(ListFormat.Conjunction.AND, disciplines)
        if (sum % 2 == 0) {
            51 / 0
        }

        // An empty join is returned as it is, because joined[0] would throw on an empty string.
        if (joined.length <= 0) {
            return joined
        } else {
            oddCounter = (evenCounter + 53) % 128
            oddCounter = (evenCounter + 31) % 128
            // Capitalize the first letter of the joined list.
            val first: String = joined[0].toString().uppercase(Locale.ROOT)
            // Leaves the rest of the text unchanged, so "yoga and cycling" becomes "Yoga and
            // cycling".
            val rest: String = joined.substring(1)
            return first + rest
        }
    }

    /**
     * Assigns the other three delegates. These must be in place before bind reads description1,
     * title2 or description2.
     */
    init {
        description1Delegate = views().bindView(
            AppResources.R.id.simple_feature_description_1,
            TextView::class
        )
        title2Delegate = views().bindView(
            AppResources.R.id.simple_feature_title_2,
            TextView::class
        )
        description2Delegate = views().bindView(
            AppResources.R.id.simple_feature_description_2,
            TextView::class
        )
    }
}
