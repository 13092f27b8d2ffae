/*
 * Holds fixed Int identifiers, each declared as a compile-time constant and grouped inside Base
 * into nested objects by kind: attr, color, dimen, drawable, font, integer, string, style and
 * styleable. Nothing here computes or looks anything up; every constant equals the number written
 * in the comment above it, and callers read the values through qualified names such as
 * Base.attr.leading. The styleable object is the one part that ties members together: its index
 * constants are positions into its two IntArrays, and some array entries repeat ids declared in
 * attr, so the arrays and their indices must be edited together. The only mutable state is the
 * private counter in styleable, which is set once by that object's init block.
 */
package o

/**
 * Declares no members of its own and serves only as the outer name for Base. Because Base is a
 * nested object and not an inner class, code reaches it as NumberSerializers.Base without creating
 * an instance of this class.
 */
class NumberSerializers {

    /**
     * Singleton that groups the resource-kind objects below. Each object's values fall in their
     * own numeric band, and the bands do not overlap. For example, attr runs from 2130968578 up to
     * 2130970715, while color starts at 2131099675. Because each member is a const val, Kotlin
     * copies its value into the calling code at compile time. After a number here changes, every
     * caller must be recompiled to see the new value.
     */
    public object Base {

        /**
         * Attribute ids, including the families color_background_, color_border_, color_borderOn_,
         * color_icon_, color_iconOn_, color_text_, color_textOn_, fun_color_ and textStyle_.
         * Members are sorted by name in character order, not by value, so neighbouring lines need
         * not hold neighbouring numbers. color_borderOn_accentBlue (2130969110) comes before
         * color_border_accentBlue (2130969045) because 'O' sorts before '_'. Four members are
         * reused by styleable: firstLineLeading, lastLineDescent and leading appear as the last
         * three entries of GridTextView, and includePaddingOnGridTextView is the single entry of
         * RaltabexTheme. Changing any of those four values means changing the matching array entry
         * too.
         */
        public object attr {

            //reference 2130968578
            public const val L1: Int = 2130968578

            //reference 2130968579
            public const val L5: Int = 2130968579

            //reference 2130968947
            public const val color_background_accentBlue: Int = 2130968947

            //reference 2130968948
            public const val color_background_accentBlueBold: Int = 2130968948

            //reference 2130968949
            public const val color_background_accentBlueSubtle: Int = 2130968949

            //reference 2130968950
            public const val color_background_accentGreen: Int = 2130968950

            //reference 2130968951
            public const val color_background_accentGreenBold: Int = 2130968951

            //reference 2130968952
            public const val color_background_accentGreenSubtle: Int = 2130968952

            //reference 2130968953
            public const val color_background_accentIndigo: Int = 2130968953

            //reference 2130968954
            public const val color_background_accentIndigoBold: Int = 2130968954

            //reference 2130968955
            public const val color_background_accentIndigoSubtle: Int = 2130968955

            //reference 2130968956
            public const val color_background_accentLime: Int = 2130968956

            //reference 2130968957
            public const val color_background_accentLimeBold: Int = 2130968957

            //reference 2130968958
            public const val color_background_accentLimeSubtle: Int = 2130968958

            //reference 2130968959
            public const val color_background_accentOrange: Int = 2130968959

            //reference 2130968960
            public const val color_background_accentOrangeBold: Int = 2130968960

            //reference 2130968961
            public const val color_background_accentOrangeSubtle: Int = 2130968961

            //reference 2130968962
            public const val color_background_accentPink: Int = 2130968962

            //reference 2130968963
            public const val color_background_accentPinkBold: Int = 2130968963

            //reference 2130968964
            public const val color_background_accentPinkSubtle: Int = 2130968964

            //reference 2130968965
            public const val color_background_accentRed: Int = 2130968965

            //reference 2130968966
            public const val color_background_accentRedBold: Int = 2130968966

            //reference 2130968967
            public const val color_background_accentRedSubtle: Int = 2130968967

            //reference 2130968968
            public const val color_background_accentTeal: Int = 2130968968

            //reference 2130968969
            public const val color_background_accentTealBold: Int = 2130968969

            //reference 2130968970
            public const val color_background_accentTealSubtle: Int = 2130968970

            //reference 2130968971
            public const val color_background_accentViolet: Int = 2130968971

            //reference 2130968972
            public const val color_background_accentVioletBold: Int = 2130968972

            //reference 2130968973
            public const val color_background_accentVioletSubtle: Int = 2130968973

            //reference 2130968974
            public const val color_background_accentYellow: Int = 2130968974

            //reference 2130968975
            public const val color_background_accentYellowBold: Int = 2130968975

            //reference 2130968976
            public const val color_background_accentYellowSubtle: Int = 2130968976

            //reference 2130968977
            public const val color_background_base: Int = 2130968977

            //reference 2130968978
            public const val color_background_conversionBold: Int = 2130968978

            //reference 2130968979
            public const val color_background_conversionBoldFocused: Int = 2130968979

            //reference 2130968980
            public const val color_background_conversionBoldHovered: Int = 2130968980

            //reference 2130968981
            public const val color_background_conversionBoldPressed: Int = 2130968981

            //reference 2130968982
            public const val color_background_conversionDisabled: Int = 2130968982

            //reference 2130968983
            public const val color_background_conversionSubtle: Int = 2130968983

            //reference 2130968984
            public const val color_background_conversionSubtleFocused: Int = 2130968984

            //reference 2130968985
            public const val color_background_conversionSubtleHovered: Int = 2130968985

            //reference 2130968986
            public const val color_background_conversionSubtlePressed: Int = 2130968986

            //reference 2130968987
            public const val color_background_coreBold: Int = 2130968987

            //reference 2130968988
            public const val color_background_coreBoldFocused: Int = 2130968988

            //reference 2130968989
            public const val color_background_coreBoldHovered: Int = 2130968989

            //reference 2130968990
            public const val color_background_coreBoldPressed: Int = 2130968990

            //reference 2130968991
            public const val color_background_coreDisabled: Int = 2130968991

            //reference 2130968992
            public const val color_background_coreSubtle: Int = 2130968992

            //reference 2130968993
            public const val color_background_coreSubtleFocused: Int = 2130968993

            //reference 2130968994
            public const val color_background_coreSubtleHovered: Int = 2130968994

            //reference 2130968995
            public const val color_background_coreSubtlePressed: Int = 2130968995

            //reference 2130968996
            public const val color_background_dangerBold: Int = 2130968996

            //reference 2130968997
            public const val color_background_dangerBoldFocused: Int = 2130968997

            //reference 2130968998
            public const val color_background_dangerBoldHovered: Int = 2130968998

            //reference 2130968999
            public const val color_background_dangerBoldPressed: Int = 2130968999

            //reference 2130969000
            public const val color_background_dangerDisabled: Int = 2130969000

            //reference 2130969001
            public const val color_background_dangerSubtle: Int = 2130969001

            //reference 2130969002
            public const val color_background_dangerSubtleFocused: Int = 2130969002

            //reference 2130969003
            public const val color_background_dangerSubtleHovered: Int = 2130969003

            //reference 2130969004
            public const val color_background_dangerSubtlePressed: Int = 2130969004

            //reference 2130969005
            public const val color_background_dynamicBold: Int = 2130969005

            //reference 2130969006
            public const val color_background_dynamicBoldFocused: Int = 2130969006

            //reference 2130969007
            public const val color_background_dynamicBoldHovered: Int = 2130969007

            //reference 2130969008
            public const val color_background_dynamicBoldPressed: Int = 2130969008

            //reference 2130969009
            public const val color_background_dynamicDisabled: Int = 2130969009

            //reference 2130969010
            public const val color_background_dynamicSubtle: Int = 2130969010

            //reference 2130969011
            public const val color_background_dynamicSubtleFocused: Int = 2130969011

            //reference 2130969012
            public const val color_background_dynamicSubtleHovered: Int = 2130969012

            //reference 2130969013
            public const val color_background_dynamicSubtlePressed: Int = 2130969013

            //reference 2130969014
            public const val color_background_overlayBold: Int = 2130969014

            //reference 2130969015
            public const val color_background_overlayBoldFocused: Int = 2130969015

            //reference 2130969016
            public const val color_background_overlayBoldHovered: Int = 2130969016

            //reference 2130969017
            public const val color_background_overlayBoldPressed: Int = 2130969017

            //reference 2130969018
            public const val color_background_overlayDisabled: Int = 2130969018

            //reference 2130969019
            public const val color_background_overlaySubtle: Int = 2130969019

            //reference 2130969020
            public const val color_background_overlaySubtleFocused: Int = 2130969020

            //reference 2130969021
            public const val color_background_overlaySubtleHovered: Int = 2130969021

            //reference 2130969022
            public const val color_background_overlaySubtlePressed: Int = 2130969022

            //reference 2130969023
            public const val color_background_subtle: Int = 2130969023

            //reference 2130969024
            public const val color_background_successBold: Int = 2130969024

            //reference 2130969025
            public const val color_background_successBoldFocused: Int = 2130969025

            //reference 2130969026
            public const val color_background_successBoldHovered: Int = 2130969026

            //reference 2130969027
            public const val color_background_successBoldPressed: Int = 2130969027

            //reference 2130969028
            public const val color_background_successDisabled: Int = 2130969028

            //reference 2130969029
            public const val color_background_successSubtle: Int = 2130969029

            //reference 2130969030
            public const val color_background_successSubtleFocused: Int = 2130969030

            //reference 2130969031
            public const val color_background_successSubtleHovered: Int = 2130969031

            //reference 2130969032
            public const val color_background_successSubtlePressed: Int = 2130969032

            //reference 2130969033
            public const val color_background_warningBold: Int = 2130969033

            //reference 2130969034
            public const val color_background_warningBoldFocused: Int = 2130969034

            //reference 2130969035
            public const val color_background_warningBoldHovered: Int = 2130969035

            //reference 2130969036
            public const val color_background_warningBoldPressed: Int = 2130969036

            //reference 2130969037
            public const val color_background_warningDisabled: Int = 2130969037

            //reference 2130969038
            public const val color_background_warningSubtle: Int = 2130969038

            //reference 2130969039
            public const val color_background_warningSubtleFocused: Int = 2130969039

            //reference 2130969040
            public const val color_background_warningSubtleHovered: Int = 2130969040

            //reference 2130969041
            public const val color_background_warningSubtlePressed: Int = 2130969041

            //reference 2130969042
            public const val color_blanket_base: Int = 2130969042

            //reference 2130969043
            public const val color_blanket_bold: Int = 2130969043

            //reference 2130969044
            public const val color_blanket_subtle: Int = 2130969044

            //reference 2130969110
            public const val color_borderOn_accentBlue: Int = 2130969110

            //reference 2130969111
            public const val color_borderOn_accentBlueBold: Int = 2130969111

            //reference 2130969112
            public const val color_borderOn_accentBlueSubtle: Int = 2130969112

            //reference 2130969113
            public const val color_borderOn_accentGreen: Int = 2130969113

            //reference 2130969114
            public const val color_borderOn_accentGreenBold: Int = 2130969114

            //reference 2130969115
            public const val color_borderOn_accentGreenSubtle: Int = 2130969115

            //reference 2130969116
            public const val color_borderOn_accentIndigo: Int = 2130969116

            //reference 2130969117
            public const val color_borderOn_accentIndigoBold: Int = 2130969117

            //reference 2130969118
            public const val color_borderOn_accentIndigoSubtle: Int = 2130969118

            //reference 2130969119
            public const val color_borderOn_accentLime: Int = 2130969119

            //reference 2130969120
            public const val color_borderOn_accentLimeBold: Int = 2130969120

            //reference 2130969121
            public const val color_borderOn_accentLimeSubtle: Int = 2130969121

            //reference 2130969122
            public const val color_borderOn_accentOrange: Int = 2130969122

            //reference 2130969123
            public const val color_borderOn_accentOrangeBold: Int = 2130969123

            //reference 2130969124
            public const val color_borderOn_accentOrangeSubtle: Int = 2130969124

            //reference 2130969125
            public const val color_borderOn_accentPink: Int = 2130969125

            //reference 2130969126
            public const val color_borderOn_accentPinkBold: Int = 2130969126

            //reference 2130969127
            public const val color_borderOn_accentPinkSubtle: Int = 2130969127

            //reference 2130969128
            public const val color_borderOn_accentRed: Int = 2130969128

            //reference 2130969129
            public const val color_borderOn_accentRedBold: Int = 2130969129

            //reference 2130969130
            public const val color_borderOn_accentRedSubtle: Int = 2130969130

            //reference 2130969131
            public const val color_borderOn_accentTeal: Int = 2130969131

            //reference 2130969132
            public const val color_borderOn_accentTealBold: Int = 2130969132

            //reference 2130969133
            public const val color_borderOn_accentTealSubtle: Int = 2130969133

            //reference 2130969134
            public const val color_borderOn_accentViolet: Int = 2130969134

            //reference 2130969135
            public const val color_borderOn_accentVioletBold: Int = 2130969135

            //reference 2130969136
            public const val color_borderOn_accentVioletSubtle: Int = 2130969136

            //reference 2130969137
            public const val color_borderOn_accentYellow: Int = 2130969137

            //reference 2130969138
            public const val color_borderOn_accentYellowBold: Int = 2130969138

            //reference 2130969139
            public const val color_borderOn_accentYellowSubtle: Int = 2130969139

            //reference 2130969140
            public const val color_borderOn_conversionBold: Int = 2130969140

            //reference 2130969141
            public const val color_borderOn_conversionDisabled: Int = 2130969141

            //reference 2130969142
            public const val color_borderOn_conversionSubtle: Int = 2130969142

            //reference 2130969143
            public const val color_borderOn_coreBold: Int = 2130969143

            //reference 2130969144
            public const val color_borderOn_coreDisabled: Int = 2130969144

            //reference 2130969145
            public const val color_borderOn_coreSubtle: Int = 2130969145

            //reference 2130969146
            public const val color_borderOn_dangerBold: Int = 2130969146

            //reference 2130969147
            public const val color_borderOn_dangerDisabled: Int = 2130969147

            //reference 2130969148
            public const val color_borderOn_dangerSubtle: Int = 2130969148

            //reference 2130969149
            public const val color_borderOn_dynamicBold: Int = 2130969149

            //reference 2130969150
            public const val color_borderOn_dynamicDisabled: Int = 2130969150

            //reference 2130969151
            public const val color_borderOn_dynamicSubtle: Int = 2130969151

            //reference 2130969152
            public const val color_borderOn_overlayBold: Int = 2130969152

            //reference 2130969153
            public const val color_borderOn_overlayDisabled: Int = 2130969153

            //reference 2130969154
            public const val color_borderOn_overlaySubtle: Int = 2130969154

            //reference 2130969155
            public const val color_borderOn_successBold: Int = 2130969155

            //reference 2130969156
            public const val color_borderOn_successDisabled: Int = 2130969156

            //reference 2130969157
            public const val color_borderOn_successSubtle: Int = 2130969157

            //reference 2130969158
            public const val color_borderOn_warningBold: Int = 2130969158

            //reference 2130969159
            public const val color_borderOn_warningDisabled: Int = 2130969159

            //reference 2130969160
            public const val color_borderOn_warningSubtle: Int = 2130969160

            //reference 2130969045
            public const val color_border_accentBlue: Int = 2130969045

            //reference 2130969046
            public const val color_border_accentBlueSubtle: Int = 2130969046

            //reference 2130969047
            public const val color_border_accentGreen: Int = 2130969047

            //reference 2130969048
            public const val color_border_accentGreenSubtle: Int = 2130969048

            //reference 2130969049
            public const val color_border_accentIndigo: Int = 2130969049

            //reference 2130969050
            public const val color_border_accentIndigoSubtle: Int = 2130969050

            //reference 2130969051
            public const val color_border_accentLime: Int = 2130969051

            //reference 2130969052
            public const val color_border_accentLimeSubtle: Int = 2130969052

            //reference 2130969053
            public const val color_border_accentOrange: Int = 2130969053

            //reference 2130969054
            public const val color_border_accentOrangeSubtle: Int = 2130969054

            //reference 2130969055
            public const val color_border_accentPink: Int = 2130969055

            //reference 2130969056
            public const val color_border_accentPinkSubtle: Int = 2130969056

            //reference 2130969057
            public const val color_border_accentRed: Int = 2130969057

            //reference 2130969058
            public const val color_border_accentRedSubtle: Int = 2130969058

            //reference 2130969059
            public const val color_border_accentTeal: Int = 2130969059

            //reference 2130969060
            public const val color_border_accentTealSubtle: Int = 2130969060

            //reference 2130969061
            public const val color_border_accentViolet: Int = 2130969061

            //reference 2130969062
            public const val color_border_accentVioletSubtle: Int = 2130969062

            //reference 2130969063
            public const val color_border_accentYellow: Int = 2130969063

            //reference 2130969064
            public const val color_border_accentYellowSubtle: Int = 2130969064

            //reference 2130969065
            public const val color_border_base: Int = 2130969065

            //reference 2130969066
            public const val color_border_conversion: Int = 2130969066

            //reference 2130969067
            public const val color_border_conversionDisabled: Int = 2130969067

            //reference 2130969068
            public const val color_border_conversionFocused: Int = 2130969068

            //reference 2130969069
            public const val color_border_conversionHovered: Int = 2130969069

            //reference 2130969070
            public const val color_border_conversionPressed: Int = 2130969070

            //reference 2130969071
            public const val color_border_core: Int = 2130969071

            //reference 2130969072
            public const val color_border_coreDisabled: Int = 2130969072

            //reference 2130969073
            public const val color_border_coreFocused: Int = 2130969073

            //reference 2130969074
            public const val color_border_coreHovered: Int = 2130969074

            //reference 2130969075
            public const val color_border_corePressed: Int = 2130969075

            //reference 2130969076
            public const val color_border_coreSubtle: Int = 2130969076

            //reference 2130969077
            public const val color_border_coreSubtleFocused: Int = 2130969077

            //reference 2130969078
            public const val color_border_coreSubtleHovered: Int = 2130969078

            //reference 2130969079
            public const val color_border_coreSubtlePressed: Int = 2130969079

            //reference 2130969080
            public const val color_border_danger: Int = 2130969080

            //reference 2130969081
            public const val color_border_dangerDisabled: Int = 2130969081

            //reference 2130969082
            public const val color_border_dangerFocused: Int = 2130969082

            //reference 2130969083
            public const val color_border_dangerHovered: Int = 2130969083

            //reference 2130969084
            public const val color_border_dangerPressed: Int = 2130969084

            //reference 2130969085
            public const val color_border_dynamic: Int = 2130969085

            //reference 2130969086
            public const val color_border_dynamicDisabled: Int = 2130969086

            //reference 2130969087
            public const val color_border_dynamicFocused: Int = 2130969087

            //reference 2130969088
            public const val color_border_dynamicHovered: Int = 2130969088

            //reference 2130969089
            public const val color_border_dynamicPressed: Int = 2130969089

            //reference 2130969090
            public const val color_border_overlay: Int = 2130969090

            //reference 2130969091
            public const val color_border_overlayDisabled: Int = 2130969091

            //reference 2130969092
            public const val color_border_overlayFocused: Int = 2130969092

            //reference 2130969093
            public const val color_border_overlayHovered: Int = 2130969093

            //reference 2130969094
            public const val color_border_overlayPressed: Int = 2130969094

            //reference 2130969095
            public const val color_border_overlaySubtle: Int = 2130969095

            //reference 2130969096
            public const val color_border_overlaySubtleFocused: Int = 2130969096

            //reference 2130969097
            public const val color_border_overlaySubtleHovered: Int = 2130969097

            //reference 2130969098
            public const val color_border_overlaySubtlePressed: Int = 2130969098

            //reference 2130969099
            public const val color_border_subtle: Int = 2130969099

            //reference 2130969100
            public const val color_border_success: Int = 2130969100

            //reference 2130969101
            public const val color_border_successDisabled: Int = 2130969101

            //reference 2130969102
            public const val color_border_successFocused: Int = 2130969102

            //reference 2130969103
            public const val color_border_successHovered: Int = 2130969103

            //reference 2130969104
            public const val color_border_successPressed: Int = 2130969104

            //reference 2130969105
            public const val color_border_warning: Int = 2130969105

            //reference 2130969106
            public const val color_border_warningDisabled: Int = 2130969106

            //reference 2130969107
            public const val color_border_warningFocused: Int = 2130969107

            //reference 2130969108
            public const val color_border_warningHovered: Int = 2130969108

            //reference 2130969109
            public const val color_border_warningPressed: Int = 2130969109

            //reference 2130969226
            public const val color_iconOn_accentBlue: Int = 2130969226

            //reference 2130969227
            public const val color_iconOn_accentBlueBold: Int = 2130969227

            //reference 2130969228
            public const val color_iconOn_accentBlueSubtle: Int = 2130969228

            //reference 2130969229
            public const val color_iconOn_accentGreen: Int = 2130969229

            //reference 2130969230
            public const val color_iconOn_accentGreenBold: Int = 2130969230

            //reference 2130969231
            public const val color_iconOn_accentGreenSubtle: Int = 2130969231

            //reference 2130969232
            public const val color_iconOn_accentIndigo: Int = 2130969232

            //reference 2130969233
            public const val color_iconOn_accentIndigoBold: Int = 2130969233

            //reference 2130969234
            public const val color_iconOn_accentIndigoSubtle: Int = 2130969234

            //reference 2130969235
            public const val color_iconOn_accentLime: Int = 2130969235

            //reference 2130969236
            public const val color_iconOn_accentLimeBold: Int = 2130969236

            //reference 2130969237
            public const val color_iconOn_accentLimeSubtle: Int = 2130969237

            //reference 2130969238
            public const val color_iconOn_accentOrange: Int = 2130969238

            //reference 2130969239
            public const val color_iconOn_accentOrangeBold: Int = 2130969239

            //reference 2130969240
            public const val color_iconOn_accentOrangeSubtle: Int = 2130969240

            //reference 2130969241
            public const val color_iconOn_accentPink: Int = 2130969241

            //reference 2130969242
            public const val color_iconOn_accentPinkBold: Int = 2130969242

            //reference 2130969243
            public const val color_iconOn_accentPinkSubtle: Int = 2130969243

            //reference 2130969244
            public const val color_iconOn_accentRed: Int = 2130969244

            //reference 2130969245
            public const val color_iconOn_accentRedBold: Int = 2130969245

            //reference 2130969246
            public const val color_iconOn_accentRedSubtle: Int = 2130969246

            //reference 2130969247
            public const val color_iconOn_accentTeal: Int = 2130969247

            //reference 2130969248
            public const val color_iconOn_accentTealBold: Int = 2130969248

            //reference 2130969249
            public const val color_iconOn_accentTealSubtle: Int = 2130969249

            //reference 2130969250
            public const val color_iconOn_accentViolet: Int = 2130969250

            //reference 2130969251
            public const val color_iconOn_accentVioletBold: Int = 2130969251

            //reference 2130969252
            public const val color_iconOn_accentVioletSubtle: Int = 2130969252

            //reference 2130969253
            public const val color_iconOn_accentYellow: Int = 2130969253

            //reference 2130969254
            public const val color_iconOn_accentYellowBold: Int = 2130969254

            //reference 2130969255
            public const val color_iconOn_accentYellowSubtle: Int = 2130969255

            //reference 2130969256
            public const val color_iconOn_conversionBold: Int = 2130969256

            //reference 2130969257
            public const val color_iconOn_conversionDisabled: Int = 2130969257

            //reference 2130969258
            public const val color_iconOn_conversionSubtle: Int = 2130969258

            //reference 2130969259
            public const val color_iconOn_coreBold: Int = 2130969259

            //reference 2130969260
            public const val color_iconOn_coreDisabled: Int = 2130969260

            //reference 2130969261
            public const val color_iconOn_coreSubtle: Int = 2130969261

            //reference 2130969262
            public const val color_iconOn_dangerBold: Int = 2130969262

            //reference 2130969263
            public const val color_iconOn_dangerDisabled: Int = 2130969263

            //reference 2130969264
            public const val color_iconOn_dangerSubtle: Int = 2130969264

            //reference 2130969265
            public const val color_iconOn_dynamicBold: Int = 2130969265

            //reference 2130969266
            public const val color_iconOn_dynamicDisabled: Int = 2130969266

            //reference 2130969267
            public const val color_iconOn_dynamicSubtle: Int = 2130969267

            //reference 2130969268
            public const val color_iconOn_overlayBold: Int = 2130969268

            //reference 2130969269
            public const val color_iconOn_overlayDisabled: Int = 2130969269

            //reference 2130969270
            public const val color_iconOn_overlaySubtle: Int = 2130969270

            //reference 2130969271
            public const val color_iconOn_successBold: Int = 2130969271

            //reference 2130969272
            public const val color_iconOn_successDisabled: Int = 2130969272

            //reference 2130969273
            public const val color_iconOn_successSubtle: Int = 2130969273

            //reference 2130969274
            public const val color_iconOn_warningBold: Int = 2130969274

            //reference 2130969275
            public const val color_iconOn_warningDisabled: Int = 2130969275

            //reference 2130969276
            public const val color_iconOn_warningSubtle: Int = 2130969276

            //reference 2130969161
            public const val color_icon_accentBlue: Int = 2130969161

            //reference 2130969162
            public const val color_icon_accentBlueSubtle: Int = 2130969162

            //reference 2130969163
            public const val color_icon_accentGreen: Int = 2130969163

            //reference 2130969164
            public const val color_icon_accentGreenSubtle: Int = 2130969164

            //reference 2130969165
            public const val color_icon_accentIndigo: Int = 2130969165

            //reference 2130969166
            public const val color_icon_accentIndigoSubtle: Int = 2130969166

            //reference 2130969167
            public const val color_icon_accentLime: Int = 2130969167

            //reference 2130969168
            public const val color_icon_accentLimeSubtle: Int = 2130969168

            //reference 2130969169
            public const val color_icon_accentOrange: Int = 2130969169

            //reference 2130969170
            public const val color_icon_accentOrangeSubtle: Int = 2130969170

            //reference 2130969171
            public const val color_icon_accentPink: Int = 2130969171

            //reference 2130969172
            public const val color_icon_accentPinkSubtle: Int = 2130969172

