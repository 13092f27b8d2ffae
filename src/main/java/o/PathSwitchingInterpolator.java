/*
 * Interpolates along whichever path was set up last, a cubic one or an arc, and forwards the value
 * and completion queries to it.
 */
package o;

public class PathSwitchingInterpolator extends ConfirmAgeFragmentDelegateTvExternalSyntheticLambda4 {
    private tj arcPath;
    /**
     * The cubic path exists from construction and is the default, so queries work before any setup
     * call; the arc path is created on the first arcTo and reused afterwards.
     */
    private tk cubicPath = new tk();
    private ti currentPath = cubicPath;

    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.currentPath = this.cubicPath;
        this.cubicPath.ProtoBufTypeBuilder(f, f2, f3, f4, f5, f6);
    }

    public void arcTo(float startX, float startY, float stopX, float stopY, float fromAngle, float sweepAngle, float cx, int id) {
        if (this.arcPath == null) {
            this.arcPath = new tj();
        }
        this.currentPath = this.arcPath;
        this.arcPath.ProtoBufTypeBuilder(startX, startY, stopX, stopY, fromAngle, sweepAngle, cx, id);
    }

    @Override
    public float getInterpolation(float t) {
        return this.currentPath.setIconSize(t);
    }

    @Override
    public float setIconSize() {
        return this.currentPath.ProtoBufTypeBuilder();
    }

    public boolean isComplete() {
        return this.currentPath.accessgetALLcp();
    }
}
