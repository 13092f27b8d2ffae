/*
 * Converts each ModuleRecord into a ModuleResult, mapping its code through ModuleTypes.fromCode,
 * and emits the result to the base output.
 */
package o;

final class ModuleConsumer extends BaseModuleConsumer {
    @Override
    public final void consume(ModuleRecord module) {
        int i = module.code;
        emit(new ModuleResult(ModuleTypes.fromCode(i), module.primary, module.secondary));
    }

    public ModuleConsumer(ConsumerChannel.Output output) {
        super(output);
    }
}
