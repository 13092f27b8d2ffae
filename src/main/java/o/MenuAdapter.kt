/*
 * Provides top-level Compose runtime helpers. Two of them wrap a calculation lambda, one with a
 * policy and one without. provideLocals hands the values to the composer, runs content, closes the
 * group and then registers itself to run again on restart.
 */
@file:JvmName("MenuAdapter")

package o

import androidx.compose.runtime.Composer

fun <T> calculatedState(
	policy: AppCompatImageView<T> = getSupportImageTintList.`INotificationSideChannel$Default`(),
	calculation: () -> T
): setSupportBackgroundTintMode<T> =
	setTitleOptional(policy, calculation) as setSupportBackgroundTintMode<T>

fun <T> calculatedStateNoPolicy(calculation: () -> T): setSupportBackgroundTintMode<T> =
	AppCompatSeekBar(calculation) as setSupportBackgroundTintMode<T>

fun provideLocals(
	vararg values: setAutoSizeTextTypeWithDefaults<*>,
	content: (Composer, Int) -> Unit,
	composer: Composer,
	changed: Int
) {
	val restartComposer = composer.cancelAll(-1390796515)
	setPopupCallback.valueOf(restartComposer, "C(CompositionLocalProvider)P(1)227@10002L9:CompositionLocal.kt#9igjgp")
	if (setPopupCallback.`_access$000`()) {
		setPopupCallback.cancel(
			-1390796515, changed, -1,
			"androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)"
		)
	}
	restartComposer.valueOf(values)
	// Content gets only bits 1 to 3 of the shifted flags: for changed = 63, 63 shr 3 = 7, and 7
	// and 0xe = 6.
	content(restartComposer, (changed shr 3) and 0xe)
	restartComposer.`INotificationSideChannel$Default`()
	if (setPopupCallback.`_access$000`()) {
		setPopupCallback.onTransact()
	}
	// When the scope restarts, run again with the same values and content
	restartComposer.`INotificationSideChannel$Stub`()?.INotificationSideChannel { nextComposer: Composer, _: Int ->
		provideLocals(
			*values,
			content = content,
			composer = nextComposer,
			changed = setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1)
		)
	}
}
