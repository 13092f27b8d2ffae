/*
 * Serves a screen's tab state: a fixed entry list picked at construction, an index stream fed by
 * emitIndex, a selection stream backed by selectionStore, and a deduplicated count stream from
 * countRepository. Counts are reloaded through refresh. navigate reads the latest count once to
 * choose how programNavigator opens the program. The init block builds every flow before it asks
 * countRepository to initialize.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import o.BeanDeserializerBuilder
import o.BuiltInConverters

class ClassTrainingProgramData @Injected constructor(tagAdapter: KotshiPolarisTagJsonAdapter, private val countRepository: CountRepository, private val detailsNavigator: DetailsNavigator, private val programNavigator: ProgramNavigator, private val selectionStore: SelectionStore, private val dispatchers: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) : KPropertyImplAccessor() {
    private val mutableIndexFlow: MutableSharedFlow<Int>
    private val indexFlow: SharedFlow<Int>
    private val selectionFlow: SharedFlow<BuiltInConverters>
    private val entryList: List<TabCatalog.Entry>
    private val countFlow: Flow<Int>

    init {
        // Replay of one hands the latest index to late collectors, and DROP_OLDEST makes tryEmit
        // in emitIndex replace the old value instead of failing.
        this.mutableIndexFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        this.indexFlow = this.mutableIndexFlow.asSharedFlow()
        this.selectionFlow = this.selectionStore.selections()
        this.entryList = createEntries(tagAdapter)
        // distinctUntilChanged drops a count equal to the one just sent, so collectors only see
        // changes.
        this.countFlow = ResultFlows.values(this.countRepository.countResults()).distinctUntilChanged()
        this.countRepository.initialize()
    }

    private fun createEntries(tagAdapter: KotshiPolarisTagJsonAdapter): List<TabCatalog.Entry> {
        // The tag check runs once, so the entry list stays fixed for this object's life.
        val entries: List<TabCatalog.Entry> = if (TagChecks.isEnabled(tagAdapter)) TabCatalog.Factory.extendedEntries() else TabCatalog.Factory.defaultEntries()
        return entries
    }

    fun refresh() {
        this.countRepository.refresh()
    }

    public final fun emitIndex(index: Int) {
        this.mutableIndexFlow.tryEmit(index)
    }

    // Reads the current count once and opens the program one way when it is positive, the other way otherwise.
    public final fun navigate(source: NavigationSource, id: String?) {
        AppsFlyerConversionListener.setIconSize(this).launch(this.dispatchers.dispatcher()) {
            // first() suspends until countResults emits, then takes that single result; a null
            // after the cast goes to openWithoutCount.
            val count = BeanDeserializerBuilder.accessgetALLcp(countRepository.countResults().first()) as Int?
            if (count != null && count > 0) {
                programNavigator.openWithCount(source, id)
            } else {
                programNavigator.openWithoutCount(source, id)
            }
        }
    }

   public final fun openDetails(id: String) {
        // Details always open with the OnDemandPortals source.
        this.detailsNavigator.open(id, NavigationSource.OnDemandPortals)
    }

    // Position of the entry whose item has the same class as the given one, or 0 when none matches.
    public final fun indexOf(item: BuiltInConverters): Int {
        // Matches on runtime class only, so the first entry of the same class wins even if its
        // other fields differ.
        this.entryList.forEachIndexed { index, entry ->
            if (entry.item().javaClass == item.javaClass) {
                return index
            }
        }
        // A miss returns the same 0 as a match on the first entry.
        return 0
    }

    public final fun select(item: BuiltInConverters) {
        this.selectionStore.select(item)
    }

    public final fun entries(): List<TabCatalog.Entry> {
        return this.entryList
    }

    public final fun selectedItems(): SharedFlow<BuiltInConverters> {
        return this.selectionFlow
    }

   public final fun counts(): Flow<Int> {
        return this.countFlow
    }

    public final fun indexes(): SharedFlow<Int> {
        return this.indexFlow
    }
}
