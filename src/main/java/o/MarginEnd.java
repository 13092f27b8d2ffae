/*
 * An interface for a drawable layer: it clips to an Outline, draws to a Canvas, applies a Matrix,
 * and exposes many int, float and boolean accessors. setAll, setCount, setSize and setValue are
 * overloaded for int and float, so the static type of the argument picks the overload. drawInto
 * takes an element, a clip and a callback block.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MarginEnd {
    void clipOutline(Outline outline);

    void draw(Canvas canvas);

    void drawInto(ClearAndSetSemanticsElement element, DrawClip clip, Function1<? super WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2, Unit> block);

    float getBinder();

    int getCount();

    int getDefaultInt();

    int getInterface();

    int getDescriptorValue();

    int getAccess();

    float getFloat();

    boolean hasValue();

    /**
     * Takes four int arguments and reports the result as a boolean.
     */
    boolean inBounds(int i, int i2, int i3, int i4);

    boolean isAll();

    boolean isStub();

    int getTransactionValue();

    void notifyValue(float f);

    void reset();

    /**
     * Unlike the other setters, this setAll overload returns a boolean.
     */
    boolean setAll(boolean z);

    void setAll(float f);

    void setAll(int i);

    void setBinder(float f);

    void setClip(boolean z);

    void setCount(float f);

    void setCount(int i);

    void setCountFlag(boolean z);

    void setDefaultFloat(float f);

    void setFloat(float f);

    void setInt(int i);

    void setInterface(float f);

    void setParcelFloat(float f);

    void setProxyFloat(float f);

    void setSize(float f);

    void setSize(int i);

    void setStubFloat(float f);

    void setStyle(RenderStyle style);

    void setValue(float f);

    void setValue(int i);

    void transform(Matrix matrix);
}
