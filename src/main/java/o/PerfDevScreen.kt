/*
 * Draws a performance debug screen. perfDevScreen lays out a column with a title text, three
 * label/value rows of timings read from PerfDevState, two switch rows built by switchItemImpl, and
 * a block holding a restart button whose visibility follows state.isRestartVisible(). Each
 * composable first folds per-parameter comparisons into a changed bitmask. It skips its body when
 * every argument compares equal, and otherwise emits content between paired trace start/end calls.
 * Before returning, each one hands a function object holding its own arguments to the composer's
 * result, and that object calls the composable again. Switch clicks travel from
 * SwitchTrailingContent to SwitchCheckedChange, and SwitchItemNoOp is the default action.
 */
package o

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Obfuscation counters; their parity picks between the normal path and a throwing one.
private var stateA = 0
private var stateB = 1

/**
 * Advances the file-level counters around a call to switchItemImpl and passes every argument
 * through unchanged. SwitchItemRecompose re-enters the row through here.
 */
public fun switchItem(
  title: String,
  checked: Boolean,
  onClick: () -> Unit,
  composer: Composer,
  changedKey: Int,
  defaultsKey: Int,
): Unit {
  val step = stateB + 71
  stateA = step % 128
  switchItemImpl(title, checked, onClick, composer, changedKey, defaultsKey)
  val next = stateA + 35
  stateB = next % 128
}

