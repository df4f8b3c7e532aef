package com.github.tvbox.osc.ui.activity;

public final class HideBannerTask implements Runnable {
    public final HomeActivity.DialogHost.Listener.Callback callback;

    public HideBannerTask(HomeActivity.DialogHost.Listener.Callback activity) {
        this.callback = activity;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.callback.this$2.this$1.this$0;
        int state = HomeActivity.sharedState;
        activity.refresh();
        this.callback.this$2.this$1.dialog.hide();
    }
}
