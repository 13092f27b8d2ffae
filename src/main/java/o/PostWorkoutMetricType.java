/*
 * Abstract base that wraps one getTargetMetricsData delegate. Its public overrides forward
 * straight to the delegate. Each Object-keyed hook from setUtf8okio casts its key to Void and
 * calls a final helper, which drops the key and calls an overridable hook; by default that hook
 * returns its input unchanged. After the parent's
 * BuiltInFictitiousFunctionClassFactory(allowIfSubTypeIsArray) finishes, scheduleImpl runs. By
 * default it calls accessconstructMessage, which passes the delegate under the null VOID_KEY to
 * the inherited findIgnoreUnknownProperties(Object, getTargetMetricsData).
 */
package o;

public abstract class PostWorkoutMetricType extends setUtf8okio {
    /**
     * The only key this class passes; the Object-keyed overrides cast keys to Void, so any
     * non-null key that is not a Void throws ClassCastException.
     */
    private static final Void VOID_KEY = null;
    /**
     * The single wrapped metrics source; set once in the constructor and used by every
     * pass-through method.
     */
    protected final getTargetMetricsData delegate;

    /**
     * The key is cast and then ignored; the result comes from findIgnoreUnknownProperties(long,
     * entry), which returns j unless a subclass overrides it.
     */
    @Override
    protected long ProtoBufTypeBuilder(Object obj, long j, getTargetMetricsData.accessgetALLcp entry) {
        return findIgnoreUnknownProperties((Void) obj, j, entry);
    }

    @Override
    protected int accessgetALLcp(Object obj, int i) {
        return findIgnoreUnknownProperties((Void) obj, i);
    }

    /**
     * Drops the key and the passed getTargetMetricsData, so only timeSignalCommand1 reaches the
     * overridable accessgetALLcp.
     */
    @Override
    protected void accessgetALLcp(Object obj, getTargetMetricsData getmetricsdata, TimeSignalCommand1 timeSignalCommand1) {
        BuiltInFictitiousFunctionClassFactory((Void) obj, getmetricsdata, timeSignalCommand1);
    }

    @Override
    protected getTargetMetricsData.accessgetALLcp findIgnoreUnknownProperties(Object obj, getTargetMetricsData.accessgetALLcp entry) {
        return setIconSize((Void) obj, entry);
    }

    /**
     * Default int hook: returns i unchanged, so for example 5 stays 5 unless a subclass changes
     * it.
     */
    protected int BuiltInFictitiousFunctionClassFactory(int i) {
        return i;
    }

    /**
     * Default long hook: returns j and ignores the entry.
     */
    protected long findIgnoreUnknownProperties(long j, getTargetMetricsData.accessgetALLcp entry) {
        return j;
    }

    /**
     * Default entry hook: returns the same entry object.
     */
    protected getTargetMetricsData.accessgetALLcp accessgetALLcp(getTargetMetricsData.accessgetALLcp entry) {
        return entry;
    }

    public PostWorkoutMetricType(getTargetMetricsData getmetricsdata) {
        this.delegate = getmetricsdata;
    }

    @Override
    protected final void BuiltInFictitiousFunctionClassFactory(allowIfSubTypeIsArray array) {
        // The parent runs first, so scheduleImpl and the delegate hand-off happen only after the
        // parent's work on the array.
        super.BuiltInFictitiousFunctionClassFactory(array);
        scheduleImpl();
    }

    /**
     * Override to defer or skip the hand-off; the default does it at once.
     */
    protected void scheduleImpl() {
        accessconstructMessage();
    }

    /**
     * This method and the next five each forward their arguments and result to the delegate with
     * no change.
     */
    @Override
    public TimeSignalCommand1 buildTransitiondefault() {
        return this.delegate.buildTransitiondefault();
    }

    @Override
    public boolean ChannelKtcollect1() {
        return this.delegate.ChannelKtcollect1();
    }

    @Override
    public getModified accessgetALLcp() {
        return this.delegate.accessgetALLcp();
    }

    @Override
    public boolean findIgnoreUnknownProperties(getModified modified) {
        return this.delegate.findIgnoreUnknownProperties(modified);
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(getModified modified) {
        this.delegate.BuiltInFictitiousFunctionClassFactory(modified);
    }

    @Override
    public CircleAnnotationManager ProtoBufTypeBuilder(getTargetMetricsData.accessgetALLcp entry, hasDeprecated hasdeprecated, long j) {
        return this.delegate.ProtoBufTypeBuilder(entry, hasdeprecated, j);
    }

    @Override
    public void findIgnoreUnknownProperties(CircleAnnotationManager circleAnnotationManager) {
        this.delegate.findIgnoreUnknownProperties(circleAnnotationManager);
    }

    protected final void BuiltInFictitiousFunctionClassFactory(Void voidR, getTargetMetricsData getmetricsdata, TimeSignalCommand1 timeSignalCommand1) {
        accessgetALLcp(timeSignalCommand1);
    }

    /**
     * Default passes the value to the inherited findIgnoreUnknownProperties(TimeSignalCommand1);
     * subclasses can intercept it here.
     */
    protected void accessgetALLcp(TimeSignalCommand1 timeSignalCommand1) {
        findIgnoreUnknownProperties(timeSignalCommand1);
    }

    /**
     * Final bridge: the key is unused and only the overridable int hook decides the result.
     */
    protected final int findIgnoreUnknownProperties(Void voidR, int i) {
        return BuiltInFictitiousFunctionClassFactory(i);
    }

    protected final getTargetMetricsData.accessgetALLcp setIconSize(Void voidR, getTargetMetricsData.accessgetALLcp entry) {
        return accessgetALLcp(entry);
    }

    protected final long findIgnoreUnknownProperties(Void voidR, long j, getTargetMetricsData.accessgetALLcp entry) {
        return findIgnoreUnknownProperties(j, entry);
    }

    /**
     * Hands the delegate to the inherited findIgnoreUnknownProperties(Object,
     * getTargetMetricsData) under the null key; scheduleImpl calls it by default.
     */
    protected final void accessconstructMessage() {
        findIgnoreUnknownProperties(VOID_KEY, this.delegate);
    }
}
