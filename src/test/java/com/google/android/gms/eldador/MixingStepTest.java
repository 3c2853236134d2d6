package com.google.android.gms.eldador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MixingStepTest {
    // every other word starts at 0; ˊˎ, ˏʿ and ˋʽ are each first read in their own XOR update, so
    // each ends as its incoming value XOR a part that does not depend on it
    private static MixingState run( final int ˊˎ, final int ˏʿ, final int ˋʽ )
    {
        final MixingState state = new MixingState();
        state.ˊˎ = ˊˎ;
        state.ˏʿ = ˏʿ;
        state.ˋʽ = ˋʽ;
        final BlockStep step = new MixingStep( state );
        // neither array is read, so null is accepted
        step.apply( null, null );
        return state;
    }

    @Test
    public void lastStatementsFollowTheirComment()
    {
        final MixingState first = run( 0, 0, 0 );
        final int ˊˎ = first.ˊˎ ^ 0b1100;
        final int ˏʿ = first.ˏʿ ^ 0b0001;
        final int ˋʽ = run( ˊˎ, ˏʿ, 0 ).ˋʽ ^ 0b1010;
        final MixingState state = run( ˊˎ, ˏʿ, ˋʽ );
        assertEquals( 0b1100, state.ˊˎ );
        assertEquals( 0b0001, state.ˏʿ );
        assertEquals( 0b1010, state.ˋʽ );
        // ⁱˉ = (ˊˎ | ˋʽ) ^ ˋʽ: OR 1110, XOR gives 0100
        assertEquals( 0b0100, state.ⁱˉ );
        // h = ˋʽ & ~ˊˎ
        assertEquals( 0b0010, state.h );
        // ᵔˑ = ˋʽ | ˏʿ
        assertEquals( 0b1011, state.ᵔˑ );
        // ʾﹳ = ˏʿ ^ (ˊˎ | ᵔˑ) = 0001 ^ 1111
        assertEquals( 0b1110, state.ʾﹳ );
    }
}
