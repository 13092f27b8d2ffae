/*
 * Offers a static validate hook whose body takes no action.
 */
package o;

public final class BaseTypeValidator {

    public static void validate(ImagePipelineExperiments1.PinnerSettings certificatePinner) {
    }
}
