package com.github.tvbox.osc.ui.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.kc;
import androidx.base.kq;
import androidx.base.nq;
import androidx.base.sp;

import com.github.tvbox.osc.ui.tv.widget.NoScrollViewPager;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    public static int sharedState;

    public LinearLayout container;
    public boolean active;
    public nq navigator;
    public sp spInstance;
    public ArrayList itemList;
    public long timestamp;
    public View currentView;
    public NoScrollViewPager viewPager;
    public View view;
    public TvRecyclerView recyclerView;
    public int value;
    public boolean flag;
    public TextView textView;
    public Handler handler;
    public Holder holder;
    public byte mode;
    public kc controller;
    public kq component;
    public long lastTime;
    public int index;

    public void refresh() {
    }

    public void reload() {
    }

    public void selectPage(int i) {
    }

    public static class Holder {
    }

    public static class DialogHost {
        public HomeActivity this$0;
        public Dialog dialog;

        public static class Listener {
            public DialogHost this$1;

            public static class Callback {
                public Listener this$2;
            }
        }
    }
}
