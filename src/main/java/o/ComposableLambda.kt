package o

import androidx.compose.runtime.Composable

/**
 * A screen's composable content as the decompiled screens build it: the content, with the Compose
 * runtime's tracked flag and key that its factory took (the compiler plugin keys it here itself).
 */
class ComposableLambda(val content: @Composable () -> Unit, tracked: Boolean, key: Int)
