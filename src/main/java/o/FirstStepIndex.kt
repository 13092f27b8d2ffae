/*
 * Write-only converter for SecondAction: it writes the name under "tagName" and, only for a Step,
 * a nested "after" field, while reading always throws.
 */
package o

object FirstStepIndex : Converter<SecondAction> {

    override fun read(
        source: Source,
        options: Options,
    ): SecondAction {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(
        writer: Writer,
        options: Options,
        value: SecondAction,
    ) {
        writer.name("tagName")
        FeatureModules.scheduler.write(writer, options, value.name)
        // Any other kind of after value is skipped, so the output then has no "after" field at
        // all.
        if (value.after is FollowUpAction.Step) {
            writer.name("after")
            @Suppress("UNCHECKED_CAST")
            FeatureModules
                .converter(FeatureModules.lookup(options.size(Keys.current())) as Converter<FollowUpAction.Step>)
                .write(writer, options, value.after as FollowUpAction.Step)
        }
    }

}
