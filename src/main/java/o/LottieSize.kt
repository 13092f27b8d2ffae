/*
 * Adds an ActionBuilder extension that chains a Lottie animation size element.
 */
@file:JvmName("LottieSize")

package o

import com.airbnb.lottie.compose.LottieAnimationSizeElement

fun ActionBuilder.withIconSize(width: Int, height: Int): ActionBuilder =
    then(LottieAnimationSizeElement(width, height))
