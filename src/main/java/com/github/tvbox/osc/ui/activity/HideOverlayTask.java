/*
 * Runnable that, when run, reaches the HomeActivity and dialog through the callback's listener and
 * host, refreshes the activity, then hides the dialog.
 */
package com.github.tvbox.osc.ui.activity;

public final class HideOverlayTask implements Runnable {
    public final HomeActivity.DialogHost.Listener.Callback callback;

    public HideOverlayTask(HomeActivity.DialogHost.Listener.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.callback.listener.host.activity;
        activity.refresh();
        this.callback.listener.host.dialog.hide();
    }
}
