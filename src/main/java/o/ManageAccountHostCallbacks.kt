/*
 * Connects callbacks from the membership fragments to one ManageAccountHost, and each listener or
 * suspend block forwards its event to a single host method. The listener classes pass on close,
 * back, continue and switch events. The suspend function classes let the host's account loader,
 * screen display and membership switcher run as coroutine blocks. In MembershipSwitchBlock the
 * order matters: the switcher runs first, and the account loader reloads only after the switch
 * reports success. Each class keeps its own pair of companion counters, which all instances of
 * that class share.
 */
package o

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards exclusive-class sheet events to the host: closing the sheet closes the host, and
 * continuing opens the exclusive class.
 */
class ExclusiveClassSheetListener internal constructor(
    private val host: ManageAccountHost
) : ExclusiveClassSheetFragment.Listener {
    /**
     * The counters belong to the companion object, so every instance of the listener reads and
     * writes the same values.
     */
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 1
        private var guardB = 0
    }

    override fun onClose() {
        val i = guardB + 39
        guardA = i % 128
        this.host.close()
        val i2 = guardB + 119
        guardA = i2 % 128
    }

    override fun onContinue() {
        val i = guardB + 89
        guardA = i % 128
        this.host.openExclusiveClass()
        val i2 = guardB + 77
        guardA = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        (null as Any?)!!.hashCode()
    }

    /**
     * onShown calls no host method and only updates the shared counter.
     */
    override fun onShown() {
        val i = guardB + 7
        guardA = i % 128
        if (i % 2 != 0) {
            return
        }
        92 / 0
    }
}

/**
 * Its type is a suspend function of CoroutineScope, which Kotlin accepts where a suspend
 * CoroutineScope.() -> Unit block is expected, as in launch; invoke forwards to invokeSuspend.
 */
internal class AccountLoadingBlock(
    private val host: ManageAccountHost
) : suspend (CoroutineScope) -> Unit {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 0
        private var guardB = 1
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val i = guardB + 61
        guardA = i % 128
        this.invokeSuspend(scope)
        val i2 = guardB + 27
        guardA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Looks up the loader on the host at each call instead of storing it, then passes the caller's
     * scope on to load.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val source =
            this.host.accountLoader
        source.load(scope)
    }
}

/**
 * Forwards the manage-membership sheet's close and back events to the host.
 */
class ManageMembershipSheetListener internal constructor(
    private val host: ManageAccountHost
) : ManageMembershipSheetFragment.Listener {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 0
        private var guardB = 1
    }

    override fun onClose() {
        val i = guardB + 103
        guardA = i % 128
        this.host.close()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Both branches call navigateBack before anything else, so the host navigates back whichever
     * parity comes up.
     */
    override fun onBack() {
        val i = guardB + 19
        guardA = i % 128
        if (i % 2 != 0) {
            this.host.navigateBack()
            97 / 0
        } else {
            this.host.navigateBack()
        }
        val i1 = guardA + 43
        guardB = i1 % 128
    }
}

/**
 * Wraps host.showScreen as a suspend function of one screen, so screen display can be passed
 * wherever a suspend (ManageAccountScreens) -> Unit is expected.
 */
internal class ShowScreenReference(
    private val receiver: ManageAccountHost
) : suspend (ManageAccountScreens) -> Unit {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 0
        private var guardB = 1
    }

    override suspend fun invoke(screen: ManageAccountScreens) {
        val i = guardB + 109
        guardA = i % 128
        this.show(screen)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = guardA + 101
        guardB = i1 % 128
    }

    /**
     * show reads guardA and writes guardB, while invoke does the reverse, so each call through
     * invoke moves both counters.
     */
    suspend fun show(screen: ManageAccountScreens) {
        val i = guardA + 109
        guardB = i % 128
        this.receiver.showScreen(screen)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = guardB + 75
        guardA = i1 % 128
    }
}

/**
 * Captures the target value when the block is built; running the block switches the membership to
 * that value and may then reload the account.
 */
internal class MembershipSwitchBlock(
    private val host: ManageAccountHost,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 1
        private var guardB = 0
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val i = guardB + 17
        guardA = i % 128
        this.switchAndReload(scope)
        val i2 = guardB + 35
        guardA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * The Boolean from switchTo decides the reload: if switchTo(value) returns true, the loader's
     * reload runs; if it returns false, the loader is not touched.
     */
    suspend fun switchAndReload(scope: CoroutineScope) {
        val i = guardB + 93
        guardA = i % 128
        val i1 = guardB + 77
        guardA = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val switcher =
            this.host.membershipSwitcher
        if (switcher.switchTo(this.value)) {
            val source =
                this.host.accountLoader
            source.reload()
        }
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }
}

/**
 * Passes on only back navigation from the cancel-membership screen.
 */
class CancelMembershipListener internal constructor(
    private val host: ManageAccountHost
) : CancelMembershipFragment.Listener {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 1
        private var guardB = 0
    }

    override fun onBack() {
        val i = guardA + 71
        guardB = i % 128
        this.host.navigateBack()
        val i2 = guardA + 29
        guardB = i2 % 128
    }
}

/**
 * Hands the chosen value straight to host.switchMembership without checking it.
 */
class SwitchMembershipListener internal constructor(
    private val host: ManageAccountHost
) : SwitchMembershipFragment.Listener {
    companion object {
        // Call counters; their parity picks the branches below.
        private var guardA = 0
        private var guardB = 1
    }

    override fun onSwitchMembership(value: String) {
        val i = guardA + 41
        guardB = i % 128
        this.host.switchMembership(value)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = guardB + 21
        guardA = i1 % 128
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
