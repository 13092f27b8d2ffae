/*
 * Contract for a drawing layer. It covers bounds (setPosition, two offset methods, and edge and
 * size getters); transform, shadow, alpha, clipping and compositing properties; a display list
 * (record, hasDisplayList and discardDisplayList); and output through draw onto an Android Canvas,
 * plus applyMatrix and applyOutline on platform Matrix and Outline objects.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.jvm.functions.Function1;

public interface LayerDelegate {
    void draw(Canvas canvas);

    void applyMatrix(Matrix matrix);

    void applyOutline(Outline outline);

    float getAlpha();

    void setAlpha(float f);

    void setAmbientShadowColor(int i);

    boolean setPosition(int i, int i2, int i3, int i4);

    int getLeft();

    void setTranslationY(float f);

    float getElevation();

    void setElevation(float f);

    void setScaleX(float f);

    void setSpotShadowColor(int i);

    boolean getClipToBounds();

    boolean setHasOverlappingRendering(boolean z);

    void setScaleY(float f);

    void setCompositingStrategy(int i);

    void setClipToBounds(boolean z);

    boolean isClipToOutline();

    void setTranslationX(float f);

    boolean hasDisplayList();

    int getTop();

    void setRotationX(float f);

    void offsetLeftAndRight(int i);

    void setClipToOutline(boolean z);

    int getRight();

    void setRotationY(float f);

    int getBottom();

    void setRotationZ(float f);

    int getWidth();

    void setCameraDistance(float f);

    void setPivotX(float f);

    void discardDisplayList();

    void setPivotY(float f);

    void offsetTopAndBottom(int i);

    /**
     * Takes a target and a shape, plus a Kotlin block that receives a
     * _Nestsfgetinternal_static_raltabex_presence_v1_WindowResponse_descriptor and returns Unit.
     */
    void record(SquatExerciseName target, setCloseIconResource shape,
            Function1<? super _Nestsfgetinternal_static_raltabex_presence_v1_WindowResponse_descriptor, kotlin.Unit> block);

    void setRenderEffect(polymorphicTypeValidator effect);

    int getHeight();
}
