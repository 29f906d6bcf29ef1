/*
 * Launches a later start and checks the main screen: the home tab shown first, the unread badge
 * count, the pop-up ad, and switching tabs both by their buttons and by MainActivity's static
 * switch call. shownTab reads the visible fragment in the tab container, and badgeShows looks for
 * the count in a content description.
 */
package com.misavik.qz;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misavik.qz.ui.fragment.decoration.DecorationFragment;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.main.fragment.HomeFragment;
import com.misavik.qz.ui.main.fragment.MessageFragment;
import com.misavik.qz.ui.main.fragment.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: a later start lands on the main screen; its tabs switch; the badge shows the unread count. */
public class MainScreenTest extends AppTest {

    @Test
    public void laterStartLandsOnTheMainScreenAndSwitchesTabs() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /v3/unread_count"))));
        // The home tab is the one shown before any tap.
        assertEquals(HomeFragment.class, shownTab().getClass());
        // the stand-in has two unread notices for a device that is not logged in
        assertTrue(driver.waitUntil(() -> badgeShows("2")));
        // the server's pop-up ad shows over the screen; its close takes it away
        assertTrue(driver.waitUntil(() -> driver.find("iv_ad") != null));
        // tv_cancel closes the ad; the wait after it checks that iv_ad is gone.
        driver.tap("tv_cancel");
        assertTrue(driver.waitUntil(() -> driver.find("iv_ad") == null));

        driver.tap("ll_decoration");
        assertEquals(DecorationFragment.class, shownTab().getClass());
        driver.tap("rl_message");
        assertEquals(MessageFragment.class, shownTab().getClass());
        driver.tap("ll_my");
        assertEquals(MyFragment.class, shownTab().getClass());

        // Switches from outside the activity; index 2 is expected to show the message tab, the
        // same one rl_message opens.
        MainActivity.gotoSwitchMainActivity(true, 2);
        // A fixed pause lets the switch run before the tab is read.
        driver.waitFor(200);
        assertEquals(MessageFragment.class, shownTab().getClass());
    }

    private boolean badgeShows(String count) {
        // The count is looked for among ll_messagechild's siblings, so the badge must share its
        // parent; String.valueOf turns a missing description into the text null, which never
        // matches.
        ViewGroup holder = (ViewGroup) driver.find("ll_messagechild").getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (count.equals(String.valueOf(holder.getChildAt(i).getContentDescription()))) {
                return true;
            }
        }
        return false;
    }

    private Fragment shownTab() {
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            // Only fragments in the ll_fragment container count, and of those the one not hidden;
            // with none, null comes back and the caller's getClass throws.
            if (f.getId() == R.id.ll_fragment && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