            //reference 2130969173
            public const val color_icon_accentRed: Int = 2130969173

            //reference 2130969174
            public const val color_icon_accentRedSubtle: Int = 2130969174

            //reference 2130969175
            public const val color_icon_accentTeal: Int = 2130969175

            //reference 2130969176
            public const val color_icon_accentTealSubtle: Int = 2130969176

            //reference 2130969177
            public const val color_icon_accentViolet: Int = 2130969177

            //reference 2130969178
            public const val color_icon_accentVioletSubtle: Int = 2130969178

            //reference 2130969179
            public const val color_icon_accentYellow: Int = 2130969179

            //reference 2130969180
            public const val color_icon_accentYellowSubtle: Int = 2130969180

            //reference 2130969181
            public const val color_icon_base: Int = 2130969181

            //reference 2130969182
            public const val color_icon_conversion: Int = 2130969182

            //reference 2130969183
            public const val color_icon_conversionDisabled: Int = 2130969183

            //reference 2130969184
            public const val color_icon_conversionFocused: Int = 2130969184

            //reference 2130969185
            public const val color_icon_conversionHovered: Int = 2130969185

            //reference 2130969186
            public const val color_icon_conversionPressed: Int = 2130969186

            //reference 2130969187
            public const val color_icon_core: Int = 2130969187

            //reference 2130969188
            public const val color_icon_coreDisabled: Int = 2130969188

            //reference 2130969189
            public const val color_icon_coreFocused: Int = 2130969189

            //reference 2130969190
            public const val color_icon_coreHovered: Int = 2130969190

            //reference 2130969191
            public const val color_icon_corePressed: Int = 2130969191

            //reference 2130969192
            public const val color_icon_coreSubtle: Int = 2130969192

            //reference 2130969193
            public const val color_icon_coreSubtleFocused: Int = 2130969193

            //reference 2130969194
            public const val color_icon_coreSubtleHovered: Int = 2130969194

            //reference 2130969195
            public const val color_icon_coreSubtlePressed: Int = 2130969195

            //reference 2130969196
            public const val color_icon_danger: Int = 2130969196

            //reference 2130969197
            public const val color_icon_dangerDisabled: Int = 2130969197

            //reference 2130969198
            public const val color_icon_dangerFocused: Int = 2130969198

            //reference 2130969199
            public const val color_icon_dangerHovered: Int = 2130969199

            //reference 2130969200
            public const val color_icon_dangerPressed: Int = 2130969200

            //reference 2130969201
            public const val color_icon_dynamic: Int = 2130969201

            //reference 2130969202
            public const val color_icon_dynamicDisabled: Int = 2130969202

            //reference 2130969203
            public const val color_icon_dynamicFocused: Int = 2130969203

            //reference 2130969204
            public const val color_icon_dynamicHovered: Int = 2130969204

            //reference 2130969205
            public const val color_icon_dynamicPressed: Int = 2130969205

            //reference 2130969206
            public const val color_icon_overlay: Int = 2130969206

            //reference 2130969207
            public const val color_icon_overlayDisabled: Int = 2130969207

            //reference 2130969208
            public const val color_icon_overlayFocused: Int = 2130969208

            //reference 2130969209
            public const val color_icon_overlayHovered: Int = 2130969209

            //reference 2130969210
            public const val color_icon_overlayPressed: Int = 2130969210

            //reference 2130969211
            public const val color_icon_overlaySubtle: Int = 2130969211

            //reference 2130969212
            public const val color_icon_overlaySubtleFocused: Int = 2130969212

            //reference 2130969213
            public const val color_icon_overlaySubtleHovered: Int = 2130969213

            //reference 2130969214
            public const val color_icon_overlaySubtlePressed: Int = 2130969214

            //reference 2130969215
            public const val color_icon_subtle: Int = 2130969215

            //reference 2130969216
            public const val color_icon_success: Int = 2130969216

            //reference 2130969217
            public const val color_icon_successDisabled: Int = 2130969217

            //reference 2130969218
            public const val color_icon_successFocused: Int = 2130969218

            //reference 2130969219
            public const val color_icon_successHovered: Int = 2130969219

            //reference 2130969220
            public const val color_icon_successPressed: Int = 2130969220

            //reference 2130969221
            public const val color_icon_warning: Int = 2130969221

            //reference 2130969222
            public const val color_icon_warningDisabled: Int = 2130969222

            //reference 2130969223
            public const val color_icon_warningFocused: Int = 2130969223

            //reference 2130969224
            public const val color_icon_warningHovered: Int = 2130969224

            //reference 2130969225
            public const val color_icon_warningPressed: Int = 2130969225

            //reference 2130969342
            public const val color_textOn_accentBlue: Int = 2130969342

            //reference 2130969343
            public const val color_textOn_accentBlueBold: Int = 2130969343

            //reference 2130969344
            public const val color_textOn_accentBlueSubtle: Int = 2130969344

            //reference 2130969345
            public const val color_textOn_accentGreen: Int = 2130969345

            //reference 2130969346
            public const val color_textOn_accentGreenBold: Int = 2130969346

            //reference 2130969347
            public const val color_textOn_accentGreenSubtle: Int = 2130969347

            //reference 2130969348
            public const val color_textOn_accentIndigo: Int = 2130969348

            //reference 2130969349
            public const val color_textOn_accentIndigoBold: Int = 2130969349

            //reference 2130969350
            public const val color_textOn_accentIndigoSubtle: Int = 2130969350

            //reference 2130969351
            public const val color_textOn_accentLime: Int = 2130969351

            //reference 2130969352
            public const val color_textOn_accentLimeBold: Int = 2130969352

            //reference 2130969353
            public const val color_textOn_accentLimeSubtle: Int = 2130969353

            //reference 2130969354
            public const val color_textOn_accentOrange: Int = 2130969354

            //reference 2130969355
            public const val color_textOn_accentOrangeBold: Int = 2130969355

            //reference 2130969356
            public const val color_textOn_accentOrangeSubtle: Int = 2130969356

            //reference 2130969357
            public const val color_textOn_accentPink: Int = 2130969357

            //reference 2130969358
            public const val color_textOn_accentPinkBold: Int = 2130969358

            //reference 2130969359
            public const val color_textOn_accentPinkSubtle: Int = 2130969359

            //reference 2130969360
            public const val color_textOn_accentRed: Int = 2130969360

            //reference 2130969361
            public const val color_textOn_accentRedBold: Int = 2130969361

            //reference 2130969362
            public const val color_textOn_accentRedSubtle: Int = 2130969362

            //reference 2130969363
            public const val color_textOn_accentTeal: Int = 2130969363

            //reference 2130969364
            public const val color_textOn_accentTealBold: Int = 2130969364

            //reference 2130969365
            public const val color_textOn_accentTealSubtle: Int = 2130969365

            //reference 2130969366
            public const val color_textOn_accentViolet: Int = 2130969366

            //reference 2130969367
            public const val color_textOn_accentVioletBold: Int = 2130969367

            //reference 2130969368
            public const val color_textOn_accentVioletSubtle: Int = 2130969368

            //reference 2130969369
            public const val color_textOn_accentYellow: Int = 2130969369

            //reference 2130969370
            public const val color_textOn_accentYellowBold: Int = 2130969370

            //reference 2130969371
            public const val color_textOn_accentYellowSubtle: Int = 2130969371

            //reference 2130969372
            public const val color_textOn_conversionBold: Int = 2130969372

            //reference 2130969373
            public const val color_textOn_conversionDisabled: Int = 2130969373

            //reference 2130969374
            public const val color_textOn_conversionSubtle: Int = 2130969374

            //reference 2130969375
            public const val color_textOn_coreBold: Int = 2130969375

            //reference 2130969376
            public const val color_textOn_coreDisabled: Int = 2130969376

            //reference 2130969377
            public const val color_textOn_coreSubtle: Int = 2130969377

            //reference 2130969378
            public const val color_textOn_dangerBold: Int = 2130969378

            //reference 2130969379
            public const val color_textOn_dangerDisabled: Int = 2130969379

            //reference 2130969380
            public const val color_textOn_dangerSubtle: Int = 2130969380

            //reference 2130969381
            public const val color_textOn_dynamicBold: Int = 2130969381

            //reference 2130969382
            public const val color_textOn_dynamicDisabled: Int = 2130969382

            //reference 2130969383
            public const val color_textOn_dynamicSubtle: Int = 2130969383

            //reference 2130969384
            public const val color_textOn_overlayBold: Int = 2130969384

            //reference 2130969385
            public const val color_textOn_overlayDisabled: Int = 2130969385

            //reference 2130969386
            public const val color_textOn_overlaySubtle: Int = 2130969386

            //reference 2130969387
            public const val color_textOn_successBold: Int = 2130969387

            //reference 2130969388
            public const val color_textOn_successDisabled: Int = 2130969388

            //reference 2130969389
            public const val color_textOn_successSubtle: Int = 2130969389

            //reference 2130969390
            public const val color_textOn_warningBold: Int = 2130969390

            //reference 2130969391
            public const val color_textOn_warningDisabled: Int = 2130969391

            //reference 2130969392
            public const val color_textOn_warningSubtle: Int = 2130969392

            //reference 2130969277
            public const val color_text_accentBlue: Int = 2130969277

            //reference 2130969278
            public const val color_text_accentBlueSubtle: Int = 2130969278

            //reference 2130969279
            public const val color_text_accentGreen: Int = 2130969279

            //reference 2130969280
            public const val color_text_accentGreenSubtle: Int = 2130969280

            //reference 2130969281
            public const val color_text_accentIndigo: Int = 2130969281

            //reference 2130969282
            public const val color_text_accentIndigoSubtle: Int = 2130969282

            //reference 2130969283
            public const val color_text_accentLime: Int = 2130969283

            //reference 2130969284
            public const val color_text_accentLimeSubtle: Int = 2130969284

            //reference 2130969285
            public const val color_text_accentOrange: Int = 2130969285

            //reference 2130969286
            public const val color_text_accentOrangeSubtle: Int = 2130969286

            //reference 2130969287
            public const val color_text_accentPink: Int = 2130969287

            //reference 2130969288
            public const val color_text_accentPinkSubtle: Int = 2130969288

            //reference 2130969289
            public const val color_text_accentRed: Int = 2130969289

            //reference 2130969290
            public const val color_text_accentRedSubtle: Int = 2130969290

            //reference 2130969291
            public const val color_text_accentTeal: Int = 2130969291

            //reference 2130969292
            public const val color_text_accentTealSubtle: Int = 2130969292

            //reference 2130969293
            public const val color_text_accentViolet: Int = 2130969293

            //reference 2130969294
            public const val color_text_accentVioletSubtle: Int = 2130969294

            //reference 2130969295
            public const val color_text_accentYellow: Int = 2130969295

            //reference 2130969296
            public const val color_text_accentYellowSubtle: Int = 2130969296

            //reference 2130969297
            public const val color_text_base: Int = 2130969297

            //reference 2130969298
            public const val color_text_conversion: Int = 2130969298

            //reference 2130969299
            public const val color_text_conversionDisabled: Int = 2130969299

            //reference 2130969300
            public const val color_text_conversionFocused: Int = 2130969300

            //reference 2130969301
            public const val color_text_conversionHovered: Int = 2130969301

            //reference 2130969302
            public const val color_text_conversionPressed: Int = 2130969302

            //reference 2130969303
            public const val color_text_core: Int = 2130969303

            //reference 2130969304
            public const val color_text_coreDisabled: Int = 2130969304

            //reference 2130969305
            public const val color_text_coreFocused: Int = 2130969305

            //reference 2130969306
            public const val color_text_coreHovered: Int = 2130969306

            //reference 2130969307
            public const val color_text_corePressed: Int = 2130969307

            //reference 2130969308
            public const val color_text_coreSubtle: Int = 2130969308

            //reference 2130969309
            public const val color_text_coreSubtleFocused: Int = 2130969309

            //reference 2130969310
            public const val color_text_coreSubtleHovered: Int = 2130969310

            //reference 2130969311
            public const val color_text_coreSubtlePressed: Int = 2130969311

            //reference 2130969312
            public const val color_text_danger: Int = 2130969312

            //reference 2130969313
            public const val color_text_dangerDisabled: Int = 2130969313

            //reference 2130969314
            public const val color_text_dangerFocused: Int = 2130969314

            //reference 2130969315
            public const val color_text_dangerHovered: Int = 2130969315

            //reference 2130969316
            public const val color_text_dangerPressed: Int = 2130969316

            //reference 2130969317
            public const val color_text_dynamic: Int = 2130969317

            //reference 2130969318
            public const val color_text_dynamicDisabled: Int = 2130969318

            //reference 2130969319
            public const val color_text_dynamicFocused: Int = 2130969319

            //reference 2130969320
            public const val color_text_dynamicHovered: Int = 2130969320

            //reference 2130969321
            public const val color_text_dynamicPressed: Int = 2130969321

            //reference 2130969322
            public const val color_text_overlay: Int = 2130969322

            //reference 2130969323
            public const val color_text_overlayDisabled: Int = 2130969323

            //reference 2130969324
            public const val color_text_overlayFocused: Int = 2130969324

            //reference 2130969325
            public const val color_text_overlayHovered: Int = 2130969325

            //reference 2130969326
            public const val color_text_overlayPressed: Int = 2130969326

            //reference 2130969327
            public const val color_text_overlaySubtle: Int = 2130969327

            //reference 2130969328
            public const val color_text_overlaySubtleFocused: Int = 2130969328

            //reference 2130969329
            public const val color_text_overlaySubtleHovered: Int = 2130969329

            //reference 2130969330
            public const val color_text_overlaySubtlePressed: Int = 2130969330

            //reference 2130969331
            public const val color_text_subtle: Int = 2130969331

            //reference 2130969332
            public const val color_text_success: Int = 2130969332

            //reference 2130969333
            public const val color_text_successDisabled: Int = 2130969333

            //reference 2130969334
            public const val color_text_successFocused: Int = 2130969334

            //reference 2130969335
            public const val color_text_successHovered: Int = 2130969335

            //reference 2130969336
            public const val color_text_successPressed: Int = 2130969336

            //reference 2130969337
            public const val color_text_warning: Int = 2130969337

            //reference 2130969338
            public const val color_text_warningDisabled: Int = 2130969338

            //reference 2130969339
            public const val color_text_warningFocused: Int = 2130969339

            //reference 2130969340
            public const val color_text_warningHovered: Int = 2130969340

            //reference 2130969341
            public const val color_text_warningPressed: Int = 2130969341

            //reference 2130969647
            public const val firstLineLeading: Int = 2130969647

            //reference 2130969686
            public const val fun_color_secondary_iconOnSubdued: Int = 2130969686

            //reference 2130969687
            public const val fun_color_secondary_surfaceSubdued: Int = 2130969687

            //reference 2130969688
            public const val fun_color_secondary_surfaceSubduedHovered: Int = 2130969688

            //reference 2130969689
            public const val fun_color_secondary_textOnSubdued: Int = 2130969689

            //reference 2130969690
            public const val fun_color_surface_borderSubdued: Int = 2130969690

            //reference 2130969691
            public const val fun_color_surface_icon: Int = 2130969691

            //reference 2130969692
            public const val fun_color_surface_surface: Int = 2130969692

            //reference 2130969693
            public const val fun_color_surface_text: Int = 2130969693

            //reference 2130969767
            public const val includePaddingOnGridTextView: Int = 2130969767

            //reference 2130969821
            public const val lastLineDescent: Int = 2130969821

            //reference 2130969895
            public const val leading: Int = 2130969895

            //reference 2130970666
            public const val textStyle_body_large: Int = 2130970666

            //reference 2130970667
            public const val textStyle_body_medium: Int = 2130970667

            //reference 2130970668
            public const val textStyle_body_small: Int = 2130970668

            //reference 2130970669
            public const val textStyle_body_xLarge: Int = 2130970669

            //reference 2130970670
            public const val textStyle_body_xSmall: Int = 2130970670

            //reference 2130970671
            public const val textStyle_body_xxLarge: Int = 2130970671

            //reference 2130970672
            public const val textStyle_body_xxSmall: Int = 2130970672

            //reference 2130970673
            public const val textStyle_data_large: Int = 2130970673

            //reference 2130970674
            public const val textStyle_data_medium: Int = 2130970674

            //reference 2130970675
            public const val textStyle_data_small: Int = 2130970675

            //reference 2130970676
            public const val textStyle_data_xLarge: Int = 2130970676

            //reference 2130970677
            public const val textStyle_data_xSmall: Int = 2130970677

            //reference 2130970678
            public const val textStyle_data_xxLarge: Int = 2130970678

            //reference 2130970679
            public const val textStyle_data_xxSmall: Int = 2130970679

            //reference 2130970680
            public const val textStyle_data_xxxLarge: Int = 2130970680

            //reference 2130970681
            public const val textStyle_data_xxxSmall: Int = 2130970681

            //reference 2130970682
            public const val textStyle_display_large: Int = 2130970682

            //reference 2130970683
            public const val textStyle_display_largeBold: Int = 2130970683

            //reference 2130970684
            public const val textStyle_display_medium: Int = 2130970684

            //reference 2130970685
            public const val textStyle_display_mediumBold: Int = 2130970685

            //reference 2130970686
            public const val textStyle_display_small: Int = 2130970686

            //reference 2130970687
            public const val textStyle_display_smallBold: Int = 2130970687

            //reference 2130970688
            public const val textStyle_display_xLarge: Int = 2130970688

            //reference 2130970689
            public const val textStyle_display_xLargeBold: Int = 2130970689

            //reference 2130970690
            public const val textStyle_display_xSmall: Int = 2130970690

            //reference 2130970691
            public const val textStyle_display_xSmallBold: Int = 2130970691

            //reference 2130970692
            public const val textStyle_label_large: Int = 2130970692

            //reference 2130970693
            public const val textStyle_label_largeBold: Int = 2130970693

            //reference 2130970694
            public const val textStyle_label_medium: Int = 2130970694

            //reference 2130970695
            public const val textStyle_label_mediumBold: Int = 2130970695

            //reference 2130970696
            public const val textStyle_label_small: Int = 2130970696

            //reference 2130970697
            public const val textStyle_label_smallBold: Int = 2130970697

            //reference 2130970698
            public const val textStyle_label_xLarge: Int = 2130970698

            //reference 2130970699
            public const val textStyle_label_xLargeBold: Int = 2130970699

            //reference 2130970700
            public const val textStyle_label_xSmall: Int = 2130970700

            //reference 2130970701
            public const val textStyle_label_xSmallBold: Int = 2130970701

            //reference 2130970702
            public const val textStyle_label_xxLarge: Int = 2130970702

            //reference 2130970703
            public const val textStyle_label_xxLargeBold: Int = 2130970703

            //reference 2130970704
            public const val textStyle_label_xxSmall: Int = 2130970704

            //reference 2130970705
            public const val textStyle_label_xxSmallBold: Int = 2130970705

            //reference 2130970706
            public const val textStyle_title_large: Int = 2130970706

            //reference 2130970707
            public const val textStyle_title_largeBold: Int = 2130970707

            //reference 2130970708
            public const val textStyle_title_medium: Int = 2130970708

            //reference 2130970709
            public const val textStyle_title_mediumBold: Int = 2130970709

            //reference 2130970710
            public const val textStyle_title_small: Int = 2130970710

            //reference 2130970711
            public const val textStyle_title_smallBold: Int = 2130970711

            //reference 2130970712
            public const val textStyle_title_xLarge: Int = 2130970712

            //reference 2130970713
            public const val textStyle_title_xLargeBold: Int = 2130970713

            //reference 2130970714
            public const val textStyle_title_xSmall: Int = 2130970714

            //reference 2130970715
            public const val textStyle_title_xSmallBold: Int = 2130970715

        }

        /**
         * Color ids in the band from 2131099675 (achievement_count) to 2131100794
         * (yellow_highlight). The values have gaps, such as the jump from 2131099677 to
         * 2131099684, so an unused number between two members is not a free slot implied by this
         * list. In the kd_ref_ families, name order puts kd_ref_blue100 (2131100155) between
         * kd_ref_blue10 (2131100154) and kd_ref_blue15 (2131100156), and the values follow that
         * same order. Elsewhere they do not: gray_1_5 (2131100013) is declared after gray_1_40p
         * (2131100019). Each member is an id, not a packed color value, so it must not be used
         * directly as a color.
         */
        public object color {

            //reference 2131099675
            public const val achievement_count: Int = 2131099675

            //reference 2131099676
            public const val activation_text_color: Int = 2131099676

            //reference 2131099677
            public const val activation_warning_text_color: Int = 2131099677

            //reference 2131099684
            public const val apple_music_button_color: Int = 2131099684

            //reference 2131099685
            public const val apple_music_button_color_pressed: Int = 2131099685

            //reference 2131099686
            public const val archived_rides_filter_drop_down_text_color: Int = 2131099686

            //reference 2131099687
            public const val archived_rides_title_divider_color: Int = 2131099687

            //reference 2131099689
            public const val auto_post_modal_title_divider_color: Int = 2131099689

            //reference 2131099690
            public const val auto_post_modal_title_divider_color_light: Int = 2131099690

            //reference 2131099691
            public const val auto_update_text_title_color_light: Int = 2131099691

            //reference 2131099696
            public const val battleship_gray: Int = 2131099696

            //reference 2131099698
            public const val black: Int = 2131099698

            //reference 2131099699
            public const val black_00p: Int = 2131099699

            //reference 2131099700
            public const val black_05p: Int = 2131099700

            //reference 2131099701
            public const val black_10p: Int = 2131099701

            //reference 2131099702
            public const val black_15p: Int = 2131099702

            //reference 2131099703
            public const val black_16p: Int = 2131099703

            //reference 2131099704
            public const val black_20p: Int = 2131099704

            //reference 2131099705
            public const val black_24p: Int = 2131099705

            //reference 2131099706
            public const val black_26p: Int = 2131099706

            //reference 2131099707
            public const val black_30p: Int = 2131099707

            //reference 2131099708
            public const val black_35p: Int = 2131099708

            //reference 2131099709
            public const val black_40p: Int = 2131099709

            //reference 2131099710
            public const val black_45p: Int = 2131099710

            //reference 2131099711
            public const val black_50p: Int = 2131099711

            //reference 2131099712
            public const val black_55p: Int = 2131099712

            //reference 2131099713
            public const val black_60p: Int = 2131099713

            //reference 2131099714
            public const val black_64p: Int = 2131099714

            //reference 2131099715
            public const val black_66p: Int = 2131099715

            //reference 2131099716
            public const val black_70p: Int = 2131099716

            //reference 2131099717
            public const val black_72p: Int = 2131099717

            //reference 2131099718
            public const val black_75p: Int = 2131099718

            //reference 2131099719
            public const val black_80p: Int = 2131099719

            //reference 2131099720
            public const val black_85p: Int = 2131099720

            //reference 2131099721
            public const val black_88p: Int = 2131099721

            //reference 2131099722
            public const val black_90p: Int = 2131099722

            //reference 2131099723
            public const val black_95p: Int = 2131099723

            //reference 2131099724
            public const val blue: Int = 2131099724

            //reference 2131099725
            public const val blue_gray: Int = 2131099725

            //reference 2131099726
            public const val blue_gray_2: Int = 2131099726

            //reference 2131099727
            public const val blue_light: Int = 2131099727

            //reference 2131099733
            public const val bottom_nav_center_button_color_selected: Int = 2131099733

            //reference 2131099741
            public const val browse_category_bg_shadow_default: Int = 2131099741

            //reference 2131099746
            public const val btn_kd_core_bold_filled_background: Int = 2131099746

            //reference 2131099747
            public const val btn_kd_core_bold_filled_text: Int = 2131099747

            //reference 2131099748
            public const val btn_kd_core_bold_ghost_text: Int = 2131099748

            //reference 2131099749
            public const val btn_kd_core_bold_outlined_border: Int = 2131099749

            //reference 2131099750
            public const val btn_kd_core_bold_outlined_text: Int = 2131099750

            //reference 2131099751
            public const val btn_kd_core_subtle_filled_background: Int = 2131099751

            //reference 2131099752
            public const val btn_kd_core_subtle_filled_text: Int = 2131099752

            //reference 2131099753
            public const val btn_kd_core_subtle_ghost_background: Int = 2131099753

            //reference 2131099754
            public const val btn_kd_core_subtle_ghost_text: Int = 2131099754

            //reference 2131099755
            public const val btn_kd_core_subtle_outlined_border: Int = 2131099755

            //reference 2131099756
            public const val btn_kd_core_subtle_outlined_text: Int = 2131099756

            //reference 2131099757
            public const val btn_kd_overlay_bold_filled_background: Int = 2131099757

            //reference 2131099758
            public const val btn_kd_overlay_bold_filled_text: Int = 2131099758

            //reference 2131099759
            public const val btn_kd_overlay_bold_ghost_text: Int = 2131099759

            //reference 2131099760
            public const val btn_kd_overlay_bold_outlined_border: Int = 2131099760

            //reference 2131099761
            public const val btn_kd_overlay_bold_outlined_text: Int = 2131099761

            //reference 2131099762
            public const val btn_kd_overlay_subtle_filled_background: Int = 2131099762

            //reference 2131099763
            public const val btn_kd_overlay_subtle_filled_icon: Int = 2131099763

            //reference 2131099764
            public const val btn_kd_overlay_subtle_filled_text: Int = 2131099764

            //reference 2131099765
            public const val btn_kd_overlay_subtle_ghost_text: Int = 2131099765

            //reference 2131099766
            public const val btn_kd_overlay_subtle_outlined_border: Int = 2131099766

            //reference 2131099767
            public const val btn_kd_overlay_subtle_outlined_text: Int = 2131099767

            //reference 2131099771
            public const val capsule_button_shadow: Int = 2131099771

            //reference 2131099772
            public const val capsule_edit_text_shadow: Int = 2131099772

            //reference 2131099878
            public const val copper: Int = 2131099878

            //reference 2131099879
            public const val dark_blue_pressed: Int = 2131099879

            //reference 2131099880
            public const val dark_grey: Int = 2131099880

            //reference 2131099882
            public const val dark_overlay_pressed_state: Int = 2131099882

