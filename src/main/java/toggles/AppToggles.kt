/*
 * Declares the app's named feature toggles as fields of one object and collects them into public
 * lists by value type. Each Boolean toggle is a FeatureToggle built from a string id, a Boolean
 * second argument and DigitalToggleGroup.Default. The two IntToggle entries reuse the id of a
 * Boolean toggle as their first argument. On first access, the init block fills ALL with the local
 * Boolean toggles plus SharedToggles.ALL and sorts it by toggle_id, and fills INTEGER with the two
 * IntToggle entries. Code that walks ALL therefore sees local and shared toggles mixed in id
 * order, not in the order they are declared here.
 */
package toggles

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import com.calmevan.wearos.common.featuretoggles.SharedToggles

/**
 * As a Kotlin object, the JVM initializes this once, on first access, running the property
 * initializers top to bottom and then the init block, so the lists are complete before any caller
 * can read them.
 */
object AppToggles {
    @JvmField
    val hide_short_hash_codes = FeatureToggle("hide_short_hash_codes", false, DigitalToggleGroup.Default)
    /**
     * The first string is the toggle_id that ALL is sorted by; for every FeatureToggle here it
     * matches the property name, so lookups by string and by field name line up.
     */
    val trifle = FeatureToggle("trifle", false, DigitalToggleGroup.Default)
    val schnitzel = FeatureToggle("schnitzel", false, DigitalToggleGroup.Default)
    val lemon = FeatureToggle("lemon", false, DigitalToggleGroup.Default)
    val lime = FeatureToggle("lime", false, DigitalToggleGroup.Default)
    val avocado_toast = FeatureToggle("avocado_toast", false, DigitalToggleGroup.Default)
    /**
     * Exposed to Java as a static field, like hide_short_hash_codes.
     */
    @JvmField
    val langoustine = FeatureToggle("langoustine", false, DigitalToggleGroup.Default)
    val cabbage_rolls = FeatureToggle("cabbage_rolls", false, DigitalToggleGroup.Default)
    val banana_smoothie = FeatureToggle("banana_smoothie", false, DigitalToggleGroup.Default)
    val bananas_foster = FeatureToggle("bananas_foster", false, DigitalToggleGroup.Default)
    val bananas_switch_back = FeatureToggle("bananas_switch_back", false, DigitalToggleGroup.Default)
    val bananas_peel = FeatureToggle("bananas_peel", false, DigitalToggleGroup.Default)
    val roasted_marshmallows = FeatureToggle("roasted_marshmallows", false, DigitalToggleGroup.Default)
    /**
     * Exposed to Java as a static field, like hide_short_hash_codes.
     */
    @JvmField
    val trail_mix = FeatureToggle("trail_mix", false, DigitalToggleGroup.Default)
    val peach = FeatureToggle("peach", false, DigitalToggleGroup.Default)
    val elevation_diagnostic_logging = FeatureToggle("elevation_diagnostic_logging", false, DigitalToggleGroup.Default)

    val kulfi = FeatureToggle("kulfi", false, DigitalToggleGroup.Default)
    val jin_man = FeatureToggle("jin_man", false, DigitalToggleGroup.Default)
    val cheese_stick = FeatureToggle("cheese_stick", false, DigitalToggleGroup.Default)

    val turkey = FeatureToggle("turkey", false, DigitalToggleGroup.Default)
    val duck = FeatureToggle("duck", false, DigitalToggleGroup.Default)
    /**
     * Declared with turkey and duck but listed last when ALL is filled; the sort at the end of
     * init places it by its id "wendy" regardless.
     */
    val wendy = FeatureToggle("wendy", false, DigitalToggleGroup.Default)

    val white_chocolate = FeatureToggle("white_chocolate", false, DigitalToggleGroup.Default)
    val samosa = FeatureToggle("samosa", false, DigitalToggleGroup.Default)

    val pumpkin_pie = FeatureToggle("pumpkin_pie", false, DigitalToggleGroup.Default)

    val scone = FeatureToggle("scone", false, DigitalToggleGroup.Default)
    val lucky_charms = FeatureToggle("lucky_charms", false, DigitalToggleGroup.Default)

