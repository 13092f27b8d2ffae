/*
 * Renders a follower/following user list with Compose. FollowerFollowingUserList remembers a
 * content lambda that emits one FollowerFollowingUserCell per user and passes it to
 * fromPlaybackState.INotificationSideChannel. Each cell gives UserListItem the user, a subtitle
 * slot that shows TagNameRow when the user has a tag name, and a trailing slot that shows
 * UserCellButton for the follow status. All four composables build a dirty mask, skip their body
 * when the mask and read() allow it, and register a lambda that re-runs them with the same
 * arguments. A four-entry preview list sits at the end.
 */
package o

import androidx.compose.runtime.Composer

// The functions take the composer and the Compose $changed/$default bit masks explicitly.
fun FollowerFollowingUserList(
    users: KotlinDeserializers<ScheduledJobSpec>,
    modifier: setTitleMargin?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The same integer key is passed to the trace call below, so the two must stay equal.
    val restartComposer = composer.cancelAll(-1837205802)
    setPopupCallback.valueOf(restartComposer, "C(FollowerFollowingUserList)P(1)")
    var dirty = changed
    // Slot 0 of the mask (bits 0xe) describes users. It becomes 6 when defaults bit 1 is set. If
    // the caller sent no bits for it, restartComposer.cancelAll(users) decides: 4 when it returns
    // true, 2 when it returns false.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.cancelAll(users)) 4 else 2) or changed
    }
    // Slot 1 (bits 0x70) describes the modifier and works the same way: 0x30 when defaulted,
    // otherwise 32 or 16 from the cancelAll check.
    val modifierDefaulted = defaults and 2
    var modifier1 = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.cancelAll(modifier)) 32 else 16)
    }
    // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 are set. For example, with
    // changed = 0 and both cancelAll checks false, dirty = 2 or 16 = 18, so the body is skipped
    // when read() also returns true.
    if ((dirty and 0x5b) == 18 && restartComposer.read()) {
        restartComposer.IconCompatParcelizer()
    } else {
        if (modifierDefaulted != 0) {
            // The default modifier is only filled in when the body runs; on a skip, modifier1
            // keeps the value that was passed in.
            modifier1 = setTitleMargin.INotificationSideChannel_3
        }
        // The trace call runs only while `_access$000`() is true, and it is paired with onTransact
        // at the end of the branch.
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -1837205802, dirty, -1,
                "com.calmevan.compose.components.userlist.FollowerFollowingUserList (FollowerFollowingUserList.kt:34)"
            )
        }
        restartComposer.cancel(1157296644)
        setPopupCallback.valueOf(restartComposer, "CC(remember)P(1):Composables.kt#9igjgp")
        val usersChanged = restartComposer.cancelAll(users)
        var content = restartComposer.writeTypedObject()
        // The list content is remembered and rebuilt only when the users change.
        if (usersChanged || content === Composer.INotificationSideChannel.INotificationSideChannel()) {
            content = { scope: getAction ->
                for (user in users) {
                    getName.INotificationSideChannel(
                        scope, null, null,
                        setVerticalGravity.valueOf(-1048443739, true, { _: Any?, itemComposer: Composer, itemChanged: Int ->
                            if ((itemChanged and 0x51) == 16 && itemComposer.read()) {
                                itemComposer.IconCompatParcelizer()
                            } else {
                                FollowerFollowingUserCell(user, null, itemComposer, 0, 2)
                            }
                        }) as Function3<Any?, Composer, Int, Unit>,
                        3, null
                    )
                }
            }
            restartComposer.cancel(content)
        }
        restartComposer.asBinder()
        // (dirty shr 3) and 0xe moves the modifier's slot-1 bits into slot 0, because modifier1 is
        // the first argument here. For example, 0x30 becomes 6. Defaults 254 marks the seven
        // arguments after modifier1 as defaulted, and the content lambda is passed explicitly.
        fromPlaybackState.INotificationSideChannel(
            modifier1, null, null, false, null, null, null, false,
            content as Function1<getAction, Unit>, restartComposer, (dirty shr 3) and 0xe, 254
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
    // This runs after both the skip path and the render path. The restart lambda reuses the
    // captured arguments and sets bit 0 on changed.
    val scope = restartComposer.`INotificationSideChannel$Stub`()
    if (scope != null) {
        val restartModifier = modifier1
        scope.INotificationSideChannel { composer2: Composer, _: Int ->
            FollowerFollowingUserList(
                users, restartModifier, composer2,
                setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1), defaults
            )
        }
    }
}

