/*
 * Keeps its own stack of activity controllers instead of an activity manager. open builds each
 * started activity and pauses and stops the one it covers, while frontController picks the newest
 * activity that is not finishing. The run loop advances the main looper 100 ms per step and counts
 * steps with no new start; after 150 still steps it taps the next queued id, and once the queue is
 * empty the loop ends. Every screen that comes forward passes through show, which prints its
 * visible texts and draws the decor view into a numbered PNG.
 */
package app.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Runs the app as a user opens it (README, "Run the app"): starts the launcher activity in the
 * app's Application, lets Robolectric's clock run, and prints each screen that comes to the front
 * with the texts it shows, saving a PNG of it under target/screens/. -Doffline=true starts without
 * a network; -Dtaps=id1,id2 taps those views (by id name) in turn, each once its screen is still.
 * Not a test: surefire runs it only when named (-Dtest=AppRunner).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * 150 still steps of 100 ms each is about 15 s on Robolectric's clock, plus 5 ms of real sleep
     * per step.
     */
    private static final int QUIET_STEPS = 150;

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Numbers the PNGs so the files sort in the order the screens appeared.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Boolean.getBoolean reads the system property offline; only the text true turns it on.
        if (Boolean.getBoolean("offline")) {
            // With no active network info, the app sees itself offline.
            shadowOf(manager).setActiveNetworkInfo(null);
        } else {
            // Online as the app's network flow sees it too: the active network is usable.
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        }
        String tapList = System.getProperty("taps", "").trim();
        // An empty property gives no taps, because splitting an empty string would yield one empty
        // id.
        Deque<String> taps = new ArrayDeque<>(tapList.isEmpty() ? List.of() : Arrays.asList(tapList.split(",")));
        // Removes earlier runs' PNGs so the folder holds only this run's screens.
        deleteShots();
        // The launcher intent for this package, as a home-screen tap would send it.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launcher);
        int quiet = 0;
        while (quiet < QUIET_STEPS) {
            // The real sleep gives work on other threads time to progress between looper steps.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A newly started screen resets the count, so taps wait until that screen has been
            // still for 150 steps.
            if (followStarts()) {
                quiet = 0;
            } else if (++quiet == QUIET_STEPS && !taps.isEmpty() && front() != null) {
                tap(front(), taps.poll().trim());
                quiet = 0;
            }
        }
        Activity last = front();
        System.out.println("== still on " + (last == null ? "nothing (the app closed)" : last.getClass().getSimpleName()));
    }

    /** Opens the screens the front ones started; true when one came to the front. */
    private boolean followStarts() throws Exception {
        // Iterates a copy because open adds to screens. Every controller is checked, not only the
        // front one, and only one start is opened per call, so several pending starts are taken
        // one call at a time.
        for (ActivityController<?> controller : new ArrayList<>(screens)) {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null) {
                open(next);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // The activity class comes from the intent's explicit component name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<?> covered = frontController();
        if (covered != null) {
            // The covered screen goes through pause and stop as it would on a device, so its
            // lifecycle callbacks run.
            covered.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        // Half a second of looper time lets the new screen's posted work run before it is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        show(controller.get());
    }

    private Activity front() {
        ActivityController<?> controller = frontController();
        return controller == null ? null : controller.get();
    }

    private ActivityController<?> frontController() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Finished screens stay in the list; skipping the ones that are finishing uncovers the
            // screen below.
            if (!screens.get(i).get().isFinishing()) {
                return screens.get(i);
            }
        }
        return null;
    }

    private void tap(Activity activity, String idName) throws Exception {
        // getIdentifier returns 0 for an unknown name, which is then reported as no such view.
        int id = activity.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        System.out.println("-- tap " + idName + (view == null ? ": no such view on " + activity.getClass().getSimpleName() : ""));
        if (view != null) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // If the tap started a screen, followStarts has already opened and shown it, so
            // nothing more is done here.
            if (!followStarts() && front() != null) {
                // The tapped screen stayed, or closed and uncovered the one below it.
                if (front() != activity) {
                    // The uncovered screen was stopped when it was covered, so it is restarted and
                    // resumed before it is shown.
                    frontController().restart().resume();
                }
                show(front());
            }
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // At least 1×1, because a bitmap cannot have zero width or height and a root that has not
        // been laid out reports 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Names look like 01-SomeActivity.png; with %02d, up to 99 shots keep their order when
        // sorted by name.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (saved " + file.getPath() + ")");
    }

    private static void deleteShots() {
        // listFiles returns null when the folder does not exist yet, as on the first run.
        File[] old = new File("target/screens").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
