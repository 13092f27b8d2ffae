/*
 * Turns rotation-vector sensor events into a 4x4 orientation matrix measured relative to the first
 * reading, and passes it with a roll angle to each MatrixAdjuster. onSensorChanged runs its steps
 * in a fixed order: build the matrix, remap it for the display rotation, take the roll, tilt it 90
 * degrees about X, then combine it with the stored reference. The float arrays are reused across
 * events, so every adjuster receives the same array object on every event.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class SensorOrientationListener implements SensorEventListener {
    private final Display display;
    /**
     * False until the first event, when the current matrix is used to set up initialMatrix as the
     * reference.
     */
    private boolean matrixInitialized;
    private final float[] rotationMatrix = new float[16];
    /**
     * Scratch buffer shared by remapForDisplay, computeRoll and multiplyByReference. Each of them
     * overwrites it before reading it.
     */
    private final float[] remappedMatrix = new float[16];
    private final float[] initialMatrix = new float[16];
    private final float[] orientationAngles = new float[3];
    private final MatrixAdjuster[] listeners;

    public interface MatrixAdjuster {
        void adjust(float[] matrix, float roll);
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public SensorOrientationListener(Display display, MatrixAdjuster... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] matrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(matrix, sensorEvent.values);
        remapForDisplay(matrix, this.display.getRotation());
        // Roll is taken after the display remap but before the 90-degree tilt and the reference
        // multiply, so neither of those later steps affects it.
        float roll = computeRoll(matrix);
        rotateBy90(matrix);
        multiplyByReference(matrix);
        notifyListeners(matrix, roll);
    }

    private void notifyListeners(float[] matrix, float roll) {
        for (MatrixAdjuster matrixAdjuster : this.listeners) {
            matrixAdjuster.adjust(matrix, roll);
        }
    }

    /**
     * On the first call, initialMatrix and the current matrix are passed to
     * setFeatureMask.setIconSize, and the flag stops that from happening again. The matrix then
     * becomes current times initialMatrix. The current matrix is copied into remappedMatrix first,
     * because multiplyMM must not write into one of its own inputs.
     */
    private void multiplyByReference(float[] matrix) {
        if (!this.matrixInitialized) {
            setFeatureMask.setIconSize(this.initialMatrix, matrix);
            this.matrixInitialized = true;
        }
        float[] tempMatrix = this.remappedMatrix;
        System.arraycopy(matrix, 0, tempMatrix, 0, tempMatrix.length);
        Matrix.multiplyMM(matrix, 0, this.remappedMatrix, 0, this.initialMatrix, 0);
    }

    private static void rotateBy90(float[] matrix) {
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    }

    private float computeRoll(float[] matrix) {
        // The remap writes into remappedMatrix, so the caller's matrix is left unchanged.
        // getOrientation stores the roll, in radians, at index 2.
        SensorManager.remapCoordinateSystem(matrix, 1, 131, this.remappedMatrix);
        SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
        return this.orientationAngles[2];
    }

    // Axis values are SensorManager's AXIS_* constants (2 = Y, 1 = X, 129 = -X, 130 = -Y).
    private void remapForDisplay(float[] matrix, int rotation) {
        // Rotation 0 leaves the matrix as it is, and 1, 2 and 3 each pick an axis pair. For
        // example, rotation 1 keeps axisX at 2 and sets axisY to 129. Any other value throws
        // IllegalStateException.
        if (rotation != 0) {
            int axisX = 2;
            int axisY = 1;
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalStateException();
                    }
                    axisX = 130;
                } else {
                    axisX = 129;
                    axisY = 130;
                }
            } else {
                axisY = 129;
            }
            // The matrix is copied out first so that remapCoordinateSystem reads and writes
            // different arrays and the result lands back in matrix.
            float[] tempMatrix = this.remappedMatrix;
            System.arraycopy(matrix, 0, tempMatrix, 0, tempMatrix.length);
            SensorManager.remapCoordinateSystem(this.remappedMatrix, axisX, axisY, matrix);
        }
    }
}
