/*
 * Holds 117 public static final int constants, each named ID_ plus the eight hex digits of its
 * value. All names start with 010E, so every value lies between 17694720 (0x010E0000) and 17694838
 * (0x010E0076). No two entries share a value, since no two names repeat. As compile-time constants
 * they are inlined where used, and editing one here needs callers rebuilt before they see it.
 */
package com.cmcm.gl.resources;

/**
 * Resource id constants.
 */
public final class ResourceIdsB {
    /**
     * Example of the rule: 0x5C is 92, and 17694720 plus 92 is 17694812.
     */
    public static final int ID_010E005C = 17694812;
    public static final int ID_010E0008 = 17694728;
    public static final int ID_010E0031 = 17694769;
    public static final int ID_010E004D = 17694797;
    public static final int ID_010E0035 = 17694773;
    public static final int ID_010E005F = 17694815;
    public static final int ID_010E004E = 17694798;
    public static final int ID_010E000C = 17694732;
    public static final int ID_010E0033 = 17694771;
    public static final int ID_010E0018 = 17694744;
    /**
     * 0x73 is 115, giving 17694835; the tail stays far below 0x10000, so the 0x010E prefix is
     * never changed.
     */
    public static final int ID_010E0073 = 17694835;
    public static final int ID_010E005B = 17694811;
    public static final int ID_010E0037 = 17694775;
    public static final int ID_010E002A = 17694762;
    public static final int ID_010E0029 = 17694761;
    public static final int ID_010E001B = 17694747;
    public static final int ID_010E0064 = 17694820;
    public static final int ID_010E0063 = 17694819;
    public static final int ID_010E0068 = 17694824;
    public static final int ID_010E0069 = 17694825;
    public static final int ID_010E0042 = 17694786;
    public static final int ID_010E0049 = 17694793;
    public static final int ID_010E001E = 17694750;
    public static final int ID_010E0009 = 17694729;
    public static final int ID_010E0036 = 17694774;
    /**
     * 0x0001 gives 17694721, one above the block's base value 17694720.
     */
    public static final int ID_010E0001 = 17694721;
    public static final int ID_010E0020 = 17694752;
    public static final int ID_010E0060 = 17694816;
    /**
     * Base of the block: low 16 bits zero, and each other value is this number plus its hex tail.
     */
    public static final int ID_010E0000 = 17694720;
    public static final int ID_010E0027 = 17694759;
    public static final int ID_010E0030 = 17694768;
    public static final int ID_010E0002 = 17694722;
    public static final int ID_010E000E = 17694734;
    public static final int ID_010E004F = 17694799;
    public static final int ID_010E0044 = 17694788;
    public static final int ID_010E0010 = 17694736;
    public static final int ID_010E0075 = 17694837;
    public static final int ID_010E0071 = 17694833;
    public static final int ID_010E0067 = 17694823;
    public static final int ID_010E006E = 17694830;
    /**
     * Tail 0x04 gives 17694724; single-digit tails are zero-padded in the name to keep eight hex
     * digits.
     */
    public static final int ID_010E0004 = 17694724;
    public static final int ID_010E006D = 17694829;
    public static final int ID_010E003B = 17694779;
    public static final int ID_010E0062 = 17694818;
    public static final int ID_010E0028 = 17694760;
    public static final int ID_010E0017 = 17694743;
    public static final int ID_010E000B = 17694731;
    /**
     * Lines are not sorted by value; Java resolves these constants by name, so sorting or
     * regrouping them leaves every value unchanged.
     */
    public static final int ID_010E0053 = 17694803;
    public static final int ID_010E0054 = 17694804;
    public static final int ID_010E0032 = 17694770;
    public static final int ID_010E0012 = 17694738;
    public static final int ID_010E0051 = 17694801;
    public static final int ID_010E0058 = 17694808;
    public static final int ID_010E0038 = 17694776;
    public static final int ID_010E0021 = 17694753;
    public static final int ID_010E0052 = 17694802;
    public static final int ID_010E003A = 17694778;
    public static final int ID_010E006F = 17694831;
    public static final int ID_010E006C = 17694828;
    public static final int ID_010E006B = 17694827;
    public static final int ID_010E0050 = 17694800;
    public static final int ID_010E0046 = 17694790;
    /**
     * When adding an entry, write the value as 17694720 plus the tail, e.g. tail 0x59 (89) gives
     * 17694809, and check the name matches so the pattern stays true.
     */
    public static final int ID_010E0059 = 17694809;
    public static final int ID_010E0039 = 17694777;
    public static final int ID_010E0034 = 17694772;
    public static final int ID_010E0057 = 17694807;
    public static final int ID_010E0024 = 17694756;
    public static final int ID_010E0016 = 17694742;
    public static final int ID_010E001C = 17694748;
    public static final int ID_010E0019 = 17694745;
    public static final int ID_010E0013 = 17694739;
    public static final int ID_010E0048 = 17694792;
    public static final int ID_010E0065 = 17694821;
    public static final int ID_010E001A = 17694746;
    public static final int ID_010E002F = 17694767;
    /**
     * Highest value in the block: 0x76 is 118, giving 17694838.
     */
    public static final int ID_010E0076 = 17694838;
    public static final int ID_010E000D = 17694733;
    public static final int ID_010E0041 = 17694785;
    public static final int ID_010E001F = 17694751;
    public static final int ID_010E0066 = 17694822;
    public static final int ID_010E0070 = 17694832;
    public static final int ID_010E003D = 17694781;
    public static final int ID_010E003E = 17694782;
    public static final int ID_010E0015 = 17694741;
    public static final int ID_010E0005 = 17694725;
    public static final int ID_010E003F = 17694783;
    public static final int ID_010E0023 = 17694755;
    public static final int ID_010E004A = 17694794;
    public static final int ID_010E0025 = 17694757;
    public static final int ID_010E0014 = 17694740;
    public static final int ID_010E002B = 17694763;
    public static final int ID_010E002E = 17694766;
    public static final int ID_010E004C = 17694796;
    public static final int ID_010E001D = 17694749;
    public static final int ID_010E0061 = 17694817;
    public static final int ID_010E0022 = 17694754;
    public static final int ID_010E000A = 17694730;
    /**
     * 0x45 is 69; 17694720 + 69 = 17694789, matching the pattern used throughout.
     */
    public static final int ID_010E0045 = 17694789;
    public static final int ID_010E0011 = 17694737;
    public static final int ID_010E0003 = 17694723;
    public static final int ID_010E0056 = 17694806;
    public static final int ID_010E0040 = 17694784;
    public static final int ID_010E0026 = 17694758;
    public static final int ID_010E002D = 17694765;
    public static final int ID_010E0047 = 17694791;
    /**
     * 0x0F is 15, so 17694735; names use upper-case hex letters, as does every other name in the
     * block.
     */
    public static final int ID_010E000F = 17694735;
    public static final int ID_010E004B = 17694795;
    public static final int ID_010E0043 = 17694787;
    public static final int ID_010E003C = 17694780;
    public static final int ID_010E006A = 17694826;
    public static final int ID_010E002C = 17694764;
    public static final int ID_010E0055 = 17694805;
    public static final int ID_010E005A = 17694810;
    public static final int ID_010E0072 = 17694834;
    public static final int ID_010E005E = 17694814;
    public static final int ID_010E0074 = 17694836;
    /**
     * Last declared entry, tail 0x5D (93) giving 17694813; its position at the end says nothing
     * about its size.
     */
    public static final int ID_010E005D = 17694813;
}
