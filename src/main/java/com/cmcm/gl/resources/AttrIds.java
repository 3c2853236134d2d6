/*
 * Holds a flat table of named int constants and nothing else, with no methods, no state and no
 * lookup logic. Each name is the prefix ATTR_ followed by the exact decimal value it holds, so the
 * name tells a caller nothing beyond the number itself. Every field is a static final int with a
 * literal initializer, which makes it a compile-time constant that Java copies into each class
 * that reads it. So editing a value here has no effect on callers until they are recompiled.
 * Values run from 17301504 up to 17303392 and are declared in no numeric order.
 */
package com.cmcm.gl.resources;

/**
 * Final, so no subclass can add or shadow constants; callers read the fields through the class
 * name and never need an instance.
 */
public final class AttrIds {
   
    /**
     * The number in each name must equal its initializer; a mismatch still compiles but makes the
     * name misreport what callers receive, for example ATTR_17301595 must stay 17301595.
     */
    public static final int ATTR_17301595 = 17301595;
    public static final int ATTR_17301596 = 17301596;
    public static final int ATTR_17301597 = 17301597;
    public static final int ATTR_17301598 = 17301598;
    public static final int ATTR_17301599 = 17301599;
    /**
     * Values from the 173025xx band sit interleaved with the 173015xx and 173016xx ones here;
     * declaration order has no bearing on any value, so entries can be regrouped or sorted without
     * changing behavior.
     */
    public static final int ATTR_17302579 = 17302579;
    public static final int ATTR_17302580 = 17302580;
    public static final int ATTR_17301600 = 17301600;
    public static final int ATTR_17301601 = 17301601;
    public static final int ATTR_17302585 = 17302585;
    public static final int ATTR_17302586 = 17302586;
    public static final int ATTR_17302590 = 17302590;
    public static final int ATTR_17302597 = 17302597;
    public static final int ATTR_17302608 = 17302608;
    public static final int ATTR_17302615 = 17302615;
    public static final int ATTR_17302618 = 17302618;
    public static final int ATTR_17302621 = 17302621;
    public static final int ATTR_17302623 = 17302623;
    public static final int ATTR_17302624 = 17302624;
    public static final int ATTR_17302625 = 17302625;
    public static final int ATTR_17302633 = 17302633;
    public static final int ATTR_17302634 = 17302634;
    public static final int ATTR_17302642 = 17302642;
    public static final int ATTR_17302643 = 17302643;
    public static final int ATTR_17302644 = 17302644;
    public static final int ATTR_17302650 = 17302650;
    public static final int ATTR_17301574 = 17301574;
    public static final int ATTR_17302866 = 17302866;
    public static final int ATTR_17302867 = 17302867;
    public static final int ATTR_17302869 = 17302869;
    public static final int ATTR_17302870 = 17302870;
    public static final int ATTR_17302883 = 17302883;
    public static final int ATTR_17302884 = 17302884;
    public static final int ATTR_17301679 = 17301679;
    public static final int ATTR_17301680 = 17301680;
    public static final int ATTR_17301681 = 17301681;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch; if two
     * names ever held the same value, using both in one switch would fail to compile with a
     * duplicate label.
     */
    public static final int ATTR_17301607 = 17301607;
    public static final int ATTR_17301608 = 17301608;
    public static final int ATTR_17301609 = 17301609;
    public static final int ATTR_17301610 = 17301610;
    public static final int ATTR_17301611 = 17301611;
    public static final int ATTR_17301676 = 17301676;
    public static final int ATTR_17301677 = 17301677;
    public static final int ATTR_17301678 = 17301678;
    public static final int ATTR_17301612 = 17301612;
    public static final int ATTR_17301613 = 17301613;
    public static final int ATTR_17302930 = 17302930;
    public static final int ATTR_17301614 = 17301614;
    public static final int ATTR_17301615 = 17301615;
    public static final int ATTR_17302990 = 17302990;
    public static final int ATTR_17301656 = 17301656;
    public static final int ATTR_17301673 = 17301673;
    public static final int ATTR_17301657 = 17301657;
    public static final int ATTR_17302653 = 17302653;
    public static final int ATTR_17302659 = 17302659;
    public static final int ATTR_17302662 = 17302662;
    public static final int ATTR_17302663 = 17302663;
    public static final int ATTR_17302664 = 17302664;
    public static final int ATTR_17302665 = 17302665;
    public static final int ATTR_17302667 = 17302667;
    public static final int ATTR_17301602 = 17301602;
    public static final int ATTR_17302731 = 17302731;
    public static final int ATTR_17302735 = 17302735;
    public static final int ATTR_17302737 = 17302737;
    public static final int ATTR_17302738 = 17302738;
    public static final int ATTR_17302740 = 17302740;
    public static final int ATTR_17301603 = 17301603;
    public static final int ATTR_17301604 = 17301604;
    public static final int ATTR_17301605 = 17301605;
    public static final int ATTR_17302767 = 17302767;
    public static final int ATTR_17302768 = 17302768;
    public static final int ATTR_17303391 = 17303391;
    public static final int ATTR_17303392 = 17303392;
    public static final int ATTR_17302851 = 17302851;
    public static final int ATTR_17301606 = 17301606;
    public static final int ATTR_17302852 = 17302852;
    public static final int ATTR_17302863 = 17302863;
    public static final int ATTR_17302864 = 17302864;
    public static final int ATTR_17302865 = 17302865;
    public static final int ATTR_17301575 = 17301575;
    public static final int ATTR_17301625 = 17301625;
    public static final int ATTR_17303122 = 17303122;
    public static final int ATTR_17301626 = 17301626;
    public static final int ATTR_17301675 = 17301675;
    public static final int ATTR_17301627 = 17301627;
    public static final int ATTR_17303123 = 17303123;
    public static final int ATTR_17301628 = 17301628;
    public static final int ATTR_17303125 = 17303125;
    public static final int ATTR_17301629 = 17301629;
    public static final int ATTR_17301630 = 17301630;
    public static final int ATTR_17303126 = 17303126;
    public static final int ATTR_17303127 = 17303127;
    public static final int ATTR_17303128 = 17303128;
    public static final int ATTR_17303142 = 17303142;
    public static final int ATTR_17303156 = 17303156;
    public static final int ATTR_17303157 = 17303157;
    public static final int ATTR_17301632 = 17301632;
    public static final int ATTR_17303158 = 17303158;
    public static final int ATTR_17301633 = 17301633;
    public static final int ATTR_17301634 = 17301634;
    public static final int ATTR_17303168 = 17303168;
    public static final int ATTR_17301635 = 17301635;
    
    
    @Deprecated
    public static final int ATTR_17301636 = 17301636;
    
