/*
 * Checks HomeActivity from the outside through the package's static helpers. Each test builds a
 * resumed activity and idles the main looper once for the first layout, then drives the screen
 * through helper calls and compares the text and counts it shows. Only the last test advances the
 * clock, by HIDE_DELAY_MS, so in the other tests the Hide tasks are still pending.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private HomeActivity home;

    @Before
    public void start() {
        // setup() runs create, start, resume and the visible step, so by this point onCreate has
        // shown the dialog and active is true.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the first layout, which gives viewPager its pages
    }

    @Test
    public void homeStartsWithItsViewsAndShowsTheDialog() {
        assertSame(home.findViewById(com.github.tvbox.osc.R.id.container), ActivityHelper.getContainer(home));
        assertNotNull(CastHelper.viewPager(home));
        assertNotNull(CastHelper.recyclerView(home));
        assertNotNull(CastHelper.view(home));
        assertNotNull(ViewGuards.getHomeTextView(home));
        assertSame(Looper.getMainLooper(), ViewGuards.getHandler(home).getLooper());
        assertTrue(ActivityHelper.isActive(home));
        // The dialog is still showing because idle() runs only tasks already due, and the Hide
        // tasks are HIDE_DELAY_MS away.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guardedHelpersForwardToAndroidAndJava() {
        assertEquals("a-b", ActivityHelper.replaceText("a b", " ", "-"));
        assertEquals("x", ActivityHelper.trimText(" x "));
        assertTrue(ActivityCallHelpers.startsWith("home", "ho"));
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        assertEquals(2, CastHelper.listSize(list));
        assertEquals("b", CastHelper.listGet(list, 1));
        Intent intent = ActivityCallHelpers.putExtraString(new Intent(), "k", "v");
        assertEquals("v", intent.getStringExtra("k"));
        Bundle bundle = new Bundle();
        ActivityCallHelpers.putBundleBoolean(bundle, "on", true);
        assertTrue(ActivityHelper.getBundleBool(bundle, "on", false));
        View view = CastHelper.view(home);
        ViewGuards.setVisibilityOf(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());
        boolean[] ran = {false};
        // The post only queues the runnable; it runs at the idle() below, so ran[0] stays false
        // until then.
        assertTrue(ActivityCallHelpers.handlerPost(ViewGuards.getHandler(home), (Runnable) () -> ran[0] = true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void helpersReadingHomeChangeWhatTheScreenShows() {
        for (String item : Arrays.asList("Movies", "Series", "Live")) {
            ActivityCallHelpers.listAdd(ActivityCallHelpers.homeList(home), item);
        }
        // reloadHome must come after the adds, because only refresh sets the text: page 0 of 3
        // items reads "1/3".
        ViewGuards.reloadHome(home);
        assertEquals(3, CastHelper.recyclerView(home).getAdapter().getItemCount());
        assertEquals("1/3", ViewGuards.getHomeTextView(home).getText().toString());

        // Item 2 is the last of three; viewPager lays out that page only at the next idle, after
        // which the page shown is the "Live" TextView.
        CastHelper.selectPage(home, 2);
        assertEquals(2, ViewGuards.getHomeIndex(home));
        assertEquals(2, CastHelper.viewPager(home).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle(); // the layout that shows the page
        assertEquals("Live", ((TextView) ActivityCallHelpers.homeView(home)).getText().toString());

        ActivityCallHelpers.listAdd(ActivityCallHelpers.homeList(home), "Kids");
        // The check uses >= because two refreshes can fall in the same millisecond.
        long before = ViewGuards.getHomeLastTime(home);
        // Page 2 stays current, so after a fourth item is added, refresh writes "3/4".
        ActivityCallHelpers.refreshHome(home);
        assertEquals("3/4", ViewGuards.getHomeTextView(home).getText().toString());
        assertTrue(ViewGuards.getHomeLastTime(home) >= before);
    }

    @Test
    public void postedHideTaskRefreshesTheScreenAndHidesTheDialog() {
        // The item is added without a refresh, so the text stays "" until a Hide task refreshes.
        ActivityCallHelpers.listAdd(ActivityCallHelpers.homeList(home), "Movies");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeActivity.HIDE_DELAY_MS));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1/1", ViewGuards.getHomeTextView(home).getText().toString());
        // getItemCount reads itemList directly, so this count holds with or without a refresh; the
        // text check above is what shows the refresh ran.
        assertEquals(1, CastHelper.recyclerView(home).getAdapter().getItemCount());
    }
}
