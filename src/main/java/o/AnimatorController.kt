package o

/**
 * The animation that AnimatorWrapper drives: set up, started and cancelled on request.
 */
interface AnimatorController {

    fun prepare()

    fun start()

    fun cancel()
}
