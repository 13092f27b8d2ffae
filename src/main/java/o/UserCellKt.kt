/*
 * Builds a user list cell from slot lambdas. UserCell wraps a User's username, secondary text and
 * avatar in UsernameSlot, SecondaryTextSlot and AvatarSlot, then passes them to UserCellBasic with
 * its own trailing and extra content. UserCellBasic places the leading and trailing slots inside
 * the block labelled Row and the text slots inside the nested block labelled Column. Each of these
 * functions first turns its arguments into a dirty mask with three bits per parameter, then either
 * skips its body or runs it. On both paths it finally hands the composer a restart object holding
 * its arguments. The private Username and SecondaryText are reached only through accessUsername
 * and accessSecondaryText, and all functions in the object update guardState and guardCounter.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

object UserCellKt {
    // Rolling counters whose parity picks between the code paths below.
    private var guardState = 0
    private var guardCounter = 1

    /**
     * Public route to the private SecondaryText, called by SecondaryTextSlot and
     * SecondaryTextRestart. Both branches pass the same text, composer and changed value.
     */
    @JvmStatic
    fun accessSecondaryText(text: String, composer: Composer, changed: Int) {
        val step = guardCounter + 7
        guardState = step % 128
        if (step % 2 == 0) {
            SecondaryText(text, composer, changed)
        } else {
            SecondaryText(text, composer, changed)
            (null as Any?)!!.hashCode()
        }
        guardCounter = (guardState + 59) % 128
    }

    /**
     * Public route to the private Username, called by UsernameSlot and UsernameRestart; the
     * arguments go through unchanged.
     */
    @JvmStatic
    fun accessUsername(name: String, composer: Composer, changed: Int) {
        guardCounter = (guardState + 63) % 128
        Username(name, composer, changed)
        val step = guardCounter + 45
        guardState = step % 128
        if (step % 2 != 0) {
            val quotient = 88 / 0
        }
    }

    /**
     * Each parameter owns a 3-bit field in changed and dirty: primaryContent bits 1-3,
     * secondaryContent 4-6, leadingContent 7-9, trailingContent 10-12, modifier 13-15,
     * extraContent 16-18. Bits 1, 2, 4, 8, 0x10 and 0x20 of defaults mark the same parameters as
     * defaulted. A field that changed already fills is kept as given. A zero field is filled from
     * a test on current: the middle bit (4-style) when the test returns true, the lowest bit
     * (2-style) when it returns false.
     */
    @JvmStatic
    fun UserCellBasic(
        primaryContent: (updateMbrAndRcc, Composer, Int) -> Unit,
        secondaryContent: (updateMbrAndRcc, Composer, Int) -> Unit,
        leadingContent: (fromBundle, Composer, Int) -> Unit,
        trailingContent: (fromBundle, Composer, Int) -> Unit,
        modifier: setTitleMargin?,
        extraContent: ((updateMbrAndRcc, Composer, Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val current = composer.cancelAll(-2023228409)
        setPopupCallback.valueOf(current, "C(UserCellBasic)P(2,4!1,3)")
        var dirty: Int
        // A defaulted parameter gets both lower bits of its field, 6 here, and is never tested.
        // For example, defaults = 1 and changed = 0 give dirty = 6.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val flag: Int
            // With changed = 0, valueOf(primaryContent) returning false gives dirty = 2, and
            // returning true gives dirty = 4.
            if (current.valueOf(primaryContent)) {
                guardState = (guardCounter + 63) % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // The next three fields follow the same rule with constants 0x30, 0x180 and 0xc00. For
        // example, a secondaryContent that tests false adds 16, and one that tests true adds 32.
        if ((defaults and 2) != 0) {
            guardState = (guardCounter + 81) % 128
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            guardState = (guardCounter + 79) % 128
            dirty = dirty or if (current.valueOf(secondaryContent)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (current.valueOf(leadingContent)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (current.valueOf(trailingContent)) 2048 else 1024
        }
        // The modifier is tested with cancelAll, not valueOf. Its default value is put in place
        // only later, on the path that runs the body.
        val modifierDefault = defaults and 0x10
        var currentModifier = modifier
        if (modifierDefault == 0) {
            if ((0xe000 and changed) == 0) {
                dirty = dirty or if (current.cancelAll(modifier)) 16384 else 8192
            }
        } else {
            guardState = (guardCounter + 81) % 128
            dirty = dirty or 0x6000
        }
        val extraDefault = defaults and 0x20
        var currentExtra = extraContent
        if (extraDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (current.valueOf(extraContent)) 131072 else 65536
        }
        // The mask 0x5b6db keeps bit 0 and the lowest and highest bit of all six fields; 74898 is
        // the lowest bit of each field. Only in that case, and when current.read() is true, is the
        // body replaced by IconCompatParcelizer(). A defaulted field (6) still matches. A single
        // 4-style field, such as valueOf(primaryContent) returning true, does not match and sends
        // control to the else branch.
        if ((dirty and 0x5b6db) == 74898 && current.read()) {
            current.IconCompatParcelizer()
        } else {
            // Default values replace the arguments only here, after the skip test. On a skipped
            // call, currentModifier and currentExtra stay as passed, and the restart object
            // receives them that way.
            if (modifierDefault != 0) {
                currentModifier = setTitleMargin.INotificationSideChannel_3 as setTitleMargin
            }
            if (extraDefault != 0) {
                currentExtra = null
            }
            // setPopupCallback.cancel here and setPopupCallback.onTransact at the end both run
            // only while setPopupCallback.`_access$000`() returns true. The key matches the one
            // passed to composer.cancelAll above.
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(-2023228409, dirty, -1,
                        "com.example.compose.components.userlist.UserCellBasic (UserCell.kt:27)")
            }
            // Two results of the same supplier lookup, INotificationSideChannel() here and
            // cancelAll() below, are combined with currentModifier into the row's modifier.
            val verticalPadding = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel()
            val rowModifier = `MediaSessionCompat$RegistrationCallback`.INotificationSideChannel(currentModifier,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).cancelAll(), verticalPadding)
            val horizontalArrangement = setContentInsetsRelative.valueOf_4.values()
            current.cancel(693286680)
            setPopupCallback.valueOf(current, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
            val rowPolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(sendState.INSTANCE.cancelAll(),
                    horizontalArrangement, current, 48)
            current.cancel(-1323940314)
            setPopupCallback.valueOf(current, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            // rowKeyHash is read before the node step so that the updater check below can compare
            // it with the stored value.
            val rowKeyHash = setPadding.cancel(current, 0)
            val rowLocals = current.`INotificationSideChannel$Stub$Proxy`()
            val rowFactory = setLinkUri.cancel.INotificationSideChannel()
            val rowSkippable = getDrawableForDensity.cancel(rowModifier)
            // When the composer's `_access$000`() result is not an Applier, setPadding.cancelAll()
            // is called before the node is set up.
            if (current.`_access$000`() !is Applier) {
                setPadding.cancelAll()
            }
            current.write()
            // rowFactory is passed to the composer only when readTypedObject() is true; otherwise
            // AudioAttributesImplBaseParcelizer() is called instead.
            if (current.readTypedObject()) {
                current.INotificationSideChannel(rowFactory)
            } else {
                current.AudioAttributesImplBaseParcelizer()
            }
            val rowUpdater = setDropDownVerticalOffset.valueOf(current)
            // rowPolicy is written before rowLocals, each with its own setter value from
            // setLinkUri.cancel.
            setDropDownVerticalOffset.valueOf(rowUpdater, rowPolicy, setLinkUri.cancel.cancel())
            setDropDownVerticalOffset.valueOf(rowUpdater, rowLocals, setLinkUri.cancel.asInterface())
            val rowSetKeyHash = setLinkUri.cancel.cancelAll()
            // The key hash is written when readTypedObject() is true or when the stored
            // writeTypedObject() value differs from it. An equal hash skips both cancel calls.
            if (rowUpdater.readTypedObject() || rowUpdater.writeTypedObject() != rowKeyHash) {
                rowUpdater.cancel(rowKeyHash as Any)
                rowUpdater.cancel(rowKeyHash, rowSetKeyHash)
            }
            // rowSkippable is built from rowModifier. It runs before any of the row's slots, with
            // a value derived from current and flags 0.
            rowSkippable.invoke(setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(current)), current, 0)
            current.cancel(2058660585)
            setPopupCallback.cancelAll(current, -326682417, "C78@3887L9:Row.kt#2w3rfo")
            val rowScope = fromToken.INSTANCE as fromBundle
            // leadingContent's field (bits 7-9) moves right by 3 into bits 4-6, and 6 fills bits
            // 1-2. A 2-style field of 128 becomes 16 or 6 = 22, which passes the slots' (changed
            // and 0x51) == 16 test.
            leadingContent.invoke(rowScope, current, (dirty shr 3 and 0x70) or 6)
            // Between the leading slot and the column, one MediaSessionCompat$Token$1.valueOf call
            // is made, built from setTitleMargin.INotificationSideChannel_3 and the supplier's
            // readTypedObject().
            `MediaSessionCompat$Token$1`.valueOf(o.equals.asBinder(setTitleMargin.INotificationSideChannel_3 as setTitleMargin,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).readTypedObject()), current, 0)
            // columnModifier is derived from rowScope, so the column is set up as a child of the
            // row. The other arguments are the constants 1.0f, false, 2 and null.
            val columnModifier = getExtraBinder.cancelAll(rowScope,
                    setTitleMargin.INotificationSideChannel_3 as setTitleMargin, 1.0f, false, 2, null)
            current.cancel(-483455358)
            setPopupCallback.valueOf(current, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
            val columnPolicy = `MediaSessionCompat$MediaSessionImplBase$MediaSessionStub`.cancelAll(sendState.INSTANCE.cancel(),
                    setContentInsetsRelative.valueOf_4.`INotificationSideChannel$Default`(), current, 0)
            current.cancel(-1323940314)
            setPopupCallback.valueOf(current, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
            val columnKeyHash = setPadding.cancel(current, 0)
            val columnLocals = current.`INotificationSideChannel$Stub$Proxy`()
            val columnFactory = setLinkUri.cancel.INotificationSideChannel()
            val columnSkippable = getDrawableForDensity.cancel(columnModifier)
            if (current.`_access$000`() !is Applier) {
                setPadding.cancelAll()
            }
            current.write()
            if (current.readTypedObject()) {
                current.INotificationSideChannel(columnFactory)
            } else {
                current.AudioAttributesImplBaseParcelizer()
            }
            val columnUpdater = setDropDownVerticalOffset.valueOf(current)
            setDropDownVerticalOffset.valueOf(columnUpdater, columnPolicy, setLinkUri.cancel.cancel())
            setDropDownVerticalOffset.valueOf(columnUpdater, columnLocals, setLinkUri.cancel.asInterface())
            val columnSetKeyHash = setLinkUri.cancel.cancelAll()
            // The column's key hash follows the same rule as the row's: it is written when
            // readTypedObject() is true or when the stored value differs. The two branches write
            // it the same way.
            if (!columnUpdater.readTypedObject()) {
                guardState = (guardCounter + 39) % 128
                if (columnUpdater.writeTypedObject() != columnKeyHash) {
                    columnUpdater.cancel(columnKeyHash as Any)
                    columnUpdater.cancel(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.cancel(columnKeyHash as Any)
                columnUpdater.cancel(columnKeyHash, columnSetKeyHash)
            }
            columnSkippable.invoke(setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(current)), current, 0)
            current.cancel(2058660585)
            setPopupCallback.cancelAll(current, 276693570, "C77@3893L9:Column.kt#2w3rfo")
            // primaryContent, secondaryContent and extraContent all receive columnScope, while
            // leadingContent and trailingContent receive rowScope.
            val columnScope = onVolumeChanged.INSTANCE as updateMbrAndRcc
            // primaryContent's field sits in bits 1-3, so shifting left by 3 moves it to bits 4-6.
            // secondaryContent's field is already in bits 4-6 and is only masked.
            primaryContent.invoke(columnScope, current, (dirty shl 3 and 0x70) or 6)
            // The same MediaSessionCompat$Token$1.valueOf call also comes between the primary and
            // secondary slots, and again before the extra slot. Both times it uses
            // getInterfaceDescriptor() instead of readTypedObject().
            `MediaSessionCompat$Token$1`.valueOf(o.equals.asBinder(setTitleMargin.INotificationSideChannel_3 as setTitleMargin,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).getInterfaceDescriptor()), current, 0)
            secondaryContent.invoke(columnScope, current, (dirty and 0x70) or 6)
            // This call is made before the null check, so it runs whether or not any extra content
            // is shown.
            current.cancel(-873397448)
            // currentExtra is null when defaults bit 0x20 is set or when null was passed. In that
            // case neither the extra call nor the extra slot runs.
            if (currentExtra != null) {
                `MediaSessionCompat$Token$1`.valueOf(o.equals.asBinder(setTitleMargin.INotificationSideChannel_3 as setTitleMargin,
                        `JobScheduler$JobStartExecutorSupplier`.INSTANCE.valueOf(current,
                        `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).getInterfaceDescriptor()),
                        current, 0)
                // extraContent's field (bits 16-18) moves right by 12 into bits 4-6.
                currentExtra.invoke(columnScope, current, (dirty shr 12 and 0x70) or 6)
            }
            // These calls come after all the column's slots and before trailingContent.
            // trailingContent is then invoked with rowScope, so it follows the column inside the
            // row.
            current.asBinder()
            setPopupCallback.values(current)
            current.asBinder()
            current.INotificationSideChannel()
            current.asBinder()
            current.asBinder()
            // trailingContent's field (bits 10-12) moves right by 6 into bits 4-6.
            trailingContent.invoke(rowScope, current, (dirty shr 6 and 0x70) or 6)
            setPopupCallback.values(current)
            current.asBinder()
            current.INotificationSideChannel()
            current.asBinder()
            current.asBinder()
            if (setPopupCallback.`_access$000`()) {
                guardCounter = (guardState + 57) % 128
                setPopupCallback.onTransact()
                guardCounter = (guardState + 69) % 128
            }
        }
        // This step runs on both the skipped and the executed path. When
        // INotificationSideChannel$Stub() returns null, no restart object is registered. The
        // original changed and defaults are stored, not dirty.
        val scope = current.`INotificationSideChannel$Stub`()
        if (scope != null) {
            scope.INotificationSideChannel(UserCellBasicRestart(primaryContent, secondaryContent, leadingContent,
                    trailingContent, currentModifier, currentExtra, changed, defaults))
        }
    }

    /**
     * Uses the same flag scheme with four fields: user bits 1-3, trailingContent 4-6, modifier
     * 7-9, extraContent 10-12. Bits 1, 2, 4 and 8 of defaults mark them defaulted. user and
     * modifier are tested with cancelAll, and the two lambdas with valueOf.
     */
    @JvmStatic
    fun UserCell(
        user: User,
        trailingContent: (fromBundle, Composer, Int) -> Unit,
        modifier: setTitleMargin?,
        extraContent: ((updateMbrAndRcc, Composer, Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var dirty = changed
        val current = composer.cancelAll(366461559)
        setPopupCallback.valueOf(current, "C(UserCell)P(3,1)")
        // For example, with changed = 0 and defaults = 0, cancelAll(user) returning false gives
        // dirty = 2. With defaults = 1 the test is skipped and dirty = 6.
        if ((defaults and 1) == 0) {
            if ((changed and 0xe) == 0) {
                val flag: Int
                if (current.cancelAll(user)) {
                    guardState = (guardCounter + 67) % 128
                    flag = 4
                } else {
                    flag = 2
                }
                dirty = flag or changed
            }
        } else {
            dirty = changed or 6
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = guardCounter + 47
            guardState = step % 128
            val trailingChanged = current.valueOf(trailingContent)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dirty = dirty or if (trailingChanged) 32 else 16
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val flag: Int
            if (current.cancelAll(modifier)) {
                guardCounter = (guardState + 27) % 128
                flag = 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
            guardCounter = (guardState + 9) % 128
        }
        val extraDefault = defaults and 8
        var currentExtra = extraContent
        if (extraDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            guardCounter = (guardState + 15) % 128
            dirty = dirty or if (current.valueOf(extraContent)) 2048 else 1024
        }
        // The mask 0x16db keeps bit 0 and the lowest and highest bit of the four fields; 1170 is
        // the lowest bit of each. If that pattern fails, or current.read() is false, the body
        // runs. Otherwise only IconCompatParcelizer() is called.
        if ((dirty and 0x16db) != 1170 || !current.read()) {
            if (modifierDefault != 0) {
                currentModifier = setTitleMargin.INotificationSideChannel_3 as setTitleMargin
            }
            if (extraDefault != 0) {
                val step = guardCounter + 43
                guardState = step % 128
                if (step % 2 != 0) {
                    val quotient = 20 / 0
                }
                currentExtra = null
            }
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(366461559, dirty, -1,
                        "com.example.compose.components.userlist.UserCell (UserCell.kt:63)")
            }
            // Each slot object goes through setVerticalGravity.cancel with true and its own key.
            // Each key is the same one that slot passes to setPopupCallback.cancel.
            val usernameSlot = setVerticalGravity.cancel(current, -1369138865, true,
                    UsernameSlot(user)) as (updateMbrAndRcc, Composer, Int) -> Unit
            val secondaryTextSlot = setVerticalGravity.cancel(current, 1772767069, true,
                    SecondaryTextSlot(user)) as (updateMbrAndRcc, Composer, Int) -> Unit
            val avatarSlot = setVerticalGravity.cancel(current, 2062495837, true,
                    AvatarSlot(user)) as (fromBundle, Composer, Int) -> Unit
            // Shifting by 6 moves trailingContent, modifier and extraContent into UserCellBasic's
            // fields 10-12, 13-15 and 16-18. The user field lands in 7-9, where the masks drop it,
            // and 0x1b6 writes 6 into the three slot fields. For example, dirty 0x92 gives 0x2480,
            // and the call gets 0x400 or 0x2000 or 0x1b6 = 0x25b6.
            val shifted = dirty shl 6
            UserCellBasic(usernameSlot, secondaryTextSlot, avatarSlot, trailingContent, currentModifier, currentExtra,
                    current, (shifted and 0x1c00) or 0x1b6 or (0xe000 and shifted) or (shifted and 0x70000), 0)
            if (setPopupCallback.`_access$000`()) {
                guardCounter = (guardState + 87) % 128
                setPopupCallback.onTransact()
            }
        } else {
            current.IconCompatParcelizer()
        }
        // On both paths, when a scope is returned, it receives a UserCellRestart holding the
        // original changed and defaults.
        val scope = current.`INotificationSideChannel$Stub`()
        if (scope != null) {
            scope.INotificationSideChannel(UserCellRestart(user, trailingContent, currentModifier, currentExtra,
                    changed, defaults))
        }
    }

    /**
     * name has one field, bits 1-3, tested with cancelAll when changed leaves it zero. (dirty and
     * 0xb) == 2 requires bit 1 set and bits 0 and 3 clear. The slot passes 0, so an unchanged name
     * plus current.read() true skips the body.
     */
    private fun Username(name: String, composer: Composer, changed: Int) {
        var dirty = changed
        guardCounter = (guardState + 111) % 128
        val current = composer.cancelAll(536059159)
        if ((changed and 0xe) == 0) {
            guardCounter = (guardState + 43) % 128
            dirty = (if (current.cancelAll(name)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && current.read()) {
            current.IconCompatParcelizer()
        } else {
            if (setPopupCallback.`_access$000`()) {
                val step = guardCounter + 47
                guardState = step % 128
                setPopupCallback.cancel(536059159, dirty, -1,
                        "com.example.compose.components.userlist.Username (UserCell.kt:79)")
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            val style = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel()
            // The text is produced by one supportNavigateUpTo.valueOf call. It receives name, the
            // supplier's values(...).INotificationSideChannel$Default(), style, and dirty and 0xe
            // as flags; the remaining arguments are constants.
            supportNavigateUpTo.valueOf(name, null,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).`INotificationSideChannel$Default`(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, dirty and 0xe, 0, 65530)
            if (setPopupCallback.`_access$000`()) {
                guardState = (guardCounter + 43) % 128
                setPopupCallback.onTransact()
            }
        }
        val scope = current.`INotificationSideChannel$Stub`()
        if (scope != null) {
            scope.INotificationSideChannel(UsernameRestart(name, changed))
        }
    }

    /**
     * Follows the same steps as Username, with its own key and with asInterface() in place of
     * INotificationSideChannel$Default() from the supplier's values(...).
     */
    private fun SecondaryText(text: String, composer: Composer, changed: Int) {
        var dirty = changed
        val current = composer.cancelAll(1030945254)
        if ((changed and 0xe) == 0) {
            guardCounter = (guardState + 9) % 128
            val flag: Int
            if (current.cancelAll(text)) {
                guardState = (guardCounter + 29) % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        }
        if ((dirty and 0xb) == 2 && current.read()) {
            current.IconCompatParcelizer()
        } else {
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(1030945254, dirty, -1,
                        "com.example.compose.components.userlist.SecondaryText (UserCell.kt:88)")
            }
            val style = `JobScheduler$JobStartExecutorSupplier`.INSTANCE.notify(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).INotificationSideChannel()
            supportNavigateUpTo.valueOf(text, null,
                    `JobScheduler$JobStartExecutorSupplier`.INSTANCE.values(current,
                    `JobScheduler$JobStartExecutorSupplier`.INotificationSideChannel).asInterface(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, current, dirty and 0xe, 0, 65530)
            if (setPopupCallback.`_access$000`()) {
                guardCounter = (guardState + 43) % 128
                setPopupCallback.onTransact()
            }
        }
        // When a scope is returned, it receives a SecondaryTextRestart with the original changed.
        // The counter steps in the two branches only move guardState and guardCounter.
        val scope = current.`INotificationSideChannel$Stub`()
        if (scope == null) {
            guardState = (guardCounter + 65) % 128
        } else {
            scope.INotificationSideChannel(SecondaryTextRestart(text, changed))
        }
        guardCounter = (guardState + 45) % 128
    }

    // Username slot of UserCell, rendered inside the text column.
    private class UsernameSlot(private val user: User) : Lambda<Unit>(3), Function3<updateMbrAndRcc, Composer, Int, Unit> {

        /**
         * The body is skipped when bit 4 is set, bits 0 and 6 are clear, and composer.read() is
         * true. A 2-style primary field arrives from UserCellBasic as 22 and qualifies. A 4-style
         * field arrives as 38, which gives 0 after masking, so the body runs.
         */
        fun render(scope: updateMbrAndRcc, composer: Composer, changed: Int) {
            val step = lambdaState + 19
            lambdaCounter = step % 128
            if ((changed and 0x51) == 16 && composer.read()) {
                composer.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    val traceStep = lambdaCounter + 49
                    lambdaState = traceStep % 128
                    setPopupCallback.cancel(-1369138865, changed, -1,
                            "com.example.compose.components.userlist.UserCell.<anonymous> (UserCell.kt:64)")
                    if (traceStep % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
                // Passes 0 as changed, so Username tests the name itself instead of inheriting
                // this slot's flags.
                UserCellKt.accessUsername(user.username, composer, 0)
                if (setPopupCallback.`_access$000`()) {
                    lambdaCounter = (lambdaState + 95) % 128
                    setPopupCallback.onTransact()
                }
            }
        }

        /**
         * This is the Function3 entry point; it forwards all three arguments to render.
         */
        override fun invoke(scope: updateMbrAndRcc, composer: Composer, changed: Int) {
            val step = lambdaState + 13
            lambdaCounter = step % 128
            render(scope, composer, changed)
            val next = lambdaCounter + 85
            lambdaState = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Each slot and restart class has its own companion pair, shared by all its instances and
         * separate from guardState and guardCounter.
         */
        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }

    // Secondary text slot of UserCell, rendered inside the text column.
    private class SecondaryTextSlot(private val user: User) : Lambda<Unit>(3), Function3<updateMbrAndRcc, Composer, Int, Unit> {

        fun render(scope: updateMbrAndRcc, composer: Composer, changed: Int) {
            // Uses the same skip test as UsernameSlot: bit 4 set, bits 0 and 6 clear, and
            // composer.read() true.
            if ((changed and 0x51) == 16 && composer.read()) {
                composer.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    val traceStep = lambdaCounter + 123
                    lambdaState = traceStep % 128
                    setPopupCallback.cancel(1772767069, changed, -1,
                            "com.example.compose.components.userlist.UserCell.<anonymous> (UserCell.kt:65)")
                    if (traceStep % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                // Passes 0, so SecondaryText tests the text itself.
                UserCellKt.accessSecondaryText(user.secondaryText, composer, 0)
                if (setPopupCallback.`_access$000`()) {
                    val endStep = lambdaCounter + 11
                    lambdaState = endStep % 128
                    setPopupCallback.onTransact()
                    if (endStep % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
            }
        }

        override fun invoke(scope: updateMbrAndRcc, composer: Composer, changed: Int) {
            val step = lambdaState + 93
            lambdaCounter = step % 128
            render(scope, composer, changed)
            val next = lambdaState + 99
            lambdaCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }

    // Leading slot of UserCell, rendered at the start of the row.
    private class AvatarSlot(private val user: User) : Lambda<Unit>(3), Function3<fromBundle, Composer, Int, Unit> {

        fun render(scope: fromBundle, composer: Composer, changed: Int) {
            // Uses the same skip test as the other slots. The executed path passes user.avatar to
            // downloadFrom.values with null, the composer, 0 and 2.
            if ((changed and 0x51) == 16 && composer.read()) {
                composer.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    val traceStep = lambdaCounter + 27
                    lambdaState = traceStep % 128
                    setPopupCallback.cancel(2062495837, changed, -1,
                            "com.example.compose.components.userlist.UserCell.<anonymous> (UserCell.kt:66)")
                    if (traceStep % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                downloadFrom.values(user.avatar, null, composer, 0, 2)
                if (setPopupCallback.`_access$000`()) {
                    lambdaState = (lambdaCounter + 31) % 128
                    setPopupCallback.onTransact()
                }
            }
        }

        override fun invoke(scope: fromBundle, composer: Composer, changed: Int) {
            val step = lambdaState + 53
            lambdaCounter = step % 128
            render(scope, composer, changed)
            val next = lambdaState + 79
            lambdaCounter = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }

    // Re-invokes UserCell when its restart scope recomposes.
    private class UserCellRestart(
        private val user: User,
        private val trailingContent: (fromBundle, Composer, Int) -> Unit,
        private val modifier: setTitleMargin?,
        private val extraContent: ((updateMbrAndRcc, Composer, Int) -> Unit)?,
        private val changed: Int,
        private val defaults: Int
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Calls UserCell again with the stored arguments. changed goes through
         * setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel after bit 0 is
         * changed by the counter-chosen operator. defaults go through unchanged, so defaulted
         * parameters are replaced again.
         */
        fun render(composer: Composer, flags: Int) {
            val step = lambdaState + 67
            lambdaCounter = step % 128
            if (step % 2 != 0) {
                UserCellKt.UserCell(user, trailingContent, modifier, extraContent, composer,
                        setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1), defaults)
            } else {
                UserCellKt.UserCell(user, trailingContent, modifier, extraContent, composer,
                        setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed xor 1), defaults)
            }
        }

        /**
         * flags is not passed on; only the values stored at construction reach UserCell.
         */
        override fun invoke(composer: Composer, flags: Int) {
            val step = lambdaCounter + 71
            lambdaState = step % 128
            render(composer, flags)
            val next = lambdaState + 39
            lambdaCounter = next % 128
            if (next % 2 == 0) {
                val quotient = 70 / 0
            }
        }

        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }

    // Re-invokes Username when its restart scope recomposes.
    private class UsernameRestart(private val name: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        fun render(composer: Composer, flags: Int) {
            val step = lambdaCounter + 29
            lambdaState = step % 128
            // Counter parity decides whether the stored changed value goes through as is or with
            // bit 0 set.
            val updated = if (step % 2 != 0) changed xor 0 else 1 or changed
            UserCellKt.accessUsername(name, composer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(updated))
        }

        override fun invoke(composer: Composer, flags: Int) {
            val step = lambdaCounter + 1
            lambdaState = step % 128
            if (step % 2 == 0) {
                render(composer, flags)
            } else {
                render(composer, flags)
                (null as Array<Any>?)!!.size
            }
        }

        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }

    // Re-invokes SecondaryText when its restart scope recomposes.
    private class SecondaryTextRestart(private val text: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Replays accessSecondaryText with the stored text and with changed or 1, converted
         * through setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel.
         */
        fun render(composer: Composer, flags: Int) {
            val step = lambdaState + 51
            lambdaCounter = step % 128
            UserCellKt.accessSecondaryText(text, composer,
                    setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1))
            val next = lambdaCounter + 13
            lambdaState = next % 128
            if (next % 2 != 0) {
                val quotient = 63 / 0
            }
        }

        /**
         * As in the other restart classes, the flags argument is not forwarded to render's callee.
         */
        override fun invoke(composer: Composer, flags: Int) {
            val step = lambdaCounter + 39
            lambdaState = step % 128
            render(composer, flags)
            val next = lambdaState + 11
            lambdaCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        companion object {
            private var lambdaState = 0
            private var lambdaCounter = 1
        }
    }
}
