package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Forwards [args] to [cancelJob]; the int arguments are not used.
 */
private fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, time: Int): Any? = cancelJob(args)

/**
 * Expects args[0] to be a JobHolder or null. Null does nothing. The holder is detached before its
 * current job is cancelled, and the result is always null.
 */
private fun cancelJob(p0: Array<Any?>): Any? {
    val jobHolder: JobHolder? = p0[0] as JobHolder?
    return jobHolder?.let {
        it.detach()
        val job: Job? = jobHolder.currentJob()

        job?.let { it.cancel() }
        null
    }
}

fun <TValue> Flow<TValue>.collectIntoView(view: View): JobHolder {
    // The holder is created before launching so the launch block can record the collection job in
    // it.
    val jobHolder = ViewJobHolder()

    jobHolder.attach(ViewScopes.launch(view) { _: UnlimitedIoScheduler, coroutineScope: CoroutineScope ->
        // Keeps the launched job so that it can be cancelled later.
        jobHolder.track(launchIn(coroutineScope))
    })
    return jobHolder as JobHolder
}

/**
 * Collects the flow's data and keeps it inside the [JobHolder] to be cancelled later.
 *
 * @param view - The [View] being used.
 * @return A [JobHolder] object that keeps the related [Job] instance.
 */
fun <TValue> Flow<TValue>.collectIntoViewAlt(view: View): JobHolder {
    val jobHolder = ViewJobHolder()
    val block: (UnlimitedIoScheduler, CoroutineScope) -> Unit = { _, coroutineScope ->
        jobHolder.track(launchIn(coroutineScope))
    }
    jobHolder.attach(
        ViewScopes.dispatch(
            arrayOf<Any?>(view, block),
            783624994,
            -783624994,
            System.currentTimeMillis().toInt()
        ) as UnlimitedIoScheduler
    )
    return jobHolder as JobHolder
}


/**
 * minState defaults to STARTED. The job runs in the scope from LifecycleScopes.scopeOf(owner).
 */
fun <TValue> Flow<TValue>.launchInLifecycle(
    owner: LifecycleProvider,
    minState: ComponentLifecycle.State = ComponentLifecycle.State.STARTED
): Job =
    LifecycleFlows.bindToLifecycle(this, owner.lifecycle, minState).launchIn(LifecycleScopes.scopeOf(owner) as CoroutineScope)


/**
 * A null receiver does nothing.
 */
fun JobHolder?.cancelCollection() {
    dispatch(
        arrayOf<Any?>(this),
        -2004194507,
        2004194507,
        System.currentTimeMillis().toInt()
    )
}
