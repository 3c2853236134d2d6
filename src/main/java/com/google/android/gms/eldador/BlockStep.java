package com.google.android.gms.eldador;

/**
 * One step over a block and an iv; implementations keep their results in their own state.
 */
interface BlockStep
{
    void apply( byte[] block, byte[] iv );
}
