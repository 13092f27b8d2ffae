/*
 * Backs a followed-members list screen tied to MembersYouFollowParameter. load passes the injected
 * loader, two fixed integers and that loader's identity hash, looked up reflectively, to the
 * loader's static dispatch. onMemberSelected records the selection on the tracker first, then
 * navigates to the chosen id.
 */
package o

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowParameter
import java.lang.reflect.InvocationTargetException

class MembersYouFollowController @Injectable constructor(
    private val userId: MembersYouFollowLoader,
    private val animationDuration: MemberSelectionTracker,
    private val permissions: MemberNavigator,
) : BaseController<MembersYouFollowParameter>() {
    /**
     * Lists the checked exceptions that the reflective System lookup in load can raise.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun load() {
        // Routed through the loader's static entry point, keyed by the instance's identity hash
        MembersYouFollowLoader.dispatch(
            arrayOf<Any>(userId),
            -836133979,
            836133979,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, userId) as Int,
        )
    }

    fun onMemberSelected(id: String) {
        animationDuration.track()
        permissions.navigate(id)
    }
}
