package o;

/**
 * Holds integer resource identifiers, one nested class per resource type. Every field is a public,
 * non-final static int, so none of them is a compile-time constant: callers read the current field
 * value at run time, and these fields cannot be used as switch case labels.
 */
public final class SocialShareBottomsheetModule {

    /**
     * Attribute identifiers. Fields are declared in name order, not numeric order, so an
     * identifier cannot be worked out from a neighbour by adding an offset across groups. Three of
     * these values are repeated as literals in Styleable.GridTextView.
     */
    public static final class Attr {

        /**
         * The backgroundOn group runs 2130969064 to 2130969084, 21 entries. Numerically it follows
         * the whole background_ group below (2130968944 to 2130969063), even though it is declared
         * first, because "On" sorts before "_" by character code.
         */
        public static int color_backgroundOn_conversionBold = 2130969064;
        public static int color_backgroundOn_conversionDisabled = 2130969065;
        public static int color_backgroundOn_conversionSubtle = 2130969066;
        public static int color_backgroundOn_coreBold = 2130969067;
        public static int color_backgroundOn_coreDisabled = 2130969068;
        public static int color_backgroundOn_coreSubtle = 2130969069;
        public static int color_backgroundOn_dangerBold = 2130969070;
        public static int color_backgroundOn_dangerDisabled = 2130969071;
        public static int color_backgroundOn_dangerSubtle = 2130969072;
        public static int color_backgroundOn_dynamicBold = 2130969073;
        public static int color_backgroundOn_dynamicDisabled = 2130969074;
        public static int color_backgroundOn_dynamicSubtle = 2130969075;
        public static int color_backgroundOn_overlayBold = 2130969076;
        public static int color_backgroundOn_overlayDisabled = 2130969077;
        public static int color_backgroundOn_overlaySubtle = 2130969078;
        public static int color_backgroundOn_successBold = 2130969079;
        public static int color_backgroundOn_successDisabled = 2130969080;
        public static int color_backgroundOn_successSubtle = 2130969081;
        public static int color_backgroundOn_warningBold = 2130969082;
        public static int color_backgroundOn_warningDisabled = 2130969083;
        public static int color_backgroundOn_warningSubtle = 2130969084;
        /**
         * The background_ group starts at 2130968944. Each accent hue has five consecutive entries
         * in the order plain, Bold, Bolder, Subtle, Subtler. With eleven hues that spans 55
         * values: Blue is 2130968944 to 2130968948, and Yellow ends at 2130968998.
         */
        public static int color_background_accentBlue = 2130968944;
        public static int color_background_accentBlueBold = 2130968945;
        public static int color_background_accentBlueBolder = 2130968946;
        public static int color_background_accentBlueSubtle = 2130968947;
        public static int color_background_accentBlueSubtler = 2130968948;
        public static int color_background_accentGray = 2130968949;
        public static int color_background_accentGrayBold = 2130968950;
        public static int color_background_accentGrayBolder = 2130968951;
        public static int color_background_accentGraySubtle = 2130968952;
        public static int color_background_accentGraySubtler = 2130968953;
        public static int color_background_accentGreen = 2130968954;
        public static int color_background_accentGreenBold = 2130968955;
        public static int color_background_accentGreenBolder = 2130968956;
        public static int color_background_accentGreenSubtle = 2130968957;
        public static int color_background_accentGreenSubtler = 2130968958;
        public static int color_background_accentIndigo = 2130968959;
        public static int color_background_accentIndigoBold = 2130968960;
        public static int color_background_accentIndigoBolder = 2130968961;
        public static int color_background_accentIndigoSubtle = 2130968962;
        public static int color_background_accentIndigoSubtler = 2130968963;
        public static int color_background_accentLime = 2130968964;
        public static int color_background_accentLimeBold = 2130968965;
        public static int color_background_accentLimeBolder = 2130968966;
        public static int color_background_accentLimeSubtle = 2130968967;
        public static int color_background_accentLimeSubtler = 2130968968;
        public static int color_background_accentOrange = 2130968969;
        public static int color_background_accentOrangeBold = 2130968970;
        public static int color_background_accentOrangeBolder = 2130968971;
        public static int color_background_accentOrangeSubtle = 2130968972;
        public static int color_background_accentOrangeSubtler = 2130968973;
        public static int color_background_accentPink = 2130968974;
        public static int color_background_accentPinkBold = 2130968975;
        public static int color_background_accentPinkBolder = 2130968976;
        public static int color_background_accentPinkSubtle = 2130968977;
        public static int color_background_accentPinkSubtler = 2130968978;
        public static int color_background_accentRed = 2130968979;
        public static int color_background_accentRedBold = 2130968980;
        public static int color_background_accentRedBolder = 2130968981;
        public static int color_background_accentRedSubtle = 2130968982;
        public static int color_background_accentRedSubtler = 2130968983;
        public static int color_background_accentTeal = 2130968984;
        public static int color_background_accentTealBold = 2130968985;
        public static int color_background_accentTealBolder = 2130968986;
        public static int color_background_accentTealSubtle = 2130968987;
        public static int color_background_accentTealSubtler = 2130968988;
        public static int color_background_accentViolet = 2130968989;
        public static int color_background_accentVioletBold = 2130968990;
        public static int color_background_accentVioletBolder = 2130968991;
        public static int color_background_accentVioletSubtle = 2130968992;
        public static int color_background_accentVioletSubtler = 2130968993;
        public static int color_background_accentYellow = 2130968994;
        public static int color_background_accentYellowBold = 2130968995;
        public static int color_background_accentYellowBolder = 2130968996;
        public static int color_background_accentYellowSubtle = 2130968997;
        public static int color_background_accentYellowSubtler = 2130968998;
        /**
         * base takes the next value after the last accent entry: 2130968998 + 1 = 2130968999.
         */
        public static int color_background_base = 2130968999;
        /**
         * Each intent below has nine entries, in the order Bold, BoldFocused, BoldHovered,
         * BoldPressed, Disabled, Subtle, SubtleFocused, SubtleHovered, SubtlePressed. For
         * conversion that is 2130969000 to 2130969008.
         */
        public static int color_background_conversionBold = 2130969000;
        public static int color_background_conversionBoldFocused = 2130969001;
        public static int color_background_conversionBoldHovered = 2130969002;
        public static int color_background_conversionBoldPressed = 2130969003;
        public static int color_background_conversionDisabled = 2130969004;
        public static int color_background_conversionSubtle = 2130969005;
        public static int color_background_conversionSubtleFocused = 2130969006;
        public static int color_background_conversionSubtleHovered = 2130969007;
        public static int color_background_conversionSubtlePressed = 2130969008;
        public static int color_background_coreBold = 2130969009;
        public static int color_background_coreBoldFocused = 2130969010;
        public static int color_background_coreBoldHovered = 2130969011;
        public static int color_background_coreBoldPressed = 2130969012;
        public static int color_background_coreDisabled = 2130969013;
        public static int color_background_coreSubtle = 2130969014;
        public static int color_background_coreSubtleFocused = 2130969015;
        public static int color_background_coreSubtleHovered = 2130969016;
        public static int color_background_coreSubtlePressed = 2130969017;
        public static int color_background_dangerBold = 2130969018;
        public static int color_background_dangerBoldFocused = 2130969019;
        public static int color_background_dangerBoldHovered = 2130969020;
        public static int color_background_dangerBoldPressed = 2130969021;
        public static int color_background_dangerDisabled = 2130969022;
        public static int color_background_dangerSubtle = 2130969023;
        public static int color_background_dangerSubtleFocused = 2130969024;
        public static int color_background_dangerSubtleHovered = 2130969025;
        public static int color_background_dangerSubtlePressed = 2130969026;
        public static int color_background_dynamicBold = 2130969027;
        public static int color_background_dynamicBoldFocused = 2130969028;
        public static int color_background_dynamicBoldHovered = 2130969029;
        public static int color_background_dynamicBoldPressed = 2130969030;
        public static int color_background_dynamicDisabled = 2130969031;
        public static int color_background_dynamicSubtle = 2130969032;
        public static int color_background_dynamicSubtleFocused = 2130969033;
        public static int color_background_dynamicSubtleHovered = 2130969034;
        public static int color_background_dynamicSubtlePressed = 2130969035;
        public static int color_background_overlayBold = 2130969036;
        public static int color_background_overlayBoldFocused = 2130969037;
        public static int color_background_overlayBoldHovered = 2130969038;
        public static int color_background_overlayBoldPressed = 2130969039;
        public static int color_background_overlayDisabled = 2130969040;
        public static int color_background_overlaySubtle = 2130969041;
        public static int color_background_overlaySubtleFocused = 2130969042;
        public static int color_background_overlaySubtleHovered = 2130969043;
        public static int color_background_overlaySubtlePressed = 2130969044;
        /**
         * subtle sits between the overlay and success blocks in both name and number (2130969045).
         * Moving it breaks neither order, but it does shift every success and warning value if
         * they are regenerated.
         */
        public static int color_background_subtle = 2130969045;
        public static int color_background_successBold = 2130969046;
        public static int color_background_successBoldFocused = 2130969047;
        public static int color_background_successBoldHovered = 2130969048;
        public static int color_background_successBoldPressed = 2130969049;
        public static int color_background_successDisabled = 2130969050;
        public static int color_background_successSubtle = 2130969051;
        public static int color_background_successSubtleFocused = 2130969052;
        public static int color_background_successSubtleHovered = 2130969053;
        public static int color_background_successSubtlePressed = 2130969054;
        public static int color_background_warningBold = 2130969055;
        public static int color_background_warningBoldFocused = 2130969056;
        public static int color_background_warningBoldHovered = 2130969057;
        public static int color_background_warningBoldPressed = 2130969058;
        public static int color_background_warningDisabled = 2130969059;
        public static int color_background_warningSubtle = 2130969060;
        public static int color_background_warningSubtleFocused = 2130969061;
        public static int color_background_warningSubtleHovered = 2130969062;
        public static int color_background_warningSubtlePressed = 2130969063;
        /**
         * The borderOn group runs 2130969154 to 2130969207. It numerically follows border_
         * (2130969085 to 2130969153) although it is declared first.
         */
        public static int color_borderOn_accentBlue = 2130969154;
        public static int color_borderOn_accentBlueBold = 2130969155;
        public static int color_borderOn_accentBlueSubtle = 2130969156;
        public static int color_borderOn_accentGray = 2130969157;
        public static int color_borderOn_accentGrayBold = 2130969158;
        public static int color_borderOn_accentGraySubtle = 2130969159;
        public static int color_borderOn_accentGreen = 2130969160;
        public static int color_borderOn_accentGreenBold = 2130969161;
        public static int color_borderOn_accentGreenSubtle = 2130969162;
        public static int color_borderOn_accentIndigo = 2130969163;
        public static int color_borderOn_accentIndigoBold = 2130969164;
        public static int color_borderOn_accentIndigoSubtle = 2130969165;
        public static int color_borderOn_accentLime = 2130969166;
        public static int color_borderOn_accentLimeBold = 2130969167;
        public static int color_borderOn_accentLimeSubtle = 2130969168;
        public static int color_borderOn_accentOrange = 2130969169;
        public static int color_borderOn_accentOrangeBold = 2130969170;
        public static int color_borderOn_accentOrangeSubtle = 2130969171;
        public static int color_borderOn_accentPink = 2130969172;
        public static int color_borderOn_accentPinkBold = 2130969173;
        public static int color_borderOn_accentPinkSubtle = 2130969174;
        public static int color_borderOn_accentRed = 2130969175;
        public static int color_borderOn_accentRedBold = 2130969176;
        public static int color_borderOn_accentRedSubtle = 2130969177;
        public static int color_borderOn_accentTeal = 2130969178;
        public static int color_borderOn_accentTealBold = 2130969179;
        public static int color_borderOn_accentTealSubtle = 2130969180;
        public static int color_borderOn_accentViolet = 2130969181;
        public static int color_borderOn_accentVioletBold = 2130969182;
        public static int color_borderOn_accentVioletSubtle = 2130969183;
        public static int color_borderOn_accentYellow = 2130969184;
        public static int color_borderOn_accentYellowBold = 2130969185;
        public static int color_borderOn_accentYellowSubtle = 2130969186;
        public static int color_borderOn_conversionBold = 2130969187;
        public static int color_borderOn_conversionDisabled = 2130969188;
        public static int color_borderOn_conversionSubtle = 2130969189;
        public static int color_borderOn_coreBold = 2130969190;
        public static int color_borderOn_coreDisabled = 2130969191;
        public static int color_borderOn_coreSubtle = 2130969192;
        public static int color_borderOn_dangerBold = 2130969193;
        public static int color_borderOn_dangerDisabled = 2130969194;
        public static int color_borderOn_dangerSubtle = 2130969195;
        public static int color_borderOn_dynamicBold = 2130969196;
        public static int color_borderOn_dynamicDisabled = 2130969197;
        public static int color_borderOn_dynamicSubtle = 2130969198;
        public static int color_borderOn_overlayBold = 2130969199;
        public static int color_borderOn_overlayDisabled = 2130969200;
        public static int color_borderOn_overlaySubtle = 2130969201;
        public static int color_borderOn_successBold = 2130969202;
        public static int color_borderOn_successDisabled = 2130969203;
        public static int color_borderOn_successSubtle = 2130969204;
        public static int color_borderOn_warningBold = 2130969205;
        public static int color_borderOn_warningDisabled = 2130969206;
        public static int color_borderOn_warningSubtle = 2130969207;
        /**
         * Accent hues under border_ have only two entries each (plain, Subtle). Blue is 2130969085
         * and 2130969086.
         */
        public static int color_border_accentBlue = 2130969085;
        public static int color_border_accentBlueSubtle = 2130969086;
        public static int color_border_accentGray = 2130969087;
        public static int color_border_accentGraySubtle = 2130969088;
        public static int color_border_accentGreen = 2130969089;
        public static int color_border_accentGreenSubtle = 2130969090;
        public static int color_border_accentIndigo = 2130969091;
        public static int color_border_accentIndigoSubtle = 2130969092;
        public static int color_border_accentLime = 2130969093;
        public static int color_border_accentLimeSubtle = 2130969094;
        public static int color_border_accentOrange = 2130969095;
        public static int color_border_accentOrangeSubtle = 2130969096;
        public static int color_border_accentPink = 2130969097;
        public static int color_border_accentPinkSubtle = 2130969098;
        public static int color_border_accentRed = 2130969099;
        public static int color_border_accentRedSubtle = 2130969100;
        public static int color_border_accentTeal = 2130969101;
        public static int color_border_accentTealSubtle = 2130969102;
        public static int color_border_accentViolet = 2130969103;
        public static int color_border_accentVioletSubtle = 2130969104;
        public static int color_border_accentYellow = 2130969105;
        public static int color_border_accentYellowSubtle = 2130969106;
        public static int color_border_base = 2130969107;
        public static int color_border_conversion = 2130969108;
        public static int color_border_conversionDisabled = 2130969109;
        public static int color_border_conversionFocused = 2130969110;
        public static int color_border_conversionHovered = 2130969111;
        public static int color_border_conversionPressed = 2130969112;
        /**
         * core carries ten entries, as do overlay and the icon and text groups that follow: plain,
         * Bold, Disabled, Focused, Hovered, Pressed, Subtle, SubtleFocused, SubtleHovered,
         * SubtlePressed. The other intents carry five: plain, Disabled, Focused, Hovered, Pressed.
         */
        public static int color_border_core = 2130969113;
        public static int color_border_coreBold = 2130969114;
        public static int color_border_coreDisabled = 2130969115;
        public static int color_border_coreFocused = 2130969116;
        public static int color_border_coreHovered = 2130969117;
        public static int color_border_corePressed = 2130969118;
        public static int color_border_coreSubtle = 2130969119;
        public static int color_border_coreSubtleFocused = 2130969120;
        public static int color_border_coreSubtleHovered = 2130969121;
        public static int color_border_coreSubtlePressed = 2130969122;
        public static int color_border_danger = 2130969123;
        public static int color_border_dangerDisabled = 2130969124;
        public static int color_border_dangerFocused = 2130969125;
        public static int color_border_dangerHovered = 2130969126;
        public static int color_border_dangerPressed = 2130969127;
        public static int color_border_dynamic = 2130969128;
        public static int color_border_dynamicDisabled = 2130969129;
        public static int color_border_dynamicFocused = 2130969130;
        public static int color_border_dynamicHovered = 2130969131;
        public static int color_border_dynamicPressed = 2130969132;
        public static int color_border_overlay = 2130969133;
        public static int color_border_overlayBold = 2130969134;
        public static int color_border_overlayDisabled = 2130969135;
        public static int color_border_overlayFocused = 2130969136;
        public static int color_border_overlayHovered = 2130969137;
        public static int color_border_overlayPressed = 2130969138;
        public static int color_border_overlaySubtle = 2130969139;
        public static int color_border_overlaySubtleFocused = 2130969140;
        public static int color_border_overlaySubtleHovered = 2130969141;
        public static int color_border_overlaySubtlePressed = 2130969142;
        public static int color_border_subtle = 2130969143;
        public static int color_border_success = 2130969144;
        public static int color_border_successDisabled = 2130969145;
        public static int color_border_successFocused = 2130969146;
        public static int color_border_successHovered = 2130969147;
        public static int color_border_successPressed = 2130969148;
        public static int color_border_warning = 2130969149;
        public static int color_border_warningDisabled = 2130969150;
        public static int color_border_warningFocused = 2130969151;
        public static int color_border_warningHovered = 2130969152;
        public static int color_border_warningPressed = 2130969153;
        /**
         * The data group directly follows borderOn: 2130969207 + 1 = 2130969208. activity runs
         * from 0 to 4 and intensity from 0 to 7, 13 values in all, ending at 2130969220.
         */
        public static int color_data_activity0 = 2130969208;
        public static int color_data_activity1 = 2130969209;
        public static int color_data_activity2 = 2130969210;
        public static int color_data_activity3 = 2130969211;
        public static int color_data_activity4 = 2130969212;
        public static int color_data_intensity0 = 2130969213;
        public static int color_data_intensity1 = 2130969214;
        public static int color_data_intensity2 = 2130969215;
        public static int color_data_intensity3 = 2130969216;
        public static int color_data_intensity4 = 2130969217;
        public static int color_data_intensity5 = 2130969218;
        public static int color_data_intensity6 = 2130969219;
        public static int color_data_intensity7 = 2130969220;
        /**
         * The iconOn group runs 2130969290 to 2130969343. It numerically follows icon_ (2130969221
         * to 2130969289) although it is declared first.
         */
        public static int color_iconOn_accentBlue = 2130969290;
        public static int color_iconOn_accentBlueBold = 2130969291;
        public static int color_iconOn_accentBlueSubtle = 2130969292;
        public static int color_iconOn_accentGray = 2130969293;
        public static int color_iconOn_accentGrayBold = 2130969294;
        public static int color_iconOn_accentGraySubtle = 2130969295;
        public static int color_iconOn_accentGreen = 2130969296;
        public static int color_iconOn_accentGreenBold = 2130969297;
        public static int color_iconOn_accentGreenSubtle = 2130969298;
        public static int color_iconOn_accentIndigo = 2130969299;
        public static int color_iconOn_accentIndigoBold = 2130969300;
        public static int color_iconOn_accentIndigoSubtle = 2130969301;
        public static int color_iconOn_accentLime = 2130969302;
        public static int color_iconOn_accentLimeBold = 2130969303;
        public static int color_iconOn_accentLimeSubtle = 2130969304;
        public static int color_iconOn_accentOrange = 2130969305;
        public static int color_iconOn_accentOrangeBold = 2130969306;
        public static int color_iconOn_accentOrangeSubtle = 2130969307;
        public static int color_iconOn_accentPink = 2130969308;
        public static int color_iconOn_accentPinkBold = 2130969309;
        public static int color_iconOn_accentPinkSubtle = 2130969310;
        public static int color_iconOn_accentRed = 2130969311;
        public static int color_iconOn_accentRedBold = 2130969312;
        public static int color_iconOn_accentRedSubtle = 2130969313;
        public static int color_iconOn_accentTeal = 2130969314;
        public static int color_iconOn_accentTealBold = 2130969315;
        public static int color_iconOn_accentTealSubtle = 2130969316;
        public static int color_iconOn_accentViolet = 2130969317;
        public static int color_iconOn_accentVioletBold = 2130969318;
        public static int color_iconOn_accentVioletSubtle = 2130969319;
        public static int color_iconOn_accentYellow = 2130969320;
        public static int color_iconOn_accentYellowBold = 2130969321;
        public static int color_iconOn_accentYellowSubtle = 2130969322;
        public static int color_iconOn_conversionBold = 2130969323;
        public static int color_iconOn_conversionDisabled = 2130969324;
        public static int color_iconOn_conversionSubtle = 2130969325;
        public static int color_iconOn_coreBold = 2130969326;
        public static int color_iconOn_coreDisabled = 2130969327;
        public static int color_iconOn_coreSubtle = 2130969328;
        public static int color_iconOn_dangerBold = 2130969329;
        public static int color_iconOn_dangerDisabled = 2130969330;
        public static int color_iconOn_dangerSubtle = 2130969331;
        public static int color_iconOn_dynamicBold = 2130969332;
        public static int color_iconOn_dynamicDisabled = 2130969333;
        public static int color_iconOn_dynamicSubtle = 2130969334;
        public static int color_iconOn_overlayBold = 2130969335;
        public static int color_iconOn_overlayDisabled = 2130969336;
        public static int color_iconOn_overlaySubtle = 2130969337;
        public static int color_iconOn_successBold = 2130969338;
        public static int color_iconOn_successDisabled = 2130969339;
        public static int color_iconOn_successSubtle = 2130969340;
        public static int color_iconOn_warningBold = 2130969341;
        public static int color_iconOn_warningDisabled = 2130969342;
        public static int color_iconOn_warningSubtle = 2130969343;
        /**
         * icon_ repeats the layout of border_, starting at 2130969221.
         */
        public static int color_icon_accentBlue = 2130969221;
        public static int color_icon_accentBlueSubtle = 2130969222;
        public static int color_icon_accentGray = 2130969223;
        public static int color_icon_accentGraySubtle = 2130969224;
        public static int color_icon_accentGreen = 2130969225;
        public static int color_icon_accentGreenSubtle = 2130969226;
        public static int color_icon_accentIndigo = 2130969227;
        public static int color_icon_accentIndigoSubtle = 2130969228;
        public static int color_icon_accentLime = 2130969229;
        public static int color_icon_accentLimeSubtle = 2130969230;
        public static int color_icon_accentOrange = 2130969231;
        public static int color_icon_accentOrangeSubtle = 2130969232;
        public static int color_icon_accentPink = 2130969233;
        public static int color_icon_accentPinkSubtle = 2130969234;
        public static int color_icon_accentRed = 2130969235;
        public static int color_icon_accentRedSubtle = 2130969236;
        public static int color_icon_accentTeal = 2130969237;
        public static int color_icon_accentTealSubtle = 2130969238;
        public static int color_icon_accentViolet = 2130969239;
        public static int color_icon_accentVioletSubtle = 2130969240;
        public static int color_icon_accentYellow = 2130969241;
        public static int color_icon_accentYellowSubtle = 2130969242;
        public static int color_icon_base = 2130969243;
        public static int color_icon_conversion = 2130969244;
        public static int color_icon_conversionDisabled = 2130969245;
        public static int color_icon_conversionFocused = 2130969246;
        public static int color_icon_conversionHovered = 2130969247;
        public static int color_icon_conversionPressed = 2130969248;
        public static int color_icon_core = 2130969249;
        public static int color_icon_coreBold = 2130969250;
        public static int color_icon_coreDisabled = 2130969251;
        public static int color_icon_coreFocused = 2130969252;
        public static int color_icon_coreHovered = 2130969253;
        public static int color_icon_corePressed = 2130969254;
        public static int color_icon_coreSubtle = 2130969255;
        public static int color_icon_coreSubtleFocused = 2130969256;
        public static int color_icon_coreSubtleHovered = 2130969257;
        public static int color_icon_coreSubtlePressed = 2130969258;
        public static int color_icon_danger = 2130969259;
        public static int color_icon_dangerDisabled = 2130969260;
        public static int color_icon_dangerFocused = 2130969261;
        public static int color_icon_dangerHovered = 2130969262;
        public static int color_icon_dangerPressed = 2130969263;
        public static int color_icon_dynamic = 2130969264;
        public static int color_icon_dynamicDisabled = 2130969265;
        public static int color_icon_dynamicFocused = 2130969266;
        public static int color_icon_dynamicHovered = 2130969267;
        public static int color_icon_dynamicPressed = 2130969268;
        public static int color_icon_overlay = 2130969269;
        public static int color_icon_overlayBold = 2130969270;
        public static int color_icon_overlayDisabled = 2130969271;
        public static int color_icon_overlayFocused = 2130969272;
        public static int color_icon_overlayHovered = 2130969273;
        public static int color_icon_overlayPressed = 2130969274;
        public static int color_icon_overlaySubtle = 2130969275;
        public static int color_icon_overlaySubtleFocused = 2130969276;
        public static int color_icon_overlaySubtleHovered = 2130969277;
        public static int color_icon_overlaySubtlePressed = 2130969278;
        public static int color_icon_subtle = 2130969279;
        public static int color_icon_success = 2130969280;
        public static int color_icon_successDisabled = 2130969281;
        public static int color_icon_successFocused = 2130969282;
        public static int color_icon_successHovered = 2130969283;
        public static int color_icon_successPressed = 2130969284;
        public static int color_icon_warning = 2130969285;
        public static int color_icon_warningDisabled = 2130969286;
        public static int color_icon_warningFocused = 2130969287;
        public static int color_icon_warningHovered = 2130969288;
        public static int color_icon_warningPressed = 2130969289;
        /**
         * The four interaction entries, 2130969344 to 2130969347, sit between iconOn and text_ in
         * both name and number.
         */
        public static int color_interaction_enabled = 2130969344;
        public static int color_interaction_focused = 2130969345;
        public static int color_interaction_hovered = 2130969346;
        public static int color_interaction_pressed = 2130969347;
        /**
         * The textOn group runs 2130969417 to 2130969470. It numerically follows text_ (2130969348
         * to 2130969416) although it is declared first.
         */
        public static int color_textOn_accentBlue = 2130969417;
        public static int color_textOn_accentBlueBold = 2130969418;
        public static int color_textOn_accentBlueSubtle = 2130969419;
        public static int color_textOn_accentGray = 2130969420;
        public static int color_textOn_accentGrayBold = 2130969421;
        public static int color_textOn_accentGraySubtle = 2130969422;
        public static int color_textOn_accentGreen = 2130969423;
        public static int color_textOn_accentGreenBold = 2130969424;
        public static int color_textOn_accentGreenSubtle = 2130969425;
        public static int color_textOn_accentIndigo = 2130969426;
        public static int color_textOn_accentIndigoBold = 2130969427;
        public static int color_textOn_accentIndigoSubtle = 2130969428;
        public static int color_textOn_accentLime = 2130969429;
        public static int color_textOn_accentLimeBold = 2130969430;
        public static int color_textOn_accentLimeSubtle = 2130969431;
        public static int color_textOn_accentOrange = 2130969432;
        public static int color_textOn_accentOrangeBold = 2130969433;
        public static int color_textOn_accentOrangeSubtle = 2130969434;
        public static int color_textOn_accentPink = 2130969435;
        public static int color_textOn_accentPinkBold = 2130969436;
        public static int color_textOn_accentPinkSubtle = 2130969437;
        public static int color_textOn_accentRed = 2130969438;
        public static int color_textOn_accentRedBold = 2130969439;
        public static int color_textOn_accentRedSubtle = 2130969440;
        public static int color_textOn_accentTeal = 2130969441;
        public static int color_textOn_accentTealBold = 2130969442;
        public static int color_textOn_accentTealSubtle = 2130969443;
        public static int color_textOn_accentViolet = 2130969444;
        public static int color_textOn_accentVioletBold = 2130969445;
        public static int color_textOn_accentVioletSubtle = 2130969446;
        public static int color_textOn_accentYellow = 2130969447;
        public static int color_textOn_accentYellowBold = 2130969448;
        public static int color_textOn_accentYellowSubtle = 2130969449;
        public static int color_textOn_conversionBold = 2130969450;
        public static int color_textOn_conversionDisabled = 2130969451;
        public static int color_textOn_conversionSubtle = 2130969452;
        public static int color_textOn_coreBold = 2130969453;
        public static int color_textOn_coreDisabled = 2130969454;
        public static int color_textOn_coreSubtle = 2130969455;
        public static int color_textOn_dangerBold = 2130969456;
        public static int color_textOn_dangerDisabled = 2130969457;
        public static int color_textOn_dangerSubtle = 2130969458;
        public static int color_textOn_dynamicBold = 2130969459;
        public static int color_textOn_dynamicDisabled = 2130969460;
        public static int color_textOn_dynamicSubtle = 2130969461;
        public static int color_textOn_overlayBold = 2130969462;
        public static int color_textOn_overlayDisabled = 2130969463;
        public static int color_textOn_overlaySubtle = 2130969464;
        public static int color_textOn_successBold = 2130969465;
        public static int color_textOn_successDisabled = 2130969466;
        public static int color_textOn_successSubtle = 2130969467;
        public static int color_textOn_warningBold = 2130969468;
        public static int color_textOn_warningDisabled = 2130969469;
        public static int color_textOn_warningSubtle = 2130969470;
        /**
         * text_ repeats the layout of icon_, starting at 2130969348.
         */
        public static int color_text_accentBlue = 2130969348;
        public static int color_text_accentBlueSubtle = 2130969349;
        public static int color_text_accentGray = 2130969350;
        public static int color_text_accentGraySubtle = 2130969351;
        public static int color_text_accentGreen = 2130969352;
        public static int color_text_accentGreenSubtle = 2130969353;
        public static int color_text_accentIndigo = 2130969354;
        public static int color_text_accentIndigoSubtle = 2130969355;
        public static int color_text_accentLime = 2130969356;
        public static int color_text_accentLimeSubtle = 2130969357;
        public static int color_text_accentOrange = 2130969358;
        public static int color_text_accentOrangeSubtle = 2130969359;
        public static int color_text_accentPink = 2130969360;
        public static int color_text_accentPinkSubtle = 2130969361;
        public static int color_text_accentRed = 2130969362;
        public static int color_text_accentRedSubtle = 2130969363;
        public static int color_text_accentTeal = 2130969364;
        public static int color_text_accentTealSubtle = 2130969365;
        public static int color_text_accentViolet = 2130969366;
        public static int color_text_accentVioletSubtle = 2130969367;
        public static int color_text_accentYellow = 2130969368;
        public static int color_text_accentYellowSubtle = 2130969369;
        public static int color_text_base = 2130969370;
        public static int color_text_conversion = 2130969371;
        public static int color_text_conversionDisabled = 2130969372;
        public static int color_text_conversionFocused = 2130969373;
        public static int color_text_conversionHovered = 2130969374;
        public static int color_text_conversionPressed = 2130969375;
        public static int color_text_core = 2130969376;
        public static int color_text_coreBold = 2130969377;
        public static int color_text_coreDisabled = 2130969378;
        public static int color_text_coreFocused = 2130969379;
        public static int color_text_coreHovered = 2130969380;
        public static int color_text_corePressed = 2130969381;
        public static int color_text_coreSubtle = 2130969382;
        public static int color_text_coreSubtleFocused = 2130969383;
        public static int color_text_coreSubtleHovered = 2130969384;
        public static int color_text_coreSubtlePressed = 2130969385;
        public static int color_text_danger = 2130969386;
        public static int color_text_dangerDisabled = 2130969387;
        public static int color_text_dangerFocused = 2130969388;
        public static int color_text_dangerHovered = 2130969389;
        public static int color_text_dangerPressed = 2130969390;
        public static int color_text_dynamic = 2130969391;
        public static int color_text_dynamicDisabled = 2130969392;
        public static int color_text_dynamicFocused = 2130969393;
        public static int color_text_dynamicHovered = 2130969394;
        public static int color_text_dynamicPressed = 2130969395;
        public static int color_text_overlay = 2130969396;
        public static int color_text_overlayBold = 2130969397;
        public static int color_text_overlayDisabled = 2130969398;
        public static int color_text_overlayFocused = 2130969399;
        public static int color_text_overlayHovered = 2130969400;
        public static int color_text_overlayPressed = 2130969401;
        public static int color_text_overlaySubtle = 2130969402;
        public static int color_text_overlaySubtleFocused = 2130969403;
        public static int color_text_overlaySubtleHovered = 2130969404;
        public static int color_text_overlaySubtlePressed = 2130969405;
        public static int color_text_subtle = 2130969406;
        public static int color_text_success = 2130969407;
        public static int color_text_successDisabled = 2130969408;
        public static int color_text_successFocused = 2130969409;
        public static int color_text_successHovered = 2130969410;
        public static int color_text_successPressed = 2130969411;
        public static int color_text_warning = 2130969412;
        public static int color_text_warningDisabled = 2130969413;
        public static int color_text_warningFocused = 2130969414;
        public static int color_text_warningHovered = 2130969415;
        public static int color_text_warningPressed = 2130969416;
        /**
         * The utility group continues straight after textOn, at 2130969471 to 2130969478. It
         * closes the unbroken run of color_ attributes that starts at 2130968944.
         */
        public static int color_utility_blanketBase = 2130969471;
        public static int color_utility_blanketBold = 2130969472;
        public static int color_utility_blanketBolder = 2130969473;
        public static int color_utility_blanketSubtle = 2130969474;
        public static int color_utility_blanketSubtler = 2130969475;
        public static int color_utility_shadow = 2130969476;
        public static int color_utility_skeleton = 2130969477;
        public static int color_utility_transparent = 2130969478;
        /**
         * This value equals Styleable.GridTextView[4], and lastLineDescent and leading equal
         * entries 5 and 6. The array holds copies of the literals, not references to these fields,
         * so changing a value here does not change the array.
         */
        public static int firstLineLeading = 2130969727;
        public static int lastLineDescent = 2130969903;
        public static int leading = 2130969977;
        /**
         * Within each textStyle family, the sizes follow string order: large, medium, small,
         * xLarge, xSmall, xxLarge, xxSmall. For example, textStyle_body_large is 2130970752 and
         * textStyle_body_xxSmall is 2130970758.
         */
        public static int textStyle_body_large = 2130970752;
        public static int textStyle_body_medium = 2130970753;
        public static int textStyle_body_small = 2130970754;
        public static int textStyle_body_xLarge = 2130970755;
        public static int textStyle_body_xSmall = 2130970756;
        public static int textStyle_body_xxLarge = 2130970757;
        public static int textStyle_body_xxSmall = 2130970758;
        /**
         * Data, display, label and title families interleave a Bold variant (and for label and
         * title, an Italic variant) after each size. So textStyle_data_large is 2130970759 and
         * textStyle_data_largeBold is 2130970760.
         */
        public static int textStyle_data_large = 2130970759;
        public static int textStyle_data_largeBold = 2130970760;
        public static int textStyle_data_medium = 2130970761;
        public static int textStyle_data_mediumBold = 2130970762;
        public static int textStyle_data_small = 2130970763;
        public static int textStyle_data_smallBold = 2130970764;
        public static int textStyle_data_xLarge = 2130970765;
        public static int textStyle_data_xLargeBold = 2130970766;
        public static int textStyle_data_xSmall = 2130970767;
        public static int textStyle_data_xSmallBold = 2130970768;
        public static int textStyle_data_xxLarge = 2130970769;
        public static int textStyle_data_xxLargeBold = 2130970770;
        public static int textStyle_data_xxSmall = 2130970771;
        public static int textStyle_data_xxSmallBold = 2130970772;
        public static int textStyle_data_xxxLarge = 2130970773;
        public static int textStyle_data_xxxLargeBold = 2130970774;
        public static int textStyle_data_xxxSmall = 2130970775;
        public static int textStyle_data_xxxSmallBold = 2130970776;
        public static int textStyle_display_large = 2130970777;
        public static int textStyle_display_largeBold = 2130970778;
        public static int textStyle_display_medium = 2130970779;
        public static int textStyle_display_mediumBold = 2130970780;
        public static int textStyle_display_small = 2130970781;
        public static int textStyle_display_smallBold = 2130970782;
        public static int textStyle_display_xLarge = 2130970783;
        public static int textStyle_display_xLargeBold = 2130970784;
        public static int textStyle_display_xSmall = 2130970785;
        public static int textStyle_display_xSmallBold = 2130970786;
        /**
         * Label and title sizes take three consecutive values each: plain, Bold, Italic.
         * textStyle_label_large is 2130970787 and textStyle_label_largeItalic is 2130970789.
         */
        public static int textStyle_label_large = 2130970787;
        public static int textStyle_label_largeBold = 2130970788;
        public static int textStyle_label_largeItalic = 2130970789;
        public static int textStyle_label_medium = 2130970790;
        public static int textStyle_label_mediumBold = 2130970791;
        public static int textStyle_label_mediumItalic = 2130970792;
        public static int textStyle_label_small = 2130970793;
        public static int textStyle_label_smallBold = 2130970794;
        public static int textStyle_label_smallItalic = 2130970795;
        public static int textStyle_label_xLarge = 2130970796;
        public static int textStyle_label_xLargeBold = 2130970797;
        public static int textStyle_label_xLargeItalic = 2130970798;
        public static int textStyle_label_xSmall = 2130970799;
        public static int textStyle_label_xSmallBold = 2130970800;
        public static int textStyle_label_xSmallItalic = 2130970801;
        public static int textStyle_label_xxLarge = 2130970802;
        public static int textStyle_label_xxLargeBold = 2130970803;
        public static int textStyle_label_xxLargeItalic = 2130970804;
        public static int textStyle_label_xxSmall = 2130970805;
        public static int textStyle_label_xxSmallBold = 2130970806;
        public static int textStyle_label_xxSmallItalic = 2130970807;
        public static int textStyle_title_large = 2130970808;
        public static int textStyle_title_largeBold = 2130970809;
        public static int textStyle_title_largeItalic = 2130970810;
        public static int textStyle_title_medium = 2130970811;
        public static int textStyle_title_mediumBold = 2130970812;
        public static int textStyle_title_mediumItalic = 2130970813;
        public static int textStyle_title_small = 2130970814;
        public static int textStyle_title_smallBold = 2130970815;
        public static int textStyle_title_smallItalic = 2130970816;
        public static int textStyle_title_xLarge = 2130970817;
        public static int textStyle_title_xLargeBold = 2130970818;
        public static int textStyle_title_xLargeItalic = 2130970819;
        public static int textStyle_title_xSmall = 2130970820;
        public static int textStyle_title_xSmallBold = 2130970821;
        public static int textStyle_title_xSmallItalic = 2130970822;
    }

