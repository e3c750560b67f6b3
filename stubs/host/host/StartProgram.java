/*
 * The host's launcher program (Robolectric as the device): with the server stand-in up
 * (AppTestRunner), it builds the Application from the manifest, launches the launcher activity and
 * follows the app as it goes, starting each activity that the app starts. Every screen that settles
 * is printed (its visible texts, dialogs included) and drawn to target/screens/NN-Activity.png. As
 * the user it agrees to a consent dialog ("同意"). Run by ShowProgram; no test pattern matches it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    /** How long the program follows the app (ms), and the steps of 100 ms a screen must stay. */
    private static final long RUN_MS = 30000;
    private static final int SETTLE_STEPS = 6;

    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Activity> current = start(launch);
        String last = "", printed = "";
        int steady = 0;
        long end = System.currentTimeMillis() + RUN_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current.pause().stop();
                if (current.get().isFinishing()) current.destroy();
                current = start(next);
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && !dialog.isShowing()) dialog = null;
            String screen = texts(current.get(), dialog);
            // a screen whose texts change only in their numbers (a countdown) is the same screen
            String kind = current.get().getClass().getName() + screen.replaceAll("[0-9]", "#");
            steady = kind.equals(last) ? steady + 1 : 0;
            last = kind;
            if (!kind.equals(printed) && steady >= SETTLE_STEPS) {
                printed = kind;
                show(current.get(), dialog, screen);
                View agree = dialog == null ? null : find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("[user] taps 同意");
                    agree.performClick();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private void show(Activity activity, Dialog dialog, String texts) throws IOException {
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("==== " + name + (dialog != null ? " (with a dialog)" : "") + " ====");
        System.out.println(texts.isEmpty() ? "(no visible text)" : texts);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File png = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(" + png.getPath() + ")");
    }

    private static String texts(Activity activity, Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        if (dialog != null) {
            out.add("-- dialog --");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
