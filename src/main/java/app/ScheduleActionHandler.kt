/*
 * Handles schedule items by keeping a set of collaborators that arrive through the constructor and
 * exposing most of them through accessors that HandleItemAction reads. handleItem moves to the
 * dispatcher that the array serializer holder supplies and runs HandleItemAction there, passing
 * this handler and the call's arguments. writeScheduleItem hands an item and its navigation source
 * straight to the value writer.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import o.Outcome

class ScheduleActionHandler {

    private val nameFactory: NameFactory

    private val mergeInfo: MergeInfoHolder

    private val scheduleValidator: ScheduleValidator

    /**
     * Within this class only writeScheduleItem uses this field, and unlike the other collaborators
     * it has no accessor.
     */
    private val valueWriter: ValueWriter

    private val readerArray: ReaderArrayHolder

    private val polymorphicValidator: PolymorphicValidatorHolder

    private val arraySerializer: ArraySerializerHolder

    private val buildArraySerializer: BuildArraySerializerHolder

    /**
     * Each argument is stored as given in the field of the same name, and none of them is checked.
     */
    @Injected
    constructor(nameFactory: NameFactory, mergeInfo: MergeInfoHolder, scheduleValidator: ScheduleValidator, valueWriter: ValueWriter, readerArray: ReaderArrayHolder, polymorphicValidator: PolymorphicValidatorHolder, arraySerializer: ArraySerializerHolder, buildArraySerializer: BuildArraySerializerHolder) {
        this.nameFactory = nameFactory
        this.mergeInfo = mergeInfo
        this.scheduleValidator = scheduleValidator
        this.valueWriter = valueWriter
        this.readerArray = readerArray
        this.polymorphicValidator = polymorphicValidator
        this.arraySerializer = arraySerializer
        this.buildArraySerializer = buildArraySerializer
    }

    // Accessors read by HandleItemAction
    fun nameFactory(): NameFactory = nameFactory

    fun mergeInfo(): MergeInfoHolder = mergeInfo

    fun scheduleValidator(): ScheduleValidator = scheduleValidator

    fun readerArray(): ReaderArrayHolder = readerArray

    fun polymorphicValidator(): PolymorphicValidatorHolder = polymorphicValidator

    fun arraySerializer(): ArraySerializerHolder = arraySerializer

    fun buildArraySerializer(): BuildArraySerializerHolder = buildArraySerializer

    /**
     * Forwards both values, nulls included, with the third argument fixed to true, and returns the
     * writer's Outcome, Unit or a Throwable, unchanged.
     */
    suspend fun writeScheduleItem(scheduleItem: ScheduleItem?, navigationSource: NavigationSource?): Outcome<Unit, Throwable> {
        return valueWriter.write(scheduleItem, navigationSource, true)
    }

    suspend fun handleItem(comp: String?, ownerLocation: ScheduleType?, backTargetStack: NavigationTracker?, isLoading: Boolean, initState: ScheduleItem?, timerNanos: MutableSharedFlow<ScheduleEvent>?, statusFlow: InviteId?, botJid: List<ScheduleItem.InviteClass>?): Any {
        // The action runs under the serializer's dispatcher and the caller resumes afterwards with
        // its result; the arguments reach HandleItemAction in a different order from this
        // signature.
        return withContext(arraySerializer.dispatcher(), HandleItemAction(isLoading, this, initState, backTargetStack, comp, statusFlow, botJid, ownerLocation, timerNanos, null))
    }
}
