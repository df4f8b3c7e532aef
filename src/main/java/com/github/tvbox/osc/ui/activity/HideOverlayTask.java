package com.github.tvbox.osc.ui.activity;

public final class HideOverlayTask implements Runnable {
    public final HomeActivity.DialogHost.Listener.Callback callback;

    public HideOverlayTask(HomeActivity.DialogHost.Listener.Callback holder) {
        this.callback = holder;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.callback.this$2.this$1.this$0;
        int state = HomeActivity.sharedState;
        activity.refresh();
        this.callback.this$2.this$1.dialog.hide();
    }
}
