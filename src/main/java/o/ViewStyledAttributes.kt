package o

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import app.withStyledAttributes as appWithStyledAttributes

/** app.withStyledAttributes under the package the views import it from (RaltabexMapView). */
fun View.withStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    appWithStyledAttributes(attrs, styleable, block)
