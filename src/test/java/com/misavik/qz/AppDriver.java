package com.misavik.qz;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.action.MMKVAction;
import com.misavik.qz.utils.net.RetrofitClient;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device for the app under Robolectric: starts what the app starts, finishes what it
 * finishes, and lets a test or the start command act as a person would (tap, type, back, wait)
 * and read the screen.
 */
public final class AppDriver {

    private static ApiServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The API stand-in on 127.0.0.1, started once for the JVM. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(Integer.getInteger("api.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Points the app's base-URL setting at the stand-in, as ApiConfigActivity saves it. */
    public static void pointAppAtServer() {
        String url = "http://127.0.0.1:" + server().getPort();
        MMKVAction setting = new MMKVAction() { };
        setting.setBaseApiUrl(url);
        setting.setBaseH5Url(url);
        Constant.BASE_API_URL = setting.getBaseApiUrl();
        Constant.BASE_H5_URL = setting.getBaseH5Url();
        RetrofitClient.changeApiBaseUrl();
    }

    /** Settings of a start after the first: the policy agreed to, the guides and the once-only notification prompt seen. */
    public static void laterStart() {
        CommonUtil.addSysBoolMap("policy_allow", true);
        CommonUtil.addSysBoolMap("first_launch", false);
        CommonUtil.addSysBoolMap("first_select", false);
        CommonUtil.addSysBoolMap("key_circle_publish_guide", true);
        CommonUtil.addSysBoolMap("first_notifition_dialog", true);
    }

    /** Seed user 1001's phone; its password is abc12345. */
    public static final String SEED_PHONE = "13800000001";

    /** Logs this user in as a finished login leaves the app: a server session, the user saved with its token. */
    public static UserInfo logIn(String phone) {
        JsonObject answer = JsonParser.parseString(server().loginAnswer(phone)).getAsJsonObject();
        UserInfo user = new Gson().fromJson(answer.get("info"), UserInfo.class);
        user.jwt_token = answer.get("jwt_token").getAsString();
        AccountManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Puts a picture (its size read from it) or an .mp4 video where a phone's camera keeps it (the
     * shared storage's DCIM folder) and into the device's media store, for both pickers.
     */
    public static void media(File source) throws IOException {
        // the shared storage's DCIM (Robolectric's getExternalStoragePublicDirectory lies outside its external storage)
        File file = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), source.getName());
        file.getParentFile().mkdirs();
        Files.copy(source.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String name = file.getName().toLowerCase();
        if (name.endsWith(".mp4")) {
            Gallery.put(file, "video/mp4", 3, 720, 1280, 8000);
        } else {
            BufferedImage image = ImageIO.read(file);
            Gallery.put(file, name.endsWith(".png") ? "image/png" : "image/jpeg", 1, image.getWidth(), image.getHeight(), 0);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.addTime = file.lastModified() / 1000;
        ImageGridActivity.setGalleryImages(new ArrayList<>(List.of(item)));
    }

    /** Installs another app's package on the device (WeChat com.tencent.mm, QQ, Weibo...). */
    public static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The text of the latest toast, or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public Activity launch() {
        OUTSIDE.clear();
        Robolectric.setupContentProvider(Gallery.class, "media"); // the device's media store
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        return settle();
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Closes every screen still open, as leaving the app for good does. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        stack.clear();
    }

    /** Runs the main thread until nothing is due, starting and closing activities as asked. */
    public Activity settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            List<Intent> started = new ArrayList<>();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(0, next); // Robolectric hands the newest first; the system opens them in the order started
            }
            for (Intent intent : started) {
                open(intent);
                changed = true;
            }
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                run(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    deliverResult(i);
                    stack.remove(i);
                    if (!c.get().isDestroyed()) {
                        c.pause().stop().destroy();
                    }
                    changed = true;
                    if (i == stack.size() && i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
            if (!changed) {
                break;
            }
        }
        return top();
    }

    /** Lets the given time pass: timers run, network answers arrive. */
    public Activity waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            frame();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        return top();
    }

    private Bitmap frame;

    /**
     * Draws each window, as the display does each frame: what moves on as it is drawn (a pager
     * turning to a tab's page, a smooth scroll) goes on. Robolectric draws nothing by itself.
     */
    private void frame() {
        for (View window : windows()) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                if (frame == null || frame.getWidth() < window.getWidth() || frame.getHeight() < window.getHeight()) {
                    frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                window.draw(new Canvas(frame));
            }
        }
    }

