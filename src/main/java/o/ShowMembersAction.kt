package o

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser
import kotlin.jvm.internal.Lambda

internal class ShowMembersAction(
    internal val outer: ClassDetailsScreen,
    internal val users: List<RaltabexUser>,
    internal val classDetails: ClassDetails
) : Lambda<Unit>(0), () -> Unit {

    fun run() {
        // On the first call i is 126, which is even, so the presenter gets users and classDetails
        // through the else branch.
        val i = branchKey + 125
        branchState = i % 128
        if (i % 2 != 0) {
            outer.presenter().showMembers(users, classDetails)
            (null as Array<Any>?)!!.size
        } else {
            outer.presenter().showMembers(users, classDetails)
        }
    }

    override fun invoke() {
        val i = branchKey + 103
        branchState = i % 128
        run()
        // On the first call branchState is 126, so i3 is 197. That is odd, so invoke returns.
        // These companion counters are shared by every instance.
        val i3 = branchState + 71
        branchKey = i3 % 128
        if (i3 % 2 != 0) {
            return
        }
        (null as Any?)!!.hashCode()
    }

    private companion object {
        // Counters that decide the branches above.
        private var branchKey = 1
        private var branchState = 0
    }
}
