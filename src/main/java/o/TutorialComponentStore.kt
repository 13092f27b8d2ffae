package o

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate keeps a single DataStore per file name, as DataStore requires.
 */
private val Context.tutorialComponents: DataStore<Preferences> by preferencesDataStore("TutorialComponents")

/**
 * Whether the user has seen each tutorial component (modals, tooltips, intro cards), kept in the
 * tutorial components datastore. A component never marked reads as not seen.
 */
@Singleton
class TutorialComponentStore @Inject constructor(application: Application) {
    private val store = application.tutorialComponents

    fun hasUserSeen(component: TutorialComponent): Flow<Boolean> =
        store.data.map { it[key(component)] ?: false }

    suspend fun setSeen(component: TutorialComponent) {
        store.edit { it[key(component)] = true }
    }

    /** The same calls under the names that the membership code uses. */
    fun isComponentSeen(component: TutorialComponent): Flow<Boolean> = hasUserSeen(component)

    suspend fun markComponentSeen(component: TutorialComponent) = setSeen(component)

    /** Forgets that [component] was seen, so it shows again. */
    suspend fun clearSeen(component: TutorialComponent) {
        store.edit { it.remove(key(component)) }
    }

    private fun key(component: TutorialComponent) = booleanPreferencesKey(component.name)
}

/** The tutorial components whose seen state the store keeps. */
enum class TutorialComponent {
    CircuitsAnnouncementModal,
    CircuitsTooltip,
    CircuitsBrowseIntroCard,
    EducationalModal,
}
