package com.misavik.qz;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Jobs 22–24: the Home tab's login bar, its header and grid, and the recommended feed. */
public class HomeTabTest extends AppTest {

    private void openHome() {
        CommonUtil.addSysBoolMap("policy_allow", true);
        CommonUtil.addSysBoolMap("first_launch", false);
        CommonUtil.addSysBoolMap("first_select", false);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }

    @Test
    public void loginBarShowsWhileLoggedOut() {
        openHome();
        System.out.println(driver.screen());
        assertTrue(driver.find("rl_login") != null);
    }
}