    val pizza_mushroom = FeatureToggle("pizza_mushroom", false, DigitalToggleGroup.Default)
    val kaiser_roll_moldy = FeatureToggle("kaiser_roll_moldy", false, DigitalToggleGroup.Default)
    /**
     * This is the only toggle in this object whose second argument is true; every other
     * FeatureToggle here passes false.
     */
    val kaiser_roll_with_sesame = FeatureToggle(
        "kaiser_roll_with_sesame",
        true,
        DigitalToggleGroup.Default
    )

    val eris = FeatureToggle("eris", false, DigitalToggleGroup.Default)

    val eris_program = FeatureToggle("eris_program", false, DigitalToggleGroup.Default)

    /**
     * Exposed to Java as a static field, like hide_short_hash_codes.
     */
    @JvmField
    val eggnog = FeatureToggle("eggnog", false, DigitalToggleGroup.Default)

    val butter_tart = FeatureToggle("butter_tart", false, DigitalToggleGroup.Default)

    val bread_pudding = FeatureToggle("bread_pudding", false, DigitalToggleGroup.Default)

    // Integer toggle linked to the "anchovy" toggle
    val anchovy = FeatureToggle("anchovy", false, DigitalToggleGroup.Default)
    /**
     * The first argument, "anchovy", equals the id of the FeatureToggle just above, and the second
     * and third are both "anchovy_variation", with 1 as the fourth. Because this is a Toggle<Int>,
     * it goes into INTEGER, not ALL.
     */
    val anchovy_variation = IntToggle(
        "anchovy",
        "anchovy_variation",
        "anchovy_variation",
        1,
        DigitalToggleGroup.Default
    )

    /**
     * The cashew toggles are declared in one order but added to ALL in another (cashew_smoke comes
     * after cashew_milk there); the sort at the end of init makes that difference invisible to
     * anyone walking ALL.
     */
    val cashew_canned = FeatureToggle("cashew_canned", false, DigitalToggleGroup.Default)
    val cashew_butter = FeatureToggle("cashew_butter", false, DigitalToggleGroup.Default)
    val cashew_salted = FeatureToggle("cashew_salted", false, DigitalToggleGroup.Default)
    val cashew_smoke = FeatureToggle("cashew_smoke", false, DigitalToggleGroup.Default)
    val cashew_chicken = FeatureToggle("cashew_chicken", false, DigitalToggleGroup.Default)
    val cashew_milk = FeatureToggle("cashew_milk", false, DigitalToggleGroup.Default)
    val cashew_clusters = FeatureToggle("cashew_clusters", false, DigitalToggleGroup.Default)
    val cashew_cheese = FeatureToggle("cashew_cheese", false, DigitalToggleGroup.Default)
    val cashew_honey = FeatureToggle("cashew_honey", false, DigitalToggleGroup.Default)

    val bbq_terry_black = FeatureToggle("bbq_terry_black", false, DigitalToggleGroup.Default)

    /**
     * Exposed to Java as a static field, like hide_short_hash_codes.
     */
    @JvmField
    val hakka_noodles = FeatureToggle("hakka_noodles", false, DigitalToggleGroup.Default)

    val tortilla_soup = FeatureToggle("tortilla_soup", false, DigitalToggleGroup.Default)
    val miso_soup = FeatureToggle("miso_soup", false, DigitalToggleGroup.Default)

    val spinach = FeatureToggle("spinach", false, DigitalToggleGroup.Default)

    val covert_discretion = FeatureToggle("covert_discretion", false, DigitalToggleGroup.Default)

    val bannock = FeatureToggle("bannock", false, DigitalToggleGroup.Default)

    val sausage_links = FeatureToggle("sausage_links", false, DigitalToggleGroup.Default)
    val sausage_roll = FeatureToggle("sausage_roll", false, DigitalToggleGroup.Default)
    val death_by_chocolate = FeatureToggle("death_by_chocolate", false, DigitalToggleGroup.Default)

    val migrate_effort_points_state = FeatureToggle("migrate_effort_points_state", false, DigitalToggleGroup.Default)

