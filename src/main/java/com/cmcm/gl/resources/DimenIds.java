/*
 * Declares two named int constants, DIMEN_ plus their own values 17498112 and 17498113, inlined
 * into callers at compile time.
 */
package com.cmcm.gl.resources;

public final class DimenIds {
   
    public static final int DIMEN_17498113 = 17498113;
    public static final int DIMEN_17498112 = 17498112;
}
