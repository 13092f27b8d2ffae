package o

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.ScrollView
import com.facebook.drawee.backends.pipeline.Fresco
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty

class WorkManagerInitializer : substringBeforeLast() {

    private val CoroutineContextElementDefaultImpls: ReadOnlyProperty<Any?, Any?>
    private val printStackTrace: ReadOnlyProperty<Any?, Any?>
    private val getCertificatePinner: ReadOnlyProperty<Any?, Any?>
    private val updateHead: ReadOnlyProperty<Any?, Any?>
    private val buildTransitiondefault: ReadOnlyProperty<Any?, Any?>
    private val CombinedFuture: Lazy<Any?>

    private fun evictImage(uri: Uri?) {
        val i = 2 % 2
        // The URI is evicted from Fresco's memory cache before anything else, so the next load of
        // this URI does not come from the memory cache.
        Fresco.getImagePipeline().evictFromMemoryCache(uri)
        // The URI is passed on as its string form, or as null when there is no URI. Either way,
        // eviction has already run for the same value.
        printStackTrace().ProtoBufTypeBuilder(
            if (uri != null) {
                val s = uri.toString()
                val i1 = HttpsURLConnectionExtension1 + 121
                HttpsURLConnectionExtension2 = i1 % 128
                val i2 = i1 % 2
                s
            } else {
                val i1 = HttpsURLConnectionExtension2 + 115
                HttpsURLConnectionExtension1 = i1 % 128
                val i2 = i1 % 2
                null
            }
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The last argument is System.identityHashCode(this), looked up and invoked by reflection.
     * That is why every method built this way declares the four reflection exceptions. Any
     * exception thrown inside identityHashCode itself arrives wrapped in an
     * InvocationTargetException.
     */
    fun BuiltInFictitiousFunctionClassFactory() {
        setIconSize(
            arrayOf<Any?>(this), -159912211, 159912216,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun CoroutineContextElementDefaultImpls() {
        setIconSize(
            arrayOf<Any?>(this), -1158972781, 1158972782,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The result is cast to a nullable type, so a null result passes through as null. A non-null
     * result of any other type throws ClassCastException here.
     */
    private fun toHeight(value: Double, unitType: Settings.UnitType?): ProfileUnit.Height? {
        return setIconSize(
            arrayOf<Any?>(this, value, unitType), 225132738, -225132725,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ProfileUnit.Height?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun CombinedFuture(): InputFieldView? {
        return setIconSize(
            arrayOf<Any?>(this), 2017212355, -2017212337,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun scrollView(): ScrollView? {
        return setIconSize(
            arrayOf<Any?>(this), -713944508, 713944520,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as ScrollView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The cast checks the runtime array class, so an array whose class is not String[] fails here.
     * A null result is returned as null.
     */
    private fun updateHead(): Array<String>? {
        return setIconSize(
            arrayOf<Any?>(this), -663358138, 663358144,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Array<String>?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun getCertificatePinner(): Button? {
        return setIconSize(
            arrayOf<Any?>(this), 344277590, -344277573,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Button?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun setIconSize(): InputFieldView? {
        return setIconSize(
            arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView?
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * User is nullable here and is forwarded unchanged in the argument array.
     */
    private fun BuiltInFictitiousFunctionClassFactory(user: User?) {
        setIconSize(
            arrayOf<Any?>(this, user), -457191592, 457191596,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        /**
         * Every store into either counter is taken modulo 128, so both stay within 0..127. For
         * example, a counter at 100 plus 51 gives 151, which is stored as 23.
         */
        private var HttpsURLConnectionExtension2 = 1
        /**
         * Stays 0 until resetSerial runs.
         */
        private var serial: Byte = 0
        private var HttpsURLConnectionExtension1 = 0

        @JvmStatic
        private fun birthdayClickedEntry(os: Array<Any?>): Any? {
            // os must hold at least three elements, in this order. A shorter array throws
            // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. Because
            // User and View are cast to non-null types, a null in either slot throws
            // NullPointerException.
            val initializer = os[0] as WorkManagerInitializer
            val user = os[1] as User
            val view = os[2] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 23
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            onBirthdayClicked(initializer, user, view)
            if (i2 == 0) {
                val i3 = 1 / 0
            }
            return null
        }

        @JvmStatic
        private fun resetFromViewEntry(os: Array<Any?>): Any? {
            // Expects the initializer at index 0 and a non-null View at index 1.
            val initializer = os[0] as WorkManagerInitializer
            val view = os[1] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 123
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            resetFromView(initializer, view)
            val i3 = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun showPhotoOptionsEntry(os: Array<Any?>): Any? {
            val initializer = os[0] as WorkManagerInitializer
            val view = os[1] as View
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 27
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            // Unlike the other entries, this one calls the instance method directly on the
            // unpacked initializer.
            initializer.showPhotoOptions(view)
            val i3 = HttpsURLConnectionExtension1 + 93
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
            return null
        }

        @JvmStatic
        internal fun resetSerial() {
            // This is the only place in this file that writes serial.
            serial = 68
        }

        @JvmStatic
        private fun handleViewClick(initializer: WorkManagerInitializer, view: View) {
            // currentTimeMillis is truncated to its low 32 bits by toInt(), so the value passed
            // can be negative and is not a usable timestamp.
            setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleUserSettingsClick(
            initializer: WorkManagerInitializer, user: User, settings: Settings, view: View
        ) {
            setIconSize(
                arrayOf<Any?>(initializer, user, settings, view), 1990794720, -1990794706,
                System.currentTimeMillis().toInt()
            )
        }

        @JvmStatic
        private fun handleViewTap(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1212381543, 1212381553, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleDialogChoice(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            // For a DialogInterface click, which is either the index of the chosen list item or
            // one of the negative BUTTON_ constants. Here it is passed both in the array and as
            // the last argument.
            setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
        }

        @JvmStatic
        private fun handleViewPress(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1510388872, 1510388883, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun BuiltInFictitiousFunctionClassFactory(
            initializer: WorkManagerInitializer, d: Double, type: Settings.UnitType?
        ): ProfileUnit.Weight? {
            // The Double and the possibly null unit type are forwarded unchanged. The result is
            // cast to a nullable ProfileUnit.Weight, so null passes through.
            return setIconSize(
                arrayOf<Any?>(initializer, d, type), 1565353031, -1565353029,
                System.currentTimeMillis().toInt()
            ) as ProfileUnit.Weight?
        }

        @JvmStatic
        fun setIconSize(initializer: WorkManagerInitializer, e: Throwable) {
            setIconSize(arrayOf<Any?>(initializer, e), -1729860893, 1729860912, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleUserSettingsClickBridge(
            initializer: WorkManagerInitializer, user: User, settings: Settings, view: View
        ) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            // This uses the same argument order and the same pair of ints as
            // handleUserSettingsClick.
            setIconSize(
                arrayOf<Any?>(initializer, user, settings, view), 1990794720, -1990794706,
                System.currentTimeMillis().toInt()
            )
            val i3 = HttpsURLConnectionExtension1 + 5
            HttpsURLConnectionExtension2 = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 59 / 0
            }
        }

        @JvmStatic
        fun onDoneClickedBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 11
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            // Calls onDoneClicked directly rather than through an argument array.
            onDoneClicked(initializer, view)
            val i3 = HttpsURLConnectionExtension2 + 69
            HttpsURLConnectionExtension1 = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun handleViewAction(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), -1103921818, 1103921821, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleViewEvent(initializer: WorkManagerInitializer, view: View) {
            setIconSize(arrayOf<Any?>(initializer, view), 1720053530, -1720053523, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleViewClickBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 39
            HttpsURLConnectionExtension2 = i1 % 128
            if (i1 % 2 == 0) {
                setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            setIconSize(arrayOf<Any?>(initializer, view), -467960881, 467960881, System.currentTimeMillis().toInt())
            val i2 = HttpsURLConnectionExtension1 + 111
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
        }

        @JvmStatic
        fun handleUserClick(initializer: WorkManagerInitializer, user: User, view: View) {
            setIconSize(arrayOf<Any?>(initializer, user, view), -190065139, 190065148, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun handleDialogChoiceBridge(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension2 + 77
            HttpsURLConnectionExtension1 = i2 % 128
            if (i2 % 2 != 0) {
                setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
                throw NullPointerException()
            }
            setIconSize(arrayOf<Any?>(initializer, dialog, which), 36084913, -36084905, which)
        }

        @JvmStatic
        fun handleViewTapBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 53
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            setIconSize(arrayOf<Any?>(initializer, view), -1212381543, 1212381553, System.currentTimeMillis().toInt())
            val i3 = HttpsURLConnectionExtension1 + 47
            HttpsURLConnectionExtension2 = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun postScrollCheckBridge(initializer: WorkManagerInitializer, view: View, hasFocus: Boolean) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            // hasFocus comes from a focus-change callback and is forwarded as given.
            postScrollCheck(initializer, view, hasFocus)
            if (i2 != 0) {
                val i3 = 70 / 0
            }
            val i3 = HttpsURLConnectionExtension1 + 1
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun handleDialogButton(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            // This takes the same arguments as handleDialogChoice but passes a different pair of
            // ints, so the two must not be swapped.
            setIconSize(arrayOf<Any?>(initializer, dialog, which), -888303395, 888303411, which)
        }

        @JvmStatic
        fun onWeightPickedBridge(initializer: WorkManagerInitializer, user: User, settings: Settings, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension2 + 69
            HttpsURLConnectionExtension1 = i1 % 128
            val i2 = i1 % 2
            // The user, settings and view are forwarded in the same order in which they are
            // received.
            onWeightPicked(initializer, user, settings, view)
            if (i2 != 0) {
                val i3 = 6 / 0
            }
            val i3 = HttpsURLConnectionExtension1 + 37
            HttpsURLConnectionExtension2 = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun onBirthdayChangedBridge(
            initializer: WorkManagerInitializer, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int
        ) {
            val i3 = 2 % 2
            val i4 = HttpsURLConnectionExtension1 + 51
            HttpsURLConnectionExtension2 = i4 % 128
            val i5 = i4 % 2
            // DatePicker reports month as zero-based, from 0 for January to 11 for December. A
            // 1-based month would need month + 1, so it must not be passed where that is expected.
            onBirthdayChanged(initializer, picker, year, month, dayOfMonth)
            if (i5 == 0) {
                val i6 = 7 / 0
            }
            val i6 = HttpsURLConnectionExtension2 + 17
            HttpsURLConnectionExtension1 = i6 % 128
            if (i6 % 2 != 0) {
                val i7 = 89 / 0
            }
        }

        @JvmStatic
        fun onPhotoOptionSelectedBridge(initializer: WorkManagerInitializer, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 49
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            // which is passed as received from the dialog. It is either an item index or a
            // negative button constant.
            onPhotoOptionSelected(initializer, dialog, which)
            if (i3 == 0) {
                val i4 = 88 / 0
            }
            val i4 = HttpsURLConnectionExtension2 + 115
            HttpsURLConnectionExtension1 = i4 % 128
            val i5 = i4 % 2
        }

        @JvmStatic
        fun selectGenderBridge(ref: Ref.ObjectRef<*>, dialog: DialogInterface, which: Int) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 57
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            // ref is a Kotlin Ref.ObjectRef, the holder for a captured mutable local. Anything
            // selectGender writes to ref.element is seen by every other code sharing that same
            // ref.
            selectGender(ref, dialog, which)
            val i4 = HttpsURLConnectionExtension2 + 79
            HttpsURLConnectionExtension1 = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onHeightPickedBridge(initializer: WorkManagerInitializer, user: User, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 101
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            // The user and the view are forwarded unchanged to onHeightPicked.
            onHeightPicked(initializer, user, view)
            val i3 = HttpsURLConnectionExtension2 + 77
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 16 / 0
            }
        }

        @JvmStatic
        fun confirmGenderBridge(
            initializer: WorkManagerInitializer, ref: Ref.ObjectRef<*>, dialog: DialogInterface, which: Int
        ) {
            val i1 = 2 % 2
            val i2 = HttpsURLConnectionExtension1 + 49
            HttpsURLConnectionExtension2 = i2 % 128
            val i3 = i2 % 2
            // This receives the same kind of ref as selectGenderBridge. Passing a different
            // ObjectRef means any value stored by the selection step is not seen here.
            confirmGender(initializer, ref, dialog, which)
            if (i3 == 0) {
                val i4 = 26 / 0
            }
        }

        @JvmStatic
        fun handleViewPressBridge(initializer: WorkManagerInitializer, view: View) {
            val i = 2 % 2
            val i1 = HttpsURLConnectionExtension1 + 41
            HttpsURLConnectionExtension2 = i1 % 128
            val i2 = i1 % 2
            // This uses the same pair of ints as handleViewPress, so both reach the same call.
            setIconSize(arrayOf<Any?>(initializer, view), -1510388872, 1510388883, System.currentTimeMillis().toInt())
            val i3 = HttpsURLConnectionExtension2 + 91
            HttpsURLConnectionExtension1 = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }
    }
}