    @Deprecated
    public static final int ATTR_17301637 = 17301637;
    
    @Deprecated
    public static final int ATTR_17301638 = 17301638;
    /**
     * The fields from here on are no longer annotated, so reading them produces no deprecation
     * warning even though their values continue the same sequence as the three fields above.
     */
    public static final int ATTR_17301639 = 17301639;
    public static final int ATTR_17301674 = 17301674;
    public static final int ATTR_17303000 = 17303000;
    public static final int ATTR_17303015 = 17303015;
    public static final int ATTR_17303025 = 17303025;
    public static final int ATTR_17303037 = 17303037;
    public static final int ATTR_17303045 = 17303045;
    public static final int ATTR_17303046 = 17303046;
    public static final int ATTR_17303047 = 17303047;
    public static final int ATTR_17303048 = 17303048;
    public static final int ATTR_17303049 = 17303049;
    public static final int ATTR_17303050 = 17303050;
    public static final int ATTR_17303051 = 17303051;
    public static final int ATTR_17303052 = 17303052;
    public static final int ATTR_17301616 = 17301616;
    public static final int ATTR_17301617 = 17301617;
    public static final int ATTR_17301619 = 17301619;
    public static final int ATTR_17301618 = 17301618;
    public static final int ATTR_17301621 = 17301621;
    public static final int ATTR_17301620 = 17301620;
    public static final int ATTR_17301622 = 17301622;
    public static final int ATTR_17303117 = 17303117;
    public static final int ATTR_17301623 = 17301623;
    public static final int ATTR_17303118 = 17303118;
    public static final int ATTR_17303119 = 17303119;
    public static final int ATTR_17301624 = 17301624;
    public static final int ATTR_17301631 = 17301631;
    public static final int ATTR_17301576 = 17301576;
    public static final int ATTR_17303264 = 17303264;
    public static final int ATTR_17303265 = 17303265;
    public static final int ATTR_17303266 = 17303266;
    public static final int ATTR_17303275 = 17303275;
    public static final int ATTR_17303298 = 17303298;
    public static final int ATTR_17303299 = 17303299;
    public static final int ATTR_17303301 = 17303301;
    public static final int ATTR_17303304 = 17303304;
    public static final int ATTR_17303307 = 17303307;
    public static final int ATTR_17301653 = 17301653;
    public static final int ATTR_17303367 = 17303367;
    public static final int ATTR_17301670 = 17301670;
    public static final int ATTR_17301654 = 17301654;
    public static final int ATTR_17303371 = 17303371;
    public static final int ATTR_17303372 = 17303372;
    public static final int ATTR_17303373 = 17303373;
    public static final int ATTR_17303374 = 17303374;
    public static final int ATTR_17303375 = 17303375;
    public static final int ATTR_17303376 = 17303376;
    public static final int ATTR_17303377 = 17303377;
    public static final int ATTR_17303383 = 17303383;
    public static final int ATTR_17303384 = 17303384;
    public static final int ATTR_17301655 = 17301655;
    public static final int ATTR_17303189 = 17303189;
    public static final int ATTR_17303190 = 17303190;
    public static final int ATTR_17303191 = 17303191;
    public static final int ATTR_17303192 = 17303192;
    public static final int ATTR_17303193 = 17303193;
    public static final int ATTR_17301640 = 17301640;
    public static final int ATTR_17301641 = 17301641;
    
    
    /**
     * Like the earlier deprecated group, these two fields warn at each use site but keep their
     * numeric values; removing them would break compilation of any caller that still names them.
     */
    @Deprecated
    public static final int ATTR_17301671 = 17301671;
    
