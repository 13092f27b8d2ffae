/*
 * Base for a startup step whose work a subclass supplies. runSetup traces inject() and then
 * setupAsync(), storing each phase's elapsed milliseconds, and runMainThreadSetup does the same
 * for setupOnMainThread(). Each timing getter returns null until the run method that sets it has
 * completed that phase.
 */
package o

abstract class StartupSetupBase {
    private var mainThreadTime: Long? = null;
    private var asyncTime: Long? = null;
    private var injectionTime: Long? = null;
    abstract fun traceName(): String;
    protected abstract fun inject(): Unit;
    protected open fun setupOnMainThread() {}
    protected open fun setupAsync() {}
    // Runs the injection and async phases in traced sections and records how long each took
    fun runSetup(tracer: Tracer) {
        val startTime = System.currentTimeMillis();
        tracer.section(traceName().plus(": Injection")) { inject() };
        injectionTime = System.currentTimeMillis().minus(startTime);
        // Timing restarts here so asyncTime excludes the injection phase. If a section throws, the
        // time fields after it are not updated.
        val asyncStart = System.currentTimeMillis();
        tracer.section(traceName().plus(": Async setup")) { setupAsync() };
        asyncTime = System.currentTimeMillis().minus(asyncStart);
    }
    fun runMainThreadSetup(tracer: Tracer) {
        val startTime = System.currentTimeMillis();
        tracer.section(traceName().plus(": Main thread setup")) { setupOnMainThread() };
        mainThreadTime = System.currentTimeMillis().minus(startTime);
        return;
    }
    fun injectionTime(): Long? { return this.injectionTime; }
    fun mainThreadTime(): Long? { return this.mainThreadTime; }
    fun asyncTime(): Long? { return this.asyncTime; }
}
