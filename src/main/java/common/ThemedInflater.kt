package common

import android.view.LayoutInflater
import kotlin.reflect.KClass
import o.InflaterHelper

/** The inflater with the screen's theme applied (o.InflaterHelper.cloneWithContext). */
fun LayoutInflater.themedInflater(): LayoutInflater = InflaterHelper.cloneWithContext(this)

/** The tag a fragment of this class is shown under. */
fun KClass<*>.tagName(): String = tagOf(this)
