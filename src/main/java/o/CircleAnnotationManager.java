/*
 * Interface that extends setWindSpeed and redeclares several of its methods with @Override. For
 * these to compile, setWindSpeed must declare matching signatures. It adds methods that take a
 * long argument, build annotations from four parallel arrays or from a list, and register a
 * Listener. close() may throw IOException.
 */
package o;

public interface CircleAnnotationManager extends setWindSpeed {
    long createAnnotation(long time, RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0 options);

    @Override
    long BuiltInFictitiousFunctionClassFactory();

    @Override
    void BuiltInFictitiousFunctionClassFactory(long time);

    postAnimationRunner getAnimationRunner();

    @Override
    boolean ProtoBufTypeBuilder(flyTodefault info);

    void setDraggable(long time, boolean draggable);

    long readPosition();

    long createAnnotations(ImagePipelineExperimentsBuilder[] builders, boolean[] flags,
                         isScenicWorkout[] entries, boolean[] resultFlags,
                         long time);

    @Override
    boolean findIgnoreUnknownProperties();

    @Override
    long setIconSize();

    long getAnnotationId(long time);

    java.util.List<getAchievementTemplates> createTemplates(java.util.List<ImagePipelineExperimentsBuilder> builders);

    void setListener(Listener listener, long time);

    void close() throws java.io.IOException;

    /**
     * Parameterizes setWindSpeed.setIconSize with this interface and adds onChanged, which
     * receives the manager.
     */
    interface Listener extends setWindSpeed.setIconSize<CircleAnnotationManager> {
        void onChanged(CircleAnnotationManager manager);
    }
}
