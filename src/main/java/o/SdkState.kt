/*
 * Holds an immutable snapshot of state as a tree of Kotlin data classes: the top-level SdkState
 * record carries nine values, most of them nested records that wrap smaller records down to
 * single-string leaves such as Label, Tag, Name and Head. No member computes or changes anything;
 * each class only exposes its constructor values through getters and renders them in toString.
 * Because every type is a data class, equals, hashCode and copy come from the primary constructor,
 * so two snapshots are equal only when every nested value is equal, including the Mapper list.
 * Optional branches are typed nullable and must be checked before they are walked.
 */
package o

/**
 * Root of the tree, handed out as a StateContract.Entry; requirements, comparator and the Micros
 * speed use types declared elsewhere, and route and extension may be absent.
 */
data class SdkState(private val channel: Channel, private val requirements: OAuthRequirements, private val endpoint: Endpoint, private val route: Route?, private val token: String, private val comparator: StateKind, private val label: String, private val extension: Extension?, private val micros: Micros) : StateContract.Entry {

    /**
     * Holds one Label and is reachable only through Channel's nullable holder, so a reader goes
     * from Channel to Holder, if present, and then to Label to reach the string.
     */
    data class Holder(private val label: Label) {
        fun getLabel(): Label = label

        /**
         * Overrides the generated data-class toString; each override in this file lists its fields
         * in declaration order under fixed labels. A null nested value prints as the text null,
         * because string concatenation accepts nullable operands.
         */
        override fun toString(): String {
            return "ProtoBufTypeBuilder(ProtoBufTypeBuilder=" + label + ")"
        }
    }

    data class Channel(private val first: String, private val second: String, private val holder: Holder?) {
        fun getFirst(): String = first

        fun getSecond(): String = second

        fun getHolder(): Holder? = holder

        override fun toString(): String {
            return "ChannelKtcollect1(setIconSize=" + first + ", ProtoBufTypeBuilder=" + second + ", accessgetALLcp=" + holder + ")"
        }
    }

    /**
     * Both nested parts are optional, so an Endpoint may carry only its name.
     */
    data class Endpoint(private val name: String, private val location: Location?, private val millis: Millis?) {
        fun getName(): String = name

        fun getLocation(): Location? = location

        fun getMillis(): Millis? = millis

        override fun toString(): String {
            return "buildTransitiondefault(findIgnoreUnknownProperties=" + name + ", setIconSize=" + location + ", ProtoBufTypeBuilder=" + millis + ")"
        }
    }

    /**
     * Combines a ResourceKind, a Schedule and a Policy, all of them required once a Route exists;
     * the nullable leaves sit deeper, in the Schedule's wrapper and the Policy's link.
     */
    data class Route(private val resource: ResourceKind, private val schedule: Schedule, private val policy: Policy) {
        fun getResource(): ResourceKind = resource

        fun getSchedule(): Schedule = schedule