private fun FollowerFollowingUserCell(
    user: ScheduledJobSpec,
    modifier: setTitleMargin?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.cancelAll(-2063221442)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // Slot 0 holds the user's bits, using the same 6, 4 or 2 rule as in the list.
        dirty = (if (restartComposer.cancelAll(user)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.cancelAll(modifier)) 32 else 16)
    }
    var modifier1 = modifier
    // The skip test is the same as in the list: only bits 1 and 4 may be set among 0x5b.
    if ((dirty and 0x5b) == 18 && restartComposer.read()) {
        restartComposer.IconCompatParcelizer()
    } else {
        if (modifierDefaulted != 0) {
            modifier1 = setTitleMargin.INotificationSideChannel_3
        }
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -2063221442, dirty, -1,
                "com.calmevan.compose.components.userlist.FollowerFollowingUserCell (FollowerFollowingUserList.kt:48)"
            )
        }
        val subtitle = setVerticalGravity.cancel(restartComposer, -1976895160, true, { _: updateMbrAndRcc, composer2: Composer, changed2: Int ->
            if ((changed2 and 0x51) == 16 && composer2.read()) {
                composer2.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.cancel(
                        -1976895160, changed2, -1,
                        "com.calmevan.compose.components.userlist.FollowerFollowingUserCell.<anonymous> (FollowerFollowingUserList.kt:50)"
                    )
                }
                // The tag is copied to a local before the null check, and no subtitle content is
                // emitted when it is null.
                val tagName = user.tagName
                if (tagName != null) {
                    TagNameRow(tagName, composer2, 0)
                }
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.onTransact()
                }
            }
        }) as Function3<updateMbrAndRcc, Composer, Int, Unit>
        val trailing = setVerticalGravity.cancel(restartComposer, -91216053, true, { _: fromBundle, composer2: Composer, changed2: Int ->
            if ((changed2 and 0x51) == 16 && composer2.read()) {
                composer2.IconCompatParcelizer()
            } else {
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.cancel(
                        -91216053, changed2, -1,
                        "com.calmevan.compose.components.userlist.FollowerFollowingUserCell.<anonymous> (FollowerFollowingUserList.kt:52)"
                    )
                }
                // The trailing slot depends only on followStatus, so each status renders its own
                // button label.
                UserCellButton(user.followStatus, composer2, 0)
                if (setPopupCallback.`_access$000`()) {
                    setPopupCallback.onTransact()
                }
            }
        }) as Function3<fromBundle, Composer, Int, Unit>
        // The mask keeps the user's slot 0, sets slots 1 and 3 (the trailing and subtitle lambdas)
        // to 3 through 0xc30, and shifts the modifier's slot-1 bits left by 3 into slot 2, which
        // is its position here. For example, 0x30 becomes 0x180.
        UserListItem(
            user, trailing, modifier1, subtitle, restartComposer,
            (dirty and 0xe) or 0xc30 or ((dirty shl 3) and 0x380), 0
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
    val scope = restartComposer.`INotificationSideChannel$Stub`()
    if (scope != null) {
        val restartModifier = modifier1
        scope.INotificationSideChannel { composer2: Composer, _: Int ->
            FollowerFollowingUserCell(
                user, restartModifier, composer2,
                setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1), defaults
            )
        }
    }
}

