package com.misavik.qz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the case, picture and video tests read and tap on the top screen. */
final class CaseScreen {

    private CaseScreen() {
    }

    /** Starts the app to its main screen as a person who has been through the first start. */
    static void openMain(AppDriver driver) {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(until(driver, () -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    /** Waits (as AppDriver.waitUntil) for the condition; when it never holds, prints the screen. */
    static boolean until(AppDriver driver, BooleanSupplier condition) {
        boolean held = driver.waitUntil(condition);
        if (!held) {
            System.out.println("The wait ran out on this screen:\n" + driver.screen() + "\nrequests: " + AppDriver.server().requests());
        }
        return held;
    }

    /** The shown text view with this text on the top screen, or null. */
    static TextView onTop(AppDriver driver, String text) {
        return driver.onTop(text);
    }

    /** Scrolls the lists of the top screen, row by row, until this text shows on the screen; false if it never does. */
    static boolean reveal(AppDriver driver, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        driver.waitUntil(() -> {
            lists.clear();
            collectLists(driver.top().getWindow().getDecorView(), lists);
            return onScreen(driver, text)
                    || lists.stream().anyMatch(list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        });
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (onScreen(driver, text)) {
                    return true;
                }
                list.scrollToPosition(i);
                driver.waitFor(50);
            }
        }
        return onScreen(driver, text);
    }

    /** Whether this text shows on the top screen with its middle inside the screen (a pager's other page lies beside it). */
    private static boolean onScreen(AppDriver driver, String text) {
        TextView view = onTop(driver, text);
        if (view == null) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return x >= 0 && x < screen.widthPixels && y >= 0 && y < screen.heightPixels;
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    static String text(AppDriver driver, String id) {
        View view = driver.find(id);
        assertNotNull("no view " + id, view);
        return ((TextView) view).getText().toString();
    }

    static boolean asked(String request) {
        return AppDriver.server().requests().contains(request);
    }

    static boolean askedStarting(String request) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }
}
