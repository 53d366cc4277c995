/*
 * Drives the app from a line-based script. main runs this class through JUnit so the Robolectric
 * runner builds the Android environment, and run starts the first activity and then reads
 * commands. Each command acts on the activity at the top of stack. settle then pumps the main
 * looper and plays the system's part until nothing changes, and show prints the result. stack and
 * the counters carry state from one command to the next, and the loop ends when input runs out or
 * the last activity is destroyed.
 */
package com.taldanex.ale.r6lw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app with Robolectric as its host, as a device would: the manifest's Application, SplashActivity,
 * every activity the app starts, the main looper, media info for MediaPlayer, granted permissions and the
 * keyboard's search action. Reads commands from standard input (tap ID [N], type ID TEXT, search ID, back,
 * wait MS, config KEY VALUE for the SDK stand-in's config table or, as moreAppPics, its picture list) and
 * prints after each the visible texts of the current screen and a PNG screenshot of it.
 * Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Controllers of the live activities, with the foreground one on top; the command loop stops
     * once this is empty.
     */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The permission request already answered. The shadow keeps returning its last request, so
     * settle compares by identity to answer each request only once.
     */
    public ShadowActivity.PermissionsRequest lastRequest;
    public int step;
    public int toasts;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Every data source reports a 1000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        show("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            // Splits into at most three parts, so the last keeps its spaces: "type etSearch a b"
            // gives type, etSearch and "a b".
            String[] words = line.trim().split("\\s+", 3);
            // A blank line splits to one empty word, so it is skipped like a # comment.
            if (words[0].isEmpty() || words[0].startsWith("#")) continue;
            try {
                // A missing argument, a bad number or an unknown id throws here; the error is
                // printed and the screen is still shown.
                command(words);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show(line.trim());
        }
    }

    public void command(String[] words) throws InterruptedException {
        Activity top = stack.peek().get();
        switch (words[0]) {
            case "tap":
                // N picks among several shown matches; without it the first, topmost one is
                // tapped.
                find(top, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0).performClick();
                break;
            // Sets the text directly, not key by key; without TEXT the field is emptied.
            case "type":
                ((TextView) find(top, words[1], 0)).setText(words.length > 2 ? words[2] : "");
                break;
            case "search":
                ((TextView) find(top, words[1], 0)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "back":
                // Both halves are sent; a DialogLayer on top consumes the down event and dismisses
                // only on the up.
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "config":
                // moreAppPics appends each comma-separated name to the list; any other key sets
                // one entry, which is empty when VALUE is missing.
                if (words[1].equals("moreAppPics")) BFYConfig.moreAppPics.addAll(Arrays.asList(words[2].split(",")));
                else BFYConfig.params.put(words[1], words.length > 2 ? words[2] : "");
                break;
            case "wait":
                long millis = Long.parseLong(words[1]);
                // Real time, capped at 3 s, lets background threads work; the looper's clock then
                // moves the full amount, so wait 5000 sleeps 3 s but runs tasks posted up to 5 s
                // ahead.
                Thread.sleep(Math.min(millis, 3000));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
                break;
            default:
                System.out.println("! commands: tap ID [N], type ID TEXT, search ID, back, wait MS, config KEY VALUE");
        }
    }

    /** The N-th shown view with that id name, the topmost layer's first. */
    public View find(Activity activity, String idName, int index) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Decor children are walked last to first, so a layer added later, such as a dialog, is
        // searched before the content below it.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) collect(decor.getChildAt(i), id, found);
        if (index >= found.size()) throw new IllegalArgumentException("no shown view " + idName + " " + index);
        return found.get(index);
    }

    public void collect(View view, int id, List<View> found) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Lets the looper run and does the host's part until the app is still. */
    public void settle() {
        // Each round idles the looper and does at most one host action before looking again; 50
        // rounds bound an app that keeps starting or finishing.
        for (int round = 0; round < 50 && !stack.isEmpty(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = stack.peek().get();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != lastRequest) {
                lastRequest = request;
                // Grants everything asked, then hands the activity all-granted results as if the
                // user had accepted.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                continue;
            }
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                // The permission-request intent is dropped because the request itself was answered
                // above.
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) launch(next);
                continue;
            }
            if (!top.isFinishing()) return;
            // A finished activity is taken down, and the one below comes back through restart and
            // resume, as on going back.
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    public void launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            // An implicit intent has no component and, like a class the app lacks, is only
            // printed.
            if (intent.getComponent() == null) throw new ClassNotFoundException();
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(outside the app) " + intent);
            return;
        }
        // Follows Android's order: the old activity pauses, the new one is set up, then the old
        // one stops; if it called finish, it is destroyed rather than kept.
        ActivityController<? extends Activity> previous = stack.peek().pause();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        previous.stop();
        if (previous.get().isFinishing()) {
            stack.remove(previous);
            previous.destroy();
        }
    }

    public void show(String command) throws Exception {
        step++;
        System.out.println("== " + step + ". " + command);
        // The count only grows; if several toasts came since the last printout, only the latest
        // text is shown.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + AppTestBase.toastText());
        }
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        Activity top = stack.peek().get();
        View decor = top.getWindow().getDecorView();
        File file = new File("target/screens/" + step + "-" + top.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        // The bitmap has the decor's laid-out size, 720 px wide for 360 dp at xhdpi; the drawing
        // includes any dialog layer.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(top.getClass().getSimpleName() + "  (" + file + ")");
        texts(decor);
    }

    /**
     * Prints each shown, non-empty TextView depth-first, parent before children.
     */
    public void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // App ids carry 0x7f in the top byte, e.g. 0x7f0800a1 >>> 24 = 0x7f; NO_ID gives -1
            // >>> 24 = 0xff and an empty name.
            String id = view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  [" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
