/*
 * Builds eight merged streams once, at construction, each combining a primary provider's stream
 * with the matching secondary stream wrapped in a session gate. Collecting a merged stream
 * collects both sources concurrently, so values from the two interleave in arrival order rather
 * than source order. Only the secondary side passes through checkSession, which reads the session
 * state anew for each value; primary values are never gated here.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

// Each exposed stream merges the primary source with the secondary source;
// values from the secondary source pass only while the session check holds.
class CombinedFlows @InjectConstructor constructor(
	private val primary: PrimaryFlowProvider,
	private val secondary: SecondaryFlowProvider,
	private val session: SessionState
) : FlowProvider {

	/**
	 * Set in init and only read afterwards; each getter returns the same flow instance to every
	 * caller.
	 */
	private val mergedResponse: Flow<ResponseEntity>
	private val mergedString: Flow<String>
	private val mergedNotify2: Flow<NotifyEvent>
	private val mergedNotify: Flow<NotifyEvent>
	private val mergedCard: Flow<NewsCard>
	private val mergedNotify1: Flow<NotifyEvent>
	private val mergedAttach: Flow<AttachDetachListener>
	private val mergedFont: Flow<FontSpec>

	override fun responseFlow(): Flow<ResponseEntity> {
		return mergedResponse
	}

	override fun stringFlow(): Flow<String> {
		return mergedString
	}

	override fun notifyFlow2(): Flow<NotifyEvent> {
		return mergedNotify2
	}

	override fun notifyFlow(): Flow<NotifyEvent> {
		return mergedNotify
	}

	override fun cardFlow(): Flow<NewsCard> {
		return mergedCard
	}

	init {
		var primarycardFlow = primary.attachFlow()
		var secondarycardFlow = secondary.attachFlow()
		// flattenMerge collects both inner flows concurrently under its default concurrency limit;
		// the owner passed in is consulted only when a secondary value is emitted, after
		// construction has finished.
		mergedAttach = flowOf(
			primarycardFlow,
			AttachFlow(secondarycardFlow, this)
		).flattenMerge()
		var primarystringFlow = primary.notifyFlow()
		var secondarystringFlow = secondary.notifyFlow()
		mergedNotify = flowOf(
			primarystringFlow,
			Notify2Flow(secondarystringFlow, this)
		).flattenMerge()
		var primarytabSyncFlow = primary.notifyFlow1()
		var secondarytabSyncFlow = secondary.notifyFlow1()
		mergedNotify1 = flowOf(
			primarytabSyncFlow,
			Notify1Flow(secondarytabSyncFlow, this)
		).flattenMerge()
		var primarymodernArticleFlow = primary.notifyFlow2()
		var secondarymodernArticleFlow = secondary.notifyFlow2()
		mergedNotify2 = flowOf(
			primarymodernArticleFlow,
			Notify3Flow(secondarymodernArticleFlow, this)
		).flattenMerge()
		var primaryfontFlow = primary.cardFlow()
		var secondaryfontFlow = secondary.cardFlow()
		mergedCard = flowOf(
			primaryfontFlow,
			CardFlow(secondaryfontFlow, this)
		).flattenMerge()
		var primaryhomeEndlessFlow = primary.fontFlow()
		var secondaryhomeEndlessFlow = secondary.fontFlow()
		mergedFont = flowOf(
			primaryhomeEndlessFlow,
			ValidFlow(secondaryhomeEndlessFlow, this)
		).flattenMerge()
		var primaryviewportFlow = primary.responseFlow()
		var secondaryviewportFlow = secondary.responseFlow()
		// Secondary responses go through ResponseFlow, whose collector drops rather than buffers
		// values seen while the session is inactive.
		mergedResponse = flowOf(
			primaryviewportFlow,
			ResponseFlow(secondaryviewportFlow, this)
		).flattenMerge()
		var primarynewsFlow = primary.stringFlow()
		var secondarynewsFlow = secondary.stringFlow()
		mergedString = flowOf(
			primarynewsFlow,
			CombinedStringFlow(secondarynewsFlow, this)
		).flattenMerge()
	}

	/**
	 * Queried per secondary value, not per subscription, so a session ending mid-stream stops
	 * secondary values without cancelling collection.
	 */
	internal fun checkSession(): Boolean {
		val tempsessionprl: Boolean = session.isSessionActive()
		return tempsessionprl
	}

	override fun fontFlow(): Flow<FontSpec> {
		return mergedFont
	}

	override fun attachFlow(): Flow<AttachDetachListener> {
		return mergedAttach
	}

	override fun notifyFlow1(): Flow<NotifyEvent> {
		return mergedNotify1
	}

}
