package quavazo.myapps.com.subway_surfer_guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app on its host here, Robolectric, and asserts nothing: launches the manifest's
 * launcher activity at a phone's size, prints the titles that the grid shows and saves the screen
 * as target/main.png. With -Dtopic=N it taps card N, starts the activity that the tap asked for
 * with its intent, prints the text shown and saves target/detail.png.
 * Run: mvn -q test -Dtest=Start -Dtopic=3
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        RecyclerView grid = main.findViewById(R.id.card_view_recycler_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            System.out.println(i + ": " + ((TextView) card(grid, i).findViewById(R.id.card_view_image_title)).getText());
        }
        card(grid, 0);
        save(main, "target/main.png");
        String topic = System.getProperty("topic");
        if (topic != null && !topic.isEmpty()) {
            card(grid, Integer.parseInt(topic)).performClick();
            Activity detail = launch(shadowOf(app).getNextStartedActivity());
            System.out.println(((TextView) detail.findViewById(R.id.detail)).getText());
            save(detail, "target/detail.png");
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Scrolls the grid to a card, as a person would to see it, and returns the card. */
    static View card(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getLayoutManager().findViewByPosition(position);
    }

    private static void save(Activity activity, String file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
