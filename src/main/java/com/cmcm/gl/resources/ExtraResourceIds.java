/*
 * Two int constants; each name is its value in hex, 0x01150000 = 18153472.
 */
package com.cmcm.gl.resources;

/**
 * Resource id constants.
 */
public final class ExtraResourceIds {
    public static final int ID_01150001 = 18153473;
    public static final int ID_01150000 = 18153472;
}
