/*
 * Supplies the fixed colors, icons and texts that the shared class status button logic reads for a
 * scheduled class. All values are set once in init and never change. Colors and the upgrade text
 * are resolved to final values, while icons and the add label stay as resource ids.
 */
package app

class ScheduledClassStatusButtonConfig @InjectedConstructor constructor(resourceProvider: ResourceProvider,
                                   context: ClassStatusContext,
                                   navigation: ClassStatusNavigation) : ClassStatusButtonConfig(resourceProvider, context, navigation) {

    override val primaryColor: Int
    override val secondaryColor: Int
    override val tertiaryColor: Int
    override val joinIcon: Int
    override val addedIcon: Int
    override val addIcon: Int
    @JvmField
    val playIcon: Int
    protected override val upgradeButtonText: String
    override val addTextRes: Int

    init {
        // Colors are resolved through the concrete provider implementation
        val colorProvider = resourceProvider as ResourceProviderImpl
        // Primary and secondary deliberately resolve to the same color, so they look identical.
        this.primaryColor = colorProvider.getColor(ColorResources.color.slate_2)
        this.secondaryColor = colorProvider.getColor(ColorResources.color.slate_2)
        this.tertiaryColor = colorProvider.getColor(ColorResources.color.white)
        this.joinIcon = ClassStatusResources.drawable.class_status_button_join_large
        this.addedIcon = ClassStatusResources.drawable.class_status_button_added_large
        this.addIcon = ClassStatusResources.drawable.class_status_button_add_large
        this.playIcon = ClassStatusResources.drawable.ic_play_button
        // This text is read from resources now, during construction, unlike addTextRes below,
        // which stays an id.
        this.upgradeButtonText = resourceProvider.getString(MembershipResources.string.membership_gating_upgrade_button_text_scheduled_class_details)
        this.addTextRes = ScheduleResources.string.scheduled_class_status_add_short
    }
}
