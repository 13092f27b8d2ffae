/*
 * Holds the state of one text field: flags, height and text value are kept in mutableStateOf
 * holders so that readers of them can observe changes. update installs callbacks and toolbar
 * settings and then runs TextFieldReducer.reduce on the layout inputs. valueChanged records
 * whether the reducer has produced a new state since the last setInputSnapshot.
 */
package o

class TextFieldController(
    initialState: TextFieldState,
    val platformInput: PlatformTextInput,
    val textToolbar: TextToolbar
) {
    /**
     * Replaced only inside update, with the reducer's result.
     */
    private var state: TextFieldState = initialState
    /**
     * Only update assigns this, and it stays null until the first update call.
     */
    var layoutState: TextLayoutState? = null
        private set
    private var inputSession: InputSession? = null
    var layoutHandle: LayoutHandle? = null

    /**
     * _focused backs isFocused, while _isFocused further down backs isImeVisible.
     */
    private val _focused = mutableStateOf(false)
    private val _height = mutableStateOf(Dimension(0f))
    private val _textValue = mutableStateOf(TextFieldValue.Empty)

    private val _isEnabled = mutableStateOf(false)
    private val _isSingleLine = mutableStateOf(false)
    private val _isMultiLine = mutableStateOf(false)
    private val _isFocused = mutableStateOf(false)
    /**
     * Unlike the other flags, this one starts as true.
     */
    private val _hasSelection = mutableStateOf(true)

    /**
     * Starts true, is cleared by setInputSnapshot, and is set again by update when the reducer
     * returns a different instance.
     */
    private var valueChanged = true

    val undoStack = UndoStack()

    private val toolbarController = ToolbarController(textToolbar)
    private val _inputSnapshot = mutableStateOf<InputSnapshot?>(null)
    val cursorTimer = CursorTimerFactory.create()
    /**
     * Does nothing until update installs the caller's callback.
     */
    private var onValueChange: (TextSelectionState) -> Unit = {}

    // region Selection / Input

    fun activeInputSession(): InputSession? =
        inputSession?.takeIf { it.isActive }

    /**
     * Storing an inactive session is allowed, because activeInputSession filters out sessions that
     * are not active.
     */
    fun setInputSession(session: InputSession?) {
        inputSession = session
    }

    /**
     * When the delta's text differs from the layout text, which includes the case where
     * layoutState is still null, the text value is reset to Empty before the callback runs.
     * Platform input is restarted after every change.
     */
    val onSelectionChanged: (TextSelectionState) -> Unit = { delta ->
        if (delta.text != layoutState?.text) {
            updateTextValue(TextFieldValue.Empty)
        }
        onValueChange(delta)
        platformInput.restartInput()
    }

    val onImeAction: (ImeAction) -> Unit = { action ->
        toolbarController.onImeAction(action.value)
    }
    //endregion

    //region Height Control

    fun setHeight(newHeight: Dimension) {
        _height.value = newHeight
    }

    fun getHeight(): Dimension = _height.value
    //endregion

    //region Selection & Input Properties

    var isFocused: Boolean
        get() = _focused.value
        set(value) { _focused.value = value }

    var isEnabled: Boolean
        get() = _isEnabled.value
        set(value) { _isEnabled.value = value }

    var isSingleLine: Boolean
        get() = _isSingleLine.value
        set(value) { _isSingleLine.value = value }

    var isMultiLine: Boolean
        get() = _isMultiLine.value
        set(value) { _isMultiLine.value = value }

    var isImeVisible: Boolean
        get() = _isFocused.value
        set(value) { _isFocused.value = value }

    var hasSelection: Boolean
        get() = _hasSelection.value
        set(value) { _hasSelection.value = value }
    //endregion

    //region Text Value Accessors
    fun getTextValue(): TextFieldValue = _textValue.value

    fun updateTextValue(textFieldValue: TextFieldValue) {
        _textValue.value = textFieldValue
    }
    //endregion

    fun getTextFieldState(): TextFieldState = this.state

    fun getInputSnapshot(): InputSnapshot? = _inputSnapshot.value
    /**
     * Clearing valueChanged here means getValueChanged reports only reducer changes made after
     * this snapshot.
     */
    fun setInputSnapshot(snapshot: InputSnapshot?) {
        _inputSnapshot.value = snapshot
        this.valueChanged = false
    }

    fun getValueChanged(): Boolean = this.valueChanged

    /**
     * Runs in a fixed order: it stores the callback, starts cursorTimer with value, configures the
     * toolbar and sets layoutState. Only then does it reduce. The layoutState argument is stored,
     * while textLayout is what goes to the reducer.
     */
    fun update(
        layoutState: TextLayoutState,
        textLayout: TextLayoutState,
        textStyle: TextStyleSpec,
        softWrap: Boolean,
        density: DensityInfo,
        developerUiData: DesignTokens.Properties,
        function1: (TextSelectionState) -> Unit, // onValueChange
        function3: KeyboardActions,              // onKeyboardAction
        updateRectsInValueUpdates: VisualTransformation,
        value: Long
    ) {
        onValueChange = function1
        cursorTimer.start(value)
        this.toolbarController.setKeyboardActions(function3)
        this.toolbarController.setVisualTransformation(updateRectsInValueUpdates)
        this.layoutState = layoutState
        val previousState = this.state
        val newState = TextFieldReducer.reduce(
            previousState,
            textLayout,
            textStyle,
            density,
            developerUiData,
            softWrap,
            placeholders = emptyList()
        )
        // The reducer returns the same instance when nothing changed
        if (previousState !== newState) {
            // Compared by identity, so a structurally equal but new state still counts as a
            // change.
            valueChanged = true
        }
        this.state = newState
    }
}