    /**
     * Colour identifiers, ordered by name as strings, and numbered in that same order.
     */
    public static final class Color {

        /**
         * Because the names sort as strings, the numeric suffix does not give the identifier
         * order. kd_ref_blue100 (2131100213) comes between blue10 and blue15, and blue5
         * (2131100221) comes after blue45 (2131100220).
         */
        public static int kd_ref_blue0 = 2131100211;
        public static int kd_ref_blue10 = 2131100212;
        public static int kd_ref_blue100 = 2131100213;
        public static int kd_ref_blue15 = 2131100214;
        public static int kd_ref_blue20 = 2131100215;
        public static int kd_ref_blue25 = 2131100216;
        public static int kd_ref_blue30 = 2131100217;
        public static int kd_ref_blue35 = 2131100218;
        public static int kd_ref_blue40 = 2131100219;
        public static int kd_ref_blue45 = 2131100220;
        public static int kd_ref_blue5 = 2131100221;
        public static int kd_ref_blue50 = 2131100222;
        public static int kd_ref_blue55 = 2131100223;
        public static int kd_ref_blue60 = 2131100224;
        public static int kd_ref_blue65 = 2131100225;
        public static int kd_ref_blue70 = 2131100226;
        public static int kd_ref_blue75 = 2131100227;
        public static int kd_ref_blue80 = 2131100228;
        public static int kd_ref_blue85 = 2131100229;
        public static int kd_ref_blue90 = 2131100230;
        public static int kd_ref_blue95 = 2131100231;
        public static int kd_ref_darken0 = 2131100232;
        public static int kd_ref_darken10 = 2131100233;
        public static int kd_ref_darken100 = 2131100234;
        public static int kd_ref_darken15 = 2131100235;
        public static int kd_ref_darken20 = 2131100236;
        public static int kd_ref_darken25 = 2131100237;
        public static int kd_ref_darken30 = 2131100238;
        public static int kd_ref_darken35 = 2131100239;
        public static int kd_ref_darken40 = 2131100240;
        public static int kd_ref_darken45 = 2131100241;
        public static int kd_ref_darken5 = 2131100242;
        public static int kd_ref_darken50 = 2131100243;
        public static int kd_ref_darken55 = 2131100244;
        public static int kd_ref_darken60 = 2131100245;
        public static int kd_ref_darken65 = 2131100246;
        public static int kd_ref_darken70 = 2131100247;
        public static int kd_ref_darken75 = 2131100248;
        public static int kd_ref_darken80 = 2131100249;
        public static int kd_ref_darken85 = 2131100250;
        public static int kd_ref_darken90 = 2131100251;
        public static int kd_ref_darken95 = 2131100252;
        public static int kd_ref_gray0 = 2131100253;
        public static int kd_ref_gray10 = 2131100254;
        public static int kd_ref_gray100 = 2131100255;
        public static int kd_ref_gray15 = 2131100256;
        public static int kd_ref_gray20 = 2131100257;
        public static int kd_ref_gray25 = 2131100258;
        public static int kd_ref_gray30 = 2131100259;
        public static int kd_ref_gray35 = 2131100260;
        public static int kd_ref_gray40 = 2131100261;
        public static int kd_ref_gray45 = 2131100262;
        public static int kd_ref_gray5 = 2131100263;
        public static int kd_ref_gray50 = 2131100264;
        public static int kd_ref_gray55 = 2131100265;
        public static int kd_ref_gray60 = 2131100266;
        public static int kd_ref_gray65 = 2131100267;
        public static int kd_ref_gray70 = 2131100268;
        public static int kd_ref_gray75 = 2131100269;
        public static int kd_ref_gray80 = 2131100270;
        public static int kd_ref_gray85 = 2131100271;
        public static int kd_ref_gray90 = 2131100272;
        public static int kd_ref_gray95 = 2131100273;
        public static int kd_ref_green0 = 2131100274;
        public static int kd_ref_green10 = 2131100275;
        public static int kd_ref_green100 = 2131100276;
        public static int kd_ref_green15 = 2131100277;
        public static int kd_ref_green20 = 2131100278;
        public static int kd_ref_green25 = 2131100279;
        public static int kd_ref_green30 = 2131100280;
        public static int kd_ref_green35 = 2131100281;
        public static int kd_ref_green40 = 2131100282;
        public static int kd_ref_green45 = 2131100283;
        public static int kd_ref_green5 = 2131100284;
        public static int kd_ref_green50 = 2131100285;
        public static int kd_ref_green55 = 2131100286;
        public static int kd_ref_green60 = 2131100287;
        public static int kd_ref_green65 = 2131100288;
        public static int kd_ref_green70 = 2131100289;
        public static int kd_ref_green75 = 2131100290;
        public static int kd_ref_green80 = 2131100291;
        public static int kd_ref_green85 = 2131100292;
        public static int kd_ref_green90 = 2131100293;
        public static int kd_ref_green95 = 2131100294;
        public static int kd_ref_indigo0 = 2131100295;
        public static int kd_ref_indigo10 = 2131100296;
        public static int kd_ref_indigo100 = 2131100297;
        public static int kd_ref_indigo15 = 2131100298;
        public static int kd_ref_indigo20 = 2131100299;
        public static int kd_ref_indigo25 = 2131100300;
        public static int kd_ref_indigo30 = 2131100301;
        public static int kd_ref_indigo35 = 2131100302;
        public static int kd_ref_indigo40 = 2131100303;
        public static int kd_ref_indigo45 = 2131100304;
        public static int kd_ref_indigo5 = 2131100305;
        public static int kd_ref_indigo50 = 2131100306;
        public static int kd_ref_indigo55 = 2131100307;
        public static int kd_ref_indigo60 = 2131100308;
        public static int kd_ref_indigo65 = 2131100309;
        public static int kd_ref_indigo70 = 2131100310;
        public static int kd_ref_indigo75 = 2131100311;
        public static int kd_ref_indigo80 = 2131100312;
        public static int kd_ref_indigo85 = 2131100313;
        public static int kd_ref_indigo90 = 2131100314;
        public static int kd_ref_indigo95 = 2131100315;
        public static int kd_ref_lighten0 = 2131100316;
        public static int kd_ref_lighten10 = 2131100317;
        public static int kd_ref_lighten100 = 2131100318;
        public static int kd_ref_lighten15 = 2131100319;
        public static int kd_ref_lighten20 = 2131100320;
        public static int kd_ref_lighten25 = 2131100321;
        public static int kd_ref_lighten30 = 2131100322;
        public static int kd_ref_lighten35 = 2131100323;
        public static int kd_ref_lighten40 = 2131100324;
        public static int kd_ref_lighten45 = 2131100325;
        public static int kd_ref_lighten5 = 2131100326;
        public static int kd_ref_lighten50 = 2131100327;
        public static int kd_ref_lighten55 = 2131100328;
        public static int kd_ref_lighten60 = 2131100329;
        public static int kd_ref_lighten65 = 2131100330;
        public static int kd_ref_lighten70 = 2131100331;
        public static int kd_ref_lighten75 = 2131100332;
        public static int kd_ref_lighten80 = 2131100333;
        public static int kd_ref_lighten85 = 2131100334;
        public static int kd_ref_lighten90 = 2131100335;
        public static int kd_ref_lighten95 = 2131100336;
        public static int kd_ref_lime0 = 2131100337;
        public static int kd_ref_lime10 = 2131100338;
        public static int kd_ref_lime100 = 2131100339;
        public static int kd_ref_lime15 = 2131100340;
        public static int kd_ref_lime20 = 2131100341;
        public static int kd_ref_lime25 = 2131100342;
        public static int kd_ref_lime30 = 2131100343;
        public static int kd_ref_lime35 = 2131100344;
        public static int kd_ref_lime40 = 2131100345;
        public static int kd_ref_lime45 = 2131100346;
        public static int kd_ref_lime5 = 2131100347;
        public static int kd_ref_lime50 = 2131100348;
        public static int kd_ref_lime55 = 2131100349;
        public static int kd_ref_lime60 = 2131100350;
        public static int kd_ref_lime65 = 2131100351;
        public static int kd_ref_lime70 = 2131100352;
        public static int kd_ref_lime75 = 2131100353;
        public static int kd_ref_lime80 = 2131100354;
        public static int kd_ref_lime85 = 2131100355;
        public static int kd_ref_lime90 = 2131100356;
        public static int kd_ref_lime95 = 2131100357;
        public static int kd_ref_orange0 = 2131100358;
        public static int kd_ref_orange10 = 2131100359;
        public static int kd_ref_orange100 = 2131100360;
        public static int kd_ref_orange15 = 2131100361;
        public static int kd_ref_orange20 = 2131100362;
        public static int kd_ref_orange25 = 2131100363;
        public static int kd_ref_orange30 = 2131100364;
        public static int kd_ref_orange35 = 2131100365;
        public static int kd_ref_orange40 = 2131100366;
        public static int kd_ref_orange45 = 2131100367;
        public static int kd_ref_orange5 = 2131100368;
        public static int kd_ref_orange50 = 2131100369;
        public static int kd_ref_orange55 = 2131100370;
        public static int kd_ref_orange60 = 2131100371;
        public static int kd_ref_orange65 = 2131100372;
        public static int kd_ref_orange70 = 2131100373;
        public static int kd_ref_orange75 = 2131100374;
        public static int kd_ref_orange80 = 2131100375;
        public static int kd_ref_orange85 = 2131100376;
        public static int kd_ref_orange90 = 2131100377;
        public static int kd_ref_orange95 = 2131100378;
        public static int kd_ref_pink0 = 2131100379;
        public static int kd_ref_pink10 = 2131100380;
        public static int kd_ref_pink100 = 2131100381;
        public static int kd_ref_pink15 = 2131100382;
        public static int kd_ref_pink20 = 2131100383;
        public static int kd_ref_pink25 = 2131100384;
        public static int kd_ref_pink30 = 2131100385;
        public static int kd_ref_pink35 = 2131100386;
        public static int kd_ref_pink40 = 2131100387;
        public static int kd_ref_pink45 = 2131100388;
        public static int kd_ref_pink5 = 2131100389;
        public static int kd_ref_pink50 = 2131100390;
        public static int kd_ref_pink55 = 2131100391;
        public static int kd_ref_pink60 = 2131100392;
        public static int kd_ref_pink65 = 2131100393;
        public static int kd_ref_pink70 = 2131100394;
        public static int kd_ref_pink75 = 2131100395;
        public static int kd_ref_pink80 = 2131100396;
        public static int kd_ref_pink85 = 2131100397;
        public static int kd_ref_pink90 = 2131100398;
        public static int kd_ref_pink95 = 2131100399;
        public static int kd_ref_red0 = 2131100400;
        public static int kd_ref_red10 = 2131100401;
        public static int kd_ref_red100 = 2131100402;
        public static int kd_ref_red15 = 2131100403;
        public static int kd_ref_red20 = 2131100404;
        public static int kd_ref_red25 = 2131100405;
        public static int kd_ref_red30 = 2131100406;
        public static int kd_ref_red35 = 2131100407;
        public static int kd_ref_red40 = 2131100408;
        public static int kd_ref_red45 = 2131100409;
        public static int kd_ref_red5 = 2131100410;
        public static int kd_ref_red50 = 2131100411;
        public static int kd_ref_red55 = 2131100412;
        public static int kd_ref_red60 = 2131100413;
        public static int kd_ref_red65 = 2131100414;
        public static int kd_ref_red70 = 2131100415;
        public static int kd_ref_red75 = 2131100416;
        public static int kd_ref_red80 = 2131100417;
        public static int kd_ref_red85 = 2131100418;
        public static int kd_ref_red90 = 2131100419;
        public static int kd_ref_red95 = 2131100420;
        public static int kd_ref_teal0 = 2131100421;
        public static int kd_ref_teal10 = 2131100422;
        public static int kd_ref_teal100 = 2131100423;
        public static int kd_ref_teal15 = 2131100424;
        public static int kd_ref_teal20 = 2131100425;
        public static int kd_ref_teal25 = 2131100426;
        public static int kd_ref_teal30 = 2131100427;
        public static int kd_ref_teal35 = 2131100428;
        public static int kd_ref_teal40 = 2131100429;
        public static int kd_ref_teal45 = 2131100430;
        public static int kd_ref_teal5 = 2131100431;
        public static int kd_ref_teal50 = 2131100432;
        public static int kd_ref_teal55 = 2131100433;
        public static int kd_ref_teal60 = 2131100434;
        public static int kd_ref_teal65 = 2131100435;
        public static int kd_ref_teal70 = 2131100436;
        public static int kd_ref_teal75 = 2131100437;
        public static int kd_ref_teal80 = 2131100438;
        public static int kd_ref_teal85 = 2131100439;
        public static int kd_ref_teal90 = 2131100440;
        public static int kd_ref_teal95 = 2131100441;
        public static int kd_ref_violet0 = 2131100442;
        public static int kd_ref_violet10 = 2131100443;
        public static int kd_ref_violet100 = 2131100444;
        public static int kd_ref_violet15 = 2131100445;
        public static int kd_ref_violet20 = 2131100446;
        public static int kd_ref_violet25 = 2131100447;
        public static int kd_ref_violet30 = 2131100448;
        public static int kd_ref_violet35 = 2131100449;
        public static int kd_ref_violet40 = 2131100450;
        public static int kd_ref_violet45 = 2131100451;
        public static int kd_ref_violet5 = 2131100452;
        public static int kd_ref_violet50 = 2131100453;
        public static int kd_ref_violet55 = 2131100454;
        public static int kd_ref_violet60 = 2131100455;
        public static int kd_ref_violet65 = 2131100456;
        public static int kd_ref_violet70 = 2131100457;
        public static int kd_ref_violet75 = 2131100458;
        public static int kd_ref_violet80 = 2131100459;
        public static int kd_ref_violet85 = 2131100460;
        public static int kd_ref_violet90 = 2131100461;
        public static int kd_ref_violet95 = 2131100462;
        public static int kd_ref_yellow0 = 2131100463;
        public static int kd_ref_yellow10 = 2131100464;
        public static int kd_ref_yellow100 = 2131100465;
        public static int kd_ref_yellow15 = 2131100466;
        public static int kd_ref_yellow20 = 2131100467;
        public static int kd_ref_yellow25 = 2131100468;
        public static int kd_ref_yellow30 = 2131100469;
        public static int kd_ref_yellow35 = 2131100470;
        public static int kd_ref_yellow40 = 2131100471;
        public static int kd_ref_yellow45 = 2131100472;
        public static int kd_ref_yellow5 = 2131100473;
        public static int kd_ref_yellow50 = 2131100474;
        public static int kd_ref_yellow55 = 2131100475;
        public static int kd_ref_yellow60 = 2131100476;
        public static int kd_ref_yellow65 = 2131100477;
        public static int kd_ref_yellow70 = 2131100478;
        public static int kd_ref_yellow75 = 2131100479;
        public static int kd_ref_yellow80 = 2131100480;
        public static int kd_ref_yellow85 = 2131100481;
        public static int kd_ref_yellow90 = 2131100482;
        public static int kd_ref_yellow95 = 2131100483;
    }

