package com.google.android.gms.eldador;

/**
 * One step over a block and an iv; implementations keep their results in their own state.
 */
interface u2c9u2c6
{
    void ﾞᵢ( byte[] block, byte[] iv );
}
