/*
 * Holds two int constants whose names spell their values in hexadecimal.
 */
package com.cmcm.gl.resources;

/**
 * Resource id constants.
 */
public final class DimenIds2 {
    public static final int ID_01130001 = 18022401;
    public static final int ID_01130000 = 18022400;
}