public fun perfDevScreen(
  state: PerfDevState,
  onRestart: () -> Unit,
  onToggleNetworkCache: () -> Unit,
  onToggleScreenload: () -> Unit,
  connectionInfoPlugin: validateCustomAction?,
  composer: Composer?,
  changedKey: Int,
  defaultsKey: Int,
): Unit {
  // changed holds three bits per parameter, starting at bit 1. The groups are state 0xe, onRestart
  // 0x70, onToggleNetworkCache 0x380, onToggleScreenload 0x1c00 and connectionInfoPlugin 0xe000.
  // When the composer's comparison returns true the group gets 4, 32, 256, 2048 or 16384, and
  // otherwise half of that.
  var changed = changedKey
  // The same key is passed to the trace start further down, so both refer to this group.
  val restartGroup = composer!!.ProtoBufTypeBuilder(-1787374618)

  // A set defaultsKey bit fills that parameter's whole group (6, 0x30, 0x180, 0xc00, 0x6000)
  // without comparing. A comparison runs only when the caller left the group at zero.
  if ((defaultsKey and 1) != 0) {
    changed = changedKey or 6
  } else if ((changedKey and 0xe) == 0) {
    val step = stateB + 33
    stateA = step % 128
    if (step % 2 != 0) {
      restartGroup.ProtoBufTypeBuilder(state)
      throw NullPointerException()
    }
    changed = (if (restartGroup.ProtoBufTypeBuilder(state)) 4 else 2) or changedKey
  }

  if ((defaultsKey and 2) != 0) {
    changed = changed or 0x30
  } else if ((changedKey and 0x70) == 0) {
    val flag: Int
    if (restartGroup.setIconSize(onRestart)) {
      val step = stateB + 21
      stateA = step % 128
      flag = 32
    } else {
      flag = 16
    }
    changed = changed or flag
  }

  if ((defaultsKey and 4) != 0) {
    changed = changed or 0x180
  } else if ((changedKey and 0x380) == 0) {
    val step = stateA + 91
    stateB = step % 128
    val flag: Int
    if (restartGroup.setIconSize(onToggleNetworkCache)) {
      val next = stateA + 71
      stateB = next % 128
      flag = if (next % 2 == 0) 7960 else 256
    } else {
      flag = 128
    }
    changed = changed or flag
  }

  if ((defaultsKey and 8) != 0) {
    changed = changed or 0xc00
  } else if ((changedKey and 0x1c00) == 0) {
    val step = stateB + 83
    stateA = step % 128
    if (step % 2 != 0) {
      restartGroup.setIconSize(onToggleScreenload)
      throw ArithmeticException("/ by zero")
    }
    // Example: if setIconSize returns false for onToggleScreenload, 1024 is added; if it returns
    // true, 2048 is added.
    val flag = if (!restartGroup.setIconSize(onToggleScreenload)) 1024 else 2048
    changed = changed or flag
  }

  // Kept in a variable because it decides both the 0x6000 flag here and, in the body, whether
  // modifier is replaced.
  val modifierDefault = defaultsKey and 0x10
  var modifier = connectionInfoPlugin
  if (modifierDefault != 0) {
    changed = changed or 0x6000
  } else if ((0xe000 and changedKey) == 0) {
    changed = changed or (if (restartGroup.ProtoBufTypeBuilder(connectionInfoPlugin)) 16384 else 8192)
  }

  // 0xb6db keeps bit 0 plus the lowest and highest bit of each three-bit group. 9362 is
  // 2+16+128+1024+8192, the lowest bit of every group and nothing else. So the body is skipped
  // only when every group compared false or was defaulted, bit 0 is clear and
  // LocationPuck3DCreator() is true. Example: 0x2492 skips, while 0x2494 (state compared true)
  // masks to 0x2490 and the body is drawn.
  if ((changed and 0xb6db) == 9362 && restartGroup.LocationPuck3DCreator()) {
    restartGroup.SubSequence()
  } else {
    if (modifierDefault != 0) {
      // The replacement is also what PerfDevScreenRecompose receives later, so a recomposition
      // sees the substituted value.
      modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.findIgnoreUnknownProperties(-1787374618, changed, -1,
          "com.calmevan.dev.menu.digital.performance.PerfDevScreen (PerfDevScreen.kt:31)")
    }
    // columnModifier is built from modifier, so the substitute for a defaulted modifier feeds into
    // the column's modifier chain.
    val arrangement = setRotations.INSTANCE.accessgetALLcp(Dp.BuiltInFictitiousFunctionClassFactory(4))
    val alignment = getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()
    val columnModifier = getIndices_rL5Bavgannotations.setIconSize(
        isMultiFieldValueClass.findIgnoreUnknownProperties(
            onRefresh.findIgnoreUnknownProperties(modifier, 0.0f, 1, null),
            removeEntryIf.INSTANCE.setIconSize(restartGroup, removeEntryIf.BuiltInFictitiousFunctionClassFactory)
                .setIconSize().hasFeature(),
            null, 2, null),
        Dp.BuiltInFictitiousFunctionClassFactory(16))

    // Column layout
    restartGroup.findIgnoreUnknownProperties(-483455358)
    // The source-info strings here and below go to UndispatchedMarker unchanged, together with
    // restartGroup; nothing in this file reads them.
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartGroup,
        "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
    val measurePolicy = contentsAsLong.setIconSize(arrangement as setRotations.registerStringToReplace,
        alignment, restartGroup, 54)
    restartGroup.findIgnoreUnknownProperties(-1323940314)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(restartGroup,
        "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
    val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartGroup, 0)
    val localMap = restartGroup.ViewportPluginDefaultImpls()
    val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
    val materialized = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(columnModifier)
    // When the composer's accessconstructMessage() value is not a supportFrequencyAgility,
    // setLifecycleStatesdk_release.setIconSize() runs before the node is started.
    if (restartGroup.accessconstructMessage() !is supportFrequencyAgility) {
      val step = stateB + 69
      stateA = step % 128
      if (step % 2 != 0) {
        setLifecycleStatesdk_release.setIconSize()
        throw ArithmeticException("/ by zero")
      }
      setLifecycleStatesdk_release.setIconSize()
    }
    restartGroup.readMicros()
    // readMillis() chooses between starting the node with nodeFactory and calling A().
    if (restartGroup.readMillis()) {
      restartGroup.ProtoBufTypeBuilder(nodeFactory)
    } else {
      restartGroup.A()
    }
    val updater = couldDeserialize.accessgetALLcp(restartGroup)
    couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
    couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
    val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
    // When readMillis() is false, the composite key hash is written only if
    // ClassifierNamePolicySHORT() holds a different value. When it is true, the hash is always
    // written.
    if (!updater.readMillis()) {
      val step = stateA + 57
      stateB = step % 128
      if (step % 2 == 0) {
        updater.ClassifierNamePolicySHORT()
        throw NullPointerException()
      }
      if (updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
        updater.accessgetALLcp(compositeKeyHash as Any)
        updater.setIconSize(compositeKeyHash as Any, setCompositeKeyHash)
      }
    } else {
      updater.accessgetALLcp(compositeKeyHash as Any)
      updater.setIconSize(compositeKeyHash as Any, setCompositeKeyHash)
    }
    // Runs the materialized modifier content with a value derived from restartGroup before the
    // column's children are emitted.
    materialized.invoke(
        addAndResolveNonTypedSerializer.setIconSize(addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartGroup)),
        restartGroup, 0)
    restartGroup.findIgnoreUnknownProperties(2058660585)
    UndispatchedMarker.setIconSize(restartGroup, 276693656, "C79@3979L9:Column.kt#2w3rfo")
    val columnScope = setCompressionAlgorithm.INSTANCE as BaseNetworkFetcher
    val textAlign = pm.setIconSize.ChannelKtcollect1()
    val titleStyle = removeEntryIf.INSTANCE.findIgnoreUnknownProperties(restartGroup,
        removeEntryIf.BuiltInFictitiousFunctionClassFactory).findIgnoreUnknownProperties()
        .BuiltInFictitiousFunctionClassFactory()
    getBitmap.ProtoBufTypeBuilder("App Performance Metrics",
        onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction, 0.0f, 1, null),
        0L, 0L, null, null, null, 0L, null, pm.findIgnoreUnknownProperties(textAlign), 0L, 0, false,
        0, 0, null, titleStyle, restartGroup, 54, 0, 65020)
    removeMetrics.ProtoBufTypeBuilder(onRefresh.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
        Dp.BuiltInFictitiousFunctionClassFactory(8)), restartGroup, 6)
    // The cold start value comes from PerfDevState.dispatch. state is wrapped in an array, and its
    // identity hash, fetched by reflection on java.lang.System.identityHashCode, is the last
    // argument. The result is cast to Long, so dispatch must return a Long here.
    val coldStartMillis = PerfDevState.dispatch(arrayOf<Any?>(state), -499011211, 499011211,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, state) as Int) as Long
    // Each row formats its number with an " ms" suffix; for example, 1234 is shown as "1234 ms".
    LabelValueRowKt.LabelValueRow("Last cold start duration", "$coldStartMillis ms", null, null, null, null,
        null, false, 0L, 0L, 0.0f, null, 0L, false, false, null, false, null, null, 0, null, null,
        restartGroup, 6, 0, 0, 4194300)
    LabelValueRowKt.LabelValueRow("Last Dagger Injection (Async)",
        "${state.lastAsyncInjectionMillis()} ms", null, null, null, null, null, false, 0L, 0L,
        0.0f, null, 0L, false, false, null, false, null, null, 0, null, null, restartGroup, 6, 0, 0,
        4194300)
    LabelValueRowKt.LabelValueRow("Last Dagger Injection (Main)",
        "${state.lastMainInjectionMillis()} ms", null, null, null, null, null, false, 0L, 0L, 0.0f,
        null, 0L, false, false, null, false, null, null, 0, null, null, restartGroup, 6, 0, 0, 4194300)
    // The title is a literal, so its group is set to 6. Masking with 0x380 forwards
    // onToggleNetworkCache's bits unchanged, because onClick sits in the same 0x380 group in
    // switchItemImpl. The checked group stays zero, so switchItemImpl compares checked itself.
    switchItemImpl("Network caching enabled", state.isNetworkCachingEnabled(),
        onToggleNetworkCache, restartGroup, (changed and 0x380) or 6, 0)
    // onToggleScreenload's bits live in 0x1c00, and shifting right by 3 moves them into onClick's
    // 0x380 group. For example, 2048 shr 3 = 256 and 1024 shr 3 = 128.
    switchItemImpl("Show screenload timers onscreen", state.isScreenloadTimersShown(),
        onToggleScreenload, restartGroup, ((changed shr 3) and 0x380) or 6, 0)
    // These end calls pair with the group and node starts opened for the column and layout above,
    // so adding or removing a start means adjusting this sequence too.
    UndispatchedMarker.ProtoBufTypeBuilder(restartGroup)
    restartGroup.ChannelKtcollect1()
    restartGroup.ProtoBufTypeBuilder()
    restartGroup.ChannelKtcollect1()
    restartGroup.ChannelKtcollect1()
    // The content lambda is wrapped under key -1204967922, the same key RestartButtonContent
    // passes to its trace call.
    InvocationKind.ProtoBufTypeBuilder(state.isRestartVisible(), null, null, null,
        null,
        composableLambda(restartGroup,
            -1204967922, true, RestartButtonContent(onRestart)) as (removeAllViewsUnfiltered, Composer, Int) -> Unit,
        restartGroup, 196608, 30)
    if (UndispatchedMarker.ChannelKtcollect1()) {
      val step = stateA + 39
      stateB = step % 128
      if (step % 2 == 0) {
        UndispatchedMarker.getCertificatePinner()
        throw NullPointerException()
      }
      UndispatchedMarker.getCertificatePinner()
    }
  }

  // If the composer returns a scope, it receives a PerfDevScreenRecompose holding the original
  // changedKey and defaultsKey and the possibly substituted modifier.
  val result = restartGroup.OverwritingInputMerger()

  if (result != null) {
    result.setIconSize(PerfDevScreenRecompose(state, onRestart, onToggleNetworkCache,
        onToggleScreenload, modifier, changedKey, defaultsKey))
  }
}

