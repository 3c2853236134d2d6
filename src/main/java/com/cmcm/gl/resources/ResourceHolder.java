/*
 * Declares a final class with no members, so nothing can extend it.
 */
package com.cmcm.gl.resources;

public final class ResourceHolder {}