private fun TagNameRow(tagName: String, composer: Composer, changed: Int) {
    val restartComposer = composer.cancelAll(-894981009)
    var dirty = changed
    // TagNameRow has only one parameter, so only slot 0 is computed, and there are no defaults.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.cancelAll(tagName)) 4 else 2) or changed
    }
    // 0xb keeps bits 0, 1 and 3, and the body is skipped only when bit 1 alone is set and read()
    // returns true.
    if ((dirty and 0xb) == 2 && restartComposer.read()) {
        restartComposer.IconCompatParcelizer()
    } else {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -894981009, dirty, -1,
                "com.calmevan.compose.components.userlist.TagNameRow (FollowerFollowingUserList.kt:63)"
            )
        }
        // The arrangement and the result of sendState.INSTANCE.cancelAll() together produce the
        // measure policy that is stored on the node below.
        val arrangement = setContentInsetsRelative.valueOf_4.values()
        restartComposer.cancel(693286680)
        setPopupCallback.valueOf(restartComposer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
        val rowModifier: setTitleMargin = setTitleMargin.INotificationSideChannel_3
        val measurePolicy = `MediaSessionCompat$ResultReceiverWrapper`.valueOf(
            sendState.INSTANCE.cancelAll(), arrangement, restartComposer, 48
        )
        restartComposer.cancel(-1323940314)
        setPopupCallback.valueOf(restartComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
        val compositeKeyHash = setPadding.cancel(restartComposer, 0)
        val localMap = restartComposer.`INotificationSideChannel$Stub$Proxy`()
        val factory = setLinkUri.cancel.INotificationSideChannel()
        val skippableContent = getDrawableForDensity.cancel(rowModifier)
        if (restartComposer.`_access$000`() !is Applier) {
            setPadding.cancelAll()
        }
        restartComposer.write()
        // The node is created with the factory only when readTypedObject() returns true; otherwise
        // AudioAttributesImplBaseParcelizer is called.
        if (restartComposer.readTypedObject()) {
            restartComposer.INotificationSideChannel(factory)
        } else {
            restartComposer.AudioAttributesImplBaseParcelizer()
        }
        val updater = setDropDownVerticalOffset.valueOf(restartComposer)
        setDropDownVerticalOffset.valueOf(updater, measurePolicy, setLinkUri.cancel.cancel())
        setDropDownVerticalOffset.valueOf(updater, localMap, setLinkUri.cancel.asInterface())
        val setKeyHash = setLinkUri.cancel.cancelAll()
        // The key hash is written only for a new node or when the stored value differs from
        // compositeKeyHash, which avoids rewriting it on every pass.
        if (updater.readTypedObject() || updater.writeTypedObject() != compositeKeyHash) {
            updater.cancel(compositeKeyHash as Any)
            updater.cancel(compositeKeyHash as Any, setKeyHash)
        }
        skippableContent.invoke(
            setCheckMarkDrawable.cancelAll(setCheckMarkDrawable.cancel(restartComposer)), restartComposer, 0
        )
        restartComposer.cancel(2058660585)
        setPopupCallback.cancelAll(restartComposer, -326682417, "C78@3887L9:Row.kt#2w3rfo")
        // The icon is padded by the theme's tagIconPadding, and the following call is sized by
        // tagSpacing, so both spacings come from AppTheme.dimensions.
        val iconModifier = equals.asBinder(
            setTitleMargin.INotificationSideChannel_3,
            AppTheme.dimensions(restartComposer, AppTheme.STABLE).tagIconPadding
        )
        `MediaSessionCompat$Callback`.cancel(
            getPointerCount.cancelAll(R.drawable.ic_tag_blue, restartComposer, 0),
            "", iconModifier, null, null, 0.0f, null, restartComposer, 56, 120
        )
        `MediaSessionCompat$Token$1`.valueOf(
            equals.asBinder(
                setTitleMargin.INotificationSideChannel_3,
                AppTheme.dimensions(restartComposer, AppTheme.STABLE).tagSpacing
            ),
            restartComposer, 0
        )
        val textStyle = AppTheme.typography(restartComposer, AppTheme.STABLE).tagTextStyle
        // dirty and 0xe passes the tag name's bits through. Defaults 65530 has bits 0 and 2 clear,
        // so the tag name and color are explicit. Textstyle, at index 16, falls outside the 16-bit
        // mask and is also explicit.
        supportNavigateUpTo.valueOf(
            tagName, null,
            AppTheme.colors(restartComposer, AppTheme.STABLE).tagTextColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            restartComposer, dirty and 0xe, 0, 65530
        )
        setPopupCallback.values(restartComposer)
        restartComposer.asBinder()
        restartComposer.INotificationSideChannel()
        restartComposer.asBinder()
        restartComposer.asBinder()
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
    val scope = restartComposer.`INotificationSideChannel$Stub`()
    if (scope != null) {
        scope.INotificationSideChannel { composer2: Composer, _: Int ->
            TagNameRow(
                tagName, composer2,
                setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1)
            )
        }
    }
}

/**
 * The condition is written inverted: the body runs unless the skip test passes.
 */
private fun UserCellButton(status: FollowStatus, composer: Composer, changed: Int) {
    val restartComposer = composer.cancelAll(530900554)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.cancelAll(status)) 4 else 2) or changed
    }
    if ((dirty and 0xb) != 2 || !restartComposer.read()) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                530900554, changed, -1,
                "com.calmevan.compose.components.userlist.UserCellButton (FollowerFollowingUserList.kt:142)"
            )
        }
        // The button width is read from the user_cell_button_width dimension resource.
        val buttonModifier = equals.`INotificationSideChannel$Stub`(
            setTitleMargin.INotificationSideChannel_3,
            getActionMasked.cancelAll(R.dimen.user_cell_button_width, restartComposer, 0)
        )
        // Mask 1769472 puts 3 in slot 5 (ButtonSize.SMALL) and slot 6 (ButtonStyle.SECONDARY).
        // Defaults 156 sets bits 2, 3, 4 and 7, so those four arguments are defaulted.
        AppButton(
            getButtonState.cancelAll(status.labelRes, restartComposer, 0), buttonModifier, false, null, false,
            ButtonSize.SMALL, ButtonStyle.SECONDARY, null, restartComposer, 1769472, 156
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    } else {
        restartComposer.IconCompatParcelizer()
    }
    // Like the other three composables, UserCellButton registers a restart lambda with bit 0 set
    // on changed.
    val scope = restartComposer.`INotificationSideChannel$Stub`()
    if (scope != null) {
        scope.INotificationSideChannel { composer2: Composer, _: Int ->
            UserCellButton(
                status, composer2,
                setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(changed or 1)
            )
        }
    }
}

/**
 * All four preview entries share the same image, name and place. The first omits the fifth
 * argument, and the others carry a tag name with Follow, Following and Requested statuses.
 */
val followerSpecsPreview: KotlinDeserializers<ScheduledJobSpec> = getUNIT_TYPE.cancelAll(
    listOf(
        ScheduledJobSpec("https://picsum.photos/200/300", "sam", "new york", FollowStatus.Follow),
        ScheduledJobSpec("https://picsum.photos/200/300", "sam", "new york", FollowStatus.Follow, "nychq"),
        ScheduledJobSpec("https://picsum.photos/200/300", "sam", "new york", FollowStatus.Following, "nychq"),
        ScheduledJobSpec("https://picsum.photos/200/300", "sam", "new york", FollowStatus.Requested, "nychq")
    )
)
