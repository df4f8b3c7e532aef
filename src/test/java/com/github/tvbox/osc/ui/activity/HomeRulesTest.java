/*
 * Covers edge cases of HomeActivity and of static guard fields. One test changes
 * StringDecoder.seed, CastHelper.timeout and ViewGuards.guardKey to make helpers return null,
 * false or zero, and restoreGuards puts all three back after each test because static values
 * outlive a single test. The other tests cover selectPage past the last page, reload on an emptied
 * list, the dialog's window after destroy, and each Hide task run directly instead of through the
 * handler.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * These are read once when the class loads, before any test changes them, and restoreGuards
     * writes them back.
     */
    private static final int DECODER_SEED = StringDecoder.seed;
    private static final int TIMEOUT = CastHelper.timeout;
    private static final int GUARD_KEY = ViewGuards.guardKey;

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle(); // the first layout, which gives viewPager its pages
    }

    @After
    public void restoreGuards() {
        StringDecoder.seed = DECODER_SEED;
        CastHelper.timeout = TIMEOUT;
        ViewGuards.guardKey = GUARD_KEY;
    }

    @Test
    public void joinedGuardsKeepTheSignsTheirComparisonsAskFor() {
        // Baseline results with every field at its saved value, before the steps below change the
        // fields one at a time.
        assertEquals(50, ActivityHelper.checkValue());
        assertEquals(-378, StringDecoder.checkValue());
        assertEquals(439, ViewGuards.guardLevel());
        assertEquals(379, ActivityCallHelpers.maskedSeed());
        assertTrue(CastHelper.castState() < 0);

        StringDecoder.seed = -1; // baseFlag, FlowGate.state and ActivityHelper's checks turn negative
        assertNull(ActivityHelper.positiveText());
        assertFalse(CastHelper.isEmptyString(""));
        assertEquals(0L, ActivityCallHelpers.currentMillis());
        // Restoring seed brings back positiveText's value, which ties the null above to that field
        // alone.
        StringDecoder.seed = DECODER_SEED;
        assertNotNull(ActivityHelper.positiveText());

        CastHelper.timeout = -1; // StringDecoder.guard and FlowToggle.state turn positive
        assertNull(ActivityCallHelpers.firstLiteral());
        assertNull(CastHelper.stdout());
        // Likewise, stdout returns a value again once timeout is restored.
        CastHelper.timeout = TIMEOUT;
        assertNotNull(CastHelper.stdout());

        ViewGuards.guardKey = 0; // guardValue and maskedSeed turn negative, CastHelper.mask positive
        assertNull(ViewGuards.getParentOf(home.textView));
        assertFalse(ActivityCallHelpers.startsWith("home", "ho"));
        assertNull(ActivityCallHelpers.homeList(home));
        // guardKey is left at 0 here, and restoreGuards resets it before the next test.
        assertTrue(ActivityCallHelpers.maskedSeed() < 0);
    }

    @Test
    public void selectPageBeyondThePagesShowsTheLastAndKeepsTheIndex() {
        home.itemList.addAll(Arrays.asList("Movies", "Series", "Live"));
        home.reload();
        // Trace: with 3 items, viewPager keeps the highest item, 2; index stores the raw 7; and
        // refresh writes 2 + 1 over 3, giving "3/3".
        CastHelper.selectPage(home, 7);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(7, home.index);
        assertEquals("3/3", home.textView.getText().toString());
    }

    @Test
    public void reloadOnAnEmptyListClearsTheListAndPages() {
        home.itemList.addAll(Arrays.asList("Movies", "Series"));
        home.reload();
        CastHelper.clearCollection(home.itemList);
        ViewGuards.reloadHome(home);
        // With no pages left, no layout makes a page primary, so currentView stays null once
        // destroyItem has cleared it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.recyclerView.getAdapter().getItemCount());
        assertEquals(0, home.viewPager.getAdapter().getCount());
        assertNull(home.currentView);
        // On an empty list, refresh writes "" instead of a page count.
        assertEquals("", home.textView.getText().toString());
    }

    @Test
    public void destroyingHomeRemovesItsHiddenDialogWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After the Hide tasks run, the dialog is hidden, but its window is still attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeActivity.HIDE_DELAY_MS));
        assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());
        // destroy reaches onDestroy, whose dismiss removes the dialog's window.
        controller.pause().stop().destroy();
        assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
    }

    @Test
    public void eachHideTaskRefreshesAndHidesItsDialog() {
        // Each task is built straight from a Callback and run on the test thread, so no handler
        // delay is involved; a new DialogHost for each task keeps the dialogs separate.
        for (Function<HomeActivity.DialogHost.Listener.Callback, Runnable> task : Arrays.<Function<HomeActivity.DialogHost.Listener.Callback, Runnable>>asList(
                HideBannerTask::new, HideHintTask::new, HideOverlayTask::new)) {
            HomeActivity.DialogHost host = new HomeActivity.DialogHost(home);
            Dialog dialog = host.dialog;
            dialog.show();
            // One more item each pass, so the sizes go 1, 2, 3, and page 0 reads "1/1", "1/2" and
            // then "1/3".
            home.itemList.add("item");
            task.apply(new HomeActivity.DialogHost.Listener.Callback(new HomeActivity.DialogHost.Listener(host))).run();
            assertFalse(dialog.isShowing());
            assertEquals("1/" + home.itemList.size(), home.textView.getText().toString());
        }
    }
}
