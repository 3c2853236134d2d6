/*
 * Receives an outcome: a success flag, a message and an array of string values.
 */
package com.telbenex.base.config;

public interface ResultCallback {
    void onResult(boolean success, String message, String[] values);
}
