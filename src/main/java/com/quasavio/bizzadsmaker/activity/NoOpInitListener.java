/*
 * Provides one shared listener that ignores the ads SDK's initialization result, so callers can
 * start initialization without reacting to its completion.
 */
package com.quasavio.bizzadsmaker.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads SDK initialisation listener that does nothing.
 */
public final class NoOpInitListener implements OnInitializationCompleteListener {
    public static final NoOpInitListener INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    static {
        INSTANCE = new NoOpInitListener();
    }
}