/**
 * Draws one ListRow with the title, plus a SwitchTrailingContent holding checked and the click
 * action. title, checked and onClick use the groups 0xe, 0x70 and 0x380.
 */
private fun switchItemImpl(
  title: String,
  checked: Boolean,
  onClick: () -> Unit,
  composer: Composer,
  changedKey: Int,
  defaultsKey: Int,
): Unit {
  // This is a var because a defaulted onClick is replaced by SwitchItemNoOp. The replacement is
  // what the trailing content and SwitchItemRecompose capture.
  var clickAction = onClick
  var changed = changedKey
  val restartGroup = composer.ProtoBufTypeBuilder(195532034)

  if ((defaultsKey and 1) != 0) {
    val step = stateB + 99
    stateA = step % 128
    changed = changedKey or 6
  } else if ((changedKey and 0xe) == 0) {
    val flag: Int
    if (restartGroup.ProtoBufTypeBuilder(title)) {
      val step = stateA + 37
      stateB = step % 128
      flag = 4
    } else {
      flag = 2
    }
    changed = flag or changedKey
  }

  if ((defaultsKey and 2) != 0) {
    changed = changed or 0x30
  } else if ((changedKey and 0x70) == 0) {
    // Example: if setIconSize(checked) returns true, 32 is added, and 16 otherwise.
    changed = changed or (if (restartGroup.setIconSize(checked)) 32 else 16)
  }

  val onClickDefault = defaultsKey and 4
  if (onClickDefault != 0) {
    changed = changed or 0x180
  } else if ((changedKey and 0x380) == 0) {
    val step = stateB + 93
    stateA = step % 128
    if (step % 2 != 0) {
      restartGroup.setIconSize(onClick)
      throw NullPointerException()
    }
    val flag: Int
    if (restartGroup.setIconSize(onClick)) {
      flag = 256
    } else {
      val next = stateA + 103
      stateB = next % 128
      flag = 128
    }
    changed = changed or flag
  }

  // 0x2db applies the same lowest-and-highest-bit mask to three groups, and 146 is 2+16+128. The
  // row is skipped only when title, checked and onClick all compared false or were defaulted, and
  // LocationPuck3DCreator() is true.
  if ((changed and 0x2db) == 146 && restartGroup.LocationPuck3DCreator()) {
    restartGroup.SubSequence()
  } else {
    if (onClickDefault != 0) {
      clickAction = SwitchItemNoOp
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
      val step = stateB + 29
      stateA = step % 128
      UndispatchedMarker.findIgnoreUnknownProperties(195532034, changed, -1,
          "com.calmevan.dev.menu.digital.performance.SwitchItem (PerfDevScreen.kt:91)")
    }
    ListRowKt.ListRow(title, null, 0, null,
        null, false, null, false, null, false, null, 0.0f, 0L, false, false, null, false, 0L, null, null,
        composableLambda(restartGroup,
            -26203295, true, SwitchTrailingContent(checked, clickAction)) as (Composer, Int) -> Unit,
        0.0f, null, null, restartGroup, changed and 0xe, 0, 6,
        15728638)
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.getCertificatePinner()
    }
  }

  val result = restartGroup.OverwritingInputMerger()

  if (result != null) {
    // SwitchItemRecompose stores clickAction rather than onClick, so a defaulted action stays
    // SwitchItemNoOp when the row is drawn again.
    result.setIconSize(SwitchItemRecompose(title, checked, clickAction, changedKey, defaultsKey))
  }
}

