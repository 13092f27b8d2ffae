/*
 * Resolves four dependencies by class for a viewport component, and caches each one after its
 * first successful access; the scope comes from the holder itself or is reached through the host's
 * owner.
 */
package o

// Each dependency resolves lazily: from this component's own scope when it has one, otherwise from the root scope.
class ViewportStateHolder(private val host: ViewportHost) : rootDetector {
    /**
     * Inside the lambda, this is the holder, so the type check and the fallback chain both start
     * from it.
     */
    private val stateLazy: Lazy<ViewportState> = lazy(hasParsedMetaData.findIgnoreUnknownProperties()) {
        val detector: rootDetector = this
        val scope = if (detector is ArrayBooleanIterator) {
            detector.findIgnoreUnknownProperties()
        } else {
            detector.BuiltInFictitiousFunctionClassFactory().accessgetALLcp().ProtoBufTypeBuilder()
        }
        // Lookup is by KClass with two null arguments; the other three delegates repeat this block
        // with only the class changed.
        scope.ProtoBufTypeBuilder(ViewportState::class, null, null)
    }
    
    private val controllerLazy: Lazy<ViewportController> = lazy(hasParsedMetaData.findIgnoreUnknownProperties()) {
        val detector: rootDetector = this
        val scope = if (detector is ArrayBooleanIterator) {
            detector.findIgnoreUnknownProperties()
        } else {
            detector.BuiltInFictitiousFunctionClassFactory().accessgetALLcp().ProtoBufTypeBuilder()
        }
        scope.ProtoBufTypeBuilder(ViewportController::class, null, null)
    }
    
    /**
     * Exposed as a Lazy rather than a value, so callers can put off resolving WorkoutPlanDelegate
     * or check isInitialized.
     */
    val viewportStateLazy: Lazy<WorkoutPlanDelegate> = lazy(hasParsedMetaData.findIgnoreUnknownProperties()) {
        val detector: rootDetector = this
        val scope = if (detector is ArrayBooleanIterator) {
            detector.findIgnoreUnknownProperties()
        } else {
            detector.BuiltInFictitiousFunctionClassFactory().accessgetALLcp().ProtoBufTypeBuilder()
        }
        scope.ProtoBufTypeBuilder(WorkoutPlanDelegate::class, null, null)
    }
    
    val ownerLazy: Lazy<RasterBrightnessTransition> = lazy(hasParsedMetaData.findIgnoreUnknownProperties()) {
        val detector: rootDetector = this
        val scope = if (detector is ArrayBooleanIterator) {
            detector.findIgnoreUnknownProperties()
        } else {
            detector.BuiltInFictitiousFunctionClassFactory().accessgetALLcp().ProtoBufTypeBuilder()
        }
        scope.ProtoBufTypeBuilder(RasterBrightnessTransition::class, null, null)
    }
    
    val viewportState: ViewportState get() = stateLazy.value
    val controller: ViewportController get() = controllerLazy.value
    /**
     * The fallback branch starts from this owner, so host.owner must be usable when any delegate
     * is first read.
     */
    override fun BuiltInFictitiousFunctionClassFactory(): lambdaonActivityCreated1 = host.owner
}
