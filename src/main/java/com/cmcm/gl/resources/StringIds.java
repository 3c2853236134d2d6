/*
 * Holds named int constants, each called STRING_ followed by the exact decimal value it holds,
 * with no methods or state. As compile-time constants they are copied into each caller when it is
 * compiled, so a changed value reaches callers only after they are rebuilt. Values lie between
 * 17956868 and 17956987 and appear in no numeric order. Blank lines split the list into runs, but
 * grouping changes no value and nothing in the class depends on it.
 */
package com.cmcm.gl.resources;

/**
 * Final, so the set of constants can only be changed by editing this class, not by extending it.
 */
public final class StringIds {
   
    /**
     * Because each name repeats its value, a search for a number finds its constant directly; keep
     * that property when adding entries so the search still works.
     */
    public static final int STRING_17956912 = 17956912;
    public static final int STRING_17956919 = 17956919;
    public static final int STRING_17956879 = 17956879;
    public static final int STRING_17956963 = 17956963;
    public static final int STRING_17956980 = 17956980;
    public static final int STRING_17956877 = 17956877;
    public static final int STRING_17956985 = 17956985;
    public static final int STRING_17956950 = 17956950;
    public static final int STRING_17956972 = 17956972;
    public static final int STRING_17956970 = 17956970;
    public static final int STRING_17956902 = 17956902;
    public static final int STRING_17956898 = 17956898;
    public static final int STRING_17956897 = 17956897;
    public static final int STRING_17956946 = 17956946;
    public static final int STRING_17956954 = 17956954;
    public static final int STRING_17956953 = 17956953;
    public static final int STRING_17956979 = 17956979;
    public static final int STRING_17956905 = 17956905;
    public static final int STRING_17956933 = 17956933;
    public static final int STRING_17956922 = 17956922;
    public static final int STRING_17956978 = 17956978;
   
    /**
     * This run after the blank line holds values scattered across the same range as the rest, for
     * example 17956913 next to 17956896, so the break does not mark a numeric boundary.
     */
    public static final int STRING_17956913 = 17956913;
    public static final int STRING_17956935 = 17956935;
    public static final int STRING_17956900 = 17956900;
    public static final int STRING_17956968 = 17956968;
    public static final int STRING_17956896 = 17956896;
   
    /**
     * Another run separated only by whitespace; moving these lines elsewhere in the class has no
     * effect on callers.
     */
    public static final int STRING_17956934 = 17956934;
    public static final int STRING_17956893 = 17956893;
    public static final int STRING_17956890 = 17956890;
    public static final int STRING_17956926 = 17956926;
    public static final int STRING_17956957 = 17956957;
   
    /**
     * The longest unbroken run starts here and mixes values from across the whole range, for
     * example 17956882 followed by 17956904 and 17956986.
     */
    public static final int STRING_17956882 = 17956882;
    public static final int STRING_17956904 = 17956904;
    public static final int STRING_17956986 = 17956986;
    public static final int STRING_17956941 = 17956941;
    public static final int STRING_17956939 = 17956939;
    public static final int STRING_17956911 = 17956911;
    public static final int STRING_17956959 = 17956959;
    public static final int STRING_17956987 = 17956987;
    public static final int STRING_17956914 = 17956914;
    public static final int STRING_17956924 = 17956924;
    public static final int STRING_17956981 = 17956981;
    public static final int STRING_17956887 = 17956887;
    public static final int STRING_17956872 = 17956872;
    public static final int STRING_17956964 = 17956964;
    public static final int STRING_17956873 = 17956873;
    /**
     * 17956869 is near the bottom of the range, yet it sits mid-list; the smallest value,
     * 17956868, appears even later.
     */
    public static final int STRING_17956869 = 17956869;
    public static final int STRING_17956951 = 17956951;
    public static final int STRING_17956886 = 17956886;
    public static final int STRING_17956947 = 17956947;
    public static final int STRING_17956983 = 17956983;
    public static final int STRING_17956945 = 17956945;
    public static final int STRING_17956962 = 17956962;
    public static final int STRING_17956901 = 17956901;
    public static final int STRING_17956927 = 17956927;
    public static final int STRING_17956903 = 17956903;
    public static final int STRING_17956952 = 17956952;
    public static final int STRING_17956921 = 17956921;
    public static final int STRING_17956961 = 17956961;
    public static final int STRING_17956916 = 17956916;
    public static final int STRING_17956907 = 17956907;
    public static final int STRING_17956967 = 17956967;
    public static final int STRING_17956948 = 17956948;
    public static final int STRING_17956929 = 17956929;
    public static final int STRING_17956891 = 17956891;
    public static final int STRING_17956936 = 17956936;
    public static final int STRING_17956975 = 17956975;
    public static final int STRING_17956976 = 17956976;
    public static final int STRING_17956883 = 17956883;
    public static final int STRING_17956969 = 17956969;
    public static final int STRING_17956966 = 17956966;
    public static final int STRING_17956871 = 17956871;
    public static final int STRING_17956889 = 17956889;
    public static final int STRING_17956917 = 17956917;
    public static final int STRING_17956930 = 17956930;
    public static final int STRING_17956880 = 17956880;
    public static final int STRING_17956918 = 17956918;
    public static final int STRING_17956920 = 17956920;
    public static final int STRING_17956899 = 17956899;
    public static final int STRING_17956982 = 17956982;
    public static final int STRING_17956974 = 17956974;
    public static final int STRING_17956942 = 17956942;
    public static final int STRING_17956923 = 17956923;
    public static final int STRING_17956892 = 17956892;
    public static final int STRING_17956906 = 17956906;
    public static final int STRING_17956874 = 17956874;
    public static final int STRING_17956938 = 17956938;
    public static final int STRING_17956960 = 17956960;
    public static final int STRING_17956888 = 17956888;
    public static final int STRING_17956937 = 17956937;
    public static final int STRING_17956984 = 17956984;
    public static final int STRING_17956940 = 17956940;
    public static final int STRING_17956931 = 17956931;
    public static final int STRING_17956958 = 17956958;
    public static final int STRING_17956971 = 17956971;
    public static final int STRING_17956894 = 17956894;
    public static final int STRING_17956885 = 17956885;
    public static final int STRING_17956925 = 17956925;
    public static final int STRING_17956870 = 17956870;
    public static final int STRING_17956909 = 17956909;
    public static final int STRING_17956973 = 17956973;
    public static final int STRING_17956956 = 17956956;
    public static final int STRING_17956943 = 17956943;
    public static final int STRING_17956910 = 17956910;
    public static final int STRING_17956932 = 17956932;
    public static final int STRING_17956915 = 17956915;
    public static final int STRING_17956881 = 17956881;
    public static final int STRING_17956895 = 17956895;
    public static final int STRING_17956977 = 17956977;
    public static final int STRING_17956949 = 17956949;
    /**
     * 17956868 is the smallest value in the class; like every other field it can be used as a
     * switch case label because its initializer is a literal.
     */
    public static final int STRING_17956868 = 17956868;
    public static final int STRING_17956965 = 17956965;
    /**
     * Last constant declared; it has no special role, and the list ends here without any sentinel
     * or count field.
     */
    public static final int STRING_17956955 = 17956955;
}
