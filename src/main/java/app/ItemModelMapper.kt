package app

class ItemModelMapper @InjectConstructor constructor() {
    public fun toItemModels(data: ItemsQuery.Data): List<ItemModel> {
        // Produces one ItemModel per item, in the order of data.items().
        val itemModels = data.items().map { item ->
            val s: String = item.id()
            val title: String = item.content().title()
            val imageUrl: String = item.content().image().url().value()
            val duration: Int = item.content().duration().value()
            val description: String = item.content().description().trim().toString()
            return@map ItemModel(s, title, imageUrl, duration, description, item.startTime(), toEntryModel(item.entry()))
        }
        val guard = counterA + 125
        counterB = guard % 128
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
        return itemModels
    }

    private fun toEntryModel(entry: ItemsQuery.Entry): EntryModel {
        val details: EntryDetails = entry.source().details()
        // The trimmed details name fills two fields, while entry.number() and details.number() are
        // read separately.
        val entryModel = EntryModel(details.name().trim().toString(), entry.number(), details.number(), details.name().trim().toString(), details.image().url().value())
        val guard = counterA + 75
        counterB = guard % 128
        return entryModel
    }

    companion object {
        /**
         * Inside this class these companion counters shadow the file-level counterA and counterB.
         */
        private var counterB = 0
        private var counterA = 1
    }
}
