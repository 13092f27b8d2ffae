/*
 * Builds the inner content of a text button as a composable lambda that emits an optional icon,
 * followed by either the shouldProcess.cancelAll element or the upper-cased text. content only
 * captures its arguments, and every call of the returned lambda reuses those captured values. The
 * icon size and the gap between items depend on buttonSize; only SMALL and NORMAL are handled.
 * Each composer.cancel(key) that opens a branch is followed by composer.asBinder() before that
 * branch yields its value or throws.
 */
package o

import java.util.Locale
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer

object ButtonRowContent {
    /**
     * changed is the dirty bit set built by TextButtonKt.TextButton. Only its iconRes slot is read
     * here, where the icon is composed. Nothing is composed when content runs, only when the
     * returned lambda is invoked with a composer.
     */
    public final fun content(
        buttonSize: `HttpUrlConnectionNetworkFetcher$1`,
        iconRes: Int?,
        loading: Boolean,
        text: String,
        textStyle: computeVerticalScrollExtent,
        changed: Int
    ): Function3<`MediaSessionCompat$MediaSessionImplBase$Command`, Composer, Int, Unit> {
        return { rowScope: `MediaSessionCompat$MediaSessionImplBase$Command`, composer: Composer, i: Int ->
            if (i and 81 == 16 && composer.read()) {
                composer.IconCompatParcelizer()
            } else {
                // This cancel call pairs with the onTransact call at the end of the lambda, under
                // the same _access$000() check. Its key 1644897800 is also the key TextButton
                // passes to setVerticalGravity.cancel when it wraps this lambda.
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.cancel(
                        1644897800,
                        i,
                        -1,
                        "com.calmevan.compose.components.button.RaltabexTextButton.<anonymous> (RaltabexTextButton.kt:46)"
                    )
                }
                // SMALL reads getInterfaceDescriptor() and NORMAL reads readTypedObject() from the
                // same valueOf(composer, INotificationSideChannel) result. Any other buttonSize
                // closes its group and then throws NoWhenBranchMatchedException.
                val fontSize: Float = when (buttonSize) {
                    `HttpUrlConnectionNetworkFetcher$1`.SMALL -> {
                        composer.cancel(581470064)
                        val value = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).getInterfaceDescriptor()
                        composer.asBinder()
                        value
                    }

                    `HttpUrlConnectionNetworkFetcher$1`.NORMAL -> {
                        composer.cancel(581470127)
                        val value = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                            composer,
                            `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                        ).readTypedObject()
                        composer.asBinder()
                        value
                    }

                    else -> {
                        composer.cancel(581468274)
                        composer.asBinder()
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Items are only spaced apart when an icon is shown
                val lineHeight: sendState.values =
                    if (iconRes == null) sendState.INSTANCE.cancelAll() else sendState.INSTANCE.valueOf(fontSize)
                val shapes: setContentInsetsRelative.cancel = setContentInsetsRelative.valueOf_4.values()
                composer.cancel(693286680)
                setPopupCallback.valueOf(
                    composer,
                    "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo"
                )
                val composable: setTitleMargin = setTitleMargin.INotificationSideChannel_3
                // provider is derived from the chosen spacing and from shapes with the fixed flag
                // value 48. It is later written into ifInterface.
                val provider: getAccessibilityNodeProvider =
                    `MediaSessionCompat$ResultReceiverWrapper`.valueOf(lineHeight, shapes, composer, 48)
                composer.cancel(-1323940314)
                setPopupCallback.valueOf(
                    composer,
                    "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh"
                )
                // This Int is used below as the hash key that is stored in ifInterface only when
                // it differs.
                val compositionLocalMap: Int =
                    setPadding.cancel(composer, 0)
                val applier: ActionBarContainer = composer.`INotificationSideChannel$Stub$Proxy`()
                val density: Function0<setLinkUri> = setLinkUri.cancel.INotificationSideChannel()
                val layoutDirection: Function3<setCheckMarkDrawable<setLinkUri>, Composer, Int, Unit> =
                    getDrawableForDensity.cancel(composable)
                // setPadding.cancelAll() runs whenever the composer's _access$000() result is not
                // an Applier. Composition then continues regardless.
                if (composer.`_access$000`() !is Applier) {
                    setPadding.cancelAll()
                }
                composer.write()
                // composer.readTypedObject() decides between passing the density factory to
                // composer.INotificationSideChannel and calling
                // AudioAttributesImplBaseParcelizer(). Exactly one of the two runs.
                if (composer.readTypedObject()) {
                    composer.INotificationSideChannel(density)
                } else {
                    composer.AudioAttributesImplBaseParcelizer()
                }
                val ifInterface: Composer =
                    setDropDownVerticalOffset.valueOf(composer)
                // provider and applier are each written into ifInterface, paired with a different
                // function taken from setLinkUri.cancel.
                setDropDownVerticalOffset.valueOf(
                    ifInterface,
                    provider,
                    setLinkUri.cancel.cancel()
                )
                setDropDownVerticalOffset.valueOf(
                    ifInterface,
                    applier,
                    setLinkUri.cancel.asInterface()
                )
                val setCompositeKeyHash = setLinkUri.cancel.cancelAll()
                val hashKey: Any = compositionLocalMap
                // The key is rewritten only when readTypedObject() is true or the stored value
                // differs. For example, a stored 7 with a hashKey of 7 and readTypedObject() false
                // skips both cancel calls.
                if (ifInterface.readTypedObject() || ifInterface.writeTypedObject() != hashKey) {
                    ifInterface.cancel(hashKey)
                    ifInterface.cancel(hashKey, setCompositeKeyHash)
                }

                val valueOf = setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(composer))
                // The children of the layout are composed here by invoking the function derived
                // from the default modifier value. Everything from the icon to the text runs
                // inside this call.
                layoutDirection.invoke(valueOf, composer, 0)
                composer.cancel(2058660585)
                setPopupCallback.cancelAll(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
                val rowScopeInstance: fromBundle = fromToken.INSTANCE
                composer.cancel(-944015699)
                // For the icon, (changed shr 9) and 0xe moves TextButton's iconRes slot (0x1c00)
                // into the first slot. For example, a slot bit of 0x800 becomes 0x800 shr 9 = 4,
                // and 4 and 0xe = 4.
                if (iconRes != null) {
                    // The icon size uses the same SMALL/NORMAL split as fontSize but reads
                    // cancelAll() and INotificationSideChannel$Stub(), so icon size and spacing
                    // can differ.
                    val typography: Float = when (buttonSize) {
                        `HttpUrlConnectionNetworkFetcher$1`.SMALL -> {
                            composer.cancel(-1355154613)
                            val value = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                                composer,
                                `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                            ).cancelAll()
                            composer.asBinder()
                            value
                        }

                        `HttpUrlConnectionNetworkFetcher$1`.NORMAL -> {
                            composer.cancel(-1355154541)
                            val value = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                                composer,
                                `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                            ).`INotificationSideChannel$Stub`()
                            composer.asBinder()
                            value
                        }

                        else -> {
                            composer.cancel(-1355156940)
                            composer.asBinder()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    val iconModifier: setTitleMargin =
                        o.equals.asBinder(setTitleMargin.INotificationSideChannel_3, typography)
                    onPostResume.cancelAll(
                        getPointerCount.cancelAll(iconRes, composer, (changed shr 9) and 0xe),
                        null,
                        iconModifier,
                        0L,
                        composer,
                        56,
                        8
                    )
                }
                composer.asBinder()

                // While loading, text and textStyle are not used at all. The
                // shouldProcess.cancelAll element takes their place, sized and coloured from the
                // same valueOf/values lookups.
                if (loading) {
                    composer.cancel(-944015226)
                    shouldProcess.cancelAll(
                        o.equals.asBinder(
                            setTitleMargin.INotificationSideChannel_3,
                            `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(
                                composer,
                                `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                            ).cancel()
                        ),
                        null,
                        Color.values(
                            `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(
                                composer,
                                `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel
                            ).INotificationSideChannel()
                        ),
                        composer,
                        0,
                        2
                    )
                    composer.asBinder()
                } else {
                    composer.cancel(-944015024)
                    // Locale.ROOT keeps casing independent of the device language. "save" always
                    // becomes "SAVE", even under Turkish rules, which would otherwise map i to a
                    // dotted capital.
                    val text1 = text.uppercase(Locale.ROOT)
                    // Only the upper-cased text and textStyle are supplied. Every other argument
                    // is null, 0L or 0, and the trailing 65534 is passed through unchanged.
                    supportNavigateUpTo.valueOf(
                        text1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 65534
                    )
                    composer.asBinder()
                }
                // The closing calls from here to the final asBinder() follow the group-opening
                // calls made before the children. Dropping or reordering one leaves the composer's
                // nesting out of step with the cancel/write calls above.
                setPopupCallback.values(composer)

                composer.asBinder()
                composer.INotificationSideChannel()

                composer.asBinder()
                composer.asBinder()
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.onTransact()
                }
            }
        }
    }
}
