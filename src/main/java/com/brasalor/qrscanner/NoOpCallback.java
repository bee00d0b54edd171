package com.brasalor.qrscanner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback to call if nothing needs to happen.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {
    /**
     * Completion callback for the ads SDK initialization. Nothing waits on it.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Does nothing.
    }
}