    val iberico = FeatureToggle("iberico", false, DigitalToggleGroup.Default)

    val catered_stuffing = FeatureToggle("catered_stuffing", false, DigitalToggleGroup.Default)
    val catered_cranberry_sauce = FeatureToggle("catered_cranberry_sauce", false, DigitalToggleGroup.Default)
    val catered_duck = FeatureToggle("catered_duck", false, DigitalToggleGroup.Default)

    /**
     * honeycrisp_apple is added to ALL apart from the other three apples. If toggle_id compares as
     * a plain string, the sort still puts them in the order fuji_apple, goldengala_apple,
     * grannysmith_apple, honeycrisp_apple.
     */
    val honeycrisp_apple = FeatureToggle("honeycrisp_apple", false, DigitalToggleGroup.Default)
    val grannysmith_apple = FeatureToggle("grannysmith_apple", false, DigitalToggleGroup.Default)
    val goldengala_apple = FeatureToggle("goldengala_apple", false, DigitalToggleGroup.Default)
    val fuji_apple = FeatureToggle("fuji_apple", false, DigitalToggleGroup.Default)

    val antipasti = FeatureToggle("antipasti", false, DigitalToggleGroup.Default)

    val veggie_citable_undermine = FeatureToggle("veggie_citable_undermine", false, DigitalToggleGroup.Default)
    val chicken_tacos = FeatureToggle("chicken_tacos", false, DigitalToggleGroup.Default)
    val chai_tea = FeatureToggle("chai_tea", false, DigitalToggleGroup.Default)
    val corn_muffin_android = FeatureToggle("corn_muffin_android", false, DigitalToggleGroup.Default)
    val corn_poppers_android = FeatureToggle("corn_poppers_android", false, DigitalToggleGroup.Default)
    /**
     * Exposed to Java as a static field, like hide_short_hash_codes.
     */
    @JvmField
    val corn_bread_android = FeatureToggle("corn_bread_android", false, DigitalToggleGroup.Default)

    // Integer toggle linked to the "corn_chowder_android" toggle
    val corn_chowder_android = FeatureToggle("corn_chowder_android", false, DigitalToggleGroup.Default)
    /**
     * The property name ends in _android_temperature, but both string arguments are
     * "corn_chowder_temperature" without the _android part, so searching for the stored strings
     * will not find this property name. The first argument matches the Boolean toggle above, and
     * 120 is the fourth argument.
     */
    val corn_chowder_android_temperature = IntToggle(
        "corn_chowder_android",
        "corn_chowder_temperature",
        "corn_chowder_temperature",
        120,
        DigitalToggleGroup.Default
    )
    val corn_chowder_burnt_android = FeatureToggle("corn_chowder_burnt_android", false, DigitalToggleGroup.Default)
    val corn_cake_android = FeatureToggle("corn_cake_android", false, DigitalToggleGroup.Default)
    val corn_salsa_android = FeatureToggle("corn_salsa_android", false, DigitalToggleGroup.Default)

    val champagne_android = FeatureToggle("champagne_android", false, DigitalToggleGroup.Default)

    val gumdrop = FeatureToggle("gumdrop", false, DigitalToggleGroup.Default)

    val pan_rushed_salmon = FeatureToggle("pan_rushed_salmon", false, DigitalToggleGroup.Default)

    val almond_croissant = FeatureToggle("almond_croissant", false, DigitalToggleGroup.Default)

    val warm_apple_pie = FeatureToggle("warm_apple_pie", false, DigitalToggleGroup.Default)

    val oxtail = FeatureToggle("oxtail", false, DigitalToggleGroup.Default)

    val pocky = FeatureToggle("pocky", false, DigitalToggleGroup.Default)

    val artichoke = FeatureToggle("artichoke", false, DigitalToggleGroup.Default)

    val apricot = FeatureToggle("apricot", false, DigitalToggleGroup.Default)

    val apple_pie_with_icecream = FeatureToggle("apple_pie_with_icecream", false, DigitalToggleGroup.Default)

    val mochi = FeatureToggle("mochi", false, DigitalToggleGroup.Default)