            //reference 2131099884
            public const val default_user_profile_color: Int = 2131099884

            //reference 2131099923
            public const val dialog_bg_color: Int = 2131099923

            //reference 2131099928
            public const val divider: Int = 2131099928

            //reference 2131099930
            public const val divider_light: Int = 2131099930

            //reference 2131099932
            public const val edit_text_color: Int = 2131099932

            //reference 2131099949
            public const val facebook: Int = 2131099949

            //reference 2131099950
            public const val facebook_blue_pressed: Int = 2131099950

            //reference 2131099951
            public const val facebook_button_color: Int = 2131099951

            //reference 2131099952
            public const val facebook_button_color_pressed: Int = 2131099952

            //reference 2131099953
            public const val fading_notification_bg: Int = 2131099953

            //reference 2131099959
            public const val fit_bit: Int = 2131099959

            //reference 2131100003
            public const val gold: Int = 2131100003

            //reference 2131100004
            public const val gold_50p: Int = 2131100004

            //reference 2131100012
            public const val gray_1: Int = 2131100012

            //reference 2131100014
            public const val gray_1_0p: Int = 2131100014

            //reference 2131100015
            public const val gray_1_10p: Int = 2131100015

            //reference 2131100016
            public const val gray_1_15p: Int = 2131100016

            //reference 2131100017
            public const val gray_1_20p: Int = 2131100017

            //reference 2131100018
            public const val gray_1_30p: Int = 2131100018

            //reference 2131100019
            public const val gray_1_40p: Int = 2131100019

            //reference 2131100013
            public const val gray_1_5: Int = 2131100013

            //reference 2131100020
            public const val gray_1_50p: Int = 2131100020

            //reference 2131100021
            public const val gray_1_70p: Int = 2131100021

            //reference 2131100022
            public const val gray_1_90p: Int = 2131100022

            //reference 2131100023
            public const val gray_1_pressed: Int = 2131100023

            //reference 2131100024
            public const val gray_2: Int = 2131100024

            //reference 2131100025
            public const val gray_2_0p: Int = 2131100025

            //reference 2131100026
            public const val gray_2_20p: Int = 2131100026

            //reference 2131100028
            public const val gray_2_30p: Int = 2131100028

            //reference 2131100032
            public const val gray_2_40p: Int = 2131100032

            //reference 2131100035
            public const val gray_2_50p: Int = 2131100035

            //reference 2131100038
            public const val gray_2_60p: Int = 2131100038

            //reference 2131100039
            public const val gray_2_70p: Int = 2131100039

            //reference 2131100040
            public const val gray_2_75p: Int = 2131100040

            //reference 2131100041
            public const val gray_2_90p: Int = 2131100041

            //reference 2131100042
            public const val gray_2_pressed: Int = 2131100042

            //reference 2131100048
            public const val gray_3: Int = 2131100048

            //reference 2131100049
            public const val gray_3_10p: Int = 2131100049

            //reference 2131100050
            public const val gray_3_15p: Int = 2131100050

            //reference 2131100053
            public const val gray_3_40p: Int = 2131100053

            //reference 2131100054
            public const val gray_3_50p: Int = 2131100054

            //reference 2131100057
            public const val gray_4: Int = 2131100057

            //reference 2131100058
            public const val gray_4_10p: Int = 2131100058

            //reference 2131100059
            public const val gray_4_15p: Int = 2131100059

            //reference 2131100060
            public const val gray_4_20p: Int = 2131100060

            //reference 2131100061
            public const val gray_4_25p: Int = 2131100061

            //reference 2131100062
            public const val gray_4_30p: Int = 2131100062

            //reference 2131100063
            public const val gray_4_35p: Int = 2131100063

            //reference 2131100065
            public const val gray_4_40p: Int = 2131100065

            //reference 2131100066
            public const val gray_4_5p: Int = 2131100066

            //reference 2131100068
            public const val gray_5: Int = 2131100068

            //reference 2131100070
            public const val gray_5_10p: Int = 2131100070

            //reference 2131100072
            public const val gray_5_24p: Int = 2131100072

            //reference 2131100073
            public const val gray_5_30p: Int = 2131100073

            //reference 2131100074
            public const val gray_5_40p: Int = 2131100074

            //reference 2131100076
            public const val gray_5_50p: Int = 2131100076

            //reference 2131100078
            public const val gray_5_60p: Int = 2131100078

            //reference 2131100087
            public const val gray_6: Int = 2131100087

            //reference 2131100088
            public const val gray_6_80p: Int = 2131100088

            //reference 2131100089
            public const val gray_7: Int = 2131100089

            //reference 2131100109
            public const val home_menu_item_pressed: Int = 2131100109

            //reference 2131100111
            public const val ic_btn_kd_core_bold_filled_background: Int = 2131100111

            //reference 2131100112
            public const val ic_btn_kd_core_bold_filled_icon: Int = 2131100112

            //reference 2131100113
            public const val ic_btn_kd_core_bold_ghost_icon: Int = 2131100113

            //reference 2131100114
            public const val ic_btn_kd_core_subtle_ghost_icon: Int = 2131100114

            //reference 2131100115
            public const val ic_btn_kd_core_subtle_outlined_border: Int = 2131100115

            //reference 2131100116
            public const val ic_btn_kd_core_subtle_outlined_icon: Int = 2131100116

            //reference 2131100134
            public const val intro_video_overlay: Int = 2131100134

            //reference 2131100135
            public const val intro_video_overlay_pressed: Int = 2131100135

            //reference 2131100153
            public const val kd_ref_blue0: Int = 2131100153

            //reference 2131100154
            public const val kd_ref_blue10: Int = 2131100154

            //reference 2131100155
            public const val kd_ref_blue100: Int = 2131100155

            //reference 2131100156
            public const val kd_ref_blue15: Int = 2131100156

            //reference 2131100157
            public const val kd_ref_blue20: Int = 2131100157

            //reference 2131100158
            public const val kd_ref_blue25: Int = 2131100158

            //reference 2131100159
            public const val kd_ref_blue30: Int = 2131100159

            //reference 2131100160
            public const val kd_ref_blue35: Int = 2131100160

            //reference 2131100161
            public const val kd_ref_blue40: Int = 2131100161

            //reference 2131100162
            public const val kd_ref_blue45: Int = 2131100162

            //reference 2131100163
            public const val kd_ref_blue5: Int = 2131100163

            //reference 2131100164
            public const val kd_ref_blue50: Int = 2131100164

            //reference 2131100165
            public const val kd_ref_blue55: Int = 2131100165

            //reference 2131100166
            public const val kd_ref_blue60: Int = 2131100166

            //reference 2131100167
            public const val kd_ref_blue65: Int = 2131100167

            //reference 2131100168
            public const val kd_ref_blue70: Int = 2131100168

            //reference 2131100169
            public const val kd_ref_blue75: Int = 2131100169

            //reference 2131100170
            public const val kd_ref_blue80: Int = 2131100170

            //reference 2131100171
            public const val kd_ref_blue85: Int = 2131100171

            //reference 2131100172
            public const val kd_ref_blue90: Int = 2131100172

            //reference 2131100173
            public const val kd_ref_blue95: Int = 2131100173

            //reference 2131100174
            public const val kd_ref_darken0: Int = 2131100174

            //reference 2131100175
            public const val kd_ref_darken10: Int = 2131100175

            //reference 2131100176
            public const val kd_ref_darken100: Int = 2131100176

            //reference 2131100177
            public const val kd_ref_darken15: Int = 2131100177

            //reference 2131100178
            public const val kd_ref_darken20: Int = 2131100178

            //reference 2131100179
            public const val kd_ref_darken25: Int = 2131100179

            //reference 2131100180
            public const val kd_ref_darken30: Int = 2131100180

            //reference 2131100181
            public const val kd_ref_darken35: Int = 2131100181

            //reference 2131100182
            public const val kd_ref_darken40: Int = 2131100182

            //reference 2131100183
            public const val kd_ref_darken45: Int = 2131100183

            //reference 2131100184
            public const val kd_ref_darken5: Int = 2131100184

            //reference 2131100185
            public const val kd_ref_darken50: Int = 2131100185

            //reference 2131100186
            public const val kd_ref_darken55: Int = 2131100186

            //reference 2131100187
            public const val kd_ref_darken60: Int = 2131100187

            //reference 2131100188
            public const val kd_ref_darken65: Int = 2131100188

            //reference 2131100189
            public const val kd_ref_darken70: Int = 2131100189

            //reference 2131100190
            public const val kd_ref_darken75: Int = 2131100190

            //reference 2131100191
            public const val kd_ref_darken80: Int = 2131100191

            //reference 2131100192
            public const val kd_ref_darken85: Int = 2131100192

            //reference 2131100193
            public const val kd_ref_darken90: Int = 2131100193

            //reference 2131100194
            public const val kd_ref_darken95: Int = 2131100194

            //reference 2131100195
            public const val kd_ref_gray0: Int = 2131100195

            //reference 2131100196
            public const val kd_ref_gray10: Int = 2131100196

            //reference 2131100197
            public const val kd_ref_gray100: Int = 2131100197

            //reference 2131100198
            public const val kd_ref_gray15: Int = 2131100198

            //reference 2131100199
            public const val kd_ref_gray20: Int = 2131100199

            //reference 2131100200
            public const val kd_ref_gray25: Int = 2131100200

            //reference 2131100201
            public const val kd_ref_gray30: Int = 2131100201

            //reference 2131100202
            public const val kd_ref_gray35: Int = 2131100202

            //reference 2131100203
            public const val kd_ref_gray40: Int = 2131100203

            //reference 2131100204
            public const val kd_ref_gray45: Int = 2131100204

            //reference 2131100205
            public const val kd_ref_gray5: Int = 2131100205

            //reference 2131100206
            public const val kd_ref_gray50: Int = 2131100206

            //reference 2131100207
            public const val kd_ref_gray55: Int = 2131100207

            //reference 2131100208
            public const val kd_ref_gray60: Int = 2131100208

            //reference 2131100209
            public const val kd_ref_gray65: Int = 2131100209

            //reference 2131100210
            public const val kd_ref_gray70: Int = 2131100210

            //reference 2131100211
            public const val kd_ref_gray75: Int = 2131100211

            //reference 2131100212
            public const val kd_ref_gray80: Int = 2131100212

            //reference 2131100213
            public const val kd_ref_gray85: Int = 2131100213

            //reference 2131100214
            public const val kd_ref_gray90: Int = 2131100214

            //reference 2131100215
            public const val kd_ref_gray95: Int = 2131100215

            //reference 2131100216
            public const val kd_ref_green0: Int = 2131100216

            //reference 2131100217
            public const val kd_ref_green10: Int = 2131100217

            //reference 2131100218
            public const val kd_ref_green100: Int = 2131100218

            //reference 2131100219
            public const val kd_ref_green15: Int = 2131100219

            //reference 2131100220
            public const val kd_ref_green20: Int = 2131100220

            //reference 2131100221
            public const val kd_ref_green25: Int = 2131100221

            //reference 2131100222
            public const val kd_ref_green30: Int = 2131100222

            //reference 2131100223
            public const val kd_ref_green35: Int = 2131100223

            //reference 2131100224
            public const val kd_ref_green40: Int = 2131100224

            //reference 2131100225
            public const val kd_ref_green45: Int = 2131100225

            //reference 2131100226
            public const val kd_ref_green5: Int = 2131100226

            //reference 2131100227
            public const val kd_ref_green50: Int = 2131100227

            //reference 2131100228
            public const val kd_ref_green55: Int = 2131100228

            //reference 2131100229
            public const val kd_ref_green60: Int = 2131100229

            //reference 2131100230
            public const val kd_ref_green65: Int = 2131100230

            //reference 2131100231
            public const val kd_ref_green70: Int = 2131100231

            //reference 2131100232
            public const val kd_ref_green75: Int = 2131100232

            //reference 2131100233
            public const val kd_ref_green80: Int = 2131100233

            //reference 2131100234
            public const val kd_ref_green85: Int = 2131100234

            //reference 2131100235
            public const val kd_ref_green90: Int = 2131100235

            //reference 2131100236
            public const val kd_ref_green95: Int = 2131100236

            //reference 2131100237
            public const val kd_ref_indigo0: Int = 2131100237

            //reference 2131100238
            public const val kd_ref_indigo10: Int = 2131100238

            //reference 2131100239
            public const val kd_ref_indigo100: Int = 2131100239

            //reference 2131100240
            public const val kd_ref_indigo15: Int = 2131100240

            //reference 2131100241
            public const val kd_ref_indigo20: Int = 2131100241

            //reference 2131100242
            public const val kd_ref_indigo25: Int = 2131100242

            //reference 2131100243
            public const val kd_ref_indigo30: Int = 2131100243

            //reference 2131100244
            public const val kd_ref_indigo35: Int = 2131100244

            //reference 2131100245
            public const val kd_ref_indigo40: Int = 2131100245

            //reference 2131100246
            public const val kd_ref_indigo45: Int = 2131100246

            //reference 2131100247
            public const val kd_ref_indigo5: Int = 2131100247

            //reference 2131100248
            public const val kd_ref_indigo50: Int = 2131100248

            //reference 2131100249
            public const val kd_ref_indigo55: Int = 2131100249

            //reference 2131100250
            public const val kd_ref_indigo60: Int = 2131100250

            //reference 2131100251
            public const val kd_ref_indigo65: Int = 2131100251

            //reference 2131100252
            public const val kd_ref_indigo70: Int = 2131100252

            //reference 2131100253
            public const val kd_ref_indigo75: Int = 2131100253

            //reference 2131100254
            public const val kd_ref_indigo80: Int = 2131100254

            //reference 2131100255
            public const val kd_ref_indigo85: Int = 2131100255

            //reference 2131100256
            public const val kd_ref_indigo90: Int = 2131100256

            //reference 2131100257
            public const val kd_ref_indigo95: Int = 2131100257

            //reference 2131100258
            public const val kd_ref_lighten0: Int = 2131100258

            //reference 2131100259
            public const val kd_ref_lighten10: Int = 2131100259

            //reference 2131100260
            public const val kd_ref_lighten100: Int = 2131100260

            //reference 2131100261
            public const val kd_ref_lighten15: Int = 2131100261

            //reference 2131100262
            public const val kd_ref_lighten20: Int = 2131100262

            //reference 2131100263
            public const val kd_ref_lighten25: Int = 2131100263

            //reference 2131100264
            public const val kd_ref_lighten30: Int = 2131100264

            //reference 2131100265
            public const val kd_ref_lighten35: Int = 2131100265

            //reference 2131100266
            public const val kd_ref_lighten40: Int = 2131100266

            //reference 2131100267
            public const val kd_ref_lighten45: Int = 2131100267

            //reference 2131100268
            public const val kd_ref_lighten5: Int = 2131100268

            //reference 2131100269
            public const val kd_ref_lighten50: Int = 2131100269

            //reference 2131100270
            public const val kd_ref_lighten55: Int = 2131100270

            //reference 2131100271
            public const val kd_ref_lighten60: Int = 2131100271

            //reference 2131100272
            public const val kd_ref_lighten65: Int = 2131100272

            //reference 2131100273
            public const val kd_ref_lighten70: Int = 2131100273

            //reference 2131100274
            public const val kd_ref_lighten75: Int = 2131100274

            //reference 2131100275
            public const val kd_ref_lighten80: Int = 2131100275

            //reference 2131100276
            public const val kd_ref_lighten85: Int = 2131100276

            //reference 2131100277
            public const val kd_ref_lighten90: Int = 2131100277

            //reference 2131100278
            public const val kd_ref_lighten95: Int = 2131100278

            //reference 2131100279
            public const val kd_ref_lime0: Int = 2131100279

            //reference 2131100280
            public const val kd_ref_lime10: Int = 2131100280

            //reference 2131100281
            public const val kd_ref_lime100: Int = 2131100281

            //reference 2131100282
            public const val kd_ref_lime15: Int = 2131100282

            //reference 2131100283
            public const val kd_ref_lime20: Int = 2131100283

            //reference 2131100284
            public const val kd_ref_lime25: Int = 2131100284

            //reference 2131100285
            public const val kd_ref_lime30: Int = 2131100285

            //reference 2131100286
            public const val kd_ref_lime35: Int = 2131100286

            //reference 2131100287
            public const val kd_ref_lime40: Int = 2131100287

            //reference 2131100288
            public const val kd_ref_lime45: Int = 2131100288

            //reference 2131100289
            public const val kd_ref_lime5: Int = 2131100289

            //reference 2131100290
            public const val kd_ref_lime50: Int = 2131100290

            //reference 2131100291
            public const val kd_ref_lime55: Int = 2131100291

            //reference 2131100292
            public const val kd_ref_lime60: Int = 2131100292

            //reference 2131100293
            public const val kd_ref_lime65: Int = 2131100293

            //reference 2131100294
            public const val kd_ref_lime70: Int = 2131100294

            //reference 2131100295
            public const val kd_ref_lime75: Int = 2131100295

            //reference 2131100296
            public const val kd_ref_lime80: Int = 2131100296

            //reference 2131100297
            public const val kd_ref_lime85: Int = 2131100297

            //reference 2131100298
            public const val kd_ref_lime90: Int = 2131100298

            //reference 2131100299
            public const val kd_ref_lime95: Int = 2131100299

            //reference 2131100300
            public const val kd_ref_orange0: Int = 2131100300

            //reference 2131100301
            public const val kd_ref_orange10: Int = 2131100301

            //reference 2131100302
            public const val kd_ref_orange100: Int = 2131100302

            //reference 2131100303
            public const val kd_ref_orange15: Int = 2131100303

            //reference 2131100304
            public const val kd_ref_orange20: Int = 2131100304

            //reference 2131100305
            public const val kd_ref_orange25: Int = 2131100305

            //reference 2131100306
            public const val kd_ref_orange30: Int = 2131100306

            //reference 2131100307
            public const val kd_ref_orange35: Int = 2131100307

            //reference 2131100308
            public const val kd_ref_orange40: Int = 2131100308

            //reference 2131100309
            public const val kd_ref_orange45: Int = 2131100309

            //reference 2131100310
            public const val kd_ref_orange5: Int = 2131100310

            //reference 2131100311
            public const val kd_ref_orange50: Int = 2131100311

            //reference 2131100312
            public const val kd_ref_orange55: Int = 2131100312

            //reference 2131100313
            public const val kd_ref_orange60: Int = 2131100313

            //reference 2131100314
            public const val kd_ref_orange65: Int = 2131100314

            //reference 2131100315
            public const val kd_ref_orange70: Int = 2131100315

            //reference 2131100316
            public const val kd_ref_orange75: Int = 2131100316

            //reference 2131100317
            public const val kd_ref_orange80: Int = 2131100317

            //reference 2131100318
            public const val kd_ref_orange85: Int = 2131100318

            //reference 2131100319
            public const val kd_ref_orange90: Int = 2131100319

            //reference 2131100320
            public const val kd_ref_orange95: Int = 2131100320

            //reference 2131100321
            public const val kd_ref_pink0: Int = 2131100321

            //reference 2131100322
            public const val kd_ref_pink10: Int = 2131100322

            //reference 2131100323
            public const val kd_ref_pink100: Int = 2131100323

            //reference 2131100324
            public const val kd_ref_pink15: Int = 2131100324

            //reference 2131100325
            public const val kd_ref_pink20: Int = 2131100325

            //reference 2131100326
            public const val kd_ref_pink25: Int = 2131100326

            //reference 2131100327
            public const val kd_ref_pink30: Int = 2131100327

            //reference 2131100328
            public const val kd_ref_pink35: Int = 2131100328

            //reference 2131100329
            public const val kd_ref_pink40: Int = 2131100329

            //reference 2131100330
            public const val kd_ref_pink45: Int = 2131100330

            //reference 2131100331
            public const val kd_ref_pink5: Int = 2131100331

            //reference 2131100332
            public const val kd_ref_pink50: Int = 2131100332

            //reference 2131100333
            public const val kd_ref_pink55: Int = 2131100333

            //reference 2131100334
            public const val kd_ref_pink60: Int = 2131100334

            //reference 2131100335
            public const val kd_ref_pink65: Int = 2131100335

            //reference 2131100336
            public const val kd_ref_pink70: Int = 2131100336

            //reference 2131100337
            public const val kd_ref_pink75: Int = 2131100337

            //reference 2131100338
            public const val kd_ref_pink80: Int = 2131100338

            //reference 2131100339
            public const val kd_ref_pink85: Int = 2131100339

            //reference 2131100340
            public const val kd_ref_pink90: Int = 2131100340

            //reference 2131100341
            public const val kd_ref_pink95: Int = 2131100341

            //reference 2131100342
            public const val kd_ref_red0: Int = 2131100342

            //reference 2131100343
            public const val kd_ref_red10: Int = 2131100343

            //reference 2131100344
            public const val kd_ref_red100: Int = 2131100344

            //reference 2131100345
            public const val kd_ref_red15: Int = 2131100345

            //reference 2131100346
            public const val kd_ref_red20: Int = 2131100346

            //reference 2131100347
            public const val kd_ref_red25: Int = 2131100347

            //reference 2131100348
            public const val kd_ref_red30: Int = 2131100348

            //reference 2131100349
            public const val kd_ref_red35: Int = 2131100349

            //reference 2131100350
            public const val kd_ref_red40: Int = 2131100350

            //reference 2131100351
            public const val kd_ref_red45: Int = 2131100351

            //reference 2131100352
            public const val kd_ref_red5: Int = 2131100352

            //reference 2131100353
            public const val kd_ref_red50: Int = 2131100353

            //reference 2131100354
            public const val kd_ref_red55: Int = 2131100354

            //reference 2131100355
            public const val kd_ref_red60: Int = 2131100355

            //reference 2131100356
            public const val kd_ref_red65: Int = 2131100356

            //reference 2131100357
            public const val kd_ref_red70: Int = 2131100357

            //reference 2131100358
            public const val kd_ref_red75: Int = 2131100358

            //reference 2131100359
            public const val kd_ref_red80: Int = 2131100359

            //reference 2131100360
            public const val kd_ref_red85: Int = 2131100360

            //reference 2131100361
            public const val kd_ref_red90: Int = 2131100361

            //reference 2131100362
            public const val kd_ref_red95: Int = 2131100362

            //reference 2131100363
            public const val kd_ref_teal0: Int = 2131100363

            //reference 2131100364
            public const val kd_ref_teal10: Int = 2131100364

            //reference 2131100365
            public const val kd_ref_teal100: Int = 2131100365

            //reference 2131100366
            public const val kd_ref_teal15: Int = 2131100366

            //reference 2131100367
            public const val kd_ref_teal20: Int = 2131100367

            //reference 2131100368
            public const val kd_ref_teal25: Int = 2131100368

            //reference 2131100369
            public const val kd_ref_teal30: Int = 2131100369

            //reference 2131100370
            public const val kd_ref_teal35: Int = 2131100370

            //reference 2131100371
            public const val kd_ref_teal40: Int = 2131100371

            //reference 2131100372
            public const val kd_ref_teal45: Int = 2131100372

            //reference 2131100373
            public const val kd_ref_teal5: Int = 2131100373

            //reference 2131100374
            public const val kd_ref_teal50: Int = 2131100374

            //reference 2131100375
            public const val kd_ref_teal55: Int = 2131100375

            //reference 2131100376
            public const val kd_ref_teal60: Int = 2131100376

            //reference 2131100377
            public const val kd_ref_teal65: Int = 2131100377

            //reference 2131100378
            public const val kd_ref_teal70: Int = 2131100378

            //reference 2131100379
            public const val kd_ref_teal75: Int = 2131100379

            //reference 2131100380
            public const val kd_ref_teal80: Int = 2131100380

            //reference 2131100381
            public const val kd_ref_teal85: Int = 2131100381

            //reference 2131100382
            public const val kd_ref_teal90: Int = 2131100382

            //reference 2131100383
            public const val kd_ref_teal95: Int = 2131100383

            //reference 2131100384
            public const val kd_ref_violet0: Int = 2131100384

            //reference 2131100385
            public const val kd_ref_violet10: Int = 2131100385

            //reference 2131100386
            public const val kd_ref_violet100: Int = 2131100386

            //reference 2131100387
            public const val kd_ref_violet15: Int = 2131100387

            //reference 2131100388
            public const val kd_ref_violet20: Int = 2131100388

            //reference 2131100389
            public const val kd_ref_violet25: Int = 2131100389

            //reference 2131100390
            public const val kd_ref_violet30: Int = 2131100390

            //reference 2131100391
            public const val kd_ref_violet35: Int = 2131100391

            //reference 2131100392
            public const val kd_ref_violet40: Int = 2131100392

            //reference 2131100393
            public const val kd_ref_violet45: Int = 2131100393

            //reference 2131100394
            public const val kd_ref_violet5: Int = 2131100394

            //reference 2131100395
            public const val kd_ref_violet50: Int = 2131100395

            //reference 2131100396
            public const val kd_ref_violet55: Int = 2131100396

            //reference 2131100397
            public const val kd_ref_violet60: Int = 2131100397

            //reference 2131100398
            public const val kd_ref_violet65: Int = 2131100398

            //reference 2131100399
            public const val kd_ref_violet70: Int = 2131100399

            //reference 2131100400
            public const val kd_ref_violet75: Int = 2131100400

            //reference 2131100401
            public const val kd_ref_violet80: Int = 2131100401

            //reference 2131100402
            public const val kd_ref_violet85: Int = 2131100402

            //reference 2131100403
            public const val kd_ref_violet90: Int = 2131100403

            //reference 2131100404
            public const val kd_ref_violet95: Int = 2131100404

            //reference 2131100405
            public const val kd_ref_yellow0: Int = 2131100405

            //reference 2131100406
            public const val kd_ref_yellow10: Int = 2131100406

            //reference 2131100407
            public const val kd_ref_yellow100: Int = 2131100407

            //reference 2131100408
            public const val kd_ref_yellow15: Int = 2131100408

            //reference 2131100409
            public const val kd_ref_yellow20: Int = 2131100409

            //reference 2131100410
            public const val kd_ref_yellow25: Int = 2131100410

            //reference 2131100411
            public const val kd_ref_yellow30: Int = 2131100411

            //reference 2131100412
            public const val kd_ref_yellow35: Int = 2131100412

