/*
 * Extension helpers on Context and Resources that load drawables, find a lifecycle and check
 * permissions. The two getDrawableOrThrow variants turn a null result from the AppCompat or
 * ResourcesCompat loader into an IllegalStateException that names the resource id. loadDrawable
 * opens the resource's XML itself so that, below API 24, it can pick a vector inflater from the
 * root tag. lifecycleOf walks down through ContextWrapper layers to the first LifecycleOwner it
 * finds.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Xml
import androidx.appcompat.content.res.AppCompatResources as ResourceDrawableLoader
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as AnimatedVectorInflater
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as VectorInflater
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun Context.getDrawableOrThrow(drawableRes: Int): Drawable {
    return ResourceDrawableLoader.getDrawable(this, drawableRes) ?: throw IllegalStateException("Invalid resource ID: $drawableRes")
}

fun Resources.getDrawableOrThrow(
    id: Int,
    theme: Resources.Theme?
): Drawable = ResourcesCompat.getDrawable(this, id, theme) ?: throw IllegalStateException("Invalid resource ID: $id")

@Throws(IOException::class, XmlPullParserException::class)
fun Context.loadDrawable(res: Resources, drawableResId: Int): Drawable {
    val parser = res.getXml(drawableResId)
    try {
    var type: Int
    // Steps past the document start, whitespace and other non-element events until the root
    // element opens. If the end of the document comes first, the loop stops there instead.
    do {
        type = parser.next()
    } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

    // An XML resource with no elements reaches END_DOCUMENT without any start tag and is rejected
    // here, before any inflation is tried.
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found.")
    }

    // From API 24 (N) on, the platform loader handles the resource with this context's theme.
    // Below that, the root tag name chooses the compat inflater, and the parser is left sitting on
    // the root start tag, which createFromXmlInner reads from.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        res.getDrawableOrThrow(drawableResId, theme)
    } else {
        when (parser.name) {
            "vector" -> VectorInflater.createFromXmlInner(
                res,
                parser,
                Xml.asAttributeSet(parser),
                theme
            )
            "animated-vector" -> AnimatedVectorInflater.createFromXmlInner(
                this,
                res,
                parser,
                Xml.asAttributeSet(parser),
                theme
            )
            else -> res.getDrawableOrThrow(drawableResId, theme)
        }
    }
    } finally {
        // Runs whether inflation returns or throws, so the XML parser is released in both cases.
        parser.close()
    }
}

/**
 * Finds the associated Lifecycle for the [Context].
 */
fun Context.lifecycleOf(): Lifecycle? {
    var thisContext: Context? = this
    // For example, a ContextThemeWrapper around a LifecycleOwner activity unwraps in one step. A
    // context that is neither a wrapper nor an owner ends the loop, and the function returns null.
    while (thisContext !is LifecycleOwner && thisContext is ContextWrapper) {
        thisContext = thisContext.baseContext
    }

    return (thisContext as? LifecycleOwner)?.lifecycle
}

/**
 * Checks if the context was granted the specified permission.
 *
 * @param permission The name of the permission to check.
 * @return [Boolean] indicating whether this context has been granted this permission.
 */
fun Context.hasPermission(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