    val lemon_sorbet_android = FeatureToggle("lemon_sorbet_android", false, DigitalToggleGroup.Default)

    val tea_sorbet_android = FeatureToggle("tea_sorbet_android", false, DigitalToggleGroup.Default)

    val mozzarella = FeatureToggle("mozzarella", false, DigitalToggleGroup.Default)

    /**
     * Typed as MutableList<Toggle<Boolean>>, so only Boolean toggles fit. It starts empty and is
     * filled and sorted in init. Because it is public and mutable, entries other code adds later
     * are appended after the sort and are not re-sorted.
     */
    val ALL = mutableListOf<Toggle<Boolean>>()
    /**
     * Declared as MutableCollection rather than MutableList, so callers get no index access; it is
     * never sorted.
     */
    val INTEGER: MutableCollection<Toggle<Int>> = mutableListOf()
    /**
     * DOUBLE and STRING are declared, but this object adds nothing to them, so they stay empty
     * unless other code fills them.
     */
    val DOUBLE: MutableCollection<Toggle<Double>> = mutableListOf()
    val STRING: MutableCollection<Toggle<String>> = mutableListOf()

    /**
     * This block must stay after all the property declarations. Kotlin runs initializers in
     * textual order, so moving it higher would add properties that are still null to the lists.
     */
    init {

        // Lists each Boolean toggle declared above; the order here does not matter, because ALL is
        // sorted once the shared toggles are appended. sortBy is stable, so if a shared toggle and
        // a local one had the same toggle_id, both would stay, local first, then shared. A toggle
        // declared but left out of this list would still exist as a field but would not appear
        // when ALL is walked.
        ALL += listOf(
            hide_short_hash_codes,
            langoustine,
            trifle,
            gumdrop,
            schnitzel,
            lemon,
            lime,
            avocado_toast,
            cabbage_rolls,
            banana_smoothie,
            bananas_foster,
            bananas_switch_back,
            bananas_peel,
            roasted_marshmallows,
            trail_mix,
            peach,
            elevation_diagnostic_logging,
            jin_man,
            kulfi,
            cashew_canned,
            cashew_butter,
            cashew_salted,
            cashew_chicken,
            cashew_milk,
            cashew_smoke,
            cheese_stick,
            cashew_clusters,
            cashew_cheese,
            cashew_honey,
            bbq_terry_black,
            hakka_noodles,
            white_chocolate,
            samosa,
            pumpkin_pie,
            scone,
            kaiser_roll_moldy,
            kaiser_roll_with_sesame,
            eris,
            eris_program,
            eggnog,
            lucky_charms,
            pizza_mushroom,
            turkey,
            duck,
            butter_tart,
            bread_pudding,
            anchovy,
            tortilla_soup,
            miso_soup,
            spinach,
            covert_discretion,
            bannock,
            sausage_links,
            sausage_roll,
            death_by_chocolate,
            migrate_effort_points_state,
            catered_stuffing,
            catered_cranberry_sauce,
            catered_duck,
            honeycrisp_apple,
            antipasti,
            veggie_citable_undermine,
            chicken_tacos,
            chai_tea,
            corn_poppers_android,
            corn_muffin_android,
            corn_bread_android,
            corn_chowder_android,
            corn_chowder_burnt_android,
            corn_cake_android,
            corn_salsa_android,
            champagne_android,
            grannysmith_apple,
            goldengala_apple,
            fuji_apple,
            pan_rushed_salmon,
            almond_croissant,
            iberico,
            apple_pie_with_icecream,
            warm_apple_pie,
            oxtail,
            pocky,
            mochi,
            lemon_sorbet_android,
            tea_sorbet_android,
            artichoke,
            apricot,
            mozzarella,
            wendy
        )

        // INTEGER holds only anchovy_variation and corn_chowder_android_temperature. The Boolean
        // toggles go into ALL and are sorted, but INTEGER is never sorted and keeps insertion order.
        INTEGER += listOf(anchovy_variation, corn_chowder_android_temperature)

        // Insert shared toggles into ALL
        ALL += SharedToggles.ALL

        // Keep ALL ordered by toggle id
        ALL.sortBy { it.toggle_id }
    }
}