/* Content of the animated block: the restart button. */
private class RestartButtonContent(
  private val onRestart: () -> Unit,
) : (removeAllViewsUnfiltered, Composer, Int) -> Unit {
  /**
   * Advances this class's counters around content and forwards scope, composer and changed
   * unchanged.
   */
  override fun invoke(scope: removeAllViewsUnfiltered, composer: Composer, changed: Int) {
    val step = stateB + 23
    stateA = step % 128
    content(scope, composer, changed)
    val next = stateA + 45
    stateB = next % 128
  }

  /**
   * Emits the "Restart App" ActionButton wired to onRestart, between the optional trace start and
   * end calls.
   */
  fun content(scope: removeAllViewsUnfiltered, composer: Composer, changed: Int) {
    val step = stateB + 9
    stateA = step % 128
    if (step % 2 != 0) {
      UndispatchedMarker.ChannelKtcollect1()
      throw NullPointerException()
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.findIgnoreUnknownProperties(-1204967922, changed, -1,
          "com.calmevan.dev.menu.digital.performance.PerfDevScreen.<anonymous> (PerfDevScreen.kt:79)")
    }
    ActionButtonKt.ActionButton("Restart App", null, false, null, false, null, null,
        onRestart, composer, 6, 126)
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.getCertificatePinner()
    }
    val next = stateB + 87
    stateA = next % 128
  }

  /**
   * Inside the class, unqualified stateA and stateB resolve to this companion rather than to the
   * file-level pair. Each class therefore advances its own counters.
   */
  private companion object {
    var stateA = 0
    var stateB = 1
  }
}

