/*
 * Dispatches keyboard IME actions. runAction picks the handler from handlers that matches the
 * action and invokes it with this runner as scope. When no handler is set, it falls back to
 * defaultAction, which moves focus for Next and Previous, hides the keyboard for Done and ignores
 * the rest. Both lateinit fields must be assigned before runAction runs, or reading them throws.
 */
package o

class ImeActionRunner(private val keyboardController: SoftKeyboardController?) : ImeActionScope {

    lateinit var focusController: FocusController

    lateinit var handlers: ImeActionHandlers

    /**
     * 指定したアクションに設定された処理を実行する。未設定ならデフォルトアクションを実行する。
     */
    fun runAction(imeAction: ImeActionType) {
        val action: ((ImeActionScope) -> Unit)? =
            when {
                imeAction == ImeActionType.Done -> {
                    handlers.onDone
                }
                imeAction == ImeActionType.Go -> {
                    handlers.onGo
                }
                imeAction == ImeActionType.Next -> {
                    handlers.onNext
                }
                imeAction == ImeActionType.Previous -> {
                    handlers.onPrevious
                }
                imeAction == ImeActionType.Search -> {
                    handlers.onSearch
                }
                imeAction == ImeActionType.Send -> {
                    handlers.onSend
                }
                // Default and None never have a handler, so they always go to defaultAction, which
                // does nothing for them.
                imeAction == ImeActionType.Default ||
                    imeAction == ImeActionType.None -> {
                    null
                }
                else -> {
                    error("invalid ImeAction")
                }
            }

        // The elvis branch runs only when the handler is null, because invoking a handler returns
        // non-null Unit.
        action?.invoke(this) ?: defaultAction(imeAction)
    }

    /**
     * システムが実行するデフォルトアクション。
     */
    override fun defaultAction(imeAction: ImeActionType) {
        when {
            imeAction == ImeActionType.Next -> {
                focusController.moveFocus(FocusMoveDirection.Next)
            }
            imeAction == ImeActionType.Previous -> {
                focusController.moveFocus(FocusMoveDirection.Previous)
            }
            imeAction == ImeActionType.Done -> {
                // With a null keyboard controller, Done has no effect.
                keyboardController?.hide()
            }
            imeAction == ImeActionType.Go ||
                imeAction == ImeActionType.Search ||
                imeAction == ImeActionType.Send ||
                imeAction == ImeActionType.Default ||
                imeAction == ImeActionType.None -> {
                // これらのアクションでは何もしない
            }
        }
    }
}
