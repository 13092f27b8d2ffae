/*
 * Subclass of dispatchOnStart; both constructors pass PolarisModuleOption.DEFAULT_INSTANCE to the
 * superclass.
 */
package o;

public final class splitsDisciplinary extends dispatchOnStart {
  private splitsDisciplinary() {
    super(PolarisModuleOption.DEFAULT_INSTANCE);
  }

  splitsDisciplinary(VisibilitiesPrivate marker) {
    super(PolarisModuleOption.DEFAULT_INSTANCE);
  }
}
