package o

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LinearLayoutManagerSavedStateTest {
    @Test
    fun typeConditionMatchesItsPossibleTypes() {
        val condition = `LinearLayoutManager$SavedState`.cancel("LiveClass", "OnDemandClass")
        val context = CustomScalarAdapters.Empty.valueOf()
        assertTrue(`LinearLayoutManager$SavedState`.INotificationSideChannel(condition, context.values(), "OnDemandClass", context, null))
        assertFalse(`LinearLayoutManager$SavedState`.INotificationSideChannel(condition, context.values(), "ScenicClass", context, null))
    }
}
