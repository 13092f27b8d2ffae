/*
 * Static helpers that read and write android.graphics.Paint state through int and long codes from
 * helper types rather than Paint's own enums. Getters turn a Paint enum into a code and setters
 * turn a code back, defaulting to BUTT caps, MITER joins and FILL style when no code matches. The
 * cap and join getters look up the enum's ordinal in the WhenMappings tables. Blend mode chooses
 * an API 29 path or a PorterDuff fallback by SDK level.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class setPageIdfacebook_common_release {
    public static final MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0 newEffect() {
        return new MultisetsAbstractEntry();
    }

    public static final MapboxMapExtKtsourceAddedEvents1ExternalSyntheticLambda0 newEffectFor(Paint paint) {
        return new MultisetsAbstractEntry(paint);
    }

    public static final Paint newPaint() {
        // Passes 7 as the Paint constructor's flags bit set, so bits 1, 2 and 4 are on for the new
        // paint.
        return new Paint(7);
    }

    public static final void setBlendMode(Paint paint, int i) {
        // On API 29 and above the blend code goes through the Api29 helper; older platforms get a
        // PorterDuffXfermode built from the code's PorterDuff mapping.
        if (Build.VERSION.SDK_INT >= 29) {
            createLiveRide.Api29.applyBlendMode(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(setChangeTypeValue.toPorterDuffMode(i)));
        }
    }

    public static final void setColorFilter(Paint paint, MultiFieldValueClassRepresentation multiFieldValueClassRepresentation) {
        // A null representation clears the paint's color filter instead of being converted.
        paint.setColorFilter(multiFieldValueClassRepresentation != null ? DescriptorProtosServiceDescriptorProtoOrBuilder.fromRepresentation(multiFieldValueClassRepresentation) : null);
    }

    public static final float getAlphaFraction(Paint paint) {
        // Turns alpha 0 to 255 into a fraction; for example 51 gives 0.2 and 255 gives 1.0.
        return paint.getAlpha() / 255.0f;
    }

    public static final void setAlphaFraction(Paint paint, float f) {
        // Scales the fraction to 0..255 and rounds with rint, which breaks ties toward even: 0.5
        // gives 127.5, which rounds to 128.
        paint.setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    public static final void setAntiAlias(Paint paint, boolean z) {
        paint.setAntiAlias(z);
    }

    public static final long getColorLong(Paint paint) {
        return getBuiltInTypeByClassName.toColorLong(paint.getColor());
    }

    public static final void setColorLong(Paint paint, long j) {
        paint.setColor(getBuiltInTypeByClassName.toColorInt(j));
    }

    public static final void setPaintStyle(Paint paint, int i) {
        int i2 = getDefaultEmphasisCircleColorAsExpression.Companion.getStroke();
        // dispatch compares the requested style code with the stroke code and returns a Boolean;
        // true selects STROKE, and every other code falls to FILL.
        paint.setStyle(((Boolean) getDefaultEmphasisCircleColorAsExpression.dispatch(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 121474867, -121474867, i)).booleanValue() ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public static final float getStrokeWidth(Paint paint) {
        return paint.getStrokeWidth();
    }

    public static final void setStrokeWidth(Paint paint, float f) {
        paint.setStrokeWidth(f);
    }

    public static final int getStrokeCap(Paint paint) {
        Paint.Cap strokeCap = paint.getStrokeCap();
        // A null cap maps to the butt code, the same as an unknown one.
        if (strokeCap == null) {
            return lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getButt();
        }
        // Looks up the cap's ordinal in the WhenMappings table: BUTT gives 1, ROUND 2 and SQUARE
        // 3, and a cap without an entry reads 0 and falls through to butt. For example, ROUND
        // yields 2 and returns the round code.
        int i = WhenMappings.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        if (i == 1) {
            return lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getButt();
        }
        if (i == 2) {
            return lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getRound();
        }
        if (i != 3) {
            return lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getButt();
        }
        return lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getSquare();
    }

    public static final void setStrokeCap(Paint paint, int i) {
        // Tests the code against square, then round, then butt; any other code also sets BUTT.
        paint.setStrokeCap(lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.matches(i, lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getSquare()) ? Paint.Cap.SQUARE : lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.matches(i, lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getRound()) ? Paint.Cap.ROUND : lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.matches(i, lambdaonSetCard0com_appboy_ui_widget_CaptionedImageCardView.Companion.getButt()) ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public static final int getStrokeJoin(Paint paint) {
        Paint.Join strokeJoin = paint.getStrokeJoin();
        if (strokeJoin == null) {
            return getBigImageUrl.Companion.getMiter();
        }
        // Uses the same ordinal scheme as caps: MITER 1, BEVEL 2, ROUND 3, and a missing entry
        // reads 0 and returns miter.
        int i = WhenMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (i == 1) {
            return getBigImageUrl.Companion.getMiter();
        }
        if (i == 2) {
            return getBigImageUrl.Companion.getBevel();
        }
        if (i != 3) {
            return getBigImageUrl.Companion.getMiter();
        }
        return getBigImageUrl.Companion.getRound();
    }

    public static final void setStrokeJoin(Paint paint, int i) {
        // Unmatched join codes fall back to MITER.
        paint.setStrokeJoin(getBigImageUrl.matches(i, getBigImageUrl.Companion.getMiter()) ? Paint.Join.MITER : getBigImageUrl.matches(i, getBigImageUrl.Companion.getBevel()) ? Paint.Join.BEVEL : getBigImageUrl.matches(i, getBigImageUrl.Companion.getRound()) ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public static final float getStrokeMiter(Paint paint) {
        return paint.getStrokeMiter();
    }

    public static final void setStrokeMiter(Paint paint, float f) {
        paint.setStrokeMiter(f);
    }

    public static final int isFilterBitmap(Paint paint) {
        // Reports bitmap filtering as a code rather than a boolean.
        return !paint.isFilterBitmap() ? hasNegativeIntValue.flags.getUnfiltered() : hasNegativeIntValue.flags.getFiltered();
    }

    public static final void setFilterBitmap(Paint paint, int i) {
        // Filtering is turned off only for the unfiltered code; any other value, even an unknown
        // one, enables it.
        paint.setFilterBitmap(!hasNegativeIntValue.matches(i, hasNegativeIntValue.flags.getUnfiltered()));
    }

    public static final void setShader(Paint paint, Shader shader) {
        paint.setShader(shader);
    }

    public static final void setPathEffect(Paint paint, clearPublicDependency dependency) {
        // The cast happens before the null check, so a non-null argument of another type throws
        // ClassCastException; null clears the path effect.
        getCommonEmptyRequestBody _commonemptyrequestbody = (getCommonEmptyRequestBody) dependency;
        paint.setPathEffect(_commonemptyrequestbody != null ? _commonemptyrequestbody.getPathEffect() : null);
    }

    /**
     * Lookup tables indexed by enum ordinal. Each assignment sits in its own try, so a constant
     * missing at runtime raises a NoSuchFieldError that is swallowed, and that slot stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$graphics$Paint$Style;
        public static final int[] $SwitchMap$android$graphics$Paint$Cap;
        public static final int[] $SwitchMap$android$graphics$Paint$Join;

        static {
            int[] styles = new int[Paint.Style.values().length];
            try {
                styles[Paint.Style.STROKE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Style = styles;
            int[] caps = new int[Paint.Cap.values().length];
            try {
                caps[Paint.Cap.BUTT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                caps[Paint.Cap.ROUND.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                caps[Paint.Cap.SQUARE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Cap = caps;
            int[] joins = new int[Paint.Join.values().length];
            try {
                joins[Paint.Join.MITER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                joins[Paint.Join.BEVEL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                joins[Paint.Join.ROUND.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$android$graphics$Paint$Join = joins;
        }
    }
}