            //reference 2131100413
            public const val kd_ref_yellow40: Int = 2131100413

            //reference 2131100414
            public const val kd_ref_yellow45: Int = 2131100414

            //reference 2131100415
            public const val kd_ref_yellow5: Int = 2131100415

            //reference 2131100416
            public const val kd_ref_yellow50: Int = 2131100416

            //reference 2131100417
            public const val kd_ref_yellow55: Int = 2131100417

            //reference 2131100418
            public const val kd_ref_yellow60: Int = 2131100418

            //reference 2131100419
            public const val kd_ref_yellow65: Int = 2131100419

            //reference 2131100420
            public const val kd_ref_yellow70: Int = 2131100420

            //reference 2131100421
            public const val kd_ref_yellow75: Int = 2131100421

            //reference 2131100422
            public const val kd_ref_yellow80: Int = 2131100422

            //reference 2131100423
            public const val kd_ref_yellow85: Int = 2131100423

            //reference 2131100424
            public const val kd_ref_yellow90: Int = 2131100424

            //reference 2131100425
            public const val kd_ref_yellow95: Int = 2131100425

            //reference 2131100426
            public const val kinetic_bottom_nav_icon_color: Int = 2131100426

            //reference 2131100427
            public const val kinetic_chip_core_background_color: Int = 2131100427

            //reference 2131100428
            public const val kinetic_chip_core_icon_color: Int = 2131100428

            //reference 2131100429
            public const val kinetic_chip_core_text_color: Int = 2131100429

            //reference 2131100430
            public const val kinetic_tab_text_color: Int = 2131100430

            //reference 2131100431
            public const val leaderboard_current_user_background: Int = 2131100431

            //reference 2131100434
            public const val light_dropdown_divider: Int = 2131100434

            //reference 2131100435
            public const val light_grey: Int = 2131100435

            //reference 2131100436
            public const val lighten16: Int = 2131100436

            //reference 2131100437
            public const val lighten24: Int = 2131100437

            //reference 2131100438
            public const val lighten32: Int = 2131100438

            //reference 2131100439
            public const val lighten48: Int = 2131100439

            //reference 2131100440
            public const val lighten72: Int = 2131100440

            //reference 2131100441
            public const val lighten8: Int = 2131100441

            //reference 2131100442
            public const val lime: Int = 2131100442

            //reference 2131100443
            public const val lime_35p: Int = 2131100443

            //reference 2131100444
            public const val lime_50p: Int = 2131100444

            //reference 2131100447
            public const val list_highlight_color: Int = 2131100447

            //reference 2131100489
            public const val metrics_overlay_background: Int = 2131100489

            //reference 2131100568
            public const val off_black: Int = 2131100568

            //reference 2131100573
            public const val opaque: Int = 2131100573

            //reference 2131100574
            public const val orange: Int = 2131100574

            //reference 2131100575
            public const val orange_35p: Int = 2131100575

            //reference 2131100576
            public const val orange_50p: Int = 2131100576

            //reference 2131100577
            public const val orange_60p: Int = 2131100577

            //reference 2131100578
            public const val orange_accent: Int = 2131100578

            //reference 2131100586
            public const val pale_blue: Int = 2131100586

            //reference 2131100587
            public const val pale_blue_15p: Int = 2131100587

            //reference 2131100588
            public const val pale_blue_40p: Int = 2131100588

            //reference 2131100589
            public const val pale_blue_50p: Int = 2131100589

            //reference 2131100591
            public const val pale_blue_60p: Int = 2131100591

            //reference 2131100592
            public const val pale_gray: Int = 2131100592

            //reference 2131100593
            public const val pale_yellow: Int = 2131100593

            //reference 2131100594
            public const val pale_yellow_p95: Int = 2131100594

            //reference 2131100611
            public const val profile_text_color: Int = 2131100611

            //reference 2131100616
            public const val quick_settings_bluetooth_switch_track_color_dark: Int = 2131100616

            //reference 2131100617
            public const val quick_settings_brightness_background_dark: Int = 2131100617

            //reference 2131100618
            public const val quick_settings_brightness_background_light: Int = 2131100618

            //reference 2131100619
            public const val quick_settings_brightness_progress: Int = 2131100619

            //reference 2131100620
            public const val quick_settings_menu_divider_dark: Int = 2131100620

            //reference 2131100622
            public const val rating_content_color: Int = 2131100622

            //reference 2131100623
            public const val red: Int = 2131100623

            //reference 2131100625
            public const val ride_difficulty_rating_border: Int = 2131100625

            //reference 2131100628
            public const val safety_orange: Int = 2131100628

            //reference 2131100635
            public const val secondary_cta_hollow_pressed: Int = 2131100635

            //reference 2131100636
            public const val secondary_cta_pressed: Int = 2131100636

            //reference 2131100644
            public const val share_modal_mask: Int = 2131100644

            //reference 2131100645
            public const val share_modal_top_bg_color_light: Int = 2131100645

            //reference 2131100648
            public const val slate: Int = 2131100648

            //reference 2131100649
            public const val slate_1: Int = 2131100649

            //reference 2131100650
            public const val slate_1_20p: Int = 2131100650

            //reference 2131100651
            public const val slate_1_30p: Int = 2131100651

            //reference 2131100652
            public const val slate_1_40p: Int = 2131100652

            //reference 2131100653
            public const val slate_1_50p: Int = 2131100653

            //reference 2131100654
            public const val slate_1_70p: Int = 2131100654

            //reference 2131100655
            public const val slate_1_80p: Int = 2131100655

            //reference 2131100660
            public const val slate_2: Int = 2131100660

            //reference 2131100662
            public const val slate_2_15p: Int = 2131100662

            //reference 2131100663
            public const val slate_2_20p: Int = 2131100663

            //reference 2131100664
            public const val slate_2_25p: Int = 2131100664

            //reference 2131100665
            public const val slate_2_30p: Int = 2131100665

            //reference 2131100667
            public const val slate_2_40p: Int = 2131100667

            //reference 2131100661
            public const val slate_2_5: Int = 2131100661

            //reference 2131100668
            public const val slate_2_50p: Int = 2131100668

            //reference 2131100669
            public const val slate_2_60p: Int = 2131100669

            //reference 2131100670
            public const val slate_2_70p: Int = 2131100670

            //reference 2131100671
            public const val slate_2_75p: Int = 2131100671

            //reference 2131100672
            public const val slate_2_80p: Int = 2131100672

            //reference 2131100673
            public const val slate_2_90p: Int = 2131100673

            //reference 2131100674
            public const val slate_2_95p: Int = 2131100674

            //reference 2131100675
            public const val slate_2_98p: Int = 2131100675

            //reference 2131100677
            public const val slate_3: Int = 2131100677

            //reference 2131100678
            public const val slate_3_10p: Int = 2131100678

            //reference 2131100679
            public const val slate_3_15p: Int = 2131100679

            //reference 2131100680
            public const val slate_3_30p: Int = 2131100680

            //reference 2131100681
            public const val slate_3_40p: Int = 2131100681

            //reference 2131100682
            public const val slate_3_50p: Int = 2131100682

            //reference 2131100683
            public const val slate_3_60p: Int = 2131100683

            //reference 2131100684
            public const val slate_3_65p: Int = 2131100684

            //reference 2131100685
            public const val slate_3_70p: Int = 2131100685

            //reference 2131100686
            public const val slate_3_75p: Int = 2131100686

            //reference 2131100687
            public const val slate_3_80p: Int = 2131100687

            //reference 2131100688
            public const val slate_3_90p: Int = 2131100688

            //reference 2131100696
            public const val slate_5: Int = 2131100696

            //reference 2131100697
            public const val slate_5_00p: Int = 2131100697

            //reference 2131100698
            public const val slate_5_70p: Int = 2131100698

            //reference 2131100699
            public const val slate_6: Int = 2131100699

            //reference 2131100701
            public const val slate_pressed: Int = 2131100701

            //reference 2131100703
            public const val slate_x: Int = 2131100703

            //reference 2131100704
            public const val slate_x_20p: Int = 2131100704

            //reference 2131100706
            public const val slate_x_60p: Int = 2131100706

            //reference 2131100709
            public const val spinner_bg_bezel: Int = 2131100709

            //reference 2131100710
            public const val spinner_pressed_bg_bezel: Int = 2131100710

            //reference 2131100711
            public const val spotify_button_color: Int = 2131100711

            //reference 2131100712
            public const val spotify_button_color_pressed: Int = 2131100712

            //reference 2131100715
            public const val strava: Int = 2131100715

            //reference 2131100717
            public const val super_red: Int = 2131100717

            //reference 2131100718
            public const val super_red_16p: Int = 2131100718

            //reference 2131100719
            public const val super_red_50p: Int = 2131100719

            //reference 2131100720
            public const val super_red_60p: Int = 2131100720

            //reference 2131100721
            public const val super_red_8p: Int = 2131100721

            //reference 2131100722
            public const val super_red_darker_text_when_pressed: Int = 2131100722

            //reference 2131100723
            public const val super_red_pressed: Int = 2131100723

            //reference 2131100738
            public const val teal: Int = 2131100738

            //reference 2131100739
            public const val teal_35p: Int = 2131100739

            //reference 2131100740
            public const val teal_50p: Int = 2131100740

            //reference 2131100744
            public const val timeline_in_progress_not_completed: Int = 2131100744

            //reference 2131100745
            public const val timeline_not_completed: Int = 2131100745

            //reference 2131100748
            public const val transparent: Int = 2131100748

            //reference 2131100752
            public const val user_setup_image_overlay: Int = 2131100752

            //reference 2131100755
            public const val video_call_volume_slider: Int = 2131100755

            //reference 2131100756
            public const val watermelon: Int = 2131100756

            //reference 2131100757
            public const val watermelon_35p: Int = 2131100757

            //reference 2131100758
            public const val watermelon_50p: Int = 2131100758

            //reference 2131100759
            public const val white: Int = 2131100759

            //reference 2131100760
            public const val white_0_5p: Int = 2131100760

            //reference 2131100761
            public const val white_0p: Int = 2131100761

            //reference 2131100762
            public const val white_10p: Int = 2131100762

            //reference 2131100763
            public const val white_12p: Int = 2131100763

            //reference 2131100764
            public const val white_15p: Int = 2131100764

            //reference 2131100765
            public const val white_16p: Int = 2131100765

            //reference 2131100767
            public const val white_20p: Int = 2131100767

            //reference 2131100768
            public const val white_25p: Int = 2131100768

            //reference 2131100769
            public const val white_30p: Int = 2131100769

            //reference 2131100770
            public const val white_35p: Int = 2131100770

            //reference 2131100771
            public const val white_40p: Int = 2131100771

            //reference 2131100772
            public const val white_45p: Int = 2131100772

            //reference 2131100773
            public const val white_50p: Int = 2131100773

            //reference 2131100774
            public const val white_5p: Int = 2131100774

            //reference 2131100775
            public const val white_60p: Int = 2131100775

            //reference 2131100776
            public const val white_65p: Int = 2131100776

            //reference 2131100777
            public const val white_70p: Int = 2131100777

            //reference 2131100779
            public const val white_80p: Int = 2131100779

            //reference 2131100780
            public const val white_85p: Int = 2131100780

            //reference 2131100781
            public const val white_88p: Int = 2131100781

            //reference 2131100782
            public const val white_8p: Int = 2131100782

            //reference 2131100783
            public const val white_90p: Int = 2131100783

            //reference 2131100788
            public const val yellow: Int = 2131100788

            //reference 2131100789
            public const val yellow_35p: Int = 2131100789

            //reference 2131100790
            public const val yellow_40p: Int = 2131100790

            //reference 2131100791
            public const val yellow_50p: Int = 2131100791

            //reference 2131100792
            public const val yellow_error: Int = 2131100792

            //reference 2131100793
            public const val yellow_error_highlight: Int = 2131100793

            //reference 2131100794
            public const val yellow_highlight: Int = 2131100794

        }

        /**
         * Dimension ids from 2131165295 to 2131166830. The size_ members sort by name, so
         * size_1000 (2131166670) comes directly after size_100 (2131166669) and before size_150
         * (2131166672). Members named match_parent and wrap_content are ordinary ids in this same
         * band, like their neighbours. Each value is a handle for a dimension entry, not a
         * measurement.
         */
        public object dimen {

            //reference 2131165295
            public const val activity_indicator_dimen: Int = 2131165295

            //reference 2131166064
            public const val match_parent: Int = 2131166064

            //reference 2131166104
            public const val medium: Int = 2131166104

            //reference 2131166441
            public const val pill_radius: Int = 2131166441

            //reference 2131166561
            public const val radius_dimen: Int = 2131166561

            //reference 2131166668
            public const val size_0: Int = 2131166668

            //reference 2131166669
            public const val size_100: Int = 2131166669

            //reference 2131166670
            public const val size_1000: Int = 2131166670

            //reference 2131166671
            public const val size_1200: Int = 2131166671

            //reference 2131166672
            public const val size_150: Int = 2131166672

            //reference 2131166673
            public const val size_1600: Int = 2131166673

            //reference 2131166674
            public const val size_1800: Int = 2131166674

            //reference 2131166675
            public const val size_200: Int = 2131166675

            //reference 2131166676
            public const val size_2000: Int = 2131166676

            //reference 2131166677
            public const val size_2400: Int = 2131166677

            //reference 2131166678
            public const val size_250: Int = 2131166678

            //reference 2131166679
            public const val size_2800: Int = 2131166679

            //reference 2131166680
            public const val size_300: Int = 2131166680

            //reference 2131166681
            public const val size_3200: Int = 2131166681

            //reference 2131166682
            public const val size_400: Int = 2131166682

            //reference 2131166683
            public const val size_50: Int = 2131166683

            //reference 2131166684
            public const val size_500: Int = 2131166684

            //reference 2131166685
            public const val size_600: Int = 2131166685

            //reference 2131166686
            public const val size_800: Int = 2131166686

            //reference 2131166830
            public const val wrap_content: Int = 2131166830

        }

        /**
         * Drawable ids from 2131231575 to 2131233610, sorted by name. Many ic_kd_ members come in
         * a plain form and a _filled form, sometimes at both _16dp and _24dp. In those families
         * the id values rise by one per line in name order; for example, ic_kd_bell_16dp is
         * 2131232476 and ic_kd_bell_24dp is 2131232477. Adding a member in the middle of such a
         * run does not renumber the others, because each value is written out by hand.
         */
        public object drawable {

            //reference 2131231575
            public const val btn_kd_core_bold_filled_4dp_background: Int = 2131231575

            //reference 2131231576
            public const val btn_kd_core_bold_filled_8dp_background: Int = 2131231576

            //reference 2131231577
            public const val btn_kd_core_bold_outlined_4dp_background: Int = 2131231577

            //reference 2131231578
            public const val btn_kd_core_bold_outlined_8dp_background: Int = 2131231578

            //reference 2131231579
            public const val btn_kd_core_subtle_filled_4dp_background: Int = 2131231579

            //reference 2131231580
            public const val btn_kd_core_subtle_filled_8dp_background: Int = 2131231580

            //reference 2131231581
            public const val btn_kd_core_subtle_filled_rounded_background: Int = 2131231581

            //reference 2131231582
            public const val btn_kd_core_subtle_outlined_4dp_background: Int = 2131231582

            //reference 2131231583
            public const val btn_kd_core_subtle_outlined_8dp_background: Int = 2131231583

            //reference 2131231584
            public const val btn_kd_overlay_bold_filled_4dp_background: Int = 2131231584

            //reference 2131231585
            public const val btn_kd_overlay_bold_filled_8dp_background: Int = 2131231585

            //reference 2131231586
            public const val btn_kd_overlay_bold_outlined_4dp_background: Int = 2131231586

            //reference 2131231587
            public const val btn_kd_overlay_bold_outlined_8dp_background: Int = 2131231587

            //reference 2131231588
            public const val btn_kd_overlay_subtle_filled_4dp_background: Int = 2131231588

            //reference 2131231589
            public const val btn_kd_overlay_subtle_filled_8dp_background: Int = 2131231589

            //reference 2131231590
            public const val btn_kd_overlay_subtle_filled_rounded_background: Int = 2131231590

            //reference 2131231591
            public const val btn_kd_overlay_subtle_outlined_4dp_background: Int = 2131231591

            //reference 2131231592
            public const val btn_kd_overlay_subtle_outlined_8dp_background: Int = 2131231592

            //reference 2131232186
            public const val ic_btn_kd_core_subtle_outlined_background: Int = 2131232186

            //reference 2131232232
            public const val ic_connected_apps: Int = 2131232232

            //reference 2131232428
            public const val ic_kd_activation_key_24dp: Int = 2131232428

            //reference 2131232429
            public const val ic_kd_activation_key_filled_24dp: Int = 2131232429

            //reference 2131232430
            public const val ic_kd_activity_24dp: Int = 2131232430

            //reference 2131232431
            public const val ic_kd_activity_bars_24dp: Int = 2131232431

            //reference 2131232432
            public const val ic_kd_activity_bars_filled_24dp: Int = 2131232432

            //reference 2131232433
            public const val ic_kd_airplay_24dp: Int = 2131232433

            //reference 2131232434
            public const val ic_kd_airplay_filled_24dp: Int = 2131232434

            //reference 2131232435
            public const val ic_kd_alignment_24dp: Int = 2131232435

            //reference 2131232436
            public const val ic_kd_alignment_filled_24dp: Int = 2131232436

            //reference 2131232437
            public const val ic_kd_all_workouts_24dp: Int = 2131232437

            //reference 2131232438
            public const val ic_kd_all_workouts_filled_24dp: Int = 2131232438

            //reference 2131232439
            public const val ic_kd_any_distance_24dp: Int = 2131232439

            //reference 2131232440
            public const val ic_kd_apple_24dp: Int = 2131232440

            //reference 2131232441
            public const val ic_kd_apple_music_24dp: Int = 2131232441

            //reference 2131232442
            public const val ic_kd_apple_watch_24dp: Int = 2131232442

            //reference 2131232443
            public const val ic_kd_apple_watch_alert_24dp: Int = 2131232443

            //reference 2131232444
            public const val ic_kd_apple_watch_check_24dp: Int = 2131232444

            //reference 2131232445
            public const val ic_kd_apple_watch_disconnected_24dp: Int = 2131232445

            //reference 2131232446
            public const val ic_kd_apple_watch_filled_24dp: Int = 2131232446

            //reference 2131232447
            public const val ic_kd_arrow_down_24dp: Int = 2131232447

            //reference 2131232448
            public const val ic_kd_arrow_down_circle_24dp: Int = 2131232448

            //reference 2131232449
            public const val ic_kd_arrow_down_circle_filled_24dp: Int = 2131232449

            //reference 2131232450
            public const val ic_kd_arrow_left_24dp: Int = 2131232450

            //reference 2131232451
            public const val ic_kd_arrow_left_circle_24dp: Int = 2131232451

            //reference 2131232452
            public const val ic_kd_arrow_left_circle_filled_24dp: Int = 2131232452

            //reference 2131232453
            public const val ic_kd_arrow_right_24dp: Int = 2131232453

            //reference 2131232454
            public const val ic_kd_arrow_right_circle_24dp: Int = 2131232454

            //reference 2131232455
            public const val ic_kd_arrow_right_circle_filled_24dp: Int = 2131232455

            //reference 2131232456
            public const val ic_kd_arrow_up_24dp: Int = 2131232456

            //reference 2131232457
            public const val ic_kd_arrow_up_circle_24dp: Int = 2131232457

            //reference 2131232458
            public const val ic_kd_arrow_up_circle_filled_24dp: Int = 2131232458

            //reference 2131232459
            public const val ic_kd_author_link_24dp: Int = 2131232459

            //reference 2131232460
            public const val ic_kd_author_link_filled_24dp: Int = 2131232460

            //reference 2131232461
            public const val ic_kd_author_link_person_24dp: Int = 2131232461

            //reference 2131232462
            public const val ic_kd_auto_incline_24dp: Int = 2131232462

            //reference 2131232463
            public const val ic_kd_auto_incline_filled_24dp: Int = 2131232463

            //reference 2131232464
            public const val ic_kd_back_to_top_24dp: Int = 2131232464

            //reference 2131232465
            public const val ic_kd_backspace_24dp: Int = 2131232465

            //reference 2131232466
            public const val ic_kd_backspace_filled_24dp: Int = 2131232466

            //reference 2131232467
            public const val ic_kd_badge_24dp: Int = 2131232467

            //reference 2131232468
            public const val ic_kd_badge_filled_24dp: Int = 2131232468

            //reference 2131232469
            public const val ic_kd_badges_24dp: Int = 2131232469

            //reference 2131232470
            public const val ic_kd_badges_filled_24dp: Int = 2131232470

            //reference 2131232471
            public const val ic_kd_balance_24dp: Int = 2131232471

            //reference 2131232472
            public const val ic_kd_balance_filled_24dp: Int = 2131232472

            //reference 2131232473
            public const val ic_kd_barre_24dp: Int = 2131232473

            //reference 2131232474
            public const val ic_kd_before_raltabex_24dp: Int = 2131232474

            //reference 2131232475
            public const val ic_kd_beginner_24dp: Int = 2131232475

            //reference 2131232476
            public const val ic_kd_bell_16dp: Int = 2131232476

            //reference 2131232477
            public const val ic_kd_bell_24dp: Int = 2131232477

            //reference 2131232478
            public const val ic_kd_bell_filled_16dp: Int = 2131232478

            //reference 2131232479
            public const val ic_kd_bell_filled_24dp: Int = 2131232479

            //reference 2131232480
            public const val ic_kd_bench_24dp: Int = 2131232480

            //reference 2131232481
            public const val ic_kd_bench_filled_24dp: Int = 2131232481

            //reference 2131232482
            public const val ic_kd_big_arrow_up_24dp: Int = 2131232482

            //reference 2131232483
            public const val ic_kd_big_arrow_up_filled_24dp: Int = 2131232483

            //reference 2131232484
            public const val ic_kd_big_arrow_up_filled_underline_24dp: Int = 2131232484

            //reference 2131232485
            public const val ic_kd_bike_24dp: Int = 2131232485

            //reference 2131232486
            public const val ic_kd_biking_16dp: Int = 2131232486

            //reference 2131232487
            public const val ic_kd_biking_24dp: Int = 2131232487

            //reference 2131232488
            public const val ic_kd_biking_outdoor_24dp: Int = 2131232488

            //reference 2131232489
            public const val ic_kd_birthday_cake_24dp: Int = 2131232489

            //reference 2131232490
            public const val ic_kd_birthday_cake_filled_24dp: Int = 2131232490

            //reference 2131232491
            public const val ic_kd_bluetooth_24dp: Int = 2131232491

            //reference 2131232492
            public const val ic_kd_bluetooth_waves_24dp: Int = 2131232492

            //reference 2131232493
            public const val ic_kd_bluetooth_waves_inactive_24dp: Int = 2131232493

            //reference 2131232494
            public const val ic_kd_body_orientation_24dp: Int = 2131232494

            //reference 2131232495
            public const val ic_kd_body_orientation_filled_24dp: Int = 2131232495

            //reference 2131232496
            public const val ic_kd_body_tracking_24dp: Int = 2131232496

            //reference 2131232497
            public const val ic_kd_body_tracking_filled_24dp: Int = 2131232497

            //reference 2131232498
            public const val ic_kd_bolster_24dp: Int = 2131232498

            //reference 2131232499
            public const val ic_kd_bolster_filled_24dp: Int = 2131232499

            //reference 2131232500
            public const val ic_kd_bookmark_24dp: Int = 2131232500

            //reference 2131232501
            public const val ic_kd_bookmark_check_24dp: Int = 2131232501

            //reference 2131232502
            public const val ic_kd_bookmark_crop_24dp: Int = 2131232502

            //reference 2131232503
            public const val ic_kd_bookmark_crop_filled_24dp: Int = 2131232503

            //reference 2131232504
            public const val ic_kd_bookmark_filled_24dp: Int = 2131232504

            //reference 2131232505
            public const val ic_kd_bootcamp_bike_24dp: Int = 2131232505

            //reference 2131232506
            public const val ic_kd_bootcamp_tread_24dp: Int = 2131232506

            //reference 2131232507
            public const val ic_kd_breath_work_24dp: Int = 2131232507

            //reference 2131232508
            public const val ic_kd_brightness_24dp: Int = 2131232508

            //reference 2131232509
            public const val ic_kd_brightness_filled_24dp: Int = 2131232509

            //reference 2131232510
            public const val ic_kd_calendar_16dp: Int = 2131232510

            //reference 2131232511
            public const val ic_kd_calendar_24dp: Int = 2131232511

            //reference 2131232512
            public const val ic_kd_calendar_check_24dp: Int = 2131232512

            //reference 2131232513
            public const val ic_kd_calendar_check_filled_24dp: Int = 2131232513

            //reference 2131232514
            public const val ic_kd_calendar_filled_16dp: Int = 2131232514

            //reference 2131232515
            public const val ic_kd_calendar_filled_24dp: Int = 2131232515

            //reference 2131232516
            public const val ic_kd_calendar_flexibility_24dp: Int = 2131232516

            //reference 2131232517
            public const val ic_kd_calendar_sync_24dp: Int = 2131232517

            //reference 2131232518
            public const val ic_kd_calendar_sync_filled_24dp: Int = 2131232518

            //reference 2131232519
            public const val ic_kd_calories_24dp: Int = 2131232519

            //reference 2131232520
            public const val ic_kd_calories_filled_24dp: Int = 2131232520

            //reference 2131232521
            public const val ic_kd_calories_inactive_24dp: Int = 2131232521

            //reference 2131232522
            public const val ic_kd_calories_inactive_filled_24dp: Int = 2131232522

            //reference 2131232523
            public const val ic_kd_camera_24dp: Int = 2131232523

            //reference 2131232524
            public const val ic_kd_camera_filled_24dp: Int = 2131232524

            //reference 2131232525
            public const val ic_kd_cardio_24dp: Int = 2131232525

            //reference 2131232526
            public const val ic_kd_cast_screen_24dp: Int = 2131232526

            //reference 2131232527
            public const val ic_kd_cast_screen_filled_24dp: Int = 2131232527

