/*
 * Robolectric tests drive MainActivity and Detail as a launcher and a tap would, checking the
 * grid's cards, the intent a tap sends, the detail text and the banners. Cards are fetched through
 * Start.card, which scrolls the grid and idles the main looper. The NetworkInterstitial shadow
 * replaces InterstitialAd: loadAd only posts its ready flag to the main looper, so an interstitial
 * counts as loaded only after the looper runs, and show() counts a display only when loaded. The
 * static shown counter is shared across tests, so the tests that check it zero it first.
 */
package quavazo.myapps.com.subway_surfer_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The app's jobs, run through its activities as the launcher and a tap start them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.google.android.gms.ads", shadows = GuideTest.NetworkInterstitial.class)
public class GuideTest {
    /**
     * Titles in grid order; title i pairs with the drawable named "sub" + (i + 1). Spellings such
     * as "Bords" match the shown text as it stands.
     */
    private static final String[] TITLES = {"Introduction", "Controls", "How to Get a Great Score",
            "Boosters - Spending Your Coins", "Earn Coins", "Store", "Score Multiplier Explained",
            "Top 10 Hints and Tips", "In Game Items", "Missions", "Daily Challenge", "Characters",
            "Bords", "Trophies"};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsEveryTopicTwoPerRowWithItsTitleAndImage() {
        RecyclerView grid = home().findViewById(R.id.card_view_recycler_list);
        assertEquals(TITLES.length, grid.getAdapter().getItemCount());
        // The first two cards share a top edge and the third sits lower, which proves a two-column
        // layout.
        View first = Start.card(grid, 0), second = Start.card(grid, 1), third = Start.card(grid, 2);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(third.getTop() > first.getTop());
        for (int i = 0; i < TITLES.length; i++) {
            View card = Start.card(grid, i);
            assertEquals(TITLES[i], ((TextView) card.findViewById(R.id.card_view_image_title)).getText().toString());
            // Position 0 maps to drawable sub1, position 13 to sub14.
            int image = app.getResources().getIdentifier("sub" + (i + 1), "drawable", app.getPackageName());
            // Drawable instances differ, so the top-left pixel colour stands in for equality;
            // colour() casts to BitmapDrawable.
            assertEquals(colour(app.getDrawable(image)),
                    colour(((ImageView) card.findViewById(R.id.card_view_image)).getDrawable()));
        }
    }

    @Test
    public void tappingACardOpensDetailForItsPositionAndShowsTheLoadedInterstitial() {
        NetworkInterstitial.shown = 0;
        // Position 5 is "Store". Start.card idles the looper, which also runs the flag post from
        // loadAd, so the interstitial is ready before the click.
        Start.card(home().findViewById(R.id.card_view_recycler_list), 5).performClick();
        assertEquals(1, NetworkInterstitial.shown);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Detail.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("position", -1));
        // The test requires the new-task flag on the intent the tap starts.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void detailShowsItsTopicTextOrKeepsTheLayoutText() {
        // Position 8 is "In Game Items"; its entries must be separated by blank lines.
        String items = detailText(new Intent(app, Detail.class).putExtra("position", 8));
        assertTrue(items.startsWith("During gameplay there are loads"));
        assertTrue(items.contains("boosted enough.\n\nSuper Sneakers - "));
        assertTrue(items.contains("massive leap.\n\nMagnet - "));
        // With no position extra, the layout's own text stays.
        assertEquals("No topic chosen.", detailText(new Intent(app, Detail.class)));
    }

    @Test
    public void backButtonStartsHomeAndShowsTheLoadedInterstitial() {
        NetworkInterstitial.shown = 0;
        Detail detail = Robolectric.buildActivity(Detail.class, new Intent(app, Detail.class).putExtra("position", 0)).setup().get();
        // Without this idle the posted flag never runs, isLoaded stays false and shown would stay
        // 0.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.backBtn).performClick();
        assertEquals(1, NetworkInterstitial.shown);
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothScreensShowTheirBanner() {
        // Detail is built here with no extras, so the banner must show whatever topic is chosen.
        Activity[] screens = {home(), Robolectric.buildActivity(Detail.class).setup().get()};
        for (Activity screen : screens) {
            View banner = screen.findViewById(R.id.adView);
            // isShown and a positive height together require the banner to be visible and laid
            // out, not just present.
            assertTrue(banner instanceof AdView && banner.isShown() && banner.getHeight() > 0);
        }
    }

    @Test
    public void aNullTopicListCountsAsNoCards() {
        assertEquals(0, new CarRecyclerViewDataAdapter(null, app).getItemCount());
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int colour(android.graphics.drawable.Drawable image) {
        return ((BitmapDrawable) image).getBitmap().getPixel(0, 0);
    }

    private String detailText(Intent intent) {
        Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
        return ((TextView) detail.findViewById(R.id.detail)).getText().toString();
    }

    /** An interstitial that, as over a network, is ready only after its load call has returned. */
    @Implements(value = InterstitialAd.class, isInAndroidSdk = false)
    public static class NetworkInterstitial {
        static int shown;
        private boolean loaded;

        @Implementation
        protected void loadAd(AdRequest request) {
            // Posting rather than setting directly keeps isLoaded false until the looper runs, as
            // with a network load.
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected void show() {
            // A show() before loading finishes is not counted.
            if (loaded) {
                shown++;
            }
        }
    }
}
