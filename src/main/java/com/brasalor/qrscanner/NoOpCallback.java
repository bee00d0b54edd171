package com.brasalor.qrscanner;

import v1.a_2;

/**
 * Callback to call if nothing needs to happen.
 */
public final class NoOpCallback implements a_2 {
    /**
     * Completion callback for the ads SDK initialization. Nothing waits on it.
     */
    @Override
    public final void a() {
        // Does nothing.
    }
}
