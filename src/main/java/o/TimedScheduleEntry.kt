package o

/**
 * @param name Name of the schedule entry
 * @param startTime Start time of the schedule entry
 * @param endTime End time of the schedule entry
 * @param attribute Extra piece of information about the schedule entry
 * @param categories A list of categories of the schedule entry
 */
public class TimedScheduleEntry(
    public val name: kotlin.String,
    public val startTime: org.joda.time.DateTime,
    public val endTime: org.joda.time.DateTime,
    public val attribute: TimedScheduleEntry.Attribute,
    public val categories: kotlin.collections.List<TimedScheduleEntry.Category>,
) : Schedule.Labeled {
    /**
     * Field labels in this text differ from the property names, so the output should not be parsed
     * back into an entry.
     */
    override fun toString(): kotlin.String = "writeCustomTypeSuffixForArray(BuiltInFictitiousFunctionClassFactory=$name, accessgetALLcp=$startTime, setIconSize=$endTime, findIgnoreUnknownProperties=$attribute, ProtoBufTypeBuilder=$categories)"

    /**
     * Combines all five properties with multiplier 31, matching the fields compared in equals so
     * equal entries always hash alike.
     */
    override fun hashCode(): kotlin.Int = (((((name.hashCode()) * 31 +startTime.hashCode()) * 31 +endTime.hashCode()) * 31 +attribute.hashCode()) * 31 +categories.hashCode())

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TimedScheduleEntry) return false

        if (name != other.name) return false
        // Joda DateTime equality compares chronology and zone as well as the instant, so the same
        // moment in another zone is not equal.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (attribute != other.attribute) return false
        // List equality is order-sensitive: the same categories in a different order make two
        // entries unequal.
        if (categories != other.categories) return false

        return true
    }

    /**
     * @param label Extra information about the schedule entry
     * @param type The type of the attribute
     */
    public class Attribute(
        public val label: kotlin.String,
        public val type: o.AttributeType,
    ) {
        override fun toString(): kotlin.String = "setIconSize(setIconSize=$label, accessgetALLcp=$type)"

        /**
         * Uses exactly the two properties compared in equals, so equal attributes hash alike.
         */
        override fun hashCode(): kotlin.Int = (label.hashCode() * 31 +type.hashCode())

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Attribute) return false

            if (label != other.label) return false
            if (type != other.type) return false

            return true
        }
    }

    /**
     * @param label The category label
     * @param type The type of the category
     */
    public class Category(
        public val label: kotlin.String,
        public val type: o.CategoryType,
    ) {
        override fun toString(): kotlin.String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$label, BuiltInFictitiousFunctionClassFactory=$type)"

        /**
         * Uses exactly the two properties compared in equals, so equal categories hash alike.
         */
        override fun hashCode(): kotlin.Int = (label.hashCode() * 31 +type.hashCode())

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Category) return false

            if (label != other.label) return false
            if (type != other.type) return false

            return true
        }
    }
}
