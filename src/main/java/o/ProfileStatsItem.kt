/*
 * Adapter item with the fixed id "profile_stats" that shows an ObjectMapper state in a
 * StatsCardView. Creation and binding follow the same pattern as MemberRow.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.overview.stats.StatsCardView

class ProfileStatsItem(private val state: ObjectMapper) : AdapterItem<StatsCardView>("profile_stats") {
    protected val mappers = arrayOf<ObjectMapper>(state)

    override fun getContents(): Array<out Any> {
        return mappers
    }

    override fun bind(view: Any) {
        bindCard(view as StatsCardView)
    }

    override fun createView(context: android.content.Context): View {
        return createCard(context) as View
    }

    fun createCard(context: Context): StatsCardView {
        return StatsCardView(context)
    }

    fun bindCard(view: StatsCardView) {
        // `super.bind` runs AdapterItem's own bind, not the override above, so this does not
        // recurse. The state is set after that call.
        super.bind(view)
        view.setState(state)
    }
}
