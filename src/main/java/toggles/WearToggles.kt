/*
 * Builds toggle definitions, each with a string key, a default and a DigitalToggleGroup, and
 * gathers them into typed collections. When the object is first used, its property initializers
 * run in source order, and then the init block runs. The init block appends every local
 * BooleanToggle to booleanToggles and both UnionToggles to intToggles. It then appends
 * SharedToggles.ALL to booleanToggles and sorts that list once by key. The public mutable
 * collections are the shared state: a toggle that is declared but not listed in init never reaches
 * them, and anything added after init sits where it was appended.
 */
package toggles

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import com.calmevan.wearos.common.featuretoggles.SharedToggles

/**
 * Because WearToggles is a Kotlin object, its initializers and init block run once, on first
 * access from Kotlin or Java, under JVM class initialization. Every later read sees the same
 * toggle instances and the same collections.
 */
@Suppress("ConstPropertyName")
object WearToggles {

    @JvmField
    val allowAllLocales = BooleanToggle(
        key = "allow_all_locales",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val hideShortHashCodes = BooleanToggle(
        key = "hide_short_hash_codes",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val mustard = BooleanToggle(
        key = "mustard",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gingerbreadCookie = BooleanToggle(
        key = "gingerbread_cookie",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val kitkat = BooleanToggle(
        key = "kitkat",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * The property name and the key differ here, and the key is "plum". The sort in init places
     * this entry by "plum": after "pizza_mushroom" because 'i' is lower than 'l', and before
     * "popsicles" because 'l' is lower than 'o'.
     */
    @JvmField
    val appContext = BooleanToggle(
        key = "plum",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val trifle = BooleanToggle(
        key = "trifle",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val popsicles = BooleanToggle(
        key = "popsicles",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val quiche = BooleanToggle(
        key = "quiche",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val schnitzel = BooleanToggle(
        key = "schnitzel",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val lemon = BooleanToggle(
        key = "lemon",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val lime = BooleanToggle(
        key = "lime",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * This goes into intToggles, a collection of Toggle<Int>, so a UnionToggle carries an Int
     * variation rather than an on/off flag. It also takes a name and a description besides its
     * key. Its default variation is -1, and it never enters booleanToggles or its sort.
     */
    @JvmField
    val oil = UnionToggle(
        key = "oil",
        name = "oil_override",
        description = "oil_override",
        defaultVariation = -1,
        group = DigitalToggleGroup.Default,
    )

    val avocado = BooleanToggle(
        key = "avocado",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * Here is a sort example. "avocado" is a prefix of "avocado_toast", and a string that is a
     * prefix of a longer one sorts first, so avocado comes before avocadoToast in booleanToggles.
     */
    val avocadoToast = BooleanToggle(
        key = "avocado_toast",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val chicky = BooleanToggle(
        key = "chicky",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val langoustine = BooleanToggle(
        key = "langoustine",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cabbageRolls = BooleanToggle(
        key = "cabbage_rolls",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val bananaSmoothie = BooleanToggle(
        key = "banana_smoothie",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * Keys compare character by character as UTF-16 code units, and '_' (0x5F) is lower than every
     * lowercase letter (0x61 to 0x7A). "banana_smoothie" and "bananas_foster" match through
     * "banana", and then '_' beats 's'. So bananaSmoothie sorts ahead of bananasFoster, although
     * the init list names it first anyway.
     */
    val bananasFoster = BooleanToggle(
        key = "bananas_foster",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val bananasSwitchBack = BooleanToggle(
        key = "bananas_switch_back",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val bananasPeel = BooleanToggle(
        key = "bananas_peel",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val roastedMarshmallows = BooleanToggle(
        key = "roasted_marshmallows",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val tacos = BooleanToggle(
        key = "tacos",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val trailMix = BooleanToggle(
        key = "trail_mix",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val peach = BooleanToggle(
        key = "peach",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val elevationDiagnosticLogging = BooleanToggle(
        key = "elevation_diagnostic_logging",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val kulfi = BooleanToggle(
        key = "kulfi",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val jinMan = BooleanToggle(
        key = "jin_man",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val padThai = BooleanToggle(
        key = "pad_thai",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cheeseStick = BooleanToggle(
        key = "cheese_stick",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val seawolf = BooleanToggle(
        key = "seawolf",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val turkey = BooleanToggle(
        key = "turkey",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val duck = BooleanToggle(
        key = "duck",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val whiteChocolate = BooleanToggle(
        key = "white_chocolate",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val branzino = BooleanToggle(
        key = "branzino",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val julius = BooleanToggle(
        key = "julius",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val samosa = BooleanToggle(
        key = "samosa",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val pumpkinPie = BooleanToggle(
        key = "pumpkin_pie",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val scone = BooleanToggle(
        key = "scone",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val luckyCharms = BooleanToggle(
        key = "lucky_charms",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val pizza = BooleanToggle(
        key = "pizza",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val pizzaMushroom = BooleanToggle(
        key = "pizza_mushroom",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val donut = BooleanToggle(
        key = "donut",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * Here is a sort example for the kaiser roll keys. They match through "kaiser_roll_", and then
     * 'm' is lower than 'w', so "kaiser_roll_moldy" comes first. After that come
     * "kaiser_roll_with_bratwurst", "kaiser_roll_with_cheese" and "kaiser_roll_with_sesame", in
     * that order. The init list puts kaiserRollWithCheese far from the others, but the sort brings
     * it back between bratwurst and sesame.
     */
    val kaiserRollMoldy = BooleanToggle(
        key = "kaiser_roll_moldy",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val kaiserRollWithBratwurst = BooleanToggle(
        key = "kaiser_roll_with_bratwurst",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val kaiserRollWithCheese = BooleanToggle(
        key = "kaiser_roll_with_cheese",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * This is the only toggle in the object whose default is enabled. Every other BooleanToggle
     * here starts false, and the two UnionToggles carry variations instead.
     */
    val kaiserRollWithSesame = BooleanToggle(
        key = "kaiser_roll_with_sesame",
        defaultIsEnabled = true,
        group = DigitalToggleGroup.Default,
    )

    val eris = BooleanToggle(
        key = "eris",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val erisProgram = BooleanToggle(
        key = "eris_program",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val erisCrumble = BooleanToggle(
        key = "eris_crumble",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val eggnog = BooleanToggle(
        key = "eggnog",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val hamburger = BooleanToggle(
        key = "hamburger",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val butterTart = BooleanToggle(
        key = "butter_tart",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val vanillaButterTart = BooleanToggle(
        key = "vanilla_butter_tart",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val plantain = BooleanToggle(
        key = "plantain",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val orange = BooleanToggle(
        key = "orange",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val orangePeel = BooleanToggle(
        key = "orange_peel",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val breadPudding = BooleanToggle(
        key = "bread_pudding",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val khoa = BooleanToggle(
        key = "khoa",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val tuna = BooleanToggle(
        key = "tuna",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val anchovy = BooleanToggle(
        key = "anchovy",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * This shares the key "anchovy" with the BooleanToggle just above, but it has a different type
     * and its own name. The boolean one goes into booleanToggles and this one into intToggles, so
     * the key sort never compares the two. Its default variation is 1, unlike oil's -1.
     */
    val anchovyVariation = UnionToggle(
        key = "anchovy",
        name = "anchovy_variation",
        description = "anchovy_variation",
        defaultVariation = 1,
        group = DigitalToggleGroup.Default,
    )

    val matcha = BooleanToggle(
        key = "matcha",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val jicama = BooleanToggle(
        key = "jicama",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * The init list adds the cashew toggles as canned, butter, salted, chicken, milk, smoke. After
     * the sort they read butter, canned, chicken, milk, salted, smoke: "butter" wins on 'b'
     * against 'c', and "canned" beats "chicken" on 'a' against 'h'. Their order in the init list
     * does not matter.
     */
    val cashewCanned = BooleanToggle(
        key = "cashew_canned",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cashewButter = BooleanToggle(
        key = "cashew_butter",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cashewSalted = BooleanToggle(
        key = "cashew_salted",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cashewSmoke = BooleanToggle(
        key = "cashew_smoke",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cashewChicken = BooleanToggle(
        key = "cashew_chicken",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cashewMilk = BooleanToggle(
        key = "cashew_milk",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val bbqTerryBlack = BooleanToggle(
        key = "bbq_terry_black",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val hakkaNoodles = BooleanToggle(
        key = "hakka_noodles",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val evergrace = BooleanToggle(
        key = "evergrace",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val progressoSoup = BooleanToggle(
        key = "progresso_soup",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val progressoSoupChicken = BooleanToggle(
        key = "progresso_soup_chicken",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val chowder = BooleanToggle(
        key = "chowder",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val lobsterBisque = BooleanToggle(
        key = "lobster_bisque",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val peanutButter = BooleanToggle(
        key = "peanut_butter",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val almondButter = BooleanToggle(
        key = "almond_butter",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val spinach = BooleanToggle(
        key = "spinach",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val applePie = BooleanToggle(
        key = "apple_pie",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val covertDiscretion = BooleanToggle(
        key = "covert_discretion",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val bannock = BooleanToggle(
        key = "bannock",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val asparagus = BooleanToggle(
        key = "asparagus",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val blueberry = BooleanToggle(
        key = "blueberry",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gummyBear = BooleanToggle(
        key = "gummy_bear",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gummyWorm = BooleanToggle(
        key = "gummy_worm",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gummySoda = BooleanToggle(
        key = "gummy_soda",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gummyRing = BooleanToggle(
        key = "gummy_ring",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val gummyShark = BooleanToggle(
        key = "gummy_shark",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val sausageLinks = BooleanToggle(
        key = "sausage_links",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val sausageRoll = BooleanToggle(
        key = "sausage_roll",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val deathByChocolate = BooleanToggle(
        key = "death_by_chocolate",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val migrateEffortPointsState = BooleanToggle(
        key = "migrate_effort_points_state",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val coconutMilk = BooleanToggle(
        key = "coconut_milk",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val coconutCream = BooleanToggle(
        key = "coconut_cream",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val quinoa = BooleanToggle(
        key = "quinoa",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val cornucopia = BooleanToggle(
        key = "cornucopia",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val acorn = BooleanToggle(
        key = "acorn",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val honeycrispApple = BooleanToggle(
        key = "honeycrisp_apple",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val antipasti = BooleanToggle(
        key = "antipasti",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    val veggieCitableUndermine = BooleanToggle(
        key = "veggie_citable_undermine",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val chickenTacos = BooleanToggle(
        key = "chicken_tacos",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    @JvmField
    val milkTea = BooleanToggle(
        key = "milk_tea",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * Kotlin runs property initializers and init blocks in source order. So every declaration
     * above, down to this last one, already holds its toggle when init reads it, and the init
     * block has to stay below all of them.
     */
    @JvmField
    val butternut = BooleanToggle(
        key = "butternut",
        defaultIsEnabled = false,
        group = DigitalToggleGroup.Default,
    )

    /**
     * A val fixes the reference but not the contents, so any caller can add, remove or reorder
     * entries after init. It is typed as MutableList rather than MutableCollection because sortBy
     * in init is defined only on MutableList.
     */
    val booleanToggles: MutableList<Toggle<Boolean>> = mutableListOf()

    /**
     * Only addAll is used on this, so MutableCollection is enough. It is still backed by the
     * ArrayList that mutableListOf returns, so it keeps insertion order: oil, then
     * anchovyVariation. Its element type is Toggle<Int>, so only Int-valued toggles can be added.
     */
    val intToggles: MutableCollection<Toggle<Int>> = mutableListOf()

    /**
     * This has the same shape as intToggles but holds Toggle<Double>. The type parameter keeps
     * toggles of any other value type out.
     */
    val doubleToggles: MutableCollection<Toggle<Double>> = mutableListOf()

    /**
     * This has the same shape again and holds Toggle<String>. Like the other collections, it is
     * public and can be changed by any caller.
     */
    val stringToggles: MutableCollection<Toggle<String>> = mutableListOf()

    /**
     * The order of steps below matters. Local booleans go in first, then the int toggles, then the
     * shared booleans, and only then the sort, so that shared entries end up spread among the
     * local ones by key rather than left at the end.
     */
    init {
        // Every BooleanToggle declared above appears here exactly once. A toggle that is declared
        // but not listed here is missing from booleanToggles. The order inside this list does not
        // decide the final order, because the list is sorted below; it only matters between
        // entries with equal keys.
        booleanToggles.addAll(
            listOf(
                allowAllLocales,
                hideShortHashCodes,
                langoustine,
                mustard,
                appContext,
                trifle,
                popsicles,
                kitkat,
                gingerbreadCookie,
                quiche,
                schnitzel,
                lemon,
                lime,
                avocado,
                avocadoToast,
                chicky,
                cabbageRolls,
                bananaSmoothie,
                bananasFoster,
                bananasSwitchBack,
                bananasPeel,
                roastedMarshmallows,
                tacos,
                trailMix,
                peach,
                elevationDiagnosticLogging,
                jinMan,
                kulfi,
                padThai,
                cashewCanned,
                cashewButter,
                cashewSalted,
                cashewChicken,
                cashewMilk,
                cashewSmoke,
                cheeseStick,
                bbqTerryBlack,
                whiteChocolate,
                branzino,
                julius,
                samosa,
                pumpkinPie,
                scone,
                donut,
                kaiserRollMoldy,
                kaiserRollWithBratwurst,
                kaiserRollWithSesame,
                eris,
                erisProgram,
                erisCrumble,
                eggnog,
                luckyCharms,
                pizza,
                pizzaMushroom,
                hamburger,
                seawolf,
                turkey,
                duck,
                butterTart,
                vanillaButterTart,
                plantain,
                orange,
                orangePeel,
                breadPudding,
                khoa,
                tuna,
                anchovy,
                matcha,
                jicama,
                hakkaNoodles,
                evergrace,
                progressoSoup,
                progressoSoupChicken,
                chowder,
                lobsterBisque,
                peanutButter,
                spinach,
                applePie,
                covertDiscretion,
                bannock,
                asparagus,
                blueberry,
                gummyBear,
                gummyWorm,
                gummySoda,
                gummyRing,
                gummyShark,
                sausageLinks,
                sausageRoll,
                kaiserRollWithCheese,
                deathByChocolate,
                almondButter,
                migrateEffortPointsState,
                coconutMilk,
                coconutCream,
                quinoa,
                cornucopia,
                honeycrispApple,
                acorn,
                antipasti,
                veggieCitableUndermine,
                chickenTacos,
                milkTea,
                butternut,
            )
        )
        // Both UnionToggles go here. intToggles is never sorted, so it keeps exactly this order.
        intToggles.addAll(
            listOf(
                oil,
                anchovyVariation,
            )
        )
        // Shared toggles are appended after the local ones with no check for duplicate keys, so a
        // shared toggle whose key matches a local one stays in the list as a second entry. sortBy
        // is stable, so equal keys keep their append order, with the local entry before the shared
        // one. The sort runs only once, here, so a toggle added to booleanToggles later is
        // appended at the end and is not re-sorted.
        booleanToggles.addAll(SharedToggles.ALL)
        // Keep the boolean toggles ordered by key.
        booleanToggles.sortBy { it.key }
    }
}
