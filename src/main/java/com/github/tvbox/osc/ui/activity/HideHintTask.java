package com.github.tvbox.osc.ui.activity;

public final class HideHintTask implements Runnable {
    public final HomeActivity.DialogHost.Listener.Callback callback;

    public HideHintTask(HomeActivity.DialogHost.Listener.Callback callback) {
        this.callback = callback;
    }

    /**
     * Resolves the activity and dialog through the callback's listener and its host at run time,
     * refreshes the activity, then hides the dialog.
     */
    @Override
    public final void run() {
        HomeActivity activity = this.callback.listener.host.activity;
        activity.refresh();
        this.callback.listener.host.dialog.hide();
    }
}
