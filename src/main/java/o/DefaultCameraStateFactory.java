/*
 * Implements CameraResetListener with both reset methods doing nothing, and with create returning
 * a new DefaultCameraState that ignores its two int arguments.
 */
package o;

public final class DefaultCameraStateFactory implements CameraResetListener {
    @Override
    public void reset() {
    }

    @Override
    public void reset(ResetCallback resetCallback) {
    }

    @Override // o.CameraResetListener
    public CameraState create(int i, int i2) {
        return new DefaultCameraState();
    }
}