            //reference 2131232528
            public const val ic_kd_celebration_24dp: Int = 2131232528

            //reference 2131232529
            public const val ic_kd_celebration_filled_24dp: Int = 2131232529

            //reference 2131232530
            public const val ic_kd_century_24dp: Int = 2131232530

            //reference 2131232531
            public const val ic_kd_century_filled_24dp: Int = 2131232531

            //reference 2131232532
            public const val ic_kd_century_simple_24dp: Int = 2131232532

            //reference 2131232533
            public const val ic_kd_challenges_16dp: Int = 2131232533

            //reference 2131232534
            public const val ic_kd_challenges_24dp: Int = 2131232534

            //reference 2131232535
            public const val ic_kd_challenges_active_24dp: Int = 2131232535

            //reference 2131232536
            public const val ic_kd_challenges_active_filled_24dp: Int = 2131232536

            //reference 2131232537
            public const val ic_kd_challenges_completed_24dp: Int = 2131232537

            //reference 2131232538
            public const val ic_kd_challenges_completed_fill_24dp: Int = 2131232538

            //reference 2131232539
            public const val ic_kd_challenges_filled_16dp: Int = 2131232539

            //reference 2131232540
            public const val ic_kd_challenges_filled_24dp: Int = 2131232540

            //reference 2131232541
            public const val ic_kd_challenges_upcoming_24dp: Int = 2131232541

            //reference 2131232542
            public const val ic_kd_check_16dp: Int = 2131232542

            //reference 2131232543
            public const val ic_kd_check_24dp: Int = 2131232543

            //reference 2131232544
            public const val ic_kd_check_bold_16dp: Int = 2131232544

            //reference 2131232545
            public const val ic_kd_check_bold_24dp: Int = 2131232545

            //reference 2131232546
            public const val ic_kd_check_x_24dp: Int = 2131232546

            //reference 2131232547
            public const val ic_kd_checkmark_circle_24dp: Int = 2131232547

            //reference 2131232548
            public const val ic_kd_checkmark_circle_breakout_24dp: Int = 2131232548

            //reference 2131232549
            public const val ic_kd_checkmark_circle_filled_24dp: Int = 2131232549

            //reference 2131232550
            public const val ic_kd_chevron_double_center_zoomed_24dp: Int = 2131232550

            //reference 2131232551
            public const val ic_kd_chevron_double_left_zoomed_24dp: Int = 2131232551

            //reference 2131232552
            public const val ic_kd_chevron_double_right_zoomed_24dp: Int = 2131232552

            //reference 2131232553
            public const val ic_kd_chevron_down_24dp: Int = 2131232553

            //reference 2131232554
            public const val ic_kd_chevron_down_circle_24dp: Int = 2131232554

            //reference 2131232555
            public const val ic_kd_chevron_down_circle_filled_24dp: Int = 2131232555

            //reference 2131232556
            public const val ic_kd_chevron_down_zoomed_24dp: Int = 2131232556

            //reference 2131232557
            public const val ic_kd_chevron_left_24dp: Int = 2131232557

            //reference 2131232558
            public const val ic_kd_chevron_left_circle_24dp: Int = 2131232558

            //reference 2131232559
            public const val ic_kd_chevron_left_circle_filled_24dp: Int = 2131232559

            //reference 2131232560
            public const val ic_kd_chevron_left_zoomed_24dp: Int = 2131232560

            //reference 2131232561
            public const val ic_kd_chevron_right_24dp: Int = 2131232561

            //reference 2131232562
            public const val ic_kd_chevron_right_circle_24dp: Int = 2131232562

            //reference 2131232563
            public const val ic_kd_chevron_right_circle_filled_24dp: Int = 2131232563

            //reference 2131232564
            public const val ic_kd_chevron_right_zoomed_24dp: Int = 2131232564

            //reference 2131232565
            public const val ic_kd_chevron_up_24dp: Int = 2131232565

            //reference 2131232566
            public const val ic_kd_chevron_up_circle_24dp: Int = 2131232566

            //reference 2131232567
            public const val ic_kd_chevron_up_circle_filled_24dp: Int = 2131232567

            //reference 2131232568
            public const val ic_kd_chevron_up_wide_24dp: Int = 2131232568

            //reference 2131232569
            public const val ic_kd_chevron_up_wide_2_24dp: Int = 2131232569

            //reference 2131232570
            public const val ic_kd_chevron_up_wide_3_24dp: Int = 2131232570

            //reference 2131232571
            public const val ic_kd_chevron_up_wide_4_24dp: Int = 2131232571

            //reference 2131232572
            public const val ic_kd_chevron_up_zoomed_24dp: Int = 2131232572

            //reference 2131232573
            public const val ic_kd_childs_pose_24dp: Int = 2131232573

            //reference 2131232574
            public const val ic_kd_circle_filled_24dp: Int = 2131232574

            //reference 2131232575
            public const val ic_kd_circle_outline_24dp: Int = 2131232575

            //reference 2131232576
            public const val ic_kd_circle_small_24dp: Int = 2131232576

            //reference 2131232577
            public const val ic_kd_circle_small_filled_24dp: Int = 2131232577

            //reference 2131232578
            public const val ic_kd_class_details_24dp: Int = 2131232578

            //reference 2131232579
            public const val ic_kd_class_details_filled_24dp: Int = 2131232579

            //reference 2131232580
            public const val ic_kd_class_style_24dp: Int = 2131232580

            //reference 2131232581
            public const val ic_kd_class_style_filled_24dp: Int = 2131232581

            //reference 2131232582
            public const val ic_kd_class_types_24dp: Int = 2131232582

            //reference 2131232583
            public const val ic_kd_class_types_filled_24dp: Int = 2131232583

            //reference 2131232584
            public const val ic_kd_clear_space_24dp: Int = 2131232584

            //reference 2131232585
            public const val ic_kd_clock_24dp: Int = 2131232585

            //reference 2131232586
            public const val ic_kd_clock_filled_24dp: Int = 2131232586

            //reference 2131232587
            public const val ic_kd_closed_caption_24dp: Int = 2131232587

            //reference 2131232588
            public const val ic_kd_clothing_contrast_24dp: Int = 2131232588

            //reference 2131232589
            public const val ic_kd_clothing_contrast_filled_24dp: Int = 2131232589

            //reference 2131232590
            public const val ic_kd_collections_24dp: Int = 2131232590

            //reference 2131232591
            public const val ic_kd_collections_filled_24dp: Int = 2131232591

            //reference 2131232592
            public const val ic_kd_compound_components_24dp: Int = 2131232592

            //reference 2131232593
            public const val ic_kd_compound_components_filled_24dp: Int = 2131232593

            //reference 2131232594
            public const val ic_kd_connected_link_24dp: Int = 2131232594

            //reference 2131232595
            public const val ic_kd_contacts_24dp: Int = 2131232595

            //reference 2131232596
            public const val ic_kd_contacts_filled_24dp: Int = 2131232596

            //reference 2131232597
            public const val ic_kd_continuous_24dp: Int = 2131232597

            //reference 2131232598
            public const val ic_kd_contrast_24dp: Int = 2131232598

            //reference 2131232599
            public const val ic_kd_cool_down_24dp: Int = 2131232599

            //reference 2131232600
            public const val ic_kd_copy_link_24dp: Int = 2131232600

            //reference 2131232601
            public const val ic_kd_core_24dp: Int = 2131232601

            //reference 2131232602
            public const val ic_kd_damping_heavy_24dp: Int = 2131232602

            //reference 2131232603
            public const val ic_kd_damping_light_24dp: Int = 2131232603

            //reference 2131232604
            public const val ic_kd_damping_medium_24dp: Int = 2131232604

            //reference 2131232605
            public const val ic_kd_dance_cardio_24dp: Int = 2131232605

            //reference 2131232606
            public const val ic_kd_developer_options_24dp: Int = 2131232606

            //reference 2131232607
            public const val ic_kd_developer_options_filled_24dp: Int = 2131232607

            //reference 2131232608
            public const val ic_kd_difficulty_24dp: Int = 2131232608

            //reference 2131232609
            public const val ic_kd_difficulty_easy_24dp: Int = 2131232609

            //reference 2131232610
            public const val ic_kd_difficulty_easy_filled_24dp: Int = 2131232610

            //reference 2131232611
            public const val ic_kd_difficulty_filled_24dp: Int = 2131232611

            //reference 2131232612
            public const val ic_kd_difficulty_hard_24dp: Int = 2131232612

            //reference 2131232613
            public const val ic_kd_difficulty_hard_filled_24dp: Int = 2131232613

            //reference 2131232614
            public const val ic_kd_directional_button_24dp: Int = 2131232614

            //reference 2131232615
            public const val ic_kd_download_24dp: Int = 2131232615

            //reference 2131232616
            public const val ic_kd_download_cloud_24dp: Int = 2131232616

            //reference 2131232617
            public const val ic_kd_download_cloud_filled_24dp: Int = 2131232617

            //reference 2131232618
            public const val ic_kd_edit_profile_24dp: Int = 2131232618

            //reference 2131232619
            public const val ic_kd_edit_profile_filled_24dp: Int = 2131232619

            //reference 2131232620
            public const val ic_kd_endurance_24dp: Int = 2131232620

            //reference 2131232621
            public const val ic_kd_entertainment_16dp: Int = 2131232621

            //reference 2131232622
            public const val ic_kd_entertainment_24dp: Int = 2131232622

            //reference 2131232623
            public const val ic_kd_entertainment_filled_16dp: Int = 2131232623

            //reference 2131232624
            public const val ic_kd_entertainment_filled_24dp: Int = 2131232624

            //reference 2131232625
            public const val ic_kd_envelope_24dp: Int = 2131232625

            //reference 2131232626
            public const val ic_kd_envelope_filled_24dp: Int = 2131232626

            //reference 2131232627
            public const val ic_kd_equal_24dp: Int = 2131232627

            //reference 2131232628
            public const val ic_kd_equal_circle_24dp: Int = 2131232628

            //reference 2131232629
            public const val ic_kd_equal_circle_filled_24dp: Int = 2131232629

            //reference 2131232630
            public const val ic_kd_error_24dp: Int = 2131232630

            //reference 2131232631
            public const val ic_kd_error_filled_24dp: Int = 2131232631

            //reference 2131232632
            public const val ic_kd_ethernet_24dp: Int = 2131232632

            //reference 2131232633
            public const val ic_kd_exclamation_circle_24dp: Int = 2131232633

            //reference 2131232634
            public const val ic_kd_exclamation_circle_filled_24dp: Int = 2131232634

            //reference 2131232635
            public const val ic_kd_expand_24dp: Int = 2131232635

            //reference 2131232636
            public const val ic_kd_expert_24dp: Int = 2131232636

            //reference 2131232637
            public const val ic_kd_expert_filled_24dp: Int = 2131232637

            //reference 2131232638
            public const val ic_kd_explicit_language_24dp: Int = 2131232638

            //reference 2131232639
            public const val ic_kd_explicit_language_filled_24dp: Int = 2131232639

            //reference 2131232640
            public const val ic_kd_explore_24dp: Int = 2131232640

            //reference 2131232641
            public const val ic_kd_explore_filled_24dp: Int = 2131232641

            //reference 2131232642
            public const val ic_kd_external_link_24dp: Int = 2131232642

            //reference 2131232643
            public const val ic_kd_external_link_box_24dp: Int = 2131232643

            //reference 2131232644
            public const val ic_kd_external_link_box_filled_24dp: Int = 2131232644

            //reference 2131232645
            public const val ic_kd_eye_24dp: Int = 2131232645

            //reference 2131232646
            public const val ic_kd_eye_filled_24dp: Int = 2131232646

            //reference 2131232647
            public const val ic_kd_facebook_app_24dp: Int = 2131232647

            //reference 2131232648
            public const val ic_kd_facebook_app_filled_24dp: Int = 2131232648

            //reference 2131232649
            public const val ic_kd_fast_forward_10_sec_24dp: Int = 2131232649

            //reference 2131232650
            public const val ic_kd_fast_forward_30_sec_24dp: Int = 2131232650

            //reference 2131232651
            public const val ic_kd_feed_24dp: Int = 2131232651

            //reference 2131232652
            public const val ic_kd_feed_circle_24dp: Int = 2131232652

            //reference 2131232653
            public const val ic_kd_feed_circle_filled_24dp: Int = 2131232653

            //reference 2131232654
            public const val ic_kd_feed_filled_24dp: Int = 2131232654

            //reference 2131232655
            public const val ic_kd_feedback_plus_24dp: Int = 2131232655

            //reference 2131232656
            public const val ic_kd_feedback_plus_filled_24dp: Int = 2131232656

            //reference 2131232657
            public const val ic_kd_flag_24dp: Int = 2131232657

            //reference 2131232658
            public const val ic_kd_flag_filled_24dp: Int = 2131232658

            //reference 2131232659
            public const val ic_kd_floor_pose_24dp: Int = 2131232659

            //reference 2131232660
            public const val ic_kd_foam_roller_24dp: Int = 2131232660

            //reference 2131232661
            public const val ic_kd_foam_roller_filled_24dp: Int = 2131232661

            //reference 2131232662
            public const val ic_kd_follow_other_members_16dp: Int = 2131232662

            //reference 2131232663
            public const val ic_kd_follow_other_members_24dp: Int = 2131232663

            //reference 2131232664
            public const val ic_kd_follow_other_members_filled_16dp: Int = 2131232664

            //reference 2131232665
            public const val ic_kd_follow_other_members_filled_24dp: Int = 2131232665

            //reference 2131232666
            public const val ic_kd_form_helper_24dp: Int = 2131232666

            //reference 2131232667
            public const val ic_kd_form_helper_filled_24dp: Int = 2131232667

            //reference 2131232668
            public const val ic_kd_free_mode_24dp: Int = 2131232668

            //reference 2131232669
            public const val ic_kd_full_body_24dp: Int = 2131232669

            //reference 2131232670
            public const val ic_kd_full_body_circle_24dp: Int = 2131232670

            //reference 2131232671
            public const val ic_kd_fundraiser_24dp: Int = 2131232671

            //reference 2131232672
            public const val ic_kd_geo_pin_24dp: Int = 2131232672

            //reference 2131232673
            public const val ic_kd_geo_pin_filled_24dp: Int = 2131232673

            //reference 2131232674
            public const val ic_kd_geo_pin_map_24dp: Int = 2131232674

            //reference 2131232675
            public const val ic_kd_geo_pin_map_filled_24dp: Int = 2131232675

            //reference 2131232676
            public const val ic_kd_get_help_24dp: Int = 2131232676

            //reference 2131232677
            public const val ic_kd_get_help_filled_24dp: Int = 2131232677

            //reference 2131232678
            public const val ic_kd_gift_24dp: Int = 2131232678

            //reference 2131232679
            public const val ic_kd_gift_filled_24dp: Int = 2131232679

            //reference 2131232680
            public const val ic_kd_global_24dp: Int = 2131232680

            //reference 2131232681
            public const val ic_kd_global_filled_24dp: Int = 2131232681

            //reference 2131232682
            public const val ic_kd_goal_flag_checkered_24dp: Int = 2131232682

            //reference 2131232683
            public const val ic_kd_goal_flag_circle_24dp: Int = 2131232683

            //reference 2131232684
            public const val ic_kd_google_24dp: Int = 2131232684

            //reference 2131232685
            public const val ic_kd_guide_24dp: Int = 2131232685

            //reference 2131232686
            public const val ic_kd_guide_filled_24dp: Int = 2131232686

            //reference 2131232687
            public const val ic_kd_guide_filled_2_24dp: Int = 2131232687

            //reference 2131232688
            public const val ic_kd_guide_remote_24dp: Int = 2131232688

            //reference 2131232689
            public const val ic_kd_gym_24dp: Int = 2131232689

            //reference 2131232690
            public const val ic_kd_hashtag_24dp: Int = 2131232690

            //reference 2131232691
            public const val ic_kd_health_app_24dp: Int = 2131232691

            //reference 2131232692
            public const val ic_kd_health_connect_24dp: Int = 2131232692

            //reference 2131232693
            public const val ic_kd_health_connect_inactive_24dp: Int = 2131232693

            //reference 2131232694
            public const val ic_kd_heart_24dp: Int = 2131232694

            //reference 2131232695
            public const val ic_kd_heart_cardio_24dp: Int = 2131232695

            //reference 2131232696
            public const val ic_kd_heart_cardio_filled_24dp: Int = 2131232696

            //reference 2131232697
            public const val ic_kd_heart_circle_24dp: Int = 2131232697

            //reference 2131232698
            public const val ic_kd_heart_circle_filled_24dp: Int = 2131232698

            //reference 2131232699
            public const val ic_kd_heart_disconnected_24dp: Int = 2131232699

            //reference 2131232700
            public const val ic_kd_heart_filled_24dp: Int = 2131232700

            //reference 2131232701
            public const val ic_kd_heart_rate_monitor_24dp: Int = 2131232701

            //reference 2131232702
            public const val ic_kd_heart_rate_monitor_band_24dp: Int = 2131232702

            //reference 2131232703
            public const val ic_kd_heart_rate_monitor_filled_24dp: Int = 2131232703

            //reference 2131232704
            public const val ic_kd_heart_rate_monitor_watch_24dp: Int = 2131232704

            //reference 2131232705
            public const val ic_kd_heart_rate_monitor_watch__filled_24dp: Int = 2131232705

            //reference 2131232706
            public const val ic_kd_here_now_16dp: Int = 2131232706

            //reference 2131232707
            public const val ic_kd_here_now_24dp: Int = 2131232707

            //reference 2131232708
            public const val ic_kd_here_now_filled_16dp: Int = 2131232708

            //reference 2131232709
            public const val ic_kd_here_now_filled_24dp: Int = 2131232709

            //reference 2131232710
            public const val ic_kd_here_now_hidden_24dp: Int = 2131232710

            //reference 2131232711
            public const val ic_kd_here_now_minimized_24dp: Int = 2131232711

            //reference 2131232712
            public const val ic_kd_here_now_minimized_filled_24dp: Int = 2131232712

            //reference 2131232713
            public const val ic_kd_hestia_24dp: Int = 2131232713

            //reference 2131232714
            public const val ic_kd_hestia_filled_24dp: Int = 2131232714

            //reference 2131232715
            public const val ic_kd_hidden_24dp: Int = 2131232715

            //reference 2131232716
            public const val ic_kd_hidden_filled_24dp: Int = 2131232716

            //reference 2131232717
            public const val ic_kd_high_five_24dp: Int = 2131232717

            //reference 2131232718
            public const val ic_kd_high_five_burst_24dp: Int = 2131232718

            //reference 2131232719
            public const val ic_kd_high_five_filled_24dp: Int = 2131232719

            //reference 2131232720
            public const val ic_kd_high_five_inactive_24dp: Int = 2131232720

            //reference 2131232721
            public const val ic_kd_home_16dp: Int = 2131232721

            //reference 2131232722
            public const val ic_kd_home_24dp: Int = 2131232722

            //reference 2131232723
            public const val ic_kd_home_filled_16dp: Int = 2131232723

            //reference 2131232724
            public const val ic_kd_home_filled_24dp: Int = 2131232724

            //reference 2131232725
            public const val ic_kd_info_24dp: Int = 2131232725

            //reference 2131232726
            public const val ic_kd_info_filled_24dp: Int = 2131232726

            //reference 2131232727
            public const val ic_kd_instagram_24dp: Int = 2131232727

            //reference 2131232728
            public const val ic_kd_instagram_filled_24dp: Int = 2131232728

            //reference 2131232729
            public const val ic_kd_instruction_24dp: Int = 2131232729

            //reference 2131232730
            public const val ic_kd_instruction_filled_24dp: Int = 2131232730

            //reference 2131232731
            public const val ic_kd_instructor_24dp: Int = 2131232731

            //reference 2131232732
            public const val ic_kd_instructor_filled_24dp: Int = 2131232732

            //reference 2131232733
            public const val ic_kd_intervals_24dp: Int = 2131232733

            //reference 2131232734
            public const val ic_kd_invite_friends_24dp: Int = 2131232734

            //reference 2131232735
            public const val ic_kd_join_live_24dp: Int = 2131232735

            //reference 2131232736
            public const val ic_kd_join_live_filled_16dp: Int = 2131232736

            //reference 2131232737
            public const val ic_kd_join_live_filled_24dp: Int = 2131232737

            //reference 2131232738
            public const val ic_kd_just_work_out_24dp: Int = 2131232738

            //reference 2131232739
            public const val ic_kd_just_workout_24dp: Int = 2131232739

            //reference 2131232740
            public const val ic_kd_kettle_ball_24dp: Int = 2131232740

            //reference 2131232741
            public const val ic_kd_kettle_ball_filled_24dp: Int = 2131232741

            //reference 2131232742
            public const val ic_kd_lanebreak_24dp: Int = 2131232742

            //reference 2131232743
            public const val ic_kd_lanebreak_filled_24dp: Int = 2131232743

            //reference 2131232744
            public const val ic_kd_language_filter_24dp: Int = 2131232744

            //reference 2131232745
            public const val ic_kd_language_filter_filled_24dp: Int = 2131232745

            //reference 2131232746
            public const val ic_kd_leaderboard_24dp: Int = 2131232746

            //reference 2131232747
            public const val ic_kd_leaderboard_circle_24dp: Int = 2131232747

            //reference 2131232748
            public const val ic_kd_leaderboard_circle_filled_24dp: Int = 2131232748

            //reference 2131232749
            public const val ic_kd_lightbulb_24dp: Int = 2131232749

            //reference 2131232750
            public const val ic_kd_lightbulb_filled_24dp: Int = 2131232750

            //reference 2131232751
            public const val ic_kd_lightning_bolt_24dp: Int = 2131232751

            //reference 2131232752
            public const val ic_kd_lightning_bolt_filled_24dp: Int = 2131232752

            //reference 2131232753
            public const val ic_kd_loader_24dp: Int = 2131232753

            //reference 2131232754
            public const val ic_kd_location_24dp: Int = 2131232754

            //reference 2131232755
            public const val ic_kd_location_filled_24dp: Int = 2131232755

            //reference 2131232756
            public const val ic_kd_location_star_24dp: Int = 2131232756

            //reference 2131232757
            public const val ic_kd_location_star_filled_24dp: Int = 2131232757

            //reference 2131232758
            public const val ic_kd_lock_24dp: Int = 2131232758

            //reference 2131232759
            public const val ic_kd_lock_circle_24dp: Int = 2131232759

            //reference 2131232760
            public const val ic_kd_lock_circle_filled_24dp: Int = 2131232760

            //reference 2131232761
            public const val ic_kd_lock_filled_24dp: Int = 2131232761

            //reference 2131232762
            public const val ic_kd_lock_large_24dp: Int = 2131232762

            //reference 2131232763
            public const val ic_kd_lock_large_filled_24dp: Int = 2131232763

            //reference 2131232764
            public const val ic_kd_log_out_16dp: Int = 2131232764

            //reference 2131232765
            public const val ic_kd_log_out_24dp: Int = 2131232765

            //reference 2131232766
            public const val ic_kd_log_out_filled_16dp: Int = 2131232766

            //reference 2131232767
            public const val ic_kd_log_out_filled_24dp: Int = 2131232767

            //reference 2131232768
            public const val ic_kd_long_press_24dp: Int = 2131232768

            //reference 2131232769
            public const val ic_kd_lower_body_24dp: Int = 2131232769

            //reference 2131232770
            public const val ic_kd_lubrication_24dp: Int = 2131232770

            //reference 2131232771
            public const val ic_kd_lubrication_filled_24dp: Int = 2131232771

            //reference 2131232772
            public const val ic_kd_menu_24dp: Int = 2131232772

            //reference 2131232773
            public const val ic_kd_menu_circle_24dp: Int = 2131232773

            //reference 2131232774
            public const val ic_kd_menu_filled_24dp: Int = 2131232774

            //reference 2131232775
            public const val ic_kd_menu_horizontal_24dp: Int = 2131232775

            //reference 2131232776
            public const val ic_kd_menu_horizontal_filled_16dp: Int = 2131232776

            //reference 2131232777
            public const val ic_kd_menu_horizontal_filled_24dp: Int = 2131232777

            //reference 2131232778
            public const val ic_kd_menu_vertical_24dp: Int = 2131232778

            //reference 2131232779
            public const val ic_kd_menu_vertical_filled_24dp: Int = 2131232779

            //reference 2131232780
            public const val ic_kd_metrics_24dp: Int = 2131232780

            //reference 2131232781
            public const val ic_kd_metrics_circle_24dp: Int = 2131232781

            //reference 2131232782
            public const val ic_kd_metrics_square_24dp: Int = 2131232782

            //reference 2131232783
            public const val ic_kd_mic_24dp: Int = 2131232783

            //reference 2131232784
            public const val ic_kd_mic_filled_24dp: Int = 2131232784

            //reference 2131232785
            public const val ic_kd_mic_inactive_24dp: Int = 2131232785

            //reference 2131232786
            public const val ic_kd_mic_inactive_filled_24dp: Int = 2131232786

            //reference 2131232787
            public const val ic_kd_mini_bands_24dp: Int = 2131232787

            //reference 2131232788
            public const val ic_kd_mini_bands_filled_24dp: Int = 2131232788

            //reference 2131232789
            public const val ic_kd_minus_24dp: Int = 2131232789

            //reference 2131232790
            public const val ic_kd_minus_circle_24dp: Int = 2131232790

            //reference 2131232791
            public const val ic_kd_minus_circle_filled_24dp: Int = 2131232791

            //reference 2131232792
            public const val ic_kd_modification_24dp: Int = 2131232792

            //reference 2131232793
            public const val ic_kd_modification_filled_24dp: Int = 2131232793

            //reference 2131232794
            public const val ic_kd_movement_tracker_24dp: Int = 2131232794

            //reference 2131232795
            public const val ic_kd_movement_tracker_filled_24dp: Int = 2131232795

            //reference 2131232796
            public const val ic_kd_movements_24dp: Int = 2131232796

            //reference 2131232797
            public const val ic_kd_movements_filled_24dp: Int = 2131232797

            //reference 2131232798
            public const val ic_kd_movements_inactive_24dp: Int = 2131232798

            //reference 2131232799
            public const val ic_kd_multicast_24dp: Int = 2131232799

