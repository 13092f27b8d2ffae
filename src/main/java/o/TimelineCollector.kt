/*
 * Builds packet-poller results from the latest timeline, which a flow launched at construction
 * keeps writing into the timeline field. computeResult turns builder options and the timeline's
 * items and tags into an upload duration. When the construction-time check passed, it also
 * attaches a subsegment id.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import com.raltabex.dto.timeline.SubsegmentV2
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TimelineCollector @InjectConstructor constructor(
    private val creationContent: CreationContent,
    private val durationSource: UploadFlowSource,
    private val toggle: Toggle,
    validator: Validator,
    flowSource: TimelineFlowSource,
    scopeSource: ScopeSource,
    contextSource: ContextSource
) : ResultProvider {
    /**
     * Evaluated once at construction, so later results from the validator do not change
     * computeResult.
     */
    private val enabled =
        validator.validate(UnknownValueDeserializer.serializer() as Serializer)

    init {
        flowSource.timelines()
            .onEach { timeline ->
                this.timeline = timeline
            }
            .flowOn(contextSource.context())
            .launchIn(ScopeFactory.scopeFor(scopeSource))
    }

    /**
     * A timeline must arrive from the flow before id or computeResult runs, or reading this
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var timeline: Timeline

    override fun id(): String = timeline.summary().id()

    override fun computeResult(contentBuilder: ContentBuilder): PacketPollerResult {
        val uploadDuration =
            creationContent.durationOf(
                contentBuilder.options(),
                timeline.meta().items(),
                timeline.tags()
            )

        // When disabled, only the computed duration is reported
        if (!enabled) {
            return PacketPollerResult(
                uploadDuration.seconds.toInt(),
                null
            )
        }

        // Collects subsegments from every upload in order, and an upload returning null adds
        // nothing.
        val subsegments = mutableListOf<SubsegmentV2>()
        // For example, at 30 seconds, subsegments ending at 10, 25 and 35 yield the one ending at
        // 25; the test is strict, so one ending exactly at 30 is skipped.
        timeline.meta()
            .uploads()
            .forEach { upload ->
                subsegments.addAll(upload.subsegments() ?: emptyList())
            }

        // Last non-empty subsegment that ends before the computed position
        return PacketPollerResult(
            uploadDuration.seconds.toInt(),
            subsegments.filter { it.length > 0 }
                .lastOrNull { uploadDuration.seconds.toLong() > it.offset + it.length }
                ?.id
        )
    }

    override suspend fun duration(): Double {
        // firstOrNull suspends until the first emission, so an empty flow or a null value yields
        // 0.0.
        val params: UploadParams? = durationSource.uploadParams().firstOrNull()
        return params?.value() ?: 0.0
    }

    override fun isEnabled(): Boolean = toggle.isOn()
}
