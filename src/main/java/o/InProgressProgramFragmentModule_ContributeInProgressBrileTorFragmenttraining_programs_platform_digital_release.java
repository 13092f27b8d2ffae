/*
 * Declares setters for corner radii in pixels, either per corner or one for all, and an image crop
 * type.
 */
package o;

public interface InProgressProgramFragmentModule_ContributeInProgressBrileTorFragmenttraining_programs_platform_digital_release {
    void setCornersRadiiPx(float topLeft, float topRight, float bottomRight, float bottomLeft);

    void setCornersRadiusPx(float radius);

    void setInAppMessageImageCropType(setWeightSum cropType);
}