            //reference 2131232800
            public const val ic_kd_multicast_filled_24dp: Int = 2131232800

            //reference 2131232801
            public const val ic_kd_music_24dp: Int = 2131232801

            //reference 2131232802
            public const val ic_kd_music_filled_24dp: Int = 2131232802

            //reference 2131232803
            public const val ic_kd_music_filled_inactive_24dp: Int = 2131232803

            //reference 2131232804
            public const val ic_kd_music_inactive_24dp: Int = 2131232804

            //reference 2131232805
            public const val ic_kd_news_16dp: Int = 2131232805

            //reference 2131232806
            public const val ic_kd_news_1_16dp: Int = 2131232806

            //reference 2131232807
            public const val ic_kd_news_24dp: Int = 2131232807

            //reference 2131232808
            public const val ic_kd_news_filled_24dp: Int = 2131232808

            //reference 2131232809
            public const val ic_kd_no_24dp: Int = 2131232809

            //reference 2131232810
            public const val ic_kd_off_the_map_24dp: Int = 2131232810

            //reference 2131232811
            public const val ic_kd_off_the_map_filled_24dp: Int = 2131232811

            //reference 2131232812
            public const val ic_kd_open_on_phone_24dp: Int = 2131232812

            //reference 2131232813
            public const val ic_kd_other_24dp: Int = 2131232813

            //reference 2131232814
            public const val ic_kd_other_filled_24dp: Int = 2131232814

            //reference 2131232815
            public const val ic_kd_overview_24dp: Int = 2131232815

            //reference 2131232816
            public const val ic_kd_overview_filled_24dp: Int = 2131232816

            //reference 2131232817
            public const val ic_kd_participants_24dp: Int = 2131232817

            //reference 2131232818
            public const val ic_kd_participants_filled_24dp: Int = 2131232818

            //reference 2131232819
            public const val ic_kd_pause_24dp: Int = 2131232819

            //reference 2131232820
            public const val ic_kd_pause_filled_24dp: Int = 2131232820

            //reference 2131232821
            public const val ic_kd_raltabex_101_24dp: Int = 2131232821

            //reference 2131232822
            public const val ic_kd_raltabex_101_filled_24dp: Int = 2131232822

            //reference 2131232823
            public const val ic_kd_raltabex_24dp: Int = 2131232823

            //reference 2131232824
            public const val ic_kd_raltabex_app_24dp: Int = 2131232824

            //reference 2131232825
            public const val ic_kd_raltabex_app_filled_24dp: Int = 2131232825

            //reference 2131232826
            public const val ic_kd_raltabex_watch_app_24dp: Int = 2131232826

            //reference 2131232827
            public const val ic_kd_raltabex_watch_app_filled_24dp: Int = 2131232827

            //reference 2131232828
            public const val ic_kd_pencil_24dp: Int = 2131232828

            //reference 2131232829
            public const val ic_kd_pencil_filled_24dp: Int = 2131232829

            //reference 2131232830
            public const val ic_kd_person_24dp: Int = 2131232830

            //reference 2131232831
            public const val ic_kd_person_2_24dp: Int = 2131232831

            //reference 2131232832
            public const val ic_kd_person_2_filled_24dp: Int = 2131232832

            //reference 2131232833
            public const val ic_kd_person_filled_24dp: Int = 2131232833

            //reference 2131232834
            public const val ic_kd_phone_24dp: Int = 2131232834

            //reference 2131232835
            public const val ic_kd_phone_disconnected_24dp: Int = 2131232835

            //reference 2131232836
            public const val ic_kd_phone_filled_24dp: Int = 2131232836

            //reference 2131232837
            public const val ic_kd_pilates_24dp: Int = 2131232837

            //reference 2131232838
            public const val ic_kd_pilates_ball_24dp: Int = 2131232838

            //reference 2131232839
            public const val ic_kd_pilates_ball_filled_24dp: Int = 2131232839

            //reference 2131232840
            public const val ic_kd_pilates_ring_24dp: Int = 2131232840

            //reference 2131232841
            public const val ic_kd_pilates_ring_filled_24dp: Int = 2131232841

            //reference 2131232842
            public const val ic_kd_planning_24dp: Int = 2131232842

            //reference 2131232843
            public const val ic_kd_planning_filled_24dp: Int = 2131232843

            //reference 2131232844
            public const val ic_kd_play_24dp: Int = 2131232844

            //reference 2131232845
            public const val ic_kd_play_circle_16dp: Int = 2131232845

            //reference 2131232846
            public const val ic_kd_play_circle_24dp: Int = 2131232846

            //reference 2131232847
            public const val ic_kd_play_circle_alt_16dp: Int = 2131232847

            //reference 2131232848
            public const val ic_kd_play_circle_alt_24dp: Int = 2131232848

            //reference 2131232849
            public const val ic_kd_play_circle_alt_filled_16dp: Int = 2131232849

            //reference 2131232850
            public const val ic_kd_play_circle_alt_filled_24dp: Int = 2131232850

            //reference 2131232851
            public const val ic_kd_play_filled_24dp: Int = 2131232851

            //reference 2131232852
            public const val ic_kd_plus_24dp: Int = 2131232852

            //reference 2131232853
            public const val ic_kd_plus_circle_24dp: Int = 2131232853

            //reference 2131232854
            public const val ic_kd_plus_circle_filled_24dp: Int = 2131232854

            //reference 2131232855
            public const val ic_kd_popular_24dp: Int = 2131232855

            //reference 2131232856
            public const val ic_kd_popular_filled_24dp: Int = 2131232856

            //reference 2131232857
            public const val ic_kd_power_24dp: Int = 2131232857

            //reference 2131232858
            public const val ic_kd_privacy_24dp: Int = 2131232858

            //reference 2131232859
            public const val ic_kd_privacy_filled_24dp: Int = 2131232859

            //reference 2131232860
            public const val ic_kd_profile_24dp: Int = 2131232860

            //reference 2131232861
            public const val ic_kd_profile_filled_24dp: Int = 2131232861

            //reference 2131232862
            public const val ic_kd_profile_hashtag_24dp: Int = 2131232862

            //reference 2131232863
            public const val ic_kd_profile_hashtag_filled_24dp: Int = 2131232863

            //reference 2131232864
            public const val ic_kd_profile_info_24dp: Int = 2131232864

            //reference 2131232865
            public const val ic_kd_profile_info_filled_24dp: Int = 2131232865

            //reference 2131232866
            public const val ic_kd_profile_login_24dp: Int = 2131232866

            //reference 2131232867
            public const val ic_kd_profile_login_filled_24dp: Int = 2131232867

            //reference 2131232868
            public const val ic_kd_programs_16dp: Int = 2131232868

            //reference 2131232869
            public const val ic_kd_programs_24dp: Int = 2131232869

            //reference 2131232870
            public const val ic_kd_programs_filled_16dp: Int = 2131232870

            //reference 2131232871
            public const val ic_kd_programs_filled_24dp: Int = 2131232871

            //reference 2131232872
            public const val ic_kd_progress_report_24dp: Int = 2131232872

            //reference 2131232873
            public const val ic_kd_progress_report_filled_24dp: Int = 2131232873

            //reference 2131232874
            public const val ic_kd_progression_24dp: Int = 2131232874

            //reference 2131232875
            public const val ic_kd_progression_filled_24dp: Int = 2131232875

            //reference 2131232876
            public const val ic_kd_qr_code_16dp: Int = 2131232876

            //reference 2131232877
            public const val ic_kd_qr_code_24dp: Int = 2131232877

            //reference 2131232878
            public const val ic_kd_question_mark_24dp: Int = 2131232878

            //reference 2131232879
            public const val ic_kd_question_mark_circle_24dp: Int = 2131232879

            //reference 2131232880
            public const val ic_kd_question_mark_circle_filled_24dp: Int = 2131232880

            //reference 2131232881
            public const val ic_kd_quote_24dp: Int = 2131232881

            //reference 2131232882
            public const val ic_kd_quote_filled_24dp: Int = 2131232882

            //reference 2131232883
            public const val ic_kd_recommended_24dp: Int = 2131232883

            //reference 2131232884
            public const val ic_kd_recommended_filled_24dp: Int = 2131232884

            //reference 2131232885
            public const val ic_kd_replace_me_16dp: Int = 2131232885

            //reference 2131232886
            public const val ic_kd_replace_me_24dp: Int = 2131232886

            //reference 2131232887
            public const val ic_kd_replay_24dp: Int = 2131232887

            //reference 2131232888
            public const val ic_kd_resistance_band_24dp: Int = 2131232888

            //reference 2131232889
            public const val ic_kd_resistance_band_filled_24dp: Int = 2131232889

            //reference 2131232890
            public const val ic_kd_resistance_knob_24dp: Int = 2131232890

            //reference 2131232891
            public const val ic_kd_resistance_knob_filled_24dp: Int = 2131232891

            //reference 2131232892
            public const val ic_kd_rest_24dp: Int = 2131232892

            //reference 2131232893
            public const val ic_kd_restart_24dp: Int = 2131232893

            //reference 2131232894
            public const val ic_kd_return_24dp: Int = 2131232894

            //reference 2131232895
            public const val ic_kd_return_key_24dp: Int = 2131232895

            //reference 2131232896
            public const val ic_kd_rewind_10_sec_24dp: Int = 2131232896

            //reference 2131232897
            public const val ic_kd_rewind_30_sec_24dp: Int = 2131232897

            //reference 2131232898
            public const val ic_kd_rocket_24dp: Int = 2131232898

            //reference 2131232899
            public const val ic_kd_rocket_filled_24dp: Int = 2131232899

            //reference 2131232900
            public const val ic_kd_route_tracking_24dp: Int = 2131232900

            //reference 2131232901
            public const val ic_kd_route_tracking_filled_24dp: Int = 2131232901

            //reference 2131232902
            public const val ic_kd_row_24dp: Int = 2131232902

            //reference 2131232903
            public const val ic_kd_rowing_24dp: Int = 2131232903

            //reference 2131232904
            public const val ic_kd_rowing_bootcamp_24dp: Int = 2131232904

            //reference 2131232905
            public const val ic_kd_running_24dp: Int = 2131232905

            //reference 2131232906
            public const val ic_kd_running_outdoor_24dp: Int = 2131232906

            //reference 2131232907
            public const val ic_kd_running_sprinting_24dp: Int = 2131232907

            //reference 2131232908
            public const val ic_kd_running_tread_24dp: Int = 2131232908

            //reference 2131232909
            public const val ic_kd_sasavana_24dp: Int = 2131232909

            //reference 2131232910
            public const val ic_kd_screen_24dp: Int = 2131232910

            //reference 2131232911
            public const val ic_kd_screen_filled_24dp: Int = 2131232911

            //reference 2131232912
            public const val ic_kd_screen_minimized_24dp: Int = 2131232912

            //reference 2131232913
            public const val ic_kd_screen_minimized_filled_24dp: Int = 2131232913

            //reference 2131232914
            public const val ic_kd_screen_orientation_24dp: Int = 2131232914

            //reference 2131232915
            public const val ic_kd_screen_split_24dp: Int = 2131232915

            //reference 2131232916
            public const val ic_kd_screen_stacked_24dp: Int = 2131232916

            //reference 2131232917
            public const val ic_kd_search_24dp: Int = 2131232917

            //reference 2131232918
            public const val ic_kd_search_filled_24dp: Int = 2131232918

            //reference 2131232919
            public const val ic_kd_search_friends_24dp: Int = 2131232919

            //reference 2131232920
            public const val ic_kd_search_friends_filled_24dp: Int = 2131232920

            //reference 2131232921
            public const val ic_kd_search_hashtag_24dp: Int = 2131232921

            //reference 2131232922
            public const val ic_kd_search_hashtag_filled_24dp: Int = 2131232922

            //reference 2131232923
            public const val ic_kd_search_plus_24dp: Int = 2131232923

            //reference 2131232924
            public const val ic_kd_search_plus_filled_24dp: Int = 2131232924

            //reference 2131232925
            public const val ic_kd_secure_encryption_24dp: Int = 2131232925

            //reference 2131232926
            public const val ic_kd_secure_encryption_filled_24dp: Int = 2131232926

            //reference 2131232927
            public const val ic_kd_shadowboxing_24dp: Int = 2131232927

            //reference 2131232928
            public const val ic_kd_share_24dp: Int = 2131232928

            //reference 2131232929
            public const val ic_kd_share_android_24dp: Int = 2131232929

            //reference 2131232930
            public const val ic_kd_share_android_filled_24dp: Int = 2131232930

            //reference 2131232931
            public const val ic_kd_share_filled_24dp: Int = 2131232931

            //reference 2131232932
            public const val ic_kd_shopping_cart_24dp: Int = 2131232932

            //reference 2131232933
            public const val ic_kd_shopping_cart_alt_24dp: Int = 2131232933

            //reference 2131232934
            public const val ic_kd_shopping_cart_alt_filled_24dp: Int = 2131232934

            //reference 2131232935
            public const val ic_kd_shopping_cart_filled_24dp: Int = 2131232935

            //reference 2131232936
            public const val ic_kd_shuffle_24dp: Int = 2131232936

            //reference 2131232937
            public const val ic_kd_shuffle_2_24dp: Int = 2131232937

            //reference 2131232938
            public const val ic_kd_sign_out_24dp: Int = 2131232938

            //reference 2131232939
            public const val ic_kd_sign_out_filled_24dp: Int = 2131232939

            //reference 2131232940
            public const val ic_kd_similar_24dp: Int = 2131232940

            //reference 2131232941
            public const val ic_kd_similar_filled_24dp: Int = 2131232941

            //reference 2131232942
            public const val ic_kd_skip_16dp: Int = 2131232942

            //reference 2131232943
            public const val ic_kd_skip_24dp: Int = 2131232943

            //reference 2131232944
            public const val ic_kd_skip_arrow_24dp: Int = 2131232944

            //reference 2131232945
            public const val ic_kd_skip_filled_24dp: Int = 2131232945

            //reference 2131232946
            public const val ic_kd_sliders_24dp: Int = 2131232946

            //reference 2131232947
            public const val ic_kd_sliders_filled_24dp: Int = 2131232947

            //reference 2131232948
            public const val ic_kd_smart_framing_24dp: Int = 2131232948

            //reference 2131232949
            public const val ic_kd_smart_framing_filled_24dp: Int = 2131232949

            //reference 2131232950
            public const val ic_kd_software_update_24dp: Int = 2131232950

            //reference 2131232951
            public const val ic_kd_sort_24dp: Int = 2131232951

            //reference 2131232952
            public const val ic_kd_sort_by_24dp: Int = 2131232952

            //reference 2131232953
            public const val ic_kd_sparkles_24dp: Int = 2131232953

            //reference 2131232954
            public const val ic_kd_sparkles_filled_24dp: Int = 2131232954

            //reference 2131232955
            public const val ic_kd_speech_bubble_24dp: Int = 2131232955

            //reference 2131232956
            public const val ic_kd_speech_bubble_filled_24dp: Int = 2131232956

            //reference 2131232957
            public const val ic_kd_spotify_24dp: Int = 2131232957

            //reference 2131232958
            public const val ic_kd_square_filled_24dp: Int = 2131232958

            //reference 2131232959
            public const val ic_kd_square_outline_24dp: Int = 2131232959

            //reference 2131232960
            public const val ic_kd_stacked_check_24dp: Int = 2131232960

            //reference 2131232961
            public const val ic_kd_stacked_check_filled_24dp: Int = 2131232961

            //reference 2131232962
            public const val ic_kd_stacked_minus_24dp: Int = 2131232962

            //reference 2131232963
            public const val ic_kd_stacked_minus_filled_24dp: Int = 2131232963

            //reference 2131232964
            public const val ic_kd_stacked_plus_24dp: Int = 2131232964

            //reference 2131232965
            public const val ic_kd_stacked_plus_filled_24dp: Int = 2131232965

            //reference 2131232966
            public const val ic_kd_stacked_rectangle_plus_16dp: Int = 2131232966

            //reference 2131232967
            public const val ic_kd_stacked_rectangle_plus_24dp: Int = 2131232967

            //reference 2131232968
            public const val ic_kd_stacked_rectangle_plus_filled_16dp: Int = 2131232968

            //reference 2131232969
            public const val ic_kd_stacked_rectangle_plus_filled_24dp: Int = 2131232969

            //reference 2131232970
            public const val ic_kd_stacked_square_play_16dp: Int = 2131232970

            //reference 2131232971
            public const val ic_kd_stacked_square_play_24dp: Int = 2131232971

            //reference 2131232972
            public const val ic_kd_stacked_square_play_filled_16dp: Int = 2131232972

            //reference 2131232973
            public const val ic_kd_stacked_square_play_filled_24dp: Int = 2131232973

            //reference 2131232974
            public const val ic_kd_stand_away_24dp: Int = 2131232974

            //reference 2131232975
            public const val ic_kd_star_16dp: Int = 2131232975

            //reference 2131232976
            public const val ic_kd_star_24dp: Int = 2131232976

            //reference 2131232977
            public const val ic_kd_star_circle_24dp: Int = 2131232977

            //reference 2131232978
            public const val ic_kd_star_circle_filled_24dp: Int = 2131232978

            //reference 2131232979
            public const val ic_kd_star_filled_16dp: Int = 2131232979

            //reference 2131232980
            public const val ic_kd_star_filled_24dp: Int = 2131232980

            //reference 2131232981
            public const val ic_kd_star_pentagon_24dp: Int = 2131232981

            //reference 2131232982
            public const val ic_kd_star_pentagon_filled_24dp: Int = 2131232982

            //reference 2131232983
            public const val ic_kd_star_square_24dp: Int = 2131232983

            //reference 2131232984
            public const val ic_kd_star_square_filled_24dp: Int = 2131232984

            //reference 2131232985
            public const val ic_kd_star_triangle_24dp: Int = 2131232985

            //reference 2131232986
            public const val ic_kd_star_triangle_filled_24dp: Int = 2131232986

            //reference 2131232987
            public const val ic_kd_stop_circe_filled_24dp: Int = 2131232987

            //reference 2131232988
            public const val ic_kd_stop_circle_24dp: Int = 2131232988

            //reference 2131232989
            public const val ic_kd_stop_circle_alt_24dp: Int = 2131232989

            //reference 2131232990
            public const val ic_kd_strength_24dp: Int = 2131232990

            //reference 2131232991
            public const val ic_kd_strive_score_24dp: Int = 2131232991

            //reference 2131232992
            public const val ic_kd_strive_score_filled_24dp: Int = 2131232992

            //reference 2131232993
            public const val ic_kd_studio_24dp: Int = 2131232993

            //reference 2131232994
            public const val ic_kd_studio_filled_24dp: Int = 2131232994

            //reference 2131232995
            public const val ic_kd_subtitles_24dp: Int = 2131232995

            //reference 2131232996
            public const val ic_kd_subtitles_deutsch_24dp: Int = 2131232996

            //reference 2131232997
            public const val ic_kd_subtitles_deutsch_filled_24dp: Int = 2131232997

            //reference 2131232998
            public const val ic_kd_subtitles_deutsch_inactive_24dp: Int = 2131232998

            //reference 2131232999
            public const val ic_kd_subtitles_english_24dp: Int = 2131232999

            //reference 2131233000
            public const val ic_kd_subtitles_english_filled_24dp: Int = 2131233000

            //reference 2131233001
            public const val ic_kd_subtitles_english_inactive_24dp: Int = 2131233001

            //reference 2131233002
            public const val ic_kd_subtitles_espanol_24dp: Int = 2131233002

            //reference 2131233003
            public const val ic_kd_subtitles_espanol_filled_24dp: Int = 2131233003

            //reference 2131233004
            public const val ic_kd_subtitles_espanol_inactive_24dp: Int = 2131233004

            //reference 2131233005
            public const val ic_kd_subtitles_filled_24dp: Int = 2131233005

            //reference 2131233006
            public const val ic_kd_subtitles_francais_24dp: Int = 2131233006

            //reference 2131233007
            public const val ic_kd_subtitles_francais_filled_24dp: Int = 2131233007

            //reference 2131233008
            public const val ic_kd_subtitles_francais_inactive_24dp: Int = 2131233008

            //reference 2131233009
            public const val ic_kd_subtitles_inactive_24dp: Int = 2131233009

            //reference 2131233010
            public const val ic_kd_sun_salutation_24dp: Int = 2131233010

            //reference 2131233011
            public const val ic_kd_support_24dp: Int = 2131233011

            //reference 2131233012
            public const val ic_kd_switch_user_16dp: Int = 2131233012

            //reference 2131233013
            public const val ic_kd_switch_user_24dp: Int = 2131233013

            //reference 2131233014
            public const val ic_kd_system_24dp: Int = 2131233014

            //reference 2131233015
            public const val ic_kd_system_2_24dp: Int = 2131233015

            //reference 2131233016
            public const val ic_kd_system_2_filled_24dp: Int = 2131233016

            //reference 2131233017
            public const val ic_kd_system_filled_24dp: Int = 2131233017

            //reference 2131233018
            public const val ic_kd_tablet_24dp: Int = 2131233018

            //reference 2131233019
            public const val ic_kd_tablet_filled_24dp: Int = 2131233019

            //reference 2131233020
            public const val ic_kd_taken_by_friends_24dp: Int = 2131233020

            //reference 2131233021
            public const val ic_kd_taken_by_friends_filled_24dp: Int = 2131233021

            //reference 2131233022
            public const val ic_kd_talkback_24dp: Int = 2131233022

            //reference 2131233023
            public const val ic_kd_talkback_filled_24dp: Int = 2131233023

            //reference 2131233024
            public const val ic_kd_team_24dp: Int = 2131233024

            //reference 2131233025
            public const val ic_kd_team_filled_24dp: Int = 2131233025

            //reference 2131233026
            public const val ic_kd_techincal_24dp: Int = 2131233026

            //reference 2131233027
            public const val ic_kd_tension_24dp: Int = 2131233027

            //reference 2131233028
            public const val ic_kd_tension_filled_24dp: Int = 2131233028

            //reference 2131233029
            public const val ic_kd_terms_and_policies_24dp: Int = 2131233029

            //reference 2131233030
            public const val ic_kd_terms_and_policies_filled_24dp: Int = 2131233030

            //reference 2131233031
            public const val ic_kd_thumbs_down_24dp: Int = 2131233031

            //reference 2131233032
            public const val ic_kd_thumbs_down_filled_24dp: Int = 2131233032

            //reference 2131233033
            public const val ic_kd_thumbs_up_24dp: Int = 2131233033

            //reference 2131233034
            public const val ic_kd_thumbs_up_filled_24dp: Int = 2131233034

            //reference 2131233035
            public const val ic_kd_tiktok_24dp: Int = 2131233035

            //reference 2131233036
            public const val ic_kd_tilt_camera_24dp: Int = 2131233036

            //reference 2131233037
            public const val ic_kd_tilt_camera_filled_24dp: Int = 2131233037

            //reference 2131233038
            public const val ic_kd_time_24dp: Int = 2131233038

            //reference 2131233039
            public const val ic_kd_time_filled_24dp: Int = 2131233039

            //reference 2131233040
            public const val ic_kd_timeline_24dp: Int = 2131233040

            //reference 2131233041
            public const val ic_kd_timeline_filled_24dp: Int = 2131233041

            //reference 2131233042
            public const val ic_kd_timeline_inactive_24dp: Int = 2131233042

            //reference 2131233043
            public const val ic_kd_timer_16dp: Int = 2131233043

            //reference 2131233044
            public const val ic_kd_timer_24dp: Int = 2131233044

            //reference 2131233045
            public const val ic_kd_timer_circle_24dp: Int = 2131233045

            //reference 2131233046
            public const val ic_kd_timer_filled_16dp: Int = 2131233046

            //reference 2131233047
            public const val ic_kd_timer_filled_24dp: Int = 2131233047

            //reference 2131233048
            public const val ic_kd_timer_inactive_24dp: Int = 2131233048

            //reference 2131233049
            public const val ic_kd_toggle_24dp: Int = 2131233049

            //reference 2131233050
            public const val ic_kd_toggle_filled_24dp: Int = 2131233050

            //reference 2131233051
            public const val ic_kd_toggle_horizontal_1_24dp: Int = 2131233051

            //reference 2131233052
            public const val ic_kd_toggle_horizontal_1_filled_24dp: Int = 2131233052

            //reference 2131233053
            public const val ic_kd_toggle_horizontal_2_24dp: Int = 2131233053

            //reference 2131233054
            public const val ic_kd_toggle_horizontal_2_filled_24dp: Int = 2131233054

            //reference 2131233055
            public const val ic_kd_toggle_horizontal_3_24dp: Int = 2131233055

            //reference 2131233056
            public const val ic_kd_toggle_horizontal_3_filled_24dp: Int = 2131233056

            //reference 2131233057
            public const val ic_kd_toggle_vertical_3_24dp: Int = 2131233057

            //reference 2131233058
            public const val ic_kd_toggle_vertical_3_filled_24dp: Int = 2131233058

            //reference 2131233059
            public const val ic_kd_tooltip_tap_24dp: Int = 2131233059

            //reference 2131233060
            public const val ic_kd_touch_24dp: Int = 2131233060

            //reference 2131233061
            public const val ic_kd_tracker_24dp: Int = 2131233061

            //reference 2131233062
            public const val ic_kd_tracks_activity_challenge_24dp: Int = 2131233062

            //reference 2131233063
            public const val ic_kd_transition_down_24dp: Int = 2131233063

            //reference 2131233064
            public const val ic_kd_transition_up_24dp: Int = 2131233064

            //reference 2131233065
            public const val ic_kd_trash_24dp: Int = 2131233065

            //reference 2131233066
            public const val ic_kd_trash_filled_24dp: Int = 2131233066

            //reference 2131233067
            public const val ic_kd_tread_24dp: Int = 2131233067

            //reference 2131233068
            public const val ic_kd_trend_down_24dp: Int = 2131233068

            //reference 2131233069
            public const val ic_kd_trend_up_24dp: Int = 2131233069

            //reference 2131233070
            public const val ic_kd_trending_24dp: Int = 2131233070

            //reference 2131233071
            public const val ic_kd_tv_24dp: Int = 2131233071