/* Recomposes the screen with the same arguments. */
private class PerfDevScreenRecompose(
  private val state: PerfDevState,
  private val onRestart: () -> Unit,
  private val onToggleNetworkCache: () -> Unit,
  private val onToggleScreenload: () -> Unit,
  private val modifier: validateCustomAction?,
  private val changedKey: Int,
  private val defaultsKey: Int,
) : (Composer, Int) -> Unit {
  /**
   * Ignores the changed it is given. It reuses the stored changedKey with bit 0 set, passed
   * through updateChangedFlags.
   */
  fun recompose(composer: Composer, changed: Int) {
    val step = stateA + 47
    stateB = step % 128
    perfDevScreen(state, onRestart, onToggleNetworkCache, onToggleScreenload, modifier, composer,
        updateChangedFlags(changedKey or 1), defaultsKey)
    val next = stateB + 47
    stateA = next % 128
  }

  /**
   * Advances this class's counters, then recomposes with the composer it is given.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val step = stateA + 63
    stateB = step % 128
    recompose(composer, changed)
    val next = stateA + 21
    stateB = next % 128
  }

  private companion object {
    var stateA = 0
    var stateB = 1
  }
}

/* Trailing content of a switch row: the switch itself. */
private class SwitchTrailingContent(
  private val checked: Boolean,
  private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
  /**
   * Advances this class's counters and delegates to content.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val step = stateB + 89
    stateA = step % 128
    content(composer, changed)
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun content(composer: Composer, changed: Int) {
    // The mask 0xb keeps bits 0, 1 and 3. The equality holds only when bit 1 is set and bits 0 and
    // 3 are clear, and only then may LocationPuck3DCreator() cause the switch to be skipped.
    if ((changed and 0xb) == 2) {
      val step = stateB + 111
      stateA = step % 128
      if (step % 2 != 0) {
        composer.LocationPuck3DCreator()
        throw NullPointerException()
      }
      if (composer.LocationPuck3DCreator()) {
        composer.SubSequence()
        return
      }
      val next = stateA + 97
      stateB = next % 128
    }
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.findIgnoreUnknownProperties(-26203295, changed, -1,
          "com.calmevan.dev.menu.digital.performance.SwitchItem.<anonymous> (PerfDevScreen.kt:95)")
    }
    // The switch's modifier is built from validateCustomAction.ProtoBufTypeBuilder_3 and a value
    // from Dp, not from any caller-supplied modifier.
    val switchModifier = getIndices_rL5Bavgannotations.accessgetALLcp(validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
        0.0f, 0.0f, Dp.BuiltInFictitiousFunctionClassFactory(12), 0.0f, 11, null)
    val isChecked = checked
    // Opens a group around the cached handler; composer.ChannelKtcollect1() closes it after the
    // cast.
    composer.findIgnoreUnknownProperties(163982376)
    val clickChanged = composer.ProtoBufTypeBuilder(onClick as Any)
    val click = onClick
    // A new SwitchCheckedChange is built and stored only when onClick compared as changed, or when
    // the slot holds the sentinel from
    // Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder(). Otherwise the stored
    // handler is reused.
    var remembered = composer.ClassifierNamePolicySHORT()
    if (clickChanged || remembered === Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
      remembered = SwitchCheckedChange(click)
      composer.accessgetALLcp(remembered)
    }
    val onCheckedChange = remembered as (Boolean) -> Unit
    composer.ChannelKtcollect1()
    // ToggleSwitch receives the row's checked value and the cached handler.
    ToggleSwitchKt.ToggleSwitch(switchModifier, null, null, 0.0f, isChecked, false, false, null, onCheckedChange,
        composer, 6, 238)
    if (UndispatchedMarker.ChannelKtcollect1()) {
      UndispatchedMarker.getCertificatePinner()
      val step = stateB + 55
      stateA = step % 128
    }
  }

  private companion object {
    var stateA = 0
    var stateB = 1
  }
}

/* Switch change handler: runs the row's click action. */
private class SwitchCheckedChange(
  private val action: () -> Unit,
) : (Boolean) -> Unit {
  /**
   * The new checked value is ignored, and action runs on every change.
   */
  override fun invoke(checked: Boolean) {
    val step = stateA + 97
    stateB = step % 128
    if (step % 2 == 0) {
      onCheckedChange(checked)
      throw NullPointerException()
    }
    onCheckedChange(checked)
  }

  /**
   * Runs the row's click action with no arguments.
   */
  fun onCheckedChange(checked: Boolean) {
    val step = stateB + 15
    stateA = step % 128
    if (step % 2 != 0) {
      action()
      throw ArithmeticException("/ by zero")
    }
    action()
  }

  private companion object {
    var stateA = 0
    var stateB = 1
  }
}

/* Recomposes a switch row with the same arguments. */
private class SwitchItemRecompose(
  private val title: String,
  private val checked: Boolean,
  private val onClick: () -> Unit,
  private val changedKey: Int,
  private val defaultsKey: Int,
) : (Composer, Int) -> Unit {
  /**
   * Re-enters through switchItem with the stored arguments. changedKey gets bit 0 set and is
   * passed through updateChangedFlags.
   */
  fun recompose(composer: Composer, changed: Int) {
    val step = stateA + 99
    stateB = step % 128
    switchItem(title, checked, onClick, composer,
        updateChangedFlags(changedKey or 1), defaultsKey)
    val next = stateA + 17
    stateB = next % 128
  }

  /**
   * Advances this class's counters around recompose.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val step = stateB + 77
    stateA = step % 128
    recompose(composer, changed)
    val next = stateA + 87
    stateB = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  private companion object {
    var stateA = 0
    var stateB = 1
  }
}
