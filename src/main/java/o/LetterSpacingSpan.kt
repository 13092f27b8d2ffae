package o

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan ( private val spacing : Float ) : MetricAffectingSpan()
{


    // Letter spacing is set in ems, so the pixel spacing is divided by the scaled text size.
    private fun applySpacing( paint : TextPaint )
    {
        val width = paint.textSize * paint.textScaleX
        // A zero width would divide by zero, so letterSpacing keeps its value then.
        if ( width != 0.0F )
            // Example: 2 px spacing at 20 px text and scale 1 gives 0.1 em.
            paint.letterSpacing = ( spacing / width )
    }

    override fun updateDrawState( paint : TextPaint )
    {
        applySpacing( paint )
    }

    override fun updateMeasureState( paint : TextPaint )
    {
        applySpacing( paint )
    }

}