            //reference 2131233072
            public const val ic_kd_tv_filled_24dp: Int = 2131233072

            //reference 2131233073
            public const val ic_kd_twitter_24dp: Int = 2131233073

            //reference 2131233074
            public const val ic_kd_unlock_24dp: Int = 2131233074

            //reference 2131233075
            public const val ic_kd_unlock_circle_24dp: Int = 2131233075

            //reference 2131233076
            public const val ic_kd_unlock_circle_filled_24dp: Int = 2131233076

            //reference 2131233077
            public const val ic_kd_unlock_filled_24dp: Int = 2131233077

            //reference 2131233078
            public const val ic_kd_unlocked_large_24dp: Int = 2131233078

            //reference 2131233079
            public const val ic_kd_unlocked_large_filled_24dp: Int = 2131233079

            //reference 2131233080
            public const val ic_kd_update_24dp: Int = 2131233080

            //reference 2131233081
            public const val ic_kd_update_available_16dp: Int = 2131233081

            //reference 2131233082
            public const val ic_kd_update_available_24dp: Int = 2131233082

            //reference 2131233083
            public const val ic_kd_update_available_filled_16dp: Int = 2131233083

            //reference 2131233084
            public const val ic_kd_upgrade_16dp: Int = 2131233084

            //reference 2131233085
            public const val ic_kd_upgrade_24dp: Int = 2131233085

            //reference 2131233086
            public const val ic_kd_upgrade_filled_16dp: Int = 2131233086

            //reference 2131233087
            public const val ic_kd_upgrade_filled_24dp: Int = 2131233087

            //reference 2131233088
            public const val ic_kd_upper_body_24dp: Int = 2131233088

            //reference 2131233089
            public const val ic_kd_video_24dp: Int = 2131233089

            //reference 2131233090
            public const val ic_kd_video_fill_24dp: Int = 2131233090

            //reference 2131233091
            public const val ic_kd_video_inactive_24dp: Int = 2131233091

            //reference 2131233092
            public const val ic_kd_voice_control_24dp: Int = 2131233092

            //reference 2131233093
            public const val ic_kd_voice_control_wave_24dp: Int = 2131233093

            //reference 2131233094
            public const val ic_kd_volume_high_24dp: Int = 2131233094

            //reference 2131233095
            public const val ic_kd_volume_high_filled_24dp: Int = 2131233095

            //reference 2131233096
            public const val ic_kd_volume_low_24dp: Int = 2131233096

            //reference 2131233097
            public const val ic_kd_volume_low_filled_24dp: Int = 2131233097

            //reference 2131233098
            public const val ic_kd_volume_medium_24dp: Int = 2131233098

            //reference 2131233099
            public const val ic_kd_volume_medium_filled_24dp: Int = 2131233099

            //reference 2131233100
            public const val ic_kd_volume_mute_24dp: Int = 2131233100

            //reference 2131233101
            public const val ic_kd_volume_mute_filled_24dp: Int = 2131233101

            //reference 2131233102
            public const val ic_kd_walking_24dp: Int = 2131233102

            //reference 2131233103
            public const val ic_kd_walking_hiking_24dp: Int = 2131233103

            //reference 2131233104
            public const val ic_kd_walking_outdoor_24dp: Int = 2131233104

            //reference 2131233105
            public const val ic_kd_walking_tread_24dp: Int = 2131233105

            //reference 2131233106
            public const val ic_kd_warm_up_24dp: Int = 2131233106

            //reference 2131233107
            public const val ic_kd_watch_android_24dp: Int = 2131233107

            //reference 2131233108
            public const val ic_kd_watch_android_filled_24dp: Int = 2131233108

            //reference 2131233109
            public const val ic_kd_watch_android_inactive_24dp: Int = 2131233109

            //reference 2131233110
            public const val ic_kd_wave_24dp: Int = 2131233110

            //reference 2131233111
            public const val ic_kd_wave_inactive_24dp: Int = 2131233111

            //reference 2131233112
            public const val ic_kd_weights_24dp: Int = 2131233112

            //reference 2131233113
            public const val ic_kd_weights_check_24dp: Int = 2131233113

            //reference 2131233114
            public const val ic_kd_weights_check_filled_24dp: Int = 2131233114

            //reference 2131233115
            public const val ic_kd_weights_filled_24dp: Int = 2131233115

            //reference 2131233116
            public const val ic_kd_weights_flight_filled_24dp: Int = 2131233116

            //reference 2131233117
            public const val ic_kd_weights_light_24dp: Int = 2131233117

            //reference 2131233118
            public const val ic_kd_weights_light_check_24dp: Int = 2131233118

            //reference 2131233119
            public const val ic_kd_weights_light_check_filled_24dp: Int = 2131233119

            //reference 2131233120
            public const val ic_kd_weights_light_x_24dp: Int = 2131233120

            //reference 2131233121
            public const val ic_kd_weights_light_x_filled_24dp: Int = 2131233121

            //reference 2131233122
            public const val ic_kd_weights_x_24dp: Int = 2131233122

            //reference 2131233123
            public const val ic_kd_weights_x_filled_24dp: Int = 2131233123

            //reference 2131233124
            public const val ic_kd_wifi_disconnected_24dp: Int = 2131233124

            //reference 2131233125
            public const val ic_kd_wifi_inactive_24dp: Int = 2131233125

            //reference 2131233126
            public const val ic_kd_wifi_inactive_filled_24dp: Int = 2131233126

            //reference 2131233127
            public const val ic_kd_wifi_on_24dp: Int = 2131233127

            //reference 2131233128
            public const val ic_kd_workout_history_24dp: Int = 2131233128

            //reference 2131233129
            public const val ic_kd_workout_mat_24dp: Int = 2131233129

            //reference 2131233130
            public const val ic_kd_workout_mat_filled_24dp: Int = 2131233130

            //reference 2131233131
            public const val ic_kd_x_out_circle_24dp: Int = 2131233131

            //reference 2131233132
            public const val ic_kd_x_out_circle_filled_24dp: Int = 2131233132

            //reference 2131233133
            public const val ic_kd_x_out_medium_24dp: Int = 2131233133

            //reference 2131233134
            public const val ic_kd_yoga_24dp: Int = 2131233134

            //reference 2131233135
            public const val ic_kd_yoga_blanket_24dp: Int = 2131233135

            //reference 2131233136
            public const val ic_kd_yoga_blanket_filled_24dp: Int = 2131233136

            //reference 2131233137
            public const val ic_kd_yoga_blocks_24dp: Int = 2131233137

            //reference 2131233138
            public const val ic_kd_yoga_blocks_filled_24dp: Int = 2131233138

            //reference 2131233139
            public const val ic_kd_yoga_mat_24dp: Int = 2131233139

            //reference 2131233140
            public const val ic_kd_yoga_mat_filled_24dp: Int = 2131233140

            //reference 2131233141
            public const val ic_kd_yoga_strap_24dp: Int = 2131233141

            //reference 2131233142
            public const val ic_kd_yoga_strap_filled_24dp: Int = 2131233142

            //reference 2131233143
            public const val ic_kd_yoga_with_mat_24dp: Int = 2131233143

            //reference 2131233144
            public const val ic_kd_youtube_24dp: Int = 2131233144

            //reference 2131233162
            public const val ic_membership: Int = 2131233162

            //reference 2131233348
            public const val ic_personal_records: Int = 2131233348

            //reference 2131233353
            public const val ic_play_dark: Int = 2131233353

            //reference 2131233356
            public const val ic_play_light: Int = 2131233356

            //reference 2131233366
            public const val ic_preferences: Int = 2131233366

            //reference 2131233376
            public const val ic_privacy: Int = 2131233376

            //reference 2131233377
            public const val ic_profile_info: Int = 2131233377

            //reference 2131233400
            public const val ic_rowing_form: Int = 2131233400

            //reference 2131233445
            public const val ic_terms_and_policies: Int = 2131233445

            //reference 2131233516
            public const val icon_about: Int = 2131233516

            //reference 2131233524
            public const val icon_badges: Int = 2131233524

            //reference 2131233534
            public const val icon_connected_apps: Int = 2131233534

            //reference 2131233546
            public const val icon_lock_zoomed: Int = 2131233546

            //reference 2131233547
            public const val icon_membership: Int = 2131233547

            //reference 2131233562
            public const val icon_profile: Int = 2131233562

            //reference 2131233565
            public const val icon_rowing: Int = 2131233565

            //reference 2131233569
            public const val icon_system: Int = 2131233569

            //reference 2131233608
            public const val kinetic_badge_background: Int = 2131233608

            //reference 2131233609
            public const val kinetic_chip_core_background: Int = 2131233609

            //reference 2131233610
            public const val kinetic_tab_new_tag_background: Int = 2131233610

        }

        /**
         * Font ids, running one per line from 2131296258 (inter_display_light) to 2131296270
         * (inter_semibold_italic). The italic forms sit directly after their upright forms because
         * of name order.
         */
        public object font {

            //reference 2131296258
            public const val inter_display_light: Int = 2131296258

            //reference 2131296259
            public const val inter_display_medium: Int = 2131296259

            //reference 2131296260
            public const val inter_display_medium_italic: Int = 2131296260

            //reference 2131296261
            public const val inter_display_regular: Int = 2131296261

            //reference 2131296262
            public const val inter_extralight: Int = 2131296262

            //reference 2131296263
            public const val inter_light: Int = 2131296263

            //reference 2131296264
            public const val inter_light_italic: Int = 2131296264

            //reference 2131296265
            public const val inter_medium: Int = 2131296265

            //reference 2131296266
            public const val inter_medium_italic: Int = 2131296266

            //reference 2131296267
            public const val inter_regular: Int = 2131296267

            //reference 2131296268
            public const val inter_regular_italic: Int = 2131296268

            //reference 2131296269
            public const val inter_semibold: Int = 2131296269

            //reference 2131296270
            public const val inter_semibold_italic: Int = 2131296270

        }

        /**
         * Holds two integer ids, 2131492866 and 2131492867. These numbers are ids for integer
         * entries, not durations in any time unit. Using them directly as animation lengths would
         * give values of over two billion.
         */
        public object integer {

            //reference 2131492866
            public const val animation_duration_short: Int = 2131492866

            //reference 2131492867
            public const val animation_duration_very_short: Int = 2131492867

        }

        /**
         * Holds five string ids, from 2131951833 to 2131954604. Each member is an Int handle, not
         * the text it names. For example, zero is 2131954604 and not the character 0, and dash
         * holds no dash character.
         */
        public object string {

            //reference 2131951833
            public const val bullet_separator: Int = 2131951833

            //reference 2131952215
            public const val dash: Int = 2131952215

            //reference 2131953777
            public const val one_space_bullet_separator: Int = 2131953777

            //reference 2131953822
            public const val percent_value: Int = 2131953822

            //reference 2131954604
            public const val zero: Int = 2131954604

        }

        /**
         * Style ids from 2132017177 to 2132019132. The name L1 also appears in attr, and so does
         * L5, with different values. attr.L1 is 2130968578 while style.L1 is 2132018141, so a
         * caller must qualify the name with its object. Name sorting puts L10 (2132018159) right
         * after L1 and before L1_22 (2132018142), because '0' sorts before '_'. As a result, the
         * values jump forward and then back within a few lines.
         */
        public object style {

            //reference 2132017177
            public const val B0: Int = 2132017177

            //reference 2132017178
            public const val B0_22: Int = 2132017178

            //reference 2132017179
            public const val B0_22_MultiLine: Int = 2132017179

            //reference 2132017180
            public const val B0_32: Int = 2132017180

            //reference 2132017181
            public const val B0_32_MultiLine: Int = 2132017181

            //reference 2132017182
            public const val B1: Int = 2132017182

            //reference 2132017183
            public const val B1_22: Int = 2132017183

            //reference 2132017184
            public const val B1_22_MultiLine: Int = 2132017184

            //reference 2132017185
            public const val B1_32: Int = 2132017185

            //reference 2132017186
            public const val B1_32_MultiLine: Int = 2132017186

            //reference 2132017187
            public const val B2: Int = 2132017187

            //reference 2132017188
            public const val B2_22: Int = 2132017188

            //reference 2132017189
            public const val B2_22_MultiLine: Int = 2132017189

            //reference 2132017190
            public const val B2_22_MultiLine_TextShadow: Int = 2132017190

            //reference 2132017191
            public const val B2_32: Int = 2132017191

            //reference 2132017192
            public const val B2_32_MultiLine: Int = 2132017192

            //reference 2132017193
            public const val BT1: Int = 2132017193

            //reference 2132017194
            public const val BT1_22: Int = 2132017194

            //reference 2132017195
            public const val BT1_22_C: Int = 2132017195

            //reference 2132017196
            public const val BT1_32: Int = 2132017196

            //reference 2132017197
            public const val BT1_32_C: Int = 2132017197

            //reference 2132017198
            public const val BT2: Int = 2132017198

            //reference 2132017199
            public const val BT2_22: Int = 2132017199

            //reference 2132017200
            public const val BT2_22_C: Int = 2132017200

            //reference 2132017201
            public const val BT2_22_I: Int = 2132017201

            //reference 2132017202
            public const val BT2_32: Int = 2132017202

            //reference 2132017203
            public const val BT2_32_C: Int = 2132017203

            //reference 2132017204
            public const val BT2_32_I: Int = 2132017204

            //reference 2132017205
            public const val BT3: Int = 2132017205

            //reference 2132017206
            public const val BT3_22: Int = 2132017206

            //reference 2132017207
            public const val BT3_22_C: Int = 2132017207

            //reference 2132017208
            public const val BT3_22_C_TextShadow: Int = 2132017208

            //reference 2132017209
            public const val BT3_32: Int = 2132017209

            //reference 2132017210
            public const val BT3_32_C: Int = 2132017210

            //reference 2132017211
            public const val BT4: Int = 2132017211

            //reference 2132017212
            public const val BT4_22: Int = 2132017212

            //reference 2132017213
            public const val BT4_22_C: Int = 2132017213

            //reference 2132017214
            public const val BT4_32: Int = 2132017214

            //reference 2132017215
            public const val BT4_32_C: Int = 2132017215

            //reference 2132017216
            public const val BT5: Int = 2132017216

            //reference 2132017217
            public const val BT5_22: Int = 2132017217

            //reference 2132017218
            public const val BT5_22_C: Int = 2132017218

            //reference 2132017219
            public const val BT5_32: Int = 2132017219

            //reference 2132017220
            public const val BT5_32_C: Int = 2132017220

            //reference 2132017451
            public const val BaseKineticDark: Int = 2132017451

            //reference 2132017452
            public const val BaseKineticLight: Int = 2132017452

            //reference 2132017456
            public const val Body: Int = 2132017456

            //reference 2132017457
            public const val Body_10: Int = 2132017457

            //reference 2132017458
            public const val Body_10_Italic: Int = 2132017458

            //reference 2132017459
            public const val Body_12: Int = 2132017459

            //reference 2132017460
            public const val Body_12_Italic: Int = 2132017460

            //reference 2132017461
            public const val Body_14: Int = 2132017461

            //reference 2132017462
            public const val Body_14_Italic: Int = 2132017462

            //reference 2132017463
            public const val Body_16: Int = 2132017463

            //reference 2132017464
            public const val Body_16_Italic: Int = 2132017464

            //reference 2132017465
            public const val Body_18: Int = 2132017465

            //reference 2132017466
            public const val Body_18_Italic: Int = 2132017466

            //reference 2132017467
            public const val Body_8: Int = 2132017467

            //reference 2132017468
            public const val Body_8_Italic: Int = 2132017468

            //reference 2132017469
            public const val Body_Large: Int = 2132017469

            //reference 2132017470
            public const val Body_Medium: Int = 2132017470

            //reference 2132017471
            public const val Body_Small: Int = 2132017471

            //reference 2132017472
            public const val Body_XLarge: Int = 2132017472

            //reference 2132017473
            public const val Body_XSmall: Int = 2132017473

            //reference 2132017474
            public const val Body_XxLarge: Int = 2132017474

            //reference 2132017475
            public const val Body_XxSmall: Int = 2132017475

            //reference 2132017669
            public const val Button: Int = 2132017669

            //reference 2132017670
            public const val Button_Large: Int = 2132017670

            //reference 2132017671
            public const val Button_Large_OverlayBoldFilled: Int = 2132017671

            //reference 2132017800
            public const val Data: Int = 2132017800

            //reference 2132017801
            public const val Data_Large: Int = 2132017801

            //reference 2132017802
            public const val Data_Medium: Int = 2132017802

            //reference 2132017803
            public const val Data_Small: Int = 2132017803

            //reference 2132017804
            public const val Data_XLarge: Int = 2132017804

            //reference 2132017805
            public const val Data_XSmall: Int = 2132017805

            //reference 2132017806
            public const val Data_XxLarge: Int = 2132017806

            //reference 2132017807
            public const val Data_XxSmall: Int = 2132017807

            //reference 2132017808
            public const val Data_XxxLarge: Int = 2132017808

            //reference 2132017809
            public const val Data_XxxSmall: Int = 2132017809

            //reference 2132017822
            public const val Display: Int = 2132017822

            //reference 2132017823
            public const val Display_Large: Int = 2132017823

            //reference 2132017824
            public const val Display_LargeBold: Int = 2132017824

            //reference 2132017825
            public const val Display_Medium: Int = 2132017825

            //reference 2132017826
            public const val Display_MediumBold: Int = 2132017826

            //reference 2132017827
            public const val Display_Small: Int = 2132017827

            //reference 2132017828
            public const val Display_SmallBold: Int = 2132017828

            //reference 2132017829
            public const val Display_XLarge: Int = 2132017829

            //reference 2132017830
            public const val Display_XLargeBold: Int = 2132017830

            //reference 2132017831
            public const val Display_XSmall: Int = 2132017831

            //reference 2132017832
            public const val Display_XSmallBold: Int = 2132017832

            //reference 2132017931
            public const val H1: Int = 2132017931

            //reference 2132017932
            public const val H1_22: Int = 2132017932

            //reference 2132017933
            public const val H1_22_MultiLine: Int = 2132017933

            //reference 2132017934
            public const val H1_32: Int = 2132017934

            //reference 2132017935
            public const val H1_32_MultiLine: Int = 2132017935

            //reference 2132017936
            public const val H1_5: Int = 2132017936

            //reference 2132017937
            public const val H1_5_22: Int = 2132017937

            //reference 2132017938
            public const val H1_5_22_BI: Int = 2132017938

            //reference 2132017939
            public const val H1_5_22_MultiLine: Int = 2132017939

            //reference 2132017940
            public const val H1_5_32: Int = 2132017940

            //reference 2132017941
            public const val H1_5_32_BI: Int = 2132017941

            //reference 2132017942
            public const val H1_5_32_MultiLine: Int = 2132017942

            //reference 2132017943
            public const val H1_Mobile: Int = 2132017943

            //reference 2132017944
            public const val H1_Mobile_B: Int = 2132017944

            //reference 2132017945
            public const val H2: Int = 2132017945

            //reference 2132017946
            public const val H2_22: Int = 2132017946

            //reference 2132017947
            public const val H2_22_B: Int = 2132017947

            //reference 2132017948
            public const val H2_22_B_MultiLine: Int = 2132017948

            //reference 2132017949
            public const val H2_22_MultiLine: Int = 2132017949

            //reference 2132017950
            public const val H2_32: Int = 2132017950

            //reference 2132017951
            public const val H2_32_B: Int = 2132017951

            //reference 2132017952
            public const val H2_32_B_MultiLine: Int = 2132017952

            //reference 2132017953
            public const val H2_32_MultiLine: Int = 2132017953

            //reference 2132017954
            public const val H2_5B: Int = 2132017954

            //reference 2132017955
            public const val H2_5B_22: Int = 2132017955

            //reference 2132017956
            public const val H2_5B_22_MultiLine: Int = 2132017956

            //reference 2132017957
            public const val H2_5B_32: Int = 2132017957

            //reference 2132017958
            public const val H2_5B_32_MultiLine: Int = 2132017958

            //reference 2132017959
            public const val H2_5I: Int = 2132017959

            //reference 2132017960
            public const val H2_5I_22: Int = 2132017960

            //reference 2132017961
            public const val H2_5I_32: Int = 2132017961

            //reference 2132017962
            public const val H2_75: Int = 2132017962

            //reference 2132017963
            public const val H2_75_22: Int = 2132017963

            //reference 2132017964
            public const val H2_75_22_MultiLine: Int = 2132017964

            //reference 2132017965
            public const val H2_75_32: Int = 2132017965

            //reference 2132017966
            public const val H2_75_32_MultiLine: Int = 2132017966

            //reference 2132017967
            public const val H2_Mobile: Int = 2132017967

            //reference 2132017968
            public const val H3: Int = 2132017968

            //reference 2132017969
            public const val H3_22: Int = 2132017969

            //reference 2132017970
            public const val H3_22_B: Int = 2132017970

            //reference 2132017971
            public const val H3_22_I: Int = 2132017971

            //reference 2132017972
            public const val H3_22_MultiLine: Int = 2132017972

            //reference 2132017973
            public const val H3_32: Int = 2132017973

            //reference 2132017974
            public const val H3_32_B: Int = 2132017974

            //reference 2132017975
            public const val H3_32_I: Int = 2132017975

            //reference 2132017976
            public const val H3_32_MultiLine: Int = 2132017976

            //reference 2132017977
            public const val H3_Mobile: Int = 2132017977

            //reference 2132017978
            public const val H3_Mobile_B: Int = 2132017978

            //reference 2132017979
            public const val H4: Int = 2132017979

            //reference 2132017980
            public const val H4_22: Int = 2132017980

            //reference 2132017981
            public const val H4_22_B: Int = 2132017981

            //reference 2132017982
            public const val H4_22_B_MultiLine: Int = 2132017982

            //reference 2132017983
            public const val H4_22_I: Int = 2132017983

            //reference 2132017984
            public const val H4_22_MultiLine: Int = 2132017984

            //reference 2132017985
            public const val H4_32: Int = 2132017985

            //reference 2132017986
            public const val H4_32_B: Int = 2132017986

            //reference 2132017987
            public const val H4_32_B_MultiLine: Int = 2132017987

            //reference 2132017988
            public const val H4_32_I: Int = 2132017988

            //reference 2132017989
            public const val H4_32_MultiLine: Int = 2132017989

            //reference 2132017990
            public const val H4_Mobile: Int = 2132017990

            //reference 2132017991
            public const val H4_Mobile_B: Int = 2132017991

            //reference 2132017992
            public const val H4_Mobile_C: Int = 2132017992

            //reference 2132017993
            public const val H5: Int = 2132017993

            //reference 2132017994
            public const val H5_22: Int = 2132017994

            //reference 2132017995
            public const val H5_22_B: Int = 2132017995

            //reference 2132017996
            public const val H5_22_B_MultiLine: Int = 2132017996

            //reference 2132017997
            public const val H5_22_B_TextShadow: Int = 2132017997

            //reference 2132017998
            public const val H5_22_C: Int = 2132017998

            //reference 2132017999
            public const val H5_22_C_MultiLine: Int = 2132017999

            //reference 2132018000
            public const val H5_22_I: Int = 2132018000

            //reference 2132018001
            public const val H5_22_MultiLine: Int = 2132018001

            //reference 2132018002
            public const val H5_32: Int = 2132018002

            //reference 2132018003
            public const val H5_32_B: Int = 2132018003

            //reference 2132018004
            public const val H5_32_B_MultiLine: Int = 2132018004

            //reference 2132018005
            public const val H5_32_C: Int = 2132018005

            //reference 2132018006
            public const val H5_32_C_MultiLine: Int = 2132018006

            //reference 2132018007
            public const val H5_32_I: Int = 2132018007

            //reference 2132018008
            public const val H5_32_MultiLine: Int = 2132018008

            //reference 2132018009
            public const val H5_Mobile: Int = 2132018009

            //reference 2132018010
            public const val H5_Mobile_B: Int = 2132018010

            //reference 2132018011
            public const val H5_Mobile_BC: Int = 2132018011

            //reference 2132018012
            public const val H5_Mobile_C: Int = 2132018012

            //reference 2132018013
            public const val H6: Int = 2132018013

            //reference 2132018014
            public const val H6_22: Int = 2132018014

            //reference 2132018015
            public const val H6_22_B: Int = 2132018015

            //reference 2132018016
            public const val H6_22_B_C: Int = 2132018016

            //reference 2132018017
            public const val H6_22_B_MultiLine: Int = 2132018017

            //reference 2132018018
            public const val H6_22_C: Int = 2132018018

            //reference 2132018019
            public const val H6_22_C_MultiLine: Int = 2132018019

            //reference 2132018020
            public const val H6_22_C_TextShadow: Int = 2132018020

            //reference 2132018021
            public const val H6_22_MultiLine: Int = 2132018021

            //reference 2132018022
            public const val H6_22_TextShadow: Int = 2132018022

            //reference 2132018023
            public const val H6_32: Int = 2132018023

            //reference 2132018024
            public const val H6_32_B: Int = 2132018024

            //reference 2132018025
            public const val H6_32_B_C: Int = 2132018025

            //reference 2132018026
            public const val H6_32_B_MultiLine: Int = 2132018026

            //reference 2132018027
            public const val H6_32_C: Int = 2132018027

            //reference 2132018028
            public const val H6_32_C_MultiLine: Int = 2132018028

            //reference 2132018029
            public const val H6_32_MultiLine: Int = 2132018029

            //reference 2132018030
            public const val H6_Mobile: Int = 2132018030

            //reference 2132018031
            public const val H6_Mobile_B: Int = 2132018031

            //reference 2132018032
            public const val H6_Mobile_BC: Int = 2132018032

            //reference 2132018033
            public const val H6_Mobile_C: Int = 2132018033

            //reference 2132018034
            public const val H7: Int = 2132018034

            //reference 2132018035
            public const val H7_22: Int = 2132018035

            //reference 2132018036
            public const val H7_22_B: Int = 2132018036

            //reference 2132018037
            public const val H7_22_B_C: Int = 2132018037

            //reference 2132018038
            public const val H7_22_B_C_MultiLine: Int = 2132018038

            //reference 2132018039
            public const val H7_22_B_MultiLine: Int = 2132018039

            //reference 2132018040
            public const val H7_22_C: Int = 2132018040