    /**
     * Closes what the main screen opens over itself as it starts, as a person does before going on:
     * the server's pop-up ad by its close, then the publish button's guide (until it has been seen) by a tap.
     */
    public Activity closeStartPopUps() {
        if (waitUntil(() -> find("iv_ad") != null)) {
            tap("tv_cancel");
        }
        if (find("motion_layout") != null) { // the guide's moving hand, over its picture
            tap("iv_cover");
        }
        return top();
    }

    /** Lets time pass (up to twenty seconds) until the condition holds. */
    public boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    /** The shown view with this id name, the one on the screen first (a person sees that one), the top window first. */
    public View find(String idName) {
        return first(view -> idName.equals(idName(view)));
    }

    public TextView findText(String text) {
        return (TextView) first(view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /**
     * The first shown view that matches, one on the screen first. Looks only in the windows a
     * person sees: the top screen's and those over it.
     */
    View first(java.util.function.Predicate<View> matches) {
        List<View> windows = seen();
        for (boolean onScreenOnly : new boolean[]{true, false}) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                View found = first(windows.get(w), matches, onScreenOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown text on the top screen's own window that starts with this text (one on the screen first), or null. */
    public TextView onTopStartingWith(String text) {
        return onTop(shown -> shown.startsWith(text));
    }

    /** A shown text on the top screen's own window that is this text (one on the screen first), or null. */
    public TextView onTop(String text) {
        return onTop(text::equals);
    }

    private TextView onTop(java.util.function.Predicate<String> matches) {
        java.util.function.Predicate<View> text = view -> view instanceof TextView && matches.test(((TextView) view).getText().toString());
        View window = top().getWindow().getDecorView();
        View found = first(window, text, true);
        return (TextView) (found != null ? found : first(window, text, false));
    }

    /** Types a keyword and presses the keyboard's search key. */
    public Activity search(String keyword) {
        type("et_search", keyword);
        return key("et_search");
    }

    /** Presses the keyboard's action key (search, send, done...) for this text field, as its imeOptions set it. */
    public Activity key(String idName) {
        View view = target(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no text field " + idName);
        }
        ((EditText) view).onEditorAction(((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return waitFor(100);
    }

    /**
     * Drags a finger across the view (up, down, left or right) as a swipe does: from just inside
     * the view's shown edge towards the window's far edge, over nine tenths of the window at most.
     * A list scrolls on (its end loads more), a pull down refreshes, a pager turns.
     */
    public Activity swipe(String target, String direction) {
        View view = target(target);
        Rect shown = atRest(() -> {
            Rect visible = new Rect();
            return view.getGlobalVisibleRect(visible) ? visible : null;
        });
        if (!view.isShown() || shown == null || shown.isEmpty()) {
            throw new AssertionError("not on screen: " + target);
        }
        View window = view.getRootView();
        boolean vertical = direction.equals("up") || direction.equals("down");
        boolean forward = direction.equals("down") || direction.equals("right");
        float inset = 4 * view.getResources().getDisplayMetrics().density; // a fingertip inside the edge
        float size = vertical ? window.getHeight() : window.getWidth();
        float start = vertical ? (forward ? shown.top : shown.bottom) : (forward ? shown.left : shown.right);
        start += forward ? inset : -inset;
        float end = Math.max(1, Math.min(size - 1, start + (forward ? 0.9f : -0.9f) * size));
        float[] from = vertical ? new float[]{shown.exactCenterX(), start} : new float[]{start, shown.exactCenterY()};
        float[] to = vertical ? new float[]{from[0], end} : new float[]{end, from[1]};
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        View touched = windowAt(Math.round(from[0]) + origin[0], Math.round(from[1]) + origin[1]); // whatever lies on top there takes it
        if (touched == null) {
            throw new AssertionError("no window at " + target);
        }
        int[] at = new int[2];
        touched.getLocationOnScreen(at);
        for (float[] point : new float[][]{from, to}) {
            point[0] += origin[0] - at[0];
            point[1] += origin[1] - at[1];
        }
        window = touched;
        long downTime = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * step / 10, from[1] + (to[1] - from[1]) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
        return waitFor(300);
    }

    /** The notifications in the shade, as a person pulls it down. */
    public static android.service.notification.StatusBarNotification[] notifications() {
        return notificationManager().getActiveNotifications();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps the shade's N-th notification: its content intent goes off, and an auto-cancel one leaves the shade. */
    public Activity tapNotification(int n) {
        android.service.notification.StatusBarNotification shown = notifications()[n];
        try {
            shown.getNotification().contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError("notification " + n + " does nothing", e);
        }
        if ((shown.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notificationManager().cancel(shown.getTag(), shown.getId());
        }
        return waitFor(100);
    }

    /**
     * Taps as a finger does: the view by its id name (or the view showing this text; "list#2" the
     * third child of the view with id list), scrolled into the screen by its nearest scrolling
     * parent if it lies outside; it must show a word or a picture. The touch goes to its window at
     * the view's centre, so whatever lies on top there takes it.
     */
    public Activity tap(String target) {
        touch(target(target), target, 0);
        return waitFor(100);
    }

    /** Presses as a finger does (see tap) and holds it past the long-press time before lifting it. */
    public Activity longPress(String target) {
        touch(target(target), target, ViewConfiguration.getLongPressTimeout() + 100);
        return waitFor(100);
    }

    /** Taps what shows this text, as a finger does (see tap). */
    public Activity tapOn(String text) {
        waitUntil(() -> findText(text) != null);
        View view = findText(text);
        if (view == null) {
            throw new AssertionError("no text to tap: " + text);
        }
        touch(view, text, 0);
        return waitFor(100);
    }

    /** Taps the text field (see tap), then types into it. */
    public Activity type(String idName, String text) {
        View view = target(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no text field " + idName);
        }
        touch(view, idName, 0);
        waitFor(50);
        ((EditText) view).setText(text);
        return waitFor(50);
    }

    /** The view a step names: by id, else by its text; "#N" its N-th child. Waits for it to show. */
    private View target(String target) {
        String[] parts = target.split("#");
        waitUntil(() -> find(parts[0]) != null || findText(parts[0]) != null); // as a person waits for it to show
        View view = find(parts[0]);
        if (view == null) {
            view = findText(parts[0]);
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + target);
        }
        if (parts.length > 1) { // "list#1/btn": the view with id btn in the list's second row
            String[] row = parts[1].split("/");
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(row[0]));
            if (row.length > 1) {
                view = first(view, inner -> row[1].equals(idName(inner)), false);
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + target);
        }
        return view;
    }

    /** A touch, down then up after holdMillis, at the view's centre, dispatched to the window that holds it. */
    private void touch(View view, String name, long holdMillis) {
        waitUntil(() -> shows(view)); // as a person waits for its word or picture to come
        if (!shows(view)) {
            throw new AssertionError("shows nothing: " + name);
        }
        if (!onScreen(view)) { // as a person scrolls (the rectangle in the view's own content, which it may scroll)
            view.requestRectangleOnScreen(new Rect(view.getScrollX(), view.getScrollY(),
                    view.getScrollX() + view.getWidth(), view.getScrollY() + view.getHeight()), true);
            waitFor(100);
        }
        Rect shown = atRest(() -> shownOnScreen(view));
        if (shown == null) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            throw new AssertionError("not on screen: " + name + " (" + at[0] + ", " + at[1] + ", "
                    + view.getWidth() + " \u00d7 " + view.getHeight() + ")");
        }
        int[] centre = new int[2];
        view.getLocationOnScreen(centre);
        centre[0] += view.getWidth() / 2;
        centre[1] += view.getHeight() / 2;
        if (!shown.contains(centre[0], centre[1])) { // a finger taps the part that shows
            centre[0] = shown.centerX();
            centre[1] = shown.centerY();
        }
        View window = windowAt(centre[0], centre[1]);
        if (window == null) {
            throw new AssertionError("no window at " + name);
        }
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        float x = centre[0] - origin[0];
        float y = centre[1] - origin[1];
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        if (holdMillis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
        MotionEvent up = MotionEvent.obtain(now, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Waits, as a person does, for a view to come to rest (a pager still turning to it): until the
     * part of it that shows, as measured, is the same twice running (or the wait runs out). The last
     * measure; null where none showed.
     */
    private Rect atRest(java.util.function.Supplier<Rect> shown) {
        Rect[] last = {null};
        waitUntil(() -> {
            Rect now = shown.get();
            boolean still = now != null && now.equals(last[0]);
            last[0] = now;
            return still;
        });
        return last[0];
    }

    /** The part of the view its parents show that lies on the screen, in screen coordinates; null where none does. */
    private static Rect shownOnScreen(View view) {
        Rect visible = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
            return null;
        }
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        visible.offset(window[0], window[1]);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return visible.intersect(0, 0, screen.widthPixels, screen.heightPixels) ? visible : null;
    }

    /**
     * The window a touch at this point of the screen goes to, as Android sends it: the topmost seen
     * window that takes touches and holds the point, or that takes the whole screen's touches (a
     * dialog; a pop-up that lets touches outside it through doesn't).
     */
    private View windowAt(int x, int y) {
        List<View> windows = seen();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View window = windows.get(w);
            int flags = window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags : 0;
            if ((flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0
                    || window.getWidth() == 0 || window.getHeight() == 0) {
                continue;
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + window.getWidth() && y < at[1] + window.getHeight();
            if (inside || (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                return window;
            }
        }
        return null;
    }

    /** Shown at a size above 0, its centre inside what its parents show and inside the screen. */
    private static boolean onScreen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return visible.contains(x, y) && x + window[0] < screen.widthPixels && y + window[1] < screen.heightPixels
                && x + window[0] >= 0 && y + window[1] >= 0;
    }

    /** Whether the view shows a word (text or hint) or a picture, in itself or a shown child; a colour alone is none. */
    private static boolean shows(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0
                    || text.getText().length() == 0 && text.getHint() != null && text.getHint().toString().trim().length() > 0) {
                return true;
            }
            for (Drawable icon : text.getCompoundDrawables()) {
                if (picture(icon)) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && picture(((ImageView) view).getDrawable())) {
            return true;
        }
        if (view instanceof CompoundButton && picture(((CompoundButton) view).getButtonDrawable())) {
            return true;
        }
        if (!(view instanceof ViewGroup) && !(view instanceof TextView) && !(view instanceof ImageView)
                && !view.getClass().getName().startsWith("android.") && !view.willNotDraw()) {
            return true; // a view of its own that draws its picture in code (a rating bar's stars)
        }
        if (picture(view.getBackground()) && !(view.getBackground().getCurrent() instanceof ColorDrawable)
                && !(view.getBackground().getCurrent() instanceof GradientDrawable)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A drawable that draws something (its visible flag is left out: Robolectric keeps it off in dialog windows, which a device shows). */
    private static boolean picture(Drawable drawable) {
        return drawable != null && drawable.getCurrent() != null;
    }

    /** The Back key: it goes to the top window that takes keys (a dialog or pop-up before its screen). */
    public Activity back() {
        if (top() == null) {
            throw new AssertionError("no screen left");
        }
        List<View> windows = seen();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View window = windows.get(w);
            if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                continue;
            }
            if (window == top().getWindow().getDecorView()) {
                break;
            }
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return waitFor(100);
        }
        top().onBackPressed();
        return waitFor(100);
    }

    private int toastsRead;

    /**
     * The screen as a person reads it: the activity, then each window's visible texts, the toasts
     * shown since the last read, and the notifications in the shade.
     */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        for (View window : seen()) {
            out.append("-- window ").append(window.getClass().getSimpleName()).append('\n');
            dump(window, out);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(Math.min(toastsRead, toasts.size()), toasts.size())) {
            String text = ReflectionHelpers.getField(shadowOf(toast), "text");
            out.append("  (toast) ").append(text != null ? text : textIn(toast.getView())).append('\n');
        }
        toastsRead = toasts.size();
        android.service.notification.StatusBarNotification[] shade = notifications();
        for (int i = 0; i < shade.length; i++) {
            out.append("  (notification ").append(i).append(") ")
                    .append(shade[i].getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(shade[i].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    /**
     * Saves the screen as a person sees it as a PNG: the top screen's window and those over it,
     * each where it lies, behind a dialog the dimmed screen; false where no screen is left.
     */
    public boolean screenshot(String path) throws IOException {
        List<View> windows = seen();
        if (windows.isEmpty()) {
            return false;
        }
        android.util.DisplayMetrics size = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb(Math.round(255 * params.dimAmount), 0, 0, 0));
                }
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        new File(path).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        return true;
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (app == null) {
                System.out.println("(outside the app) " + intent);
                OUTSIDE.add(intent);
                return;
            }
            intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
        }
        intent = copied(intent); // the screen gets its own copy of the extras, as from the system
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            if (reused(type, intent)) {
                return;
            }
            boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isFinishing()) {
                    c.pause().stop();
                    if (clearTask) {
                        c.get().finish();
                    }
                }
            }
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
            // the root of the task is the one opened when no other screen stays (SplashActivity finishes otherwise)
            shadowOf(next.get()).setIsTaskRoot(stack.stream().allMatch(c -> c.get().isFinishing()));
            stack.add(next.setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no such activity: " + intent, e);
        }
    }

    /** The intent as the system hands it on: written to a parcel and read back. */
    private static Intent copied(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Brings back an open screen of this type, as its launch mode (singleTask, singleTop) or the
     * intent's flags (CLEAR_TOP, SINGLE_TOP) ask: the screens above it close, and it gets the
     * intent through onNewIntent. False where a new screen opens.
     */
    private boolean reused(Class<? extends Activity> type, Intent intent) {
        int open = -1;
        for (int i = stack.size() - 1; i >= 0 && open < 0; i--) {
            if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                open = i;
            }
        }
        if (open < 0) {
            return false;
        }
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean singleTask = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean onTop = top() == stack.get(open).get();
        if (!singleTask && !(clearTop && singleTop) && !(singleTop && onTop)) {
            if (clearTop) { // a standard screen under CLEAR_TOP is closed and made anew
                stack.get(open).get().finish();
                for (int i = open + 1; i < stack.size(); i++) {
                    stack.get(i).get().finish();
                }
            }
            return false;
        }
        for (int i = open + 1; i < stack.size(); i++) {
            stack.get(i).get().finish();
        }
        stack.get(open).newIntent(intent);
        return true;
    }

    /** Runs a service the app started, as the system does. */
    private static void run(Intent intent) {
        try {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no such service: " + intent, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : (List<View>) views.get(instance)) {
                if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
                    shown.add(view);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The windows a person sees, bottom first: the top screen's, then its dialogs and pop-ups
     * (over it whenever they were added) and the app's own windows added after it; none once no
     * screen is left.
     */
    private List<View> seen() {
        List<View> windows = windows();
        Activity top = top();
        List<View> seen = new ArrayList<>();
        if (top == null) {
            return seen;
        }
        View screen = top.getWindow().peekDecorView();
        int from = windows.indexOf(screen);
        if (from >= 0) {
            seen.add(screen);
        }
        for (int w = 0; w < windows.size(); w++) {
            Activity owner = owner(windows.get(w));
            if (w != from && (owner == top || owner == null && w > from)) {
                seen.add(windows.get(w));
            }
        }
        return seen;
    }

    /** The screen whose window this is, or that the dialog or pop-up was made for; null for the app's own windows. */
    private Activity owner(View window) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == window) {
                return c.get();
            }
        }
        for (Context context = window.getContext(); context instanceof android.content.ContextWrapper;
                context = ((android.content.ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    private static View first(View view, java.util.function.Predicate<View> matches, boolean onScreenOnly) {
        if (view.isShown() && matches.test(view) && (!onScreenOnly || onScreen(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), matches, onScreenOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints what lies on the screen: texts and hints, and image controls that take taps. */
    private static void dump(View view, StringBuilder out) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && shownOnScreen(view) != null) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                out.append("  [").append(idName(view)).append("] ")
                        .append(text.length() > 0 ? text : "(hint) " + hint).append('\n');
            }
        }
        if (view instanceof ImageView && picture(((ImageView) view).getDrawable()) && takesTaps(view) && shownOnScreen(view) != null) {
            out.append("  [").append(idName(view)).append("] (picture)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    /** An image is a control when it, or the nearest clickable view around it that shows no word, takes taps. */
    private static boolean takesTaps(View image) {
        for (View view = image; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable()) {
                return view == image || !showsWord(view);
            }
        }
        return false;
    }

    private static boolean showsWord(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWord(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static final List<Intent> OUTSIDE = new ArrayList<>();

    /** The intents the app started that no activity of the app answers (system settings, installer, market...), oldest first; cleared by each launch. */
    public static List<Intent> outsideIntents() {
        return OUTSIDE;
    }

    /** Hands a finishing activity's result to the activity that started it for one, as the system does. */
    private void deliverResult(int i) {
        Activity done = stack.get(i).get();
        if (i > 0) { // a result without data (RESULT_OK alone, or the cancel of one that set none) too
            try {
                shadowOf(stack.get(i - 1).get()).receiveResult(done.getIntent(),
                        shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started without asking for a result
            }
        }
    }
}

