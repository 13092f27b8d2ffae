package o

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Xfermode
import android.os.Build

fun createPaintWrapper(): GraphicsPaint {
    return AndroidGraphicsPaint() as GraphicsPaint
}

fun wrapPaint(paint: Paint): GraphicsPaint {
    return AndroidGraphicsPaint(paint) as GraphicsPaint
}

fun newPaint(): Paint {
    return Paint(7)
}

fun setBlendModeInt(paint: Paint, blendModeInt: Int) {
    // Paint.setBlendMode exists from API 29; older releases fall back to a PorterDuff xfermode.
    if (Build.VERSION.SDK_INT >= 29) {
        PaintBlendModeSetter.INSTANCE.setBlendMode(paint, blendModeInt)
        return
    }
    paint.xfermode = PorterDuffXfermode(BlendModes.toPorterDuffMode(blendModeInt)) as Xfermode
}

fun setColorFilterFrom(paint: Paint, colorFilter: GraphicsColorFilter?) {
    // A null filter clears any filter already set on the paint.
    paint.colorFilter = if (colorFilter != null) {
        ColorFilters.toAndroidColorFilter(colorFilter)
    } else null
}

fun getAlphaFraction(paint: Paint): Float {
    // Alpha 0..255 maps to 0..1; 128 gives about 0.502.
    return paint.alpha.toFloat() / 255.0f
}

fun setAlphaFraction(paint: Paint, alphaFraction: Float) {
    // Rounds to the nearest integer, with ties going to even: 0.5 gives 127.5, which becomes 128.
    paint.alpha = java.lang.Math.rint((alphaFraction * 255.0f).toDouble()).toFloat().toInt()
}

fun getColorValue(paint: Paint): Long {
    return ColorConversions.fromArgb(paint.color)
}

fun setColorValue(paint: Paint, color: Long) {
    paint.color = ColorConversions.toArgb(color)
}

fun setStyleFromInt(paint: Paint, paintStyle: Int) {
    // Any style other than stroke becomes FILL.
    paint.style = if (PaintStyles.matches(paintStyle, PaintStyles.Companion.stroke())) Paint.Style.STROKE else Paint.Style.FILL
}


fun getStrokeWidthValue(paint: Paint): Float {
    return paint.strokeWidth
}

fun setStrokeWidthValue(paint: Paint, width: Float) {
    paint.strokeWidth = width
}

fun getStrokeCapValue(paint: Paint): Int {
    val strokeCap = paint.strokeCap
    // A null cap reads as -1 and an unlisted cap as 0; both are reported as butt.
    val i2 = if (strokeCap == null) {
        -1
    } else {
        when (strokeCap) {
            Paint.Cap.BUTT -> 1
            Paint.Cap.ROUND -> 2
            Paint.Cap.SQUARE -> 3
            else -> 0
        }
    }
    return when (i2) {
        1 -> StrokeCaps.Companion.butt()
        2 -> StrokeCaps.Companion.round()
        3 -> StrokeCaps.Companion.square()
        else -> StrokeCaps.Companion.butt()
    }
}

fun setStrokeCapValue(paint: Paint, cap: Int) {
    // Values matching no known cap become BUTT.
    paint.strokeCap = if (StrokeCaps.matches(cap, StrokeCaps.Companion.square())) {
        Paint.Cap.SQUARE
    } else if (StrokeCaps.matches(cap, StrokeCaps.Companion.round())) {
        Paint.Cap.ROUND
    } else if (StrokeCaps.matches(cap, StrokeCaps.Companion.butt())) {
        Paint.Cap.BUTT
    } else {
        Paint.Cap.BUTT
    }
}

fun getStrokeJoinValue(paint: Paint): Int {
    val strokeJoin = paint.strokeJoin
    // A null join reads as -1 and an unlisted join as 0; both are reported as miter.
    val i2 = if (strokeJoin == null) {
        -1
    } else {
        when (strokeJoin) {
            Paint.Join.MITER -> 1
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 3
            else -> 0
        }
    }
    return when (i2) {
        1 -> StrokeJoins.Companion.miter()
        2 -> StrokeJoins.Companion.bevel()
        3 -> StrokeJoins.Companion.round()
        else -> StrokeJoins.Companion.miter()
    }
}

fun setStrokeJoinValue(paint: Paint, join: Int) {
    // Values matching no known join become MITER.
    paint.strokeJoin = if (StrokeJoins.matches(join, StrokeJoins.Companion.miter())) {
        Paint.Join.MITER
    } else if (StrokeJoins.matches(join, StrokeJoins.Companion.bevel())) {
        Paint.Join.BEVEL
    } else if (StrokeJoins.matches(join, StrokeJoins.Companion.round())) {
        Paint.Join.ROUND
    } else {
        Paint.Join.MITER
    }
}

fun getStrokeMiterValue(paint: Paint): Float {
    return paint.strokeMiter
}

fun setStrokeMiterValue(paint: Paint, miter: Float) {
    paint.strokeMiter = miter
}

fun getFilterQuality(paint: Paint): Int {
    // Only two levels exist: anything set other than none reads back as filtered.
    return if (!paint.isFilterBitmap) FilterQualities.Companion.none() else FilterQualities.Companion.filtered()
}

fun setFilterQuality(paint: Paint, filterQuality: Int) {
    paint.isFilterBitmap = !FilterQualities.matches(filterQuality, FilterQualities.Companion.none())
}

fun setShaderValue(paint: Paint, shader: Shader?) {
    paint.shader = shader
}

fun setPathEffectValue(paint: Paint, pathEffect: GraphicsPathEffect?) {
    // Accepts only AndroidGraphicsPathEffect; any other implementation fails the cast, and null
    // clears the effect.
    paint.pathEffect = (pathEffect as AndroidGraphicsPathEffect?)?.toAndroidPathEffect()
}
