/*
 * Supplies the colour and drawable resource IDs that a class status button is drawn with, by
 * overriding the properties of ClassStatusStyle. Colours are read from the ResourceProvider at
 * construction, and drawables and strings are fixed resource IDs. setInitDefaults switches the
 * mutable values between a white set for ThemeMode.Dark and a slate set for ThemeMode.Light.
 * setAddShort picks the label string. Both write through the overridden setters, so each getter
 * returns whatever the most recent call stored, or the construction value if neither has run.
 */
package o

open class ClassStatusHolder @InjectConstructor constructor(
    private val stub: ResourceProvider,
    module: ClassStatusDependencies,
    module2: ClassStatusSettings
) : ClassStatusStyle(stub, module, module2) {
    /**
     * Backing value for pending. No code in this class reassigns it, so pending keeps the slate_2
     * colour read at construction in both themes.
     */
    private var slateA: Int = stub.getColor(ColorResources.color.slate_2)
    /**
     * Backing value for whiteButton. It starts as slate_2, the same colour initSlate restores for
     * the light theme, and initDefaults replaces it when the dark theme is applied.
     */
    private var notifyValue: Int = stub.getColor(ColorResources.color.slate_2)
    private val whiteValue: Int = stub.getColor(ColorResources.color.white)

    /**
     * Fixed join drawable that joinButton returns unchanged whatever theme is set.
     */
    private val joinLarge: Int = ClassStatusResources.drawable.class_status_button_join_large
    /**
     * Backing value for addedButton, starting at the large drawable of the light set.
     */
    private var addedLarge: Int = ClassStatusResources.drawable.class_status_button_added_large
    private var addLarge: Int = ClassStatusResources.drawable.class_status_button_add_large
    /**
     * Exposed as a plain Java field, so Java callers read it directly without a getter. No theme
     * switch changes it.
     */
    @JvmField
    val playButton: Int = ClassStatusResources.drawable.ic_play_button
    /**
     * Backing value for removeShort. It holds the long add label until setAddShort replaces it
     * with a short label or a pending-invite label.
     */
    private var addShort: Int = ScheduleResources.string.scheduled_class_status_add

    override val pending: Int
        get() {
            val i = proxyCounter + 19
            appContext = i % 128
            val result = slateA
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            appContext = (proxyCounter + 113) % 128
            return result
        }

    override var whiteButton: Int
        get() {
            appContext = (proxyCounter + 69) % 128
            val result = notifyValue
            val i = proxyCounter + 121
            appContext = i % 128
            if (i % 2 != 0) {
                95 / 0
            }
            return result
        }
        set(value) {
            val i = appContext + 21
            proxyCounter = i % 128
            notifyValue = value
            if (i % 2 == 0) {
                92 / 0
            }
            appContext = (proxyCounter + 75) % 128
        }

    override val whiteFill: Int
        get() {
            appContext = (proxyCounter + 35) % 128
            val result = whiteValue
            val i = proxyCounter + 61
            appContext = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    override val joinButton: Int
        get() {
            val i = appContext + 109
            proxyCounter = i % 128
            val result = joinLarge
            if (i % 2 == 0) {
                74 / 0
            }
            return result
        }

    override var addedButton: Int
        get() {
            appContext = (proxyCounter + 11) % 128
            val result = addedLarge
            appContext = (proxyCounter + 113) % 128
            return result
        }
        set(value) {
            val i = appContext + 43
            proxyCounter = i % 128
            addedLarge = value
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

    override var addButton: Int
        get() {
            appContext = (proxyCounter + 39) % 128
            val result = addLarge
            val i = appContext + 121
            proxyCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }
        set(value) {
            val i = appContext + 115
            proxyCounter = i % 128
            addLarge = value
            if (i % 2 == 0) {
                12 / 0
            }
            proxyCounter = (appContext + 7) % 128
        }

    override var removeShort: Int
        get() {
            val i = appContext + 9
            proxyCounter = i % 128
            val result = addShort
            appContext = (proxyCounter + 117) % 128
            return result
        }
        set(value) {
            appContext = (proxyCounter + 29) % 128
            addShort = value
            proxyCounter = (appContext + 25) % 128
        }

    /**
     * Only Dark and Light change anything. Any other ThemeMode takes the else branch and fails the
     * Light check, so every colour and drawable stays as it was.
     */
    override fun setInitDefaults(pending: ThemeMode) {
        appContext = (proxyCounter + 59) % 128
        when (pending) {
            ThemeMode.Dark -> {
                initDefaults()
                appContext = (proxyCounter + 3) % 128
            }
            else -> {
                appContext = (proxyCounter + 123) % 128
                if (pending == ThemeMode.Light) {
                    initSlate()
                    appContext = (proxyCounter + 95) % 128
                }
            }
        }
    }

    /**
     * true stores the invite-accept string and false stores the short add label. Either way the
     * value goes through the removeShort setter into addShort, so a later removeShort read returns
     * it.
     */
    override fun setAddShort(pending: Boolean) {
        val i: Int
        if (pending) {
            i = ClassStatusResources.string.pending_invite_accept
        } else {
            i = ScheduleResources.string.scheduled_class_status_add_short
            appContext = (proxyCounter + 93) % 128
        }
        removeShort = i
        appContext = (proxyCounter + 37) % 128
    }

    /**
     * Applies the dark-theme set. whiteButton takes a colour from stub instead of slate_2, and the
     * button drawables switch to their white variants.
     */
    private fun initDefaults() {
        val i = appContext + 73
        proxyCounter = i % 128
        whiteButton = if (i % 2 == 0) {
            stub.getColor()
        } else {
            stub.getColor(ColorResources.color.white)
        }
        // In this set addButton and darkModeIcon get the add drawable, while addedButton gets
        // the added drawable.
        addButton = ClassStatusResources.drawable.class_status_button_add_white_fill
        darkModeIcon = ClassStatusResources.drawable.class_status_button_add_white_fill
        addedButton = ClassStatusResources.drawable.class_status_button_added_large_white
    }

    /**
     * Only whiteButton, addButton and addedButton are reset here. darkModeIcon keeps the
     * white-fill drawable set by a previous Dark switch.
     */
    private fun initSlate() {
        proxyCounter = (appContext + 81) % 128
        // These are the same values the fields held at construction, so a Light switch after a
        // Dark one returns the button to its initial look, with the exception the doc comment
        // notes.
        whiteButton = stub.getColor(ColorResources.color.slate_2)
        addButton = ClassStatusResources.drawable.class_status_button_add_large
        addedButton = ClassStatusResources.drawable.class_status_button_added_large
        val i = appContext + 25
        proxyCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Counters that steer the parity checks in the accessors above.
        private var proxyCounter: Int = 1
        private var appContext: Int = 0
    }

}
