/*
 * Builds the home screen from activity_home, sets both adapters over the one itemList, and then
 * shows a loading dialog. The adapters read itemList on every call and keep no copy, so code that
 * changes the list must call refresh, or reload for new adapters, before the text and pages agree
 * with it. Showing the dialog fires its OnShowListener, whose Callback posts three Hide tasks on
 * the activity's main-looper handler, each due HIDE_DELAY_MS later. PageAdapter records the page
 * viewPager lays out in currentView, so that field lags setCurrentItem by one layout pass.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.kc;
import androidx.base.kq;
import androidx.base.nq;
import androidx.base.sp;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.tv.widget.NoScrollViewPager;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;

/**
 * The home screen: recyclerView lists the items of itemList and viewPager shows one page for each.
 * A loading dialog shows at start; the Hide tasks that its DialogHost posts refresh the screen
 * and hide it.
 */
public class HomeActivity extends AppCompatActivity {
    /** How long the loading dialog stays up before the Hide tasks run. */
    static final long HIDE_DELAY_MS = 3000;

    /**
     * The fields are public, and the tests read and set several of them directly, such as
     * itemList, index and currentView.
     */
    public LinearLayout container;
    public boolean active;
    public nq navigator;
    public sp spInstance;
    /**
     * Raw list that both adapters read on every call; onCreate creates it empty, so the screen
     * starts with no items and a blank textView.
     */
    public ArrayList itemList;
    public long timestamp;
    /**
     * The page viewPager last made primary; it is null until the first layout gives viewPager its
     * pages, and null again once that page is destroyed.
     */
    public View currentView;
    public NoScrollViewPager viewPager;
    public View view;
    public TvRecyclerView recyclerView;
    public int value;
    public boolean flag;
    public TextView textView;
    /**
     * Main-looper handler; Callback.post schedules the Hide tasks on it, so they run on the UI
     * thread, where views may be changed.
     */
    public Handler handler;
    public Holder holder;
    public byte mode;
    public kc controller;
    public kq component;
    public long lastTime;
    /**
     * The page last requested through selectPage, stored as given even when viewPager can only
     * show a lower page.
     */
    public int index;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        container = findViewById(R.id.container);
        textView = findViewById(R.id.textView);
        recyclerView = findViewById(R.id.recyclerView);
        view = findViewById(R.id.view);
        viewPager = findViewById(R.id.viewPager);
        handler = new Handler(Looper.getMainLooper());
        holder = new Holder();
        navigator = new nq();
        spInstance = new sp();
        controller = new kc();
        component = new kq();
        // This must exist before the reload below, because refresh calls itemList.isEmpty() and
        // both adapters' counts read its size.
        itemList = new ArrayList();
        timestamp = System.currentTimeMillis();
        // RecyclerView lays out no items until it has a layout manager; this one lays the items
        // out as a horizontal strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This must come after the view lookups and before anything else calls refresh, which
        // dereferences both getAdapter() results and would throw on null.
        reload();
        // DialogHost's constructor sets the show listener, so the listener is in place before
        // show(), and the show is what schedules the Hide tasks.
        loadingDialog = new DialogHost(this).dialog;
        loadingDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // active is true only between onResume and onPause.
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    /** The Hide tasks only hide the loading dialog, so its window is removed here. */
    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Brings the screen up to date with itemList: both adapters are told of changes and textView
     * tells the place of the page shown; currentView becomes that page once viewPager lays it out.
     */
    public void refresh() {
        // Both adapters recount from itemList here; because getItemPosition returns POSITION_NONE,
        // viewPager also rebuilds every page on its next layout.
        recyclerView.getAdapter().notifyDataSetChanged();
        viewPager.getAdapter().notifyDataSetChanged();
        int page = viewPager.getCurrentItem();
        // Shows the page number, counted from 1, over the item count: current item 2 of 3 items
        // gives "3/3", and an empty list gives "".
        textView.setText(itemList.isEmpty() ? "" : (page + 1) + "/" + itemList.size());
        lastTime = System.currentTimeMillis();
    }

    /** Rebuilds the list and the pages from itemList. */
    public void reload() {
        // Each reload creates new adapters, which drops the old pages and holders; refresh then
        // sets the text for the new state.
        recyclerView.setAdapter(new ItemAdapter());
        viewPager.setAdapter(new PageAdapter());
        refresh();
    }

    /** Shows page i, as far as viewPager has pages, and keeps i in index. */
    public void selectPage(int i) {
        index = i;
        // ViewPager keeps the item within its pages: with 3 items, selectPage(7) shows item 2,
        // index stays 7, and the text reads "3/3".
        viewPager.setCurrentItem(i);
        refresh();
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, which is why a bare TextView is wrapped in an
            // empty anonymous subclass.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }

        /**
         * The item passes through String.valueOf, so a null item shows as "null" instead of
         * throwing.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(itemList.get(position)));
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            // Each page is a TextView showing its item; the page is added to the pager and
            // returned as its own key, and isViewFromObject then matches it by identity.
            TextView page = new TextView(pager.getContext());
            page.setText(String.valueOf(itemList.get(position)));
            pager.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup pager, int position, Object page) {
            // Clears currentView when its page is destroyed, so the field never keeps a view that
            // has been removed from the pager.
            pager.removeView((View) page);
            if (page == currentView) {
                currentView = null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            return view == page;
        }

        @Override
        public void setPrimaryItem(ViewGroup pager, int position, Object page) {
            // ViewPager calls this during layout with the page on screen, so currentView changes
            // only after a layout pass.
            currentView = (View) page;
        }

        @Override
        public int getItemPosition(Object page) {
            // Reports every page as gone, so each notifyDataSetChanged makes viewPager destroy its
            // pages and instantiate them again with the current item text.
            return POSITION_NONE;
        }
    }

    /**
     * Has no members; onCreate keeps one instance in holder.
     */
    public static class Holder {
    }

    /** Holds the loading dialog; when it shows, its Listener's Callback posts the Hide tasks. */
    public static class DialogHost {
        /**
         * Back reference that lets a Callback reach the activity's handler.
         */
        public HomeActivity activity;
        public Dialog dialog;

        DialogHost(HomeActivity activity) {
            this.activity = activity;
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setOnShowListener(new Listener(this));
        }

        /**
         * Holds its DialogHost so the Callback it creates can follow listener.host.activity to the
         * handler.
         */
        public static class Listener implements DialogInterface.OnShowListener {
            public DialogHost host;

            Listener(DialogHost host) {
                this.host = host;
            }

            @Override
            public void onShow(DialogInterface shown) {
                // Every show creates a new Callback that posts three more tasks, so a second show
                // before the first set runs schedules a second set.
                new Callback(this).post();
            }

            public static class Callback {
                public Listener listener;

                Callback(Listener listener) {
                    this.listener = listener;
                }

                void post() {
                    Handler handler = listener.host.activity.handler;
                    // All three tasks share one delay, and a handler runs tasks due at the same
                    // time in the order they were posted: Banner, then Hint, then Overlay, 3000 ms
                    // after the show.
                    handler.postDelayed(new HideBannerTask(this), HIDE_DELAY_MS);
                    handler.postDelayed(new HideHintTask(this), HIDE_DELAY_MS);
                    handler.postDelayed(new HideOverlayTask(this), HIDE_DELAY_MS);
                }
            }
        }
    }
}
