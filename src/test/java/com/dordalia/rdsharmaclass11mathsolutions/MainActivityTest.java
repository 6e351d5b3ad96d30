/*
 * Robolectric tests that drive MainActivity through its real layout and check what it shows and
 * which intents it starts. start() builds a fresh activity and finds its chapter grid, and several
 * tests call it again mid-test for a clean second case. The ad stubs post their load callbacks to
 * the main looper, and the tests rely on those posts waiting until idle() runs them. That is how a
 * test sees the state before an ad loads and then after it loads. Touches go straight to the grid.
 * started() pops one recorded intent at a time, so each call sees only the next launch.
 */
package com.dordalia.rdsharmaclass11mathsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void start() {
        // setup() runs the activity through create, start, resume and visible, so the grid has
        // laid out its cards before any test reads their positions.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.card_recycler_view);
    }

    private void offline() {
        // The ConnectivityManager then reports no active network, which the tests use as the
        // offline case.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void idle() {
        // Runs the tasks queued on the main looper, including the onAdLoaded posts from AdView and
        // InterstitialAd.loadAd.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Returns and removes the oldest intent this activity has started, or null if there is
        // none, so two calls in a row see two different launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void touch(int action, float x, float y) {
        // The coordinates are in the grid's own space because the event goes to the grid directly,
        // and both time arguments are zero.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void tapCard(int position) {
        View card = grid.getChildAt(position);
        // getX and getY are relative to the grid, so a card at x=0 that is 300 px wide is tapped
        // at x=150.
        tap(card.getX() + card.getWidth() / 2f, card.getY() + card.getHeight() / 2f);
    }

    /**
     * The position is compared as a string because ChildActivity reads this extra with
     * Integer.parseInt.
     */
    private void assertOpens(String position) {
        Intent intent = started();
        assertEquals(ChildActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getStringExtra("EXTRA_SESSION_ID"));
    }

    private void clickMenu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void mainScreenShowsNumberedChapterCardsInTwoColumns() {
        // The window must carry the fullscreen flag.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // getActionBar works here because the AppCompatActivity stub hands the toolbar to
        // setActionBar.
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        String[] titles = activity.getResources().getStringArray(R.array.Name);
        assertEquals(titles.length, grid.getCount());
        // Cards 0 and 1 share the first row, and card 2 starts a second row under card 0, which
        // proves there are two columns.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getBottom());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.tv_First)).getText().toString());
            // The number shown is the 1-based position, so the card at index 0 shows "1".
            assertEquals("" + (i + 1), ((TextView) card.findViewById(R.id.textNumber)).getText().toString());
            ImageView logo = card.findViewById(R.id.imageView);
            assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void bannerTurnsVisibleOnceItsAdHasLoaded() {
        View adView = Robolectric.buildActivity(MainActivity.class).create().get().findViewById(R.id.adView);
        // The banner stays hidden until its load callback runs, and idle() delivers that callback.
        assertEquals(View.GONE, adView.getVisibility());
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void tapOnCardOpensItsChapterAtOnceOfflineOrAtPlainPositions() {
        offline();
        // While offline, card 3 must open its chapter with no idle() in between.
        tapCard(3);
        assertOpens("3");
        // start() replaces the activity and grid, and card 2 is then expected to open at once as
        // well.
        start();
        tapCard(2);
        assertOpens("2");
    }

    @Test
    public void tapOnlineAtAnAdPositionOpensTheChapterOnlyAfterTheInterstitial() {
        tapCard(1);
        // Card 1 starts nothing until idle() runs the interstitial load. The stub's show() reports
        // onAdClosed at once, so the chapter is expected after that.
        assertNull(started());
        idle();
        assertOpens("1");
    }

    @Test
    public void tapBesideTheCardsOrDragOpensNothing() {
        View card = grid.getChildAt(0);
        // (1, 1) is used as a point beside the cards.
        tap(1, 1);
        touch(MotionEvent.ACTION_DOWN, card.getX() + 5, card.getY() + 5);
        // The pointer moves 195 px between the down and up events, so this is a drag rather than a
        // tap.
        touch(MotionEvent.ACTION_MOVE, card.getX() + 5, card.getY() + 200);
        touch(MotionEvent.ACTION_UP, card.getX() + 5, card.getY() + 200);
        // Running pending callbacks first means that a launch delayed behind an ad would also be
        // caught.
        idle();
        assertNull(started());
    }

    @Test
    public void chapterScreenShowsThePagesOfTheTappedChapter() {
        offline();
        // Each pair holds a 0-based card position and the page array expected for it, so position
        // 2 maps to chapter3.
        for (int[] chapter : new int[][] {{2, R.array.chapter3}, {3, R.array.chapter4}}) {
            tapCard(chapter[0]);
            ChildActivity child = Robolectric.buildActivity(ChildActivity.class, started()).setup().get();
            String[] pageNames = child.getResources().getStringArray(chapter[1]);
            LinearLayout pages = child.findViewById(R.id.pages);
            assertEquals(pageNames.length, pages.getChildCount());
            for (int i = 0; i < pageNames.length; i++) {
                // The expected drawable is resolved by name, the same way ChildActivity resolves
                // it.
                int drawable = child.getResources().getIdentifier(pageNames[i], "drawable", child.getPackageName());
                assertEquals(drawable, shadowOf(((ImageView) pages.getChildAt(i)).getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        clickMenu(R.id.moreapp);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps+Studio", intent.getDataString());
    }

    @Test
    public void shareSendsTheAppNameAndTextEndingInThePackageName() {
        clickMenu(R.id.share);
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // The shared text must start with the app name and end with the package name as the value
        // of a query parameter.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name) + " is in Your Hand: "));
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        clickMenu(R.id.rateus);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        // The flags must match this exact set, not just include it.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, intent.getFlags());
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checkActivities on, startActivity throws for an intent that nothing resolves. Only
        // the web URL is registered, so the market intent now fails and the web page is expected
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickMenu(R.id.rateus);
        assertEquals(web, started().getData());
        // Only the web intent is recorded on the second click.
        assertNull(started());
    }

    @Test
    public void backClosesAtOnceOfflineAndAfterTheInterstitialOnline() {
        activity.onBackPressed();
        // While online, back does not finish the activity until idle() lets the interstitial load
        // and close.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        start();
        offline();
        // After a fresh start() and going offline, back finishes the activity at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