    @Deprecated
    public static final int ATTR_17301672 = 17301672;
    public static final int ATTR_17301642 = 17301642;
    public static final int ATTR_17303200 = 17303200;
    public static final int ATTR_17301643 = 17301643;
    public static final int ATTR_17301644 = 17301644;
    public static final int ATTR_17301645 = 17301645;
    public static final int ATTR_17301646 = 17301646;
    public static final int ATTR_17301647 = 17301647;
    public static final int ATTR_17303234 = 17303234;
    public static final int ATTR_17301648 = 17301648;
    public static final int ATTR_17301649 = 17301649;
    public static final int ATTR_17301650 = 17301650;
    public static final int ATTR_17301652 = 17301652;
    public static final int ATTR_17301651 = 17301651;
    public static final int ATTR_17303258 = 17303258;
    public static final int ATTR_17303259 = 17303259;
    public static final int ATTR_17303260 = 17303260;
    public static final int ATTR_17303263 = 17303263;
    /**
     * 17302524 and 17302525 are interleaved with the 173015xx values in this run; nothing in the
     * class depends on adjacency, so grouping carries no meaning.
     */
    public static final int ATTR_17302524 = 17302524;
    public static final int ATTR_17301577 = 17301577;
    public static final int ATTR_17301578 = 17301578;
    public static final int ATTR_17302525 = 17302525;
    public static final int ATTR_17301579 = 17301579;
    public static final int ATTR_17301580 = 17301580;
    public static final int ATTR_17301581 = 17301581;
    public static final int ATTR_17301582 = 17301582;
    public static final int ATTR_17301583 = 17301583;
    public static final int ATTR_17301584 = 17301584;
    public static final int ATTR_17301585 = 17301585;
    public static final int ATTR_17301586 = 17301586;
    public static final int ATTR_17301587 = 17301587;
    public static final int ATTR_17301660 = 17301660;
    public static final int ATTR_17301661 = 17301661;
    public static final int ATTR_17301588 = 17301588;
    public static final int ATTR_17301589 = 17301589;
    public static final int ATTR_17301590 = 17301590;
    public static final int ATTR_17301591 = 17301591;
    public static final int ATTR_17301592 = 17301592;
    public static final int ATTR_17301593 = 17301593;
    public static final int ATTR_17301594 = 17301594;
    public static final int ATTR_17302543 = 17302543;
    public static final int ATTR_17302443 = 17302443;
    /**
     * From here to the end of the class the values jump between the 173015xx, 173016xx, 173017xx,
     * 173021xx to 173025xx bands in no pattern, so finding a value means searching by name rather
     * than by position.
     */
    public static final int ATTR_17301564 = 17301564;
    public static final int ATTR_17302517 = 17302517;
    public static final int ATTR_17301525 = 17301525;
    public static final int ATTR_17301569 = 17301569;
    public static final int ATTR_17302312 = 17302312;
    public static final int ATTR_17302252 = 17302252;
    public static final int ATTR_17301518 = 17301518;
    public static final int ATTR_17302141 = 17302141;
    public static final int ATTR_17302251 = 17302251;
    public static final int ATTR_17301555 = 17301555;
    public static final int ATTR_17302241 = 17302241;
    public static final int ATTR_17301566 = 17301566;
    public static final int ATTR_17302477 = 17302477;
    public static final int ATTR_17302155 = 17302155;
    public static final int ATTR_17302389 = 17302389;
    public static final int ATTR_17302308 = 17302308;
    public static final int ATTR_17301554 = 17301554;
    public static final int ATTR_17301542 = 17301542;
    public static final int ATTR_17301658 = 17301658;
    public static final int ATTR_17302356 = 17302356;
    public static final int ATTR_17302349 = 17302349;
    public static final int ATTR_17302387 = 17302387;
    public static final int ATTR_17302238 = 17302238;
    public static final int ATTR_17302237 = 17302237;
    public static final int ATTR_17302142 = 17302142;
    public static final int ATTR_17301520 = 17301520;
    public static final int ATTR_17301513 = 17301513;
    public static final int ATTR_17301568 = 17301568;
    public static final int ATTR_17302483 = 17302483;
    public static final int ATTR_17301682 = 17301682;
    public static final int ATTR_17302395 = 17302395;
    public static final int ATTR_17302473 = 17302473;
    public static final int ATTR_17301523 = 17301523;
    public static final int ATTR_17301516 = 17301516;
    public static final int ATTR_17301530 = 17301530;
    public static final int ATTR_17301560 = 17301560;
    public static final int ATTR_17302358 = 17302358;
    public static final int ATTR_17301509 = 17301509;
    public static final int ATTR_17301540 = 17301540;
    public static final int ATTR_17302298 = 17302298;
    public static final int ATTR_17302386 = 17302386;
    public static final int ATTR_17301547 = 17301547;
    public static final int ATTR_17302458 = 17302458;
    public static final int ATTR_17301521 = 17301521;
    public static final int ATTR_17301528 = 17301528;
    public static final int ATTR_17302250 = 17302250;
    public static final int ATTR_17302234 = 17302234;
    public static final int ATTR_17302313 = 17302313;
    public static final int ATTR_17301736 = 17301736;
    public static final int ATTR_17302304 = 17302304;
    public static final int ATTR_17302143 = 17302143;
    public static final int ATTR_17302226 = 17302226;
    public static final int ATTR_17301562 = 17301562;
    public static final int ATTR_17302302 = 17302302;
    public static final int ATTR_17301526 = 17301526;
    public static final int ATTR_17301683 = 17301683;
    public static final int ATTR_17302236 = 17302236;
    public static final int ATTR_17301541 = 17301541;
    public static final int ATTR_17301561 = 17301561;
    public static final int ATTR_17301659 = 17301659;
    public static final int ATTR_17301557 = 17301557;
    public static final int ATTR_17301534 = 17301534;
    public static final int ATTR_17302147 = 17302147;
    public static final int ATTR_17301506 = 17301506;
    public static final int ATTR_17301505 = 17301505;
    public static final int ATTR_17302158 = 17302158;
    public static final int ATTR_17302367 = 17302367;
    public static final int ATTR_17301669 = 17301669;
    public static final int ATTR_17301527 = 17301527;
    public static final int ATTR_17301507 = 17301507;
    public static final int ATTR_17301567 = 17301567;
    public static final int ATTR_17301545 = 17301545;
    public static final int ATTR_17302310 = 17302310;
    public static final int ATTR_17301515 = 17301515;
    public static final int ATTR_17302242 = 17302242;
    public static final int ATTR_17302148 = 17302148;
    public static final int ATTR_17301558 = 17301558;
    public static final int ATTR_17301529 = 17301529;
    public static final int ATTR_17301571 = 17301571;
    public static final int ATTR_17301572 = 17301572;
    public static final int ATTR_17302243 = 17302243;
    public static final int ATTR_17302232 = 17302232;
    public static final int ATTR_17302311 = 17302311;
    public static final int ATTR_17302306 = 17302306;
    public static final int ATTR_17302156 = 17302156;
    public static final int ATTR_17301512 = 17301512;
    public static final int ATTR_17301548 = 17301548;
    public static final int ATTR_17301536 = 17301536;
    public static final int ATTR_17302449 = 17302449;
    public static final int ATTR_17302388 = 17302388;
    public static final int ATTR_17301535 = 17301535;
    public static final int ATTR_17302505 = 17302505;
    public static final int ATTR_17302474 = 17302474;
    public static final int ATTR_17302325 = 17302325;
    public static final int ATTR_17301570 = 17301570;
    public static final int ATTR_17302229 = 17302229;
    public static final int ATTR_17302239 = 17302239;
    public static final int ATTR_17301550 = 17301550;
    public static final int ATTR_17302368 = 17302368;
    public static final int ATTR_17301537 = 17301537;
    public static final int ATTR_17302228 = 17302228;
    public static final int ATTR_17301514 = 17301514;
    public static final int ATTR_17302359 = 17302359;
    public static final int ATTR_17301539 = 17301539;
    public static final int ATTR_17302227 = 17302227;
    public static final int ATTR_17302225 = 17302225;
    public static final int ATTR_17301508 = 17301508;
    public static final int ATTR_17302300 = 17302300;
    public static final int ATTR_17302391 = 17302391;
    public static final int ATTR_17302161 = 17302161;
    public static final int ATTR_17301524 = 17301524;
    public static final int ATTR_17301549 = 17301549;
    public static final int ATTR_17301517 = 17301517;
    public static final int ATTR_17301552 = 17301552;
    public static final int ATTR_17301668 = 17301668;
    public static final int ATTR_17302357 = 17302357;
    public static final int ATTR_17302381 = 17302381;
    public static final int ATTR_17301556 = 17301556;
    public static final int ATTR_17301532 = 17301532;
    public static final int ATTR_17302393 = 17302393;
    public static final int ATTR_17301565 = 17301565;
    public static final int ATTR_17302235 = 17302235;
    public static final int ATTR_17301544 = 17301544;
    public static final int ATTR_17302144 = 17302144;
    public static final int ATTR_17302230 = 17302230;
    public static final int ATTR_17301546 = 17301546;
    public static final int ATTR_17302452 = 17302452;
    public static final int ATTR_17301538 = 17301538;
    public static final int ATTR_17301511 = 17301511;
    public static final int ATTR_17301522 = 17301522;
    public static final int ATTR_17301551 = 17301551;
    public static final int ATTR_17301543 = 17301543;
    public static final int ATTR_17302231 = 17302231;
    public static final int ATTR_17302314 = 17302314;
    public static final int ATTR_17302470 = 17302470;
    public static final int ATTR_17302295 = 17302295;
    public static final int ATTR_17302233 = 17302233;
    public static final int ATTR_17302299 = 17302299;
    public static final int ATTR_17301531 = 17301531;
    public static final int ATTR_17301573 = 17301573;
    public static final int ATTR_17301533 = 17301533;
    public static final int ATTR_17301510 = 17301510;
    public static final int ATTR_17301553 = 17301553;
    public static final int ATTR_17301559 = 17301559;
    public static final int ATTR_17302149 = 17302149;
    public static final int ATTR_17301563 = 17301563;
    /**
     * 17301504 is the smallest value in the class; new constants may go anywhere in the list,
     * provided the name-equals-value pattern is kept.
     */
    public static final int ATTR_17301504 = 17301504;
    public static final int ATTR_17302240 = 17302240;
    public static final int ATTR_17301519 = 17301519;
}