        fun getPolicy(): Policy = policy

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=" + resource + ", setIconSize=" + schedule + ", ProtoBufTypeBuilder=" + policy + ")"
        }
    }

    data class Mapper(private val replacement: Replacement) {
        fun getReplacement(): Replacement = replacement

        override fun toString(): String {
            return "OverwritingInputMerger(setIconSize=" + replacement + ")"
        }
    }

    /**
     * Groups an integer code, a Trace whose text may be null, and an ordered list of Mapper
     * entries. An empty list is allowed, and equality compares the two lists element by element in
     * order.
     */
    data class Millis(private val code: Int, private val trace: Trace, private val items: List<Mapper>) {
        fun getCode(): Int = code

        fun getTrace(): Trace = trace

        fun getItems(): List<Mapper> = items

        override fun toString(): String {
            return "readMillis(findIgnoreUnknownProperties=" + code + ", setIconSize=" + trace + ", ProtoBufTypeBuilder=" + items + ")"
        }
    }

    data class Trace(private val text: String?) {
        fun getText(): String? = text

        override fun toString(): String {
            return "printStackTrace(accessgetALLcp=" + text + ")"
        }
    }

    data class Micros(private val text: String, private val speed: MicrosDetail) {
        fun getText(): String = text

        fun getSpeed(): MicrosDetail = speed

        override fun toString(): String {
            return "readMicros(setIconSize=" + text + ", findIgnoreUnknownProperties=" + speed + ")"
        }
    }

    data class Link(private val head: Head) {
        fun getHead(): Head = head

        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=" + head + ")"
        }
    }

    data class Policy(private val first: String, private val second: String, private val link: Link?) {
        fun getFirst(): String = first

        fun getSecond(): String = second

        fun getLink(): Link? = link

        override fun toString(): String {
            return "ClassifierNamePolicySHORT(findIgnoreUnknownProperties=" + first + ", BuiltInFictitiousFunctionClassFactory=" + second + ", ProtoBufTypeBuilder=" + link + ")"
        }
    }

    data class Name(private val text: String) {
        fun getName(): String = text

        override fun toString(): String {
            return "accessconstructMessage(ProtoBufTypeBuilder=" + text + ")"
        }
    }

    data class Head(private val text: String) {
        fun getText(): String = text

        override fun toString(): String {
            return "updateHead(findIgnoreUnknownProperties=" + text + ")"
        }
    }

    /**
     * Reached from Millis items through Mapper; it pairs a ResourceKind with Options, and Options
     * may in turn end at a Box that holds a Tag.
     */
    data class Replacement(private val resource: ResourceKind, private val options: Options) {
        fun getResource(): ResourceKind = resource

        fun getOptions(): Options = options

        override fun toString(): String {
            return "registerStringToReplace(BuiltInFictitiousFunctionClassFactory=" + resource + ", accessgetALLcp=" + options + ")"
        }
    }

    data class Options(private val first: String, private val second: String, private val box: Box?) {
        fun getFirst(): String = first

        fun getSecond(): String = second

        fun getBox(): Box? = box

        override fun toString(): String {
            return "ViewportPluginDefaultImpls(ProtoBufTypeBuilder=" + first + ", findIgnoreUnknownProperties=" + second + ", BuiltInFictitiousFunctionClassFactory=" + box + ")"
        }
    }

    data class Schedule(private val first: String, private val second: String, private val wrapper: Wrapper?) {
        fun getFirst(): String = first

        fun getSecond(): String = second

        fun getWrapper(): Wrapper? = wrapper

        override fun toString(): String {
            return "scheduleImpl(findIgnoreUnknownProperties=" + first + ", accessgetALLcp=" + second + ", setIconSize=" + wrapper + ")"
        }
    }

    data class Tag(private val value: String) {
        fun getValue(): String = value

        override fun toString(): String {
            return "getPurchaseDetailsMap(findIgnoreUnknownProperties=" + value + ")"
        }
    }

    data class Label(private val value: String) {
        fun getValue(): String = value

        override fun toString(): String {
            return "getCertificatePinner(ProtoBufTypeBuilder=" + value + ")"
        }
    }

    data class Box(private val tag: Tag) {
        fun getTag(): Tag = tag

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + tag + ")"
        }
    }

    data class Wrapper(private val name: Name) {
        fun getName(): Name = name

        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=" + name + ")"
        }
    }

    /**
     * Wraps a nullable string, so an Endpoint can carry a Location whose value is still null;
     * callers need to check both the Location and its value.
     */
    data class Location(private val value: String?) {
        fun getValue(): String? = value

        override fun toString(): String {
            return "LocationPuck3DCreator(ProtoBufTypeBuilder=" + value + ")"
        }
    }

    data class Extension(private val value: String, private val detail: ExtensionDetail) {
        fun getValue(): String = value

        fun getDetail(): ExtensionDetail = detail

        override fun toString(): String {
            return "getOperatorextension_style_release(ProtoBufTypeBuilder=" + value + ", BuiltInFictitiousFunctionClassFactory=" + detail + ")"
        }
    }

    fun getChannel(): Channel = channel

    fun getRequirements(): OAuthRequirements = requirements

    fun getEndpoint(): Endpoint = endpoint

    fun getRoute(): Route? = route

    fun getComparator(): StateKind = comparator

    fun getLabel(): String = label

    fun getExtension(): Extension? = extension

    fun getMicros(): Micros = micros

    /**
     * Reads the token property, which, unlike the other top-level fields, has no get-prefixed
     * getter; it returns the stored string unchanged.
     */
    fun identityToken(): String = token

    /**
     * Prints all nine top-level values, token included. Each nested record is expanded through its
     * own toString, so the output grows with the depth of the tree and with the number of Mapper
     * entries.
     */
    override fun toString(): String {
        return "AFa1cSDK8(setIconSize=" + channel + ", accessgetALLcp=" + requirements + ", ProtoBufTypeBuilder=" + endpoint + ", BuiltInFictitiousFunctionClassFactory=" + route + ", findIgnoreUnknownProperties=" + token + ", getCertificatePinner=" + comparator + ", getPurchaseDetailsMap=" + label + ", ChannelKtcollect1=" + extension + ", OverwritingInputMerger=" + micros + ")"
    }
}
