package com.quasavio.bizzadsmaker.activity;

import g.e.b.c.a.v.b;
import g.e.b.c.a.v.c;

/**
 * Ads SDK initialisation listener that does nothing.
 */
public final class NoOpInitListener implements c {
    public static final com.quasavio.bizzadsmaker.activity.NoOpInitListener INSTANCE;

    /**
     * The status is ignored, so the splash screen never waits for ads initialisation.
     */
    @Override
    public final void a(b status) {
    }

    static {
        INSTANCE = new com.quasavio.bizzadsmaker.activity.NoOpInitListener();
    }
}
