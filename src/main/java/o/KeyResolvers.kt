/*
 * Turns key events into editor commands. ctrlKeyResolver first checks word, paragraph and line
 * combinations. When its branch yields null, it falls back to a private resolver that
 * createHostKeyResolver builds with Ctrl as the shortcut modifier. That fallback handles
 * clipboard, undo and redo, and plain or Shift-extended caret movement. Keys that neither resolver
 * recognises resolve to null.
 */
package o

/**
 * Passing isCtrlDown makes Ctrl the shortcut modifier for clipboard and undo commands in the
 * fallback.
 */
private val hostResolver: KeyCommandResolver = createHostKeyResolver { it.isCtrlDown }

val ctrlKeyResolver: KeyCommandResolver =
    KeyCommandResolver { keyEvent ->
      when {
        // Shift+Ctrl must be tested before Ctrl alone. Otherwise the Ctrl branch would catch these
        // events and turn Shift+Ctrl+Left into LEFT_WORD instead of SELECT_LEFT_WORD.
        keyEvent.isShiftDown && keyEvent.isCtrlDown ->
            when (keyEvent.keyCodeToLong()) {
              KeyCodes.DPAD_LEFT -> EditorCommand.SELECT_LEFT_WORD
              KeyCodes.DPAD_RIGHT -> EditorCommand.SELECT_RIGHT_WORD
              KeyCodes.DPAD_UP -> EditorCommand.SELECT_PREV_PARAGRAPH
              KeyCodes.DPAD_DOWN -> EditorCommand.SELECT_NEXT_PARAGRAPH
              else -> null
            }
        // A key missing here still reaches the fallback. For example, Ctrl+Z yields null in this
        // branch, and the host resolver then returns UNDO.
        keyEvent.isCtrlDown ->
            when (keyEvent.keyCodeToLong()) {
              KeyCodes.DPAD_LEFT -> EditorCommand.LEFT_WORD
              KeyCodes.DPAD_RIGHT -> EditorCommand.RIGHT_WORD
              KeyCodes.DPAD_UP -> EditorCommand.PREV_PARAGRAPH
              KeyCodes.DPAD_DOWN -> EditorCommand.NEXT_PARAGRAPH
              KeyCodes.BACKSPACE -> EditorCommand.DELETE_PREV_CHAR
              KeyCodes.FORWARD_DEL -> EditorCommand.DELETE_NEXT_WORD
              KeyCodes.DEL -> EditorCommand.DELETE_PREV_WORD
              KeyCodes.ESCAPE -> EditorCommand.DESELECT
              else -> null
            }
        // Shift+Home and Shift+End are decided here, so the host resolver's SELECT_LINE_START and
        // SELECT_LINE_END are never reached through this resolver. Other Shift keys, such as
        // Shift+Left, fall through and become SELECT_LEFT_CHAR.
        keyEvent.isShiftDown ->
            when (keyEvent.keyCodeToLong()) {
              KeyCodes.MOVE_HOME -> EditorCommand.SELECT_LINE_LEFT
              KeyCodes.MOVE_END -> EditorCommand.SELECT_LINE_RIGHT
              else -> null
            }
        // This branch is reached only when neither Shift nor Ctrl is held. Alt+Shift+Del therefore
        // goes to the Shift branch, then to the fallback, and resolves to null.
        keyEvent.isAltDown ->
            when (keyEvent.keyCodeToLong()) {
              KeyCodes.DEL -> EditorCommand.DELETE_FROM_LINE_START
              KeyCodes.FORWARD_DEL -> EditorCommand.DELETE_TO_LINE_END
              else -> null
            }
        else -> null
      }
          ?: hostResolver.onKeyEvent(keyEvent)
    }

// predicate tells whether the shortcut modifier is held for the event
fun createHostKeyResolver(
    predicate: (KeyEventHost) -> Boolean,
): KeyCommandResolver =
    KeyCommandResolver { keyEvent ->
      val keyCode = keyEvent.keyCodeToLong()
      // The branches run from most to least specific: the predicate plus Shift, then the predicate
      // alone, then keys without Ctrl. An event with Ctrl held but the predicate false resolves to
      // null.
      when {
        predicate(keyEvent) && keyEvent.isShiftDown ->
            when (keyCode) {
              KeyCodes.KEYCODE_Z -> EditorCommand.REDO
              else -> null
            }
        predicate(keyEvent) ->
            when (keyCode) {
              KeyCodes.KEYCODE_C, KeyCodes.KEYCODE_INSERT -> EditorCommand.COPY
              KeyCodes.KEYCODE_V -> EditorCommand.PASTE
              KeyCodes.KEYCODE_X -> EditorCommand.CUT
              KeyCodes.KEYCODE_A -> EditorCommand.SELECT_ALL
              // Redo is reachable two ways: with this key, or with Z plus Shift in the branch
              // above.
              KeyCodes.KEYCODE_Y -> EditorCommand.REDO
              KeyCodes.KEYCODE_Z -> EditorCommand.UNDO
              else -> null
            }
        !keyEvent.isCtrlDown ->
            when {
              keyEvent.isShiftDown ->
                  when (keyCode) {
                    KeyCodes.DPAD_LEFT -> EditorCommand.SELECT_LEFT_CHAR
                    KeyCodes.DPAD_RIGHT -> EditorCommand.SELECT_RIGHT_CHAR
                    KeyCodes.DPAD_UP -> EditorCommand.SELECT_UP
                    KeyCodes.DPAD_DOWN -> EditorCommand.SELECT_DOWN
                    KeyCodes.PAGE_UP -> EditorCommand.SELECT_PAGE_UP
                    KeyCodes.PAGE_DOWN -> EditorCommand.SELECT_PAGE_DOWN
                    KeyCodes.MOVE_HOME -> EditorCommand.SELECT_LINE_START
                    KeyCodes.MOVE_END -> EditorCommand.SELECT_LINE_END
                    // Shift+Insert pastes, while Insert with the predicate held copies.
                    KeyCodes.KEYCODE_INSERT -> EditorCommand.PASTE
                    else -> null
                  }
              else ->
                  when (keyCode) {
                    KeyCodes.DPAD_LEFT -> EditorCommand.LEFT_CHAR
                    KeyCodes.DPAD_RIGHT -> EditorCommand.RIGHT_CHAR
                    KeyCodes.DPAD_UP -> EditorCommand.UP
                    KeyCodes.DPAD_DOWN -> EditorCommand.DOWN
                    KeyCodes.PAGE_UP -> EditorCommand.PAGE_UP
                    KeyCodes.PAGE_DOWN -> EditorCommand.PAGE_DOWN
                    KeyCodes.MOVE_HOME -> EditorCommand.LINE_START
                    KeyCodes.MOVE_END -> EditorCommand.LINE_END
                    KeyCodes.ENTER -> EditorCommand.NEW_LINE
                    KeyCodes.DEL -> EditorCommand.DELETE_PREV_CHAR
                    KeyCodes.FORWARD_DEL -> EditorCommand.DELETE_NEXT_CHAR
                    KeyCodes.PASTE_ALT -> EditorCommand.PASTE
                    KeyCodes.CUT_ALT -> EditorCommand.CUT
                    KeyCodes.COPY_ALT -> EditorCommand.COPY
                    KeyCodes.TAB -> EditorCommand.TAB
                    else -> null
                  }
            }
        else -> null
      }
    }
