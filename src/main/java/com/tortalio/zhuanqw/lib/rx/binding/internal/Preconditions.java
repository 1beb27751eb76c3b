/*
 * Static null check that throws NullPointerException carrying the given message.
 */
package com.tortalio.zhuanqw.lib.rx.binding.internal;

/**
 * Argument checks for the Rx bindings.
 */
public final class Preconditions {

    /**
     * Throws so even a reflective call cannot make an instance.
     */
    private Preconditions() {
        throw new AssertionError("No instances.");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
