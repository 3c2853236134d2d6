/*
 * Holds named int constants, each called DRAWABLE_ followed by the exact decimal value it holds,
 * and nothing else. Each is a static final int with a literal initializer, so Java inlines it into
 * every class that uses it, and changing a value here requires recompiling those callers. Values
 * range from 17432576 to 17432707, listed in no numeric order, and the name must always repeat the
 * value for the naming scheme to hold.
 */
package com.cmcm.gl.resources;

/**
 * Final and memberless apart from the constants, so callers use it purely through static field
 * access.
 */
public final class DrawableIds {
   
    public static final int DRAWABLE_17432652 = 17432652;
    public static final int DRAWABLE_17432576 = 17432576;
    public static final int DRAWABLE_17432587 = 17432587;
    /**
     * 17432707 is the largest value here and lies well above the 174325xx and 174326xx cluster
     * most entries fall in, so the values are not one contiguous run.
     */
    public static final int DRAWABLE_17432707 = 17432707;
    public static final int DRAWABLE_17432638 = 17432638;
    public static final int DRAWABLE_17432593 = 17432593;
    public static final int DRAWABLE_17432692 = 17432692;
    public static final int DRAWABLE_17432691 = 17432691;
    public static final int DRAWABLE_17432621 = 17432621;
    public static final int DRAWABLE_17432620 = 17432620;
    public static final int DRAWABLE_17432602 = 17432602;
    public static final int DRAWABLE_17432648 = 17432648;
    public static final int DRAWABLE_17432653 = 17432653;
    public static final int DRAWABLE_17432605 = 17432605;
    public static final int DRAWABLE_17432657 = 17432657;
    public static final int DRAWABLE_17432582 = 17432582;
    public static final int DRAWABLE_17432647 = 17432647;
    public static final int DRAWABLE_17432655 = 17432655;
    public static final int DRAWABLE_17432673 = 17432673;
    public static final int DRAWABLE_17432586 = 17432586;
    public static final int DRAWABLE_17432624 = 17432624;
    public static final int DRAWABLE_17432660 = 17432660;
    public static final int DRAWABLE_17432654 = 17432654;
    public static final int DRAWABLE_17432649 = 17432649;
    public static final int DRAWABLE_17432579 = 17432579;
    public static final int DRAWABLE_17432633 = 17432633;
    public static final int DRAWABLE_17432583 = 17432583;
    public static final int DRAWABLE_17432581 = 17432581;
    /**
     * Consecutive declarations such as 17432644 and 17432645 happen to be adjacent in value, but
     * most neighbors in this list are not, so no code should rely on position to derive one value
     * from another.
     */
    public static final int DRAWABLE_17432644 = 17432644;
    public static final int DRAWABLE_17432645 = 17432645;
    public static final int DRAWABLE_17432598 = 17432598;
    public static final int DRAWABLE_17432585 = 17432585;
    public static final int DRAWABLE_17432604 = 17432604;
    public static final int DRAWABLE_17432635 = 17432635;
    public static final int DRAWABLE_17432656 = 17432656;
    public static final int DRAWABLE_17432671 = 17432671;
    public static final int DRAWABLE_17432643 = 17432643;
    public static final int DRAWABLE_17432601 = 17432601;
    public static final int DRAWABLE_17432663 = 17432663;
    public static final int DRAWABLE_17432693 = 17432693;
    public static final int DRAWABLE_17432662 = 17432662;
    public static final int DRAWABLE_17432603 = 17432603;
    public static final int DRAWABLE_17432661 = 17432661;
    public static final int DRAWABLE_17432659 = 17432659;
    public static final int DRAWABLE_17432588 = 17432588;
    public static final int DRAWABLE_17432646 = 17432646;
    public static final int DRAWABLE_17432651 = 17432651;
    public static final int DRAWABLE_17432577 = 17432577;
    public static final int DRAWABLE_17432676 = 17432676;
    public static final int DRAWABLE_17432584 = 17432584;
    public static final int DRAWABLE_17432664 = 17432664;
    public static final int DRAWABLE_17432600 = 17432600;
    public static final int DRAWABLE_17432650 = 17432650;
    public static final int DRAWABLE_17432665 = 17432665;
    public static final int DRAWABLE_17432578 = 17432578;
    public static final int DRAWABLE_17432658 = 17432658;
    public static final int DRAWABLE_17432599 = 17432599;
    public static final int DRAWABLE_17432637 = 17432637;
    public static final int DRAWABLE_17432580 = 17432580;
    public static final int DRAWABLE_17432694 = 17432694;
    /**
     * Last entry; a new constant can be added anywhere, as long as its name embeds its exact value
     * and does not repeat an existing name.
     */
    public static final int DRAWABLE_17432619 = 17432619;
}