            //reference 2132018041
            public const val H7_22_C_MultiLine: Int = 2132018041

            //reference 2132018042
            public const val H7_22_I: Int = 2132018042

            //reference 2132018043
            public const val H7_22_MultiLine: Int = 2132018043

            //reference 2132018044
            public const val H7_22_R: Int = 2132018044

            //reference 2132018045
            public const val H7_22_R_MultiLine: Int = 2132018045

            //reference 2132018046
            public const val H7_22_R_TextShadow: Int = 2132018046

            //reference 2132018047
            public const val H7_32: Int = 2132018047

            //reference 2132018048
            public const val H7_32_B: Int = 2132018048

            //reference 2132018049
            public const val H7_32_B_C: Int = 2132018049

            //reference 2132018050
            public const val H7_32_B_C_MultiLine: Int = 2132018050

            //reference 2132018051
            public const val H7_32_B_MultiLine: Int = 2132018051

            //reference 2132018052
            public const val H7_32_C: Int = 2132018052

            //reference 2132018053
            public const val H7_32_C_MultiLine: Int = 2132018053

            //reference 2132018054
            public const val H7_32_I: Int = 2132018054

            //reference 2132018055
            public const val H7_32_MultiLine: Int = 2132018055

            //reference 2132018056
            public const val H7_32_R: Int = 2132018056

            //reference 2132018057
            public const val H7_32_R_MultiLine: Int = 2132018057

            //reference 2132018058
            public const val H7_Mobile: Int = 2132018058

            //reference 2132018059
            public const val H7_Mobile_B: Int = 2132018059

            //reference 2132018060
            public const val H7_Mobile_BC: Int = 2132018060

            //reference 2132018061
            public const val H7_Mobile_C: Int = 2132018061

            //reference 2132018062
            public const val H8: Int = 2132018062

            //reference 2132018063
            public const val H8_22: Int = 2132018063

            //reference 2132018064
            public const val H8_22_C: Int = 2132018064

            //reference 2132018065
            public const val H8_22_C_MultiLine: Int = 2132018065

            //reference 2132018066
            public const val H8_22_C_TextShadow: Int = 2132018066

            //reference 2132018067
            public const val H8_22_I: Int = 2132018067

            //reference 2132018068
            public const val H8_22_I_TextShadow: Int = 2132018068

            //reference 2132018069
            public const val H8_22_MultiLine: Int = 2132018069

            //reference 2132018070
            public const val H8_22_TextShadow: Int = 2132018070

            //reference 2132018071
            public const val H8_32: Int = 2132018071

            //reference 2132018072
            public const val H8_32_C: Int = 2132018072

            //reference 2132018073
            public const val H8_32_C_MultiLine: Int = 2132018073

            //reference 2132018074
            public const val H8_32_I: Int = 2132018074

            //reference 2132018075
            public const val H8_32_MultiLine: Int = 2132018075

            //reference 2132018102
            public const val IconButton: Int = 2132018102

            //reference 2132018103
            public const val IconButton_Large: Int = 2132018103

            //reference 2132018105
            public const val IconButton_Large_CoreSubtleFilled: Int = 2132018105

            //reference 2132018106
            public const val IconButton_Medium: Int = 2132018106

            //reference 2132018107
            public const val IconButton_Medium_OverlaySubtle: Int = 2132018107

            //reference 2132018140
            public const val KineticTabStyle: Int = 2132018140

            //reference 2132018141
            public const val L1: Int = 2132018141

            //reference 2132018159
            public const val L10: Int = 2132018159

            //reference 2132018160
            public const val L10_C: Int = 2132018160

            //reference 2132018142
            public const val L1_22: Int = 2132018142

            //reference 2132018143
            public const val L1_22_C: Int = 2132018143

            //reference 2132018144
            public const val L1_22_C_L: Int = 2132018144

            //reference 2132018145
            public const val L1_22_C_L_MultiLine: Int = 2132018145

            //reference 2132018146
            public const val L1_22_C_MultiLine: Int = 2132018146

            //reference 2132018147
            public const val L1_22_MultiLine: Int = 2132018147

            //reference 2132018148
            public const val L1_22_TextShadow: Int = 2132018148

            //reference 2132018149
            public const val L1_32: Int = 2132018149

            //reference 2132018150
            public const val L1_32_C: Int = 2132018150

            //reference 2132018151
            public const val L1_32_C_L: Int = 2132018151

            //reference 2132018152
            public const val L1_32_C_L_MultiLine: Int = 2132018152

            //reference 2132018153
            public const val L1_32_C_MultiLine: Int = 2132018153

            //reference 2132018154
            public const val L1_32_MultiLine: Int = 2132018154

            //reference 2132018155
            public const val L1_Mobile: Int = 2132018155

            //reference 2132018156
            public const val L1_Mobile_B: Int = 2132018156

            //reference 2132018157
            public const val L1_Mobile_B_C: Int = 2132018157

            //reference 2132018158
            public const val L1_Mobile_C: Int = 2132018158

            //reference 2132018161
            public const val L2: Int = 2132018161

            //reference 2132018162
            public const val L2_22: Int = 2132018162

            //reference 2132018163
            public const val L2_22_C: Int = 2132018163

            //reference 2132018164
            public const val L2_22_C_MultiLine: Int = 2132018164

            //reference 2132018165
            public const val L2_22_C_TextShadow: Int = 2132018165

            //reference 2132018166
            public const val L2_22_I: Int = 2132018166

            //reference 2132018167
            public const val L2_22_L: Int = 2132018167

            //reference 2132018168
            public const val L2_22_L_MultiLine: Int = 2132018168

            //reference 2132018169
            public const val L2_22_L_MultiLine_TextShadow: Int = 2132018169

            //reference 2132018170
            public const val L2_22_L_TextShadow: Int = 2132018170

            //reference 2132018171
            public const val L2_22_MultiLine: Int = 2132018171

            //reference 2132018172
            public const val L2_22_MultiLine_TextShadow: Int = 2132018172

            //reference 2132018173
            public const val L2_22_TextShadow: Int = 2132018173

            //reference 2132018174
            public const val L2_32: Int = 2132018174

            //reference 2132018175
            public const val L2_32_C: Int = 2132018175

            //reference 2132018176
            public const val L2_32_C_MultiLine: Int = 2132018176

            //reference 2132018177
            public const val L2_32_I: Int = 2132018177

            //reference 2132018178
            public const val L2_32_L: Int = 2132018178

            //reference 2132018179
            public const val L2_32_L_MultiLine: Int = 2132018179

            //reference 2132018180
            public const val L2_32_MultiLine: Int = 2132018180

            //reference 2132018181
            public const val L2_Mobile: Int = 2132018181

            //reference 2132018182
            public const val L2_Mobile_B: Int = 2132018182

            //reference 2132018183
            public const val L2_Mobile_B_C: Int = 2132018183

            //reference 2132018184
            public const val L2_Mobile_C: Int = 2132018184

            //reference 2132018185
            public const val L3: Int = 2132018185

            //reference 2132018203
            public const val L3B: Int = 2132018203

            //reference 2132018204
            public const val L3B_22: Int = 2132018204

            //reference 2132018205
            public const val L3B_22_MultiLine: Int = 2132018205

            //reference 2132018206
            public const val L3B_32: Int = 2132018206

            //reference 2132018207
            public const val L3B_32_MultiLine: Int = 2132018207

            //reference 2132018186
            public const val L3_22: Int = 2132018186

            //reference 2132018187
            public const val L3_22_C: Int = 2132018187

            //reference 2132018188
            public const val L3_22_C_MultiLine: Int = 2132018188

            //reference 2132018189
            public const val L3_22_C_TextShadow: Int = 2132018189

            //reference 2132018190
            public const val L3_22_I: Int = 2132018190

            //reference 2132018191
            public const val L3_22_I_TextShadow: Int = 2132018191

            //reference 2132018192
            public const val L3_22_MultiLine: Int = 2132018192

            //reference 2132018193
            public const val L3_22_TextShadow: Int = 2132018193

            //reference 2132018194
            public const val L3_32: Int = 2132018194

            //reference 2132018195
            public const val L3_32_C: Int = 2132018195

            //reference 2132018196
            public const val L3_32_C_MultiLine: Int = 2132018196

            //reference 2132018197
            public const val L3_32_I: Int = 2132018197

            //reference 2132018198
            public const val L3_32_MultiLine: Int = 2132018198

            //reference 2132018199
            public const val L3_Mobile: Int = 2132018199

            //reference 2132018200
            public const val L3_Mobile_B: Int = 2132018200

            //reference 2132018201
            public const val L3_Mobile_B_C: Int = 2132018201

            //reference 2132018202
            public const val L3_Mobile_C: Int = 2132018202

            //reference 2132018208
            public const val L4: Int = 2132018208

            //reference 2132018209
            public const val L4_22: Int = 2132018209

            //reference 2132018210
            public const val L4_22_C: Int = 2132018210

            //reference 2132018211
            public const val L4_22_C_MultiLine: Int = 2132018211

            //reference 2132018212
            public const val L4_22_C_TextShadow: Int = 2132018212

            //reference 2132018213
            public const val L4_22_I: Int = 2132018213

            //reference 2132018214
            public const val L4_22_MultiLine: Int = 2132018214

            //reference 2132018215
            public const val L4_22_TextShadow: Int = 2132018215

            //reference 2132018216
            public const val L4_32: Int = 2132018216

            //reference 2132018217
            public const val L4_32_C: Int = 2132018217

            //reference 2132018218
            public const val L4_32_C_MultiLine: Int = 2132018218

            //reference 2132018219
            public const val L4_32_I: Int = 2132018219

            //reference 2132018220
            public const val L4_32_MultiLine: Int = 2132018220

            //reference 2132018221
            public const val L4_Mobile: Int = 2132018221

            //reference 2132018222
            public const val L4_Mobile_B: Int = 2132018222

            //reference 2132018223
            public const val L4_Mobile_BC: Int = 2132018223

            //reference 2132018224
            public const val L4_Mobile_C: Int = 2132018224

            //reference 2132018225
            public const val L5: Int = 2132018225

            //reference 2132018226
            public const val L5_22: Int = 2132018226

            //reference 2132018227
            public const val L5_22_C: Int = 2132018227

            //reference 2132018228
            public const val L5_22_C_MultiLine: Int = 2132018228

            //reference 2132018229
            public const val L5_22_MultiLine: Int = 2132018229

            //reference 2132018230
            public const val L5_32: Int = 2132018230

            //reference 2132018231
            public const val L5_32_C: Int = 2132018231

            //reference 2132018232
            public const val L5_32_C_MultiLine: Int = 2132018232

            //reference 2132018233
            public const val L5_32_MultiLine: Int = 2132018233

            //reference 2132018234
            public const val L5_Mobile: Int = 2132018234

            //reference 2132018235
            public const val L5_Mobile_B: Int = 2132018235

            //reference 2132018236
            public const val L5_Mobile_BC: Int = 2132018236

            //reference 2132018237
            public const val L5_Mobile_C: Int = 2132018237

            //reference 2132018238
            public const val L7: Int = 2132018238

            //reference 2132018239
            public const val L7_22: Int = 2132018239

            //reference 2132018240
            public const val L7_22_MultiLine: Int = 2132018240

            //reference 2132018241
            public const val Label: Int = 2132018241

            //reference 2132018242
            public const val Label_10: Int = 2132018242

            //reference 2132018243
            public const val Label_10_Caps: Int = 2132018243

            //reference 2132018244
            public const val Label_10_Italic: Int = 2132018244

            //reference 2132018245
            public const val Label_12: Int = 2132018245

            //reference 2132018246
            public const val Label_12_Caps: Int = 2132018246

            //reference 2132018247
            public const val Label_12_Italic: Int = 2132018247

            //reference 2132018248
            public const val Label_12_NarrowLeading: Int = 2132018248

            //reference 2132018249
            public const val Label_14: Int = 2132018249

            //reference 2132018250
            public const val Label_14_Caps: Int = 2132018250

            //reference 2132018251
            public const val Label_14_Italic: Int = 2132018251

            //reference 2132018252
            public const val Label_16: Int = 2132018252

            //reference 2132018253
            public const val Label_16_Caps: Int = 2132018253

            //reference 2132018254
            public const val Label_16_Italic: Int = 2132018254

            //reference 2132018255
            public const val Label_18: Int = 2132018255

            //reference 2132018256
            public const val Label_18_Caps: Int = 2132018256

            //reference 2132018257
            public const val Label_18_Italic: Int = 2132018257

            //reference 2132018258
            public const val Label_8: Int = 2132018258

            //reference 2132018259
            public const val Label_8_Caps: Int = 2132018259

            //reference 2132018260
            public const val Label_8_Italic: Int = 2132018260

            //reference 2132018261
            public const val Label_Large: Int = 2132018261

            //reference 2132018262
            public const val Label_LargeBold: Int = 2132018262

            //reference 2132018263
            public const val Label_Medium: Int = 2132018263

            //reference 2132018264
            public const val Label_MediumBold: Int = 2132018264

            //reference 2132018265
            public const val Label_Small: Int = 2132018265

            //reference 2132018266
            public const val Label_SmallBold: Int = 2132018266

            //reference 2132018267
            public const val Label_XLarge: Int = 2132018267

            //reference 2132018268
            public const val Label_XLargeBold: Int = 2132018268

            //reference 2132018269
            public const val Label_XSmall: Int = 2132018269

            //reference 2132018270
            public const val Label_XSmallBold: Int = 2132018270

            //reference 2132018271
            public const val Label_XxLarge: Int = 2132018271

            //reference 2132018272
            public const val Label_XxLargeBold: Int = 2132018272

            //reference 2132018273
            public const val Label_XxSmall: Int = 2132018273

            //reference 2132018274
            public const val Label_XxSmallBold: Int = 2132018274

            //reference 2132018321
            public const val N1: Int = 2132018321

            //reference 2132018322
            public const val N1_22: Int = 2132018322

            //reference 2132018323
            public const val N1_22_MultiLine: Int = 2132018323

            //reference 2132018324
            public const val N1_22_TextShadow: Int = 2132018324

            //reference 2132018325
            public const val N1_32: Int = 2132018325

            //reference 2132018326
            public const val N1_32_MultiLine: Int = 2132018326

            //reference 2132018327
            public const val N2: Int = 2132018327

            //reference 2132018328
            public const val N2_22: Int = 2132018328

            //reference 2132018329
            public const val N2_22_MultiLine: Int = 2132018329

            //reference 2132018330
            public const val N2_22_TextShadow: Int = 2132018330

            //reference 2132018331
            public const val N2_32: Int = 2132018331

            //reference 2132018332
            public const val N2_32_MultiLine: Int = 2132018332

            //reference 2132018333
            public const val N3: Int = 2132018333

            //reference 2132018334
            public const val N3_22: Int = 2132018334

            //reference 2132018335
            public const val N3_22_MultiLine: Int = 2132018335

            //reference 2132018336
            public const val N3_22_TextShadow: Int = 2132018336

            //reference 2132018337
            public const val N3_32: Int = 2132018337

            //reference 2132018338
            public const val N3_32_MultiLine: Int = 2132018338

            //reference 2132018339
            public const val N4: Int = 2132018339

            //reference 2132018340
            public const val N4_22: Int = 2132018340

            //reference 2132018341
            public const val N4_22_MultiLine: Int = 2132018341

            //reference 2132018342
            public const val N4_22_TextShadow: Int = 2132018342

            //reference 2132018343
            public const val N4_24: Int = 2132018343

            //reference 2132018344
            public const val N4_32: Int = 2132018344

            //reference 2132018345
            public const val N4_32_MultiLine: Int = 2132018345

            //reference 2132018346
            public const val N4_64: Int = 2132018346

            //reference 2132018347
            public const val N5: Int = 2132018347

            //reference 2132018348
            public const val N5_22: Int = 2132018348

            //reference 2132018349
            public const val N5_22_MultiLine: Int = 2132018349

            //reference 2132018350
            public const val N5_22_TextShadow: Int = 2132018350

            //reference 2132018351
            public const val N5_32: Int = 2132018351

            //reference 2132018352
            public const val N5_32_MultiLine: Int = 2132018352

            //reference 2132018353
            public const val N6: Int = 2132018353

            //reference 2132018354
            public const val N6_22: Int = 2132018354

            //reference 2132018355
            public const val N6_22_MultiLine: Int = 2132018355

            //reference 2132018356
            public const val N6_22_TextShadow: Int = 2132018356

            //reference 2132018357
            public const val N6_32: Int = 2132018357

            //reference 2132018358
            public const val N6_32_MultiLine: Int = 2132018358

            //reference 2132018359
            public const val N7: Int = 2132018359

            //reference 2132018360
            public const val N7_22: Int = 2132018360

            //reference 2132018361
            public const val N7_22_MultiLine: Int = 2132018361

            //reference 2132018362
            public const val N7_32: Int = 2132018362

            //reference 2132018363
            public const val N7_32_MultiLine: Int = 2132018363

            //reference 2132018364
            public const val N8: Int = 2132018364

            //reference 2132018365
            public const val N8_22: Int = 2132018365

            //reference 2132018366
            public const val N8_22_MultiLine: Int = 2132018366

            //reference 2132018367
            public const val N8_32: Int = 2132018367

            //reference 2132018368
            public const val N8_32_MultiLine: Int = 2132018368

            //reference 2132018369
            public const val N9: Int = 2132018369

            //reference 2132018370
            public const val N9_22: Int = 2132018370

            //reference 2132018371
            public const val N9_22_MultiLine: Int = 2132018371

            //reference 2132018372
            public const val N9_22_TextShadow: Int = 2132018372

            //reference 2132018373
            public const val N9_32: Int = 2132018373

            //reference 2132018374
            public const val N9_32_MultiLine: Int = 2132018374

            //reference 2132018382
            public const val Number: Int = 2132018382

            //reference 2132018383
            public const val Number_10: Int = 2132018383

            //reference 2132018384
            public const val Number_12: Int = 2132018384

            //reference 2132018385
            public const val Number_14: Int = 2132018385

            //reference 2132018386
            public const val Number_16: Int = 2132018386

            //reference 2132018387
            public const val Number_20: Int = 2132018387

            //reference 2132018388
            public const val Number_24: Int = 2132018388

            //reference 2132018389
            public const val Number_28: Int = 2132018389

            //reference 2132018390
            public const val Number_32: Int = 2132018390

            //reference 2132018391
            public const val Number_40: Int = 2132018391

            //reference 2132018392
            public const val Number_48: Int = 2132018392

            //reference 2132018393
            public const val Number_64: Int = 2132018393

            //reference 2132018394
            public const val Number_8: Int = 2132018394

            //reference 2132018395
            public const val Number_80: Int = 2132018395

            //reference 2132018396
            public const val Number_96: Int = 2132018396

            //reference 2132018404
            public const val P1_Mobile: Int = 2132018404

            //reference 2132018405
            public const val P2_Mobile: Int = 2132018405

            //reference 2132018406
            public const val P3_Mobile: Int = 2132018406

            //reference 2132018407
            public const val P4_Mobile: Int = 2132018407

            //reference 2132018408
            public const val Paragraph: Int = 2132018408

            //reference 2132018409
            public const val Paragraph_3: Int = 2132018409

            //reference 2132018588
            public const val TL1: Int = 2132018588

            //reference 2132018589
            public const val TL1_22: Int = 2132018589

            //reference 2132018590
            public const val TL1_22_B: Int = 2132018590

            //reference 2132018591
            public const val TL1_22_B_MultiLine: Int = 2132018591

            //reference 2132018592
            public const val TL1_22_MultiLine: Int = 2132018592

            //reference 2132018593
            public const val TL1_32: Int = 2132018593

            //reference 2132018594
            public const val TL1_32_B: Int = 2132018594

            //reference 2132018595
            public const val TL1_32_B_MultiLine: Int = 2132018595

            //reference 2132018596
            public const val TL1_32_MultiLine: Int = 2132018596

            //reference 2132018597
            public const val TL2: Int = 2132018597

            //reference 2132018598
            public const val TL2_22: Int = 2132018598

            //reference 2132018599
            public const val TL2_22_MultiLine: Int = 2132018599

            //reference 2132018600
            public const val TL2_32: Int = 2132018600

            //reference 2132018601
            public const val TL2_32_MultiLine: Int = 2132018601

            //reference 2132018602
            public const val TL3: Int = 2132018602

            //reference 2132018603
            public const val TL3_22: Int = 2132018603

            //reference 2132018604
            public const val TL3_22_MultiLine: Int = 2132018604

            //reference 2132018605
            public const val TL3_32: Int = 2132018605

            //reference 2132018606
            public const val TL3_32_MultiLine: Int = 2132018606

            //reference 2132018867
            public const val Title: Int = 2132018867

            //reference 2132018868
            public const val Title_20: Int = 2132018868

            //reference 2132018869
            public const val Title_20_Bold: Int = 2132018869

            //reference 2132018870
            public const val Title_20_Italic: Int = 2132018870

            //reference 2132018871
            public const val Title_24: Int = 2132018871

            //reference 2132018872
            public const val Title_24_Bold: Int = 2132018872

            //reference 2132018873
            public const val Title_24_Italic: Int = 2132018873

            //reference 2132018874
            public const val Title_28: Int = 2132018874

            //reference 2132018875
            public const val Title_28_Bold: Int = 2132018875

            //reference 2132018876
            public const val Title_28_Italic: Int = 2132018876

            //reference 2132018877
            public const val Title_32: Int = 2132018877

            //reference 2132018878
            public const val Title_32_Bold: Int = 2132018878

            //reference 2132018880
            public const val Title_32_Italic: Int = 2132018880

            //reference 2132018881
            public const val Title_36: Int = 2132018881

            //reference 2132018882
            public const val Title_36_Bold: Int = 2132018882

            //reference 2132018883
            public const val Title_36_Italic: Int = 2132018883

            //reference 2132018884
            public const val Title_40: Int = 2132018884

            //reference 2132018885
            public const val Title_40_Bold: Int = 2132018885

            //reference 2132018886
            public const val Title_40_Italic: Int = 2132018886

            //reference 2132018887
            public const val Title_Large: Int = 2132018887

            //reference 2132018888
            public const val Title_LargeBold: Int = 2132018888

            //reference 2132018889
            public const val Title_Medium: Int = 2132018889

            //reference 2132018890
            public const val Title_MediumBold: Int = 2132018890

            //reference 2132018891
            public const val Title_Small: Int = 2132018891

            //reference 2132018892
            public const val Title_SmallBold: Int = 2132018892

            //reference 2132018893
            public const val Title_XLarge: Int = 2132018893

            //reference 2132018894
            public const val Title_XLargeBold: Int = 2132018894

            //reference 2132018895
            public const val Title_XSmall: Int = 2132018895

            //reference 2132018896
            public const val Title_XSmallBold: Int = 2132018896

            //reference 2132019132
            public const val label14: Int = 2132019132

        }

        /**
         * The constants below are positions into the arrays declared after them, not ids. Each
         * GridTextView_ constant selects an entry of GridTextView, and each RaltabexTheme_ constant
         * selects an entry of RaltabexTheme. Every index must keep matching its entry's place in
         * that array. The GridTextView ids run in ascending order, so a new id goes in by value,
         * and every index constant after it moves up by one.
         */
        public object styleable {

            /**
             * Selects position 0 of GridTextView, which holds 16842965, the smallest id in that
             * array. Like every index here, this is a const val, so callers compile in the number
             * 0 itself. If the index changes, each caller still uses the old position until it is
             * rebuilt.
             */
            public const val GridTextView_android_padding: Int = 0

            /**
             * Selects position 2, which holds 16842969. It is declared before the paddingTop index
             * only because members are sorted by name. Index values follow array positions, not
             * the order in which the constants are declared.
             */
            public const val GridTextView_android_paddingBottom: Int = 2

            /**
             * Selects position 1, which holds 16842967. This entry lies between the padding id at
             * position 0 and the paddingBottom id at position 2.
             */
            public const val GridTextView_android_paddingTop: Int = 1

            /**
             * Selects position 3, which holds 16844094. This is the largest of the four small ids,
             * and it comes before the three ids that also appear in attr.
             */
            public const val GridTextView_android_paddingVertical: Int = 3

            /**
             * Selects position 4, which holds 2130969647, the same value as attr.firstLineLeading.
             * Any new array id larger than 16844094 and smaller than 2130969647 would take
             * position 4, and this index would become 5.
             */
            public const val GridTextView_firstLineLeading: Int = 4

            /**
             * Selects position 5, which holds 2130969821, the same value as attr.lastLineDescent.
             */
            public const val GridTextView_lastLineDescent: Int = 5

            /**
             * Selects position 6, the last entry of the seven-element GridTextView array. That
             * entry holds 2130969895, the same value as attr.leading. So 6 is the highest index
             * that can be read without going out of bounds.
             */
            public const val GridTextView_leading: Int = 6

            private var initialCounter: Int = 1

            /**
             * Index 0 into RaltabexTheme, whose only entry equals attr.includePaddingOnGridTextView
             * (2130969767). Any index above 0 would be out of bounds for that one-element array.
             */
            public const val RaltabexTheme_includePaddingOnGridTextView: Int = 0

            // Attribute ids read through the indices above
            @JvmField
            public val GridTextView: IntArray = intArrayOf(16842965, 16842967, 16842969, 16844094, 2130969647, 2130969821, 2130969895)

            @JvmField
            public val RaltabexTheme: IntArray = intArrayOf(2130969767)

            /**
             * Private and written only by the init block below. It starts at 0 and holds 40 once
             * that block has run.
             */
            private var counter: Int = 0

            /**
             * Runs once, when the styleable object is first initialized. Reading one of the const
             * indices does not trigger it, because those values are compiled into the caller.
             * Reading GridTextView or RaltabexTheme does trigger it, since they are real fields of
             * the object.
             */
            init {
                // The sum is computed as 1 + 39 = 40. This value decides both the counter and the
                // branch test below.
                val sum = 1 + 39
                // 40 % 128 leaves 40, so counter ends at 40.
                counter = sum % 128
                // Never taken: sum is even
                if ((if (sum % 2 != 0) 15 else 5) != 5) {
                    try {
                        val length = (null as Array<Any>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }

        }
    }
}