    /**
     * Dimension identifiers, in string order of their names.
     */
    public static final class Dimen {

        /**
         * String order puts size_1000 (2131166708) right after size_100 (2131166707), and size_50
         * (2131166722) after size_400 (2131166721). So a larger suffix does not mean a larger
         * identifier.
         */
        public static int size_0 = 2131166706;
        public static int size_100 = 2131166707;
        public static int size_1000 = 2131166708;
        public static int size_1200 = 2131166709;
        public static int size_1400 = 2131166710;
        public static int size_150 = 2131166711;
        public static int size_1600 = 2131166712;
        public static int size_1800 = 2131166713;
        public static int size_200 = 2131166714;
        public static int size_2000 = 2131166715;
        public static int size_2400 = 2131166716;
        public static int size_250 = 2131166717;
        public static int size_2800 = 2131166718;
        public static int size_300 = 2131166719;
        public static int size_3200 = 2131166720;
        public static int size_400 = 2131166721;
        public static int size_50 = 2131166722;
        public static int size_500 = 2131166723;
        public static int size_600 = 2131166724;
        public static int size_800 = 2131166725;
    }

    /**
     * Style identifiers, in name order.
     */
    public static final class Style {

        public static int BaseKineticDark = 2132017432;
        public static int BaseKineticLight = 2132017433;
        /**
         * Each style family name has its own value, separate from its sized variants. Body is
         * 2132017437 and Body_Large is 2132017451, so the two cannot be derived from each other by
         * a fixed step.
         */
        public static int Body = 2132017437;
        /**
         * The sized variants sort by name, so XLarge comes before XSmall, and XxLarge before
         * XxSmall. Body_XLarge is 2132017454 and Body_XxSmall is 2132017457.
         */
        public static int Body_Large = 2132017451;
        public static int Body_Medium = 2132017452;
        public static int Body_Small = 2132017453;
        public static int Body_XLarge = 2132017454;
        public static int Body_XSmall = 2132017455;
        public static int Body_XxLarge = 2132017456;
        public static int Body_XxSmall = 2132017457;
        public static int Data = 2132017776;
        public static int Data_Large = 2132017777;
        public static int Data_LargeBold = 2132017778;
        public static int Data_Medium = 2132017779;
        public static int Data_MediumBold = 2132017780;
        public static int Data_Small = 2132017781;
        public static int Data_SmallBold = 2132017782;
        public static int Data_XLarge = 2132017783;
        public static int Data_XLargeBold = 2132017784;
        public static int Data_XSmall = 2132017785;
        public static int Data_XSmallBold = 2132017786;
        public static int Data_XxLarge = 2132017787;
        public static int Data_XxLargeBold = 2132017788;
        public static int Data_XxSmall = 2132017789;
        public static int Data_XxSmallBold = 2132017790;
        public static int Data_XxxLarge = 2132017791;
        public static int Data_XxxLargeBold = 2132017792;
        public static int Data_XxxSmall = 2132017793;
        public static int Data_XxxSmallBold = 2132017794;
        public static int Display = 2132017807;
        public static int Display_Large = 2132017808;
        public static int Display_LargeBold = 2132017809;
        public static int Display_Medium = 2132017810;
        public static int Display_MediumBold = 2132017811;
        public static int Display_Small = 2132017812;
        public static int Display_SmallBold = 2132017813;
        public static int Display_XLarge = 2132017814;
        public static int Display_XLargeBold = 2132017815;
        public static int Display_XSmall = 2132017816;
        public static int Display_XSmallBold = 2132017817;
        /**
         * Label and Title carry plain, Bold and Italic for each size, with consecutive values.
         * Label_Large is 2132018093, Label_LargeBold is 2132018094 and Label_LargeItalic is
         * 2132018095.
         */
        public static int Label = 2132018073;
        public static int Label_Large = 2132018093;
        public static int Label_LargeBold = 2132018094;
        public static int Label_LargeItalic = 2132018095;
        public static int Label_Medium = 2132018096;
        public static int Label_MediumBold = 2132018097;
        public static int Label_MediumItalic = 2132018098;
        public static int Label_Small = 2132018099;
        public static int Label_SmallBold = 2132018100;
        public static int Label_SmallItalic = 2132018101;
        public static int Label_XLarge = 2132018102;
        public static int Label_XLargeBold = 2132018103;
        public static int Label_XLargeItalic = 2132018104;
        public static int Label_XSmall = 2132018105;
        public static int Label_XSmallBold = 2132018106;
        public static int Label_XSmallItalic = 2132018107;
        public static int Label_XxLarge = 2132018108;
        public static int Label_XxLargeBold = 2132018109;
        public static int Label_XxLargeItalic = 2132018110;
        public static int Label_XxSmall = 2132018111;
        public static int Label_XxSmallBold = 2132018112;
        public static int Label_XxSmallItalic = 2132018113;
        public static int Title = 2132018640;
        public static int Title_Large = 2132018660;
        public static int Title_LargeBold = 2132018661;
        public static int Title_LargeItalic = 2132018662;
        public static int Title_Medium = 2132018663;
        public static int Title_MediumBold = 2132018664;
        public static int Title_MediumItalic = 2132018665;
        public static int Title_Small = 2132018666;
        public static int Title_SmallBold = 2132018667;
        public static int Title_SmallItalic = 2132018668;
        public static int Title_XLarge = 2132018669;
        public static int Title_XLargeBold = 2132018670;
        public static int Title_XLargeItalic = 2132018671;
        public static int Title_XSmall = 2132018672;
        public static int Title_XSmallBold = 2132018673;
        public static int Title_XSmallItalic = 2132018674;
    }

