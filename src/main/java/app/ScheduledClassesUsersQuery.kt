/*
 * Describes one GraphQL operation that fetches a scheduled class's users, together with the value
 * types its response is read into. The query object supplies its name, document text, fixed hash
 * and response adapter, and hands variable writing to a separate adapter object. The response
 * types nest Key, Combined, Transition, ChannelData, KeyHolder, Pinner, Request and Text, each
 * wrapping the next. Every type compares by its fields, so whole results and queries can be
 * compared and hashed by value.
 */
package app

/**
 * Two queries are equal only when both operation and holder match, so either value takes part in
 * hashing and caching.
 */
class ScheduledClassesUsersQuery(
        private val operation: String,
        private val holder: Holder<Int> = Holder.DEFAULT
) : PersistedQuery<ScheduledClassesUsersQuery.Key> {

    companion object Holders {
        // GraphQL document sent for this operation
        fun queryText(): String {
            // Each dollar sign is escaped so Kotlin keeps the GraphQL variable names literally
            // instead of interpolating them.
            return "query ScheduledClassesUsers(\$scheduledClassId: String!, \$limitScheduledUsers: Int) { scheduledClass(scheduledClassId: \$scheduledClassId) { __typename ... on ScheduledClass { scheduledUsers(limit: \$limitScheduledUsers) { totalCount edges { node { id assets { image { location } } } } } } } }"
        }
    }

    fun operation(): String{
        return operation
    }
    /**
     * Returns a fixed name, not the operation field, so every instance reports the same operation
     * name whatever string it was built with.
     */
    override fun operationName(): String{
        return "ScheduledClassesUsers"
    }


    fun holder(): Holder<Int> {
        return holder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScheduledClassesUsersQuery) return false
        if (operation != other.operation) return false
        if (holder != other.holder) return false
        return true
    }

    /**
     * Combines the two fields with the usual 31 multiplier, wrapping on Int overflow; for example,
     * hashes 2 and 5 give 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        return 31 * operation.hashCode() + holder.hashCode()
    }

    /**
     * The constant is returned as is and never computed from queryText, so editing the document
     * text leaves this value unchanged.
     */
    override fun sha256Hash(): String{
        return "7a4931fb3d62060fd2c77d4adc1e1b6340f00786f31b82872eb09f67a1412987"
    }

    override fun query(): String {
        return queryText()
    }

    /**
     * Gets the response adapter from ScheduledClassesUsersAdapters rather than building one here.
     */
    override fun key() : ResponseAdapter<Key>{
        return ScheduledClassesUsersAdapters.KeyAdapter.objectAdapter()
    }

    /**
     * Passes this query whole to the variables adapter, which reads its fields through the public
     * accessors.
     */
    override fun writeVariables(writer: JsonOutput, adapters: ScalarAdapters) {
        ScheduledClassesUsersVariablesAdapter.write(writer, adapters, this)
    }

    override fun toString(): String {
        return "UnpackingSoSource(setIconSize=$operation, findIgnoreUnknownProperties=$holder)"
    }


    /**
     * Root of the parsed result, and equal to another Key exactly when their Combined values are
     * equal.
     */
    class Key(private val merger: Combined) : PersistedQuery.Key{
        fun merger() = merger
        override fun equals(other: Any?): Boolean {
            return if (this === other)
                true
            else if (other !is Key){
                false
            } else {
                merger == other.merger
            }
        }


        override fun hashCode(): Int {
            return merger.hashCode()
        }



        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=$merger)"
        }
    }

    /**
     * Transition is nullable, so a result may lack that branch while still carrying its key
     * string.
     */
    class Combined(private val key: String, private val transition: Transition?) {
        fun key() = key
        fun transition() = transition
        override fun equals(other: Any?): Boolean {
            if(this ===other){
                return true
            }
            if(other !is Combined){
                return false
            }
            if(key != other.key)return false

            if(transition!= other.transition)return false
            return true
        }

        override fun hashCode(): Int {
            // A null transition contributes 0, so a Combined with no transition hashes to
            // key.hashCode()*31.
            return key.hashCode()*31+(transition?.hashCode()?:0)
        }

        override fun toString(): String {
            return "OverwritingInputMerger(accessgetALLcp=$key, findIgnoreUnknownProperties=$transition)"
        }
    }
    /**
     * Wrapper whose equality and hash defer entirely to its ChannelData.
     */
    class Transition(private val data: ChannelData) {
        fun data() = data

        override fun equals(other: Any?): Boolean {
            return if (this === other)
                true
            else if (other !is Transition) false else {
                data == other.data
            }
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }
        override fun toString(): String {
            return "buildTransitiondefault(ProtoBufTypeBuilder=$data)"
        }
    }

    /**
     * Equality compares items with List equality, so order matters and duplicate entries count
     * separately.
     */
    class ChannelData(private val id:Int, private val items:List<KeyHolder>) {
        fun id() = id
        fun items() = items

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is ChannelData) return false
            if(id!= other.id)return false
            if(items!= other.items)return false
            return true
        }

        override fun hashCode(): Int {
            // For example, id 3 with an items hash of 10 gives 3*31+10 = 103.
            return id.times(31).plus(items.hashCode())
        }
        override fun toString(): String {
            return "ChannelKtcollect1(setIconSize=$id, findIgnoreUnknownProperties=$items)"
        }

    }
    /**
     * Single-field wrapper, so two holders are equal whenever their Pinner values are equal.
     */
    class KeyHolder(private val pinner: Pinner) {
        fun pinner() = pinner
        override fun equals(other: Any?): Boolean {
            if(this === other) {
                return true
            }
            if(other !is KeyHolder){
                return false
            }
            return pinner == other.pinner
        }
        override fun hashCode(): Int {
            return pinner.hashCode()
        }
        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$pinner)"
        }

    }
    /**
     * Request is nullable, so a Pinner may carry a name with no Request.
     */
    class Pinner(private val name:String, private val request: Request?) {
        fun name() = name
        fun request() = request
        override fun equals(other: Any?): Boolean {
            if(this === other){
                return true
            }
            if(other !is Pinner){
                return false
            }
            if(name != other.name)return false
            if(request != other.request)return false
            return true
        }

        override fun hashCode(): Int {
            // A null request adds 0, so the hash is then just name.hashCode()*31.
            return name.hashCode().times(31).plus(request?.hashCode()?:0)
        }
        override fun toString(): String {
            return "getCertificatePinner(setIconSize=$name, accessgetALLcp=$request)"
        }

    }

    class Request(private val text:Text) {
        fun text() = text
        override fun equals(other: Any?): Boolean {
            // Same-reference check first, then a type test combined with Text equality in one
            // expression.
            return if (this === other)
            {
                true
            }
            else  other is Request && text == other.text
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }
        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$text)"
        }
    }
    /**
     * Innermost type, whose equality reduces to comparing the wrapped string.
     */
    class Text(private val value:String) {
        fun value() =value
        override fun equals(other: Any?): Boolean {
            if(this === other){
                return true
            }
            if(other !is Text){
                return false
            }
            return value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$value)"
        }
    }

}
