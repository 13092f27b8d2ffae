package common

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.raltabex.dto.Gender
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.Settings
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.UserApi
import org.joda.time.LocalDate
import retrofit2.HttpException

/**
 * The edit-profile screen's view logic (EditProfileFragment): the signed-in user ([UserApi.getMe]) in
 * its fields (photo, names, username, location, gender, birthday, height, weight). Height and weight
 * open the unit dialog (EditProfileUnitFragment), whose pick comes back through
 * [onProfileUnitSelected]; gender opens a choice of the genders, birthday a date picker up to today,
 * the photo the choice of taking one (request 1001) or picking one (1002), shown from
 * [handleActivityResult]. Save sends the edits ([UserApi.updateUserWithHeaders]) and closes the screen;
 * a blank username is refused, a taken one (409) marked, any other failure toasted. Back with edits
 * unsaved asks whether to save them. When the user can't be loaded, the error message with its button,
 * which asks again. Only one of the two save buttons shows: the sticky one in portrait.
 */
class EditProfileDelegate @Inject constructor(
    private val userApi: UserApi,
) {
    private lateinit var fragment: Fragment
    private lateinit var root: View
    private var user: RaltabexUser? = null
    private var gender: Gender? = null
    private var birthday: LocalDate? = null
    private var height: ProfileUnit.Height? = null
    private var weight: ProfileUnit.Weight? = null
    private var photoChanged = false

    fun bind(container: RootViewContainer, listener: ProfileUnitListener) {
        fragment = listener as Fragment
        root = container.rootView
        root.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.edit_profile_toolbar_title)
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { onBackPressed() }
        }
        root.findViewById<View>(R.id.profile_image).setOnClickListener { showPhotoOptions() }
        root.findViewById<View>(R.id.gender).setOnClickListener { showGenderChoice() }
        root.findViewById<View>(R.id.birth_date).setOnClickListener { showBirthdayPicker() }
        root.findViewById<View>(R.id.height).setOnClickListener { showUnitDialog(height ?: ProfileUnit.Height.Centimeters(0)) }
        root.findViewById<View>(R.id.weight).setOnClickListener { showUnitDialog(weight ?: ProfileUnit.Weight.Kilograms(0)) }
        root.findViewById<View>(R.id.edit_profile_cta).setOnClickListener { save() }
        root.findViewById<View>(R.id.edit_profile_sticky_cta).setOnClickListener { save() }
        root.findViewById<Button>(R.id.edit_profile_error_button).setOnClickListener { load() }
        onConfigurationChanged()
        load()
    }

    private fun load() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { userApi.getMe() }
                .onSuccess { show(it) }
                .onFailure { showContent(false) }
        }
    }

    private fun show(loaded: RaltabexUser) {
        user = loaded
        gender = loaded.gender
        birthday = loaded.birthday
        height = heightOf(loaded.height, loaded.heightUnit)
        weight = weightOf(loaded.weight, loaded.weightUnit)
        text(R.id.first_name).setText(loaded.firstName)
        text(R.id.last_name).setText(loaded.lastName)
        text(R.id.username).setText(loaded.username)
        text(R.id.location).setText(loaded.location)
        showChoices()
        showContent(true)
    }

    private fun showContent(loaded: Boolean) {
        root.findViewById<View>(R.id.scroll_view).visibility = if (loaded) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.error_views).visibility = if (loaded) View.GONE else View.VISIBLE
        onConfigurationChanged()
    }

    private fun showChoices() {
        val resources = root.resources
        text(R.id.gender).text = gender?.let(::genderLabel).orEmpty()
        text(R.id.birth_date).text = birthday?.toString("MMM d, yyyy").orEmpty()
        text(R.id.height).text = height?.toDisplayString(resources).orEmpty()
        text(R.id.weight).text = weight?.toDisplayString(resources).orEmpty()
    }

    private fun text(id: Int): TextView = root.findViewById(id)

    private fun genderLabel(gender: Gender): String = when (gender) {
        Gender.MALE -> root.resources.getString(R.string.edit_profile_gender_male)
        Gender.FEMALE -> root.resources.getString(R.string.edit_profile_gender_female)
        Gender.NON_BINARY -> root.resources.getString(R.string.edit_profile_gender_non_binary)
        Gender.NONE -> ""
    }

    private fun showUnitDialog(unit: ProfileUnit) {
        if (user == null) return
        EditProfileUnitFragment.newInstance(unit).show(fragment.childFragmentManager, "EditProfileUnitFragment")
    }

    fun onProfileUnitSelected(profileUnit: ProfileUnit) {
        when (profileUnit) {
            is ProfileUnit.Height -> height = profileUnit
            is ProfileUnit.Weight -> weight = profileUnit
        }
        showChoices()
    }

    private fun showGenderChoice() {
        if (user == null) return
        // NONE is no choice: it stands for a gender left unset.
        val genders = Gender.entries.filter { it != Gender.NONE }
        AlertDialog.Builder(root.context)
            .setTitle(R.string.edit_profile_hint_gender)
            .setSingleChoiceItems(genders.map(::genderLabel).toTypedArray(), genders.indexOf(gender)) { dialog, which ->
                gender = genders[which]
                showChoices()
                dialog.dismiss()
            }
            .show()
    }

    private fun showBirthdayPicker() {
        if (user == null) return
        val shown = birthday ?: LocalDate.now()
        // Joda months start at 1, the picker's at 0.
        DatePickerDialog(root.context, { _, year, month, day ->
            birthday = LocalDate(year, month + 1, day)
            showChoices()
        }, shown.year, shown.monthOfYear - 1, shown.dayOfMonth).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun showPhotoOptions() {
        if (user == null) return
        val options = arrayOf(
            root.resources.getString(R.string.edit_profile_photo_options_1),
            root.resources.getString(R.string.edit_profile_photo_options_2),
        )
        AlertDialog.Builder(root.context)
            .setItems(options) { _, which ->
                @Suppress("DEPRECATION")
                if (which == 0) {
                    fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO)
                } else {
                    fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO)
                }
            }
            .show()
    }

    /** Shows the photo taken (1001) or picked (1002); other results aren't this screen's. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || (requestCode != TAKE_PHOTO && requestCode != PICK_PHOTO)) return
        val image = root.findViewById<ImageView>(R.id.profile_image)
        @Suppress("DEPRECATION")
        val photo = data?.extras?.get("data") as? Bitmap
        val uri = data?.data
        when {
            requestCode == TAKE_PHOTO && photo != null -> image.setImageBitmap(photo)
            requestCode == PICK_PHOTO && uri != null -> image.setImageURI(uri)
            else -> {
                Toast.makeText(root.context, R.string.edit_profile_image_proccessing_error, Toast.LENGTH_SHORT).show()
                return
            }
        }
        photoChanged = true
    }

    /** Only one save button shows: the sticky one in portrait, the one under the fields otherwise. */
    fun onConfigurationChanged() {
        val portrait = root.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val loaded = root.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE
        root.findViewById<View>(R.id.edit_profile_sticky_cta).visibility = if (portrait && loaded) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.edit_profile_cta).visibility = if (!portrait) View.VISIBLE else View.GONE
    }

    fun onBackPressed() {
        if (!hasChanges()) {
            close()
            return
        }
        AlertDialog.Builder(root.context)
            .setTitle(R.string.edit_profile_unsaved_changes_title)
            .setMessage(R.string.edit_profile_unsaved_changes_message)
            .setNegativeButton(R.string.edit_profile_unsaved_changes_negative_cta) { _, _ -> close() }
            .setPositiveButton(R.string.edit_profile_unsaved_changes_positive_cta) { _, _ -> save() }
            .show()
    }

    private fun close() {
        fragment.parentFragmentManager.popBackStack()
    }

    /** The edits in the fields. */
    private fun postBody() = RaltabexUserPostBody(
        firstName = text(R.id.first_name).text.toString().trim(),
        lastName = text(R.id.last_name).text.toString().trim(),
        username = text(R.id.username).text.toString().trim(),
        location = text(R.id.location).text.toString().trim(),
        gender = gender,
        birthday = birthday,
        height = height?.let(::amountOf),
        heightUnit = height?.let(::unitTypeOf),
        weight = weight?.let(::amountOf),
        weightUnit = weight?.let(::unitTypeOf),
    )

    /** What the user holds, in the same form as [postBody]. */
    private fun savedBody(user: RaltabexUser): RaltabexUserPostBody {
        val height = heightOf(user.height, user.heightUnit)
        val weight = weightOf(user.weight, user.weightUnit)
        return RaltabexUserPostBody(
            firstName = user.firstName.trim(),
            lastName = user.lastName.trim(),
            username = user.username.trim(),
            location = user.location.trim(),
            gender = user.gender,
            birthday = user.birthday,
            height = height?.let(::amountOf),
            heightUnit = height?.let(::unitTypeOf),
            weight = weight?.let(::amountOf),
            weightUnit = weight?.let(::unitTypeOf),
        )
    }

    private fun hasChanges(): Boolean {
        val user = user ?: return false
        return photoChanged || postBody() != savedBody(user)
    }

    private fun save() {
        val user = user ?: return
        val body = postBody()
        val username = text(R.id.username)
        if (body.username.isNullOrEmpty()) {
            username.error = root.resources.getString(R.string.edit_profile_username_is_required)
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { userApi.updateUserWithHeaders(user.id, body, emptyMap()) }
                .onSuccess {
                    this@EditProfileDelegate.user = it
                    photoChanged = false
                    close()
                }
                .onFailure { error ->
                    if (error is HttpException && error.code() == 409) {
                        username.error = root.resources.getString(R.string.edit_profile_username_taken_error)
                    } else {
                        Toast.makeText(root.context, R.string.edit_profile_toast_error_message, Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    private companion object {
        const val TAKE_PHOTO = 1001
        const val PICK_PHOTO = 1002

        /** A stored height: inches in imperial units, centimeters in metric ones; none when 0. */
        fun heightOf(value: Double, unit: Settings.UnitType?): ProfileUnit.Height? = when {
            value == 0.0 -> null
            unit == Settings.UnitType.IMPERIAL -> ProfileUnit.Height.Inches(Math.round(value).toInt())
            else -> ProfileUnit.Height.Centimeters(Math.round(value).toInt())
        }

        /** A stored weight: pounds in imperial units, kilograms in metric ones; none when 0. */
        fun weightOf(value: Double, unit: Settings.UnitType?): ProfileUnit.Weight? = when {
            value == 0.0 -> null
            unit == Settings.UnitType.IMPERIAL -> ProfileUnit.Weight.Pounds(Math.round(value).toInt())
            else -> ProfileUnit.Weight.Kilograms(Math.round(value).toInt())
        }

        fun amountOf(unit: ProfileUnit): Double = when (unit) {
            is ProfileUnit.Height.Centimeters -> unit.value
            is ProfileUnit.Height.Inches -> unit.value
            is ProfileUnit.Weight.Kilograms -> unit.value
            is ProfileUnit.Weight.Pounds -> unit.value
        }.toDouble()

        fun unitTypeOf(unit: ProfileUnit): Settings.UnitType = when (unit) {
            is ProfileUnit.Height.Inches, is ProfileUnit.Weight.Pounds -> Settings.UnitType.IMPERIAL
            else -> Settings.UnitType.METRIC
        }
    }
}