    /**
     * Attribute arrays paired with the index constants that locate each attribute inside them.
     */
    public static final class Styleable {

        /**
         * Static initializers run in textual order. firstIndex is set, then the block below runs,
         * then GridTextView is built.
         */
        private static int firstIndex = 1;
        private static int lastIndex;

        static {
            // i is 1 + 91 = 92, and 92 % 128 leaves 92, so lastIndex holds 92 once the class is
            // initialized.
            int i = 1 + 91;
            lastIndex = i % 128;
            int parity = i % 2;
        }

        /**
         * The index fields below are positions in this array, so every entry must stay where its
         * index field says it is. The values are in ascending numeric order: the four 0x0101
         * entries first, then 2130969727, 2130969903 and 2130969977. A new entry that keeps that
         * order shifts every later position, and each affected index field must be renumbered with
         * it.
         */
        public static int[] GridTextView = {0x10100d5, 0x10100d7, 0x10100d9, 0x101053e, 2130969727, 2130969903, 2130969977};
        /**
         * With no initializer this field is 0 by Java's default for int fields, so it names the
         * first array entry. Giving it an explicit value other than 0 would point it at a
         * different attribute.
         */
        public static int GridTextView_android_padding;
        /**
         * The index fields are declared in name order, not index order. paddingBottom is position
         * 2 and appears before paddingTop at position 1.
         */
        public static int GridTextView_android_paddingBottom = 2;
        public static int GridTextView_android_paddingTop = 1;
        /**
         * Position 3 is the last of the four 0x0101 entries. Positions 4 to 6 are the three Attr
         * values, in the same order as the fields below.
         */
        public static int GridTextView_android_paddingVertical = 3;
        public static int GridTextView_firstLineLeading = 4;
        public static int GridTextView_lastLineDescent = 5;
        public static int GridTextView_leading = 6;
    }
}
