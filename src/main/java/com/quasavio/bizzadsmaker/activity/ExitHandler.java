package com.quasavio.bizzadsmaker.activity;

import app.callbacks.AppState;

/**
 * Exit hook of SelectCustomImages: leaving the screen drops the collected images, so the next
 * visit starts with an empty selection.
 */
public final class ExitHandler {
    public static void handleExit() {
        AppState.paths.clear();
    }
}
