package o;

/**
 * Adds no behavior; its package-private constructor only forwards the input to
 * BaseControllerFactory.
 */
public final class PipelineControllerFactory extends BaseControllerFactory {
    PipelineControllerFactory(ControllerFactoryInput input) {
        super(input);
    }
}
