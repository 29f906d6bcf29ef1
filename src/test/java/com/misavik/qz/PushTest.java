/*
 * UI tests showing that polled messages and pushes open their target screen, each starting from a
 * signed-in app on its main screen. The polling test fires PollingReceiver directly and reads the
 * posted notification and the next alarm through Robolectric shadows. The push tests hand a
 * message to Umeng's PushAgent or start MiPushActivity with a JSON body. Each path is judged by
 * the target's knowledge_list request and the POST /admin/app/opennum request, matched by prefix
 * in asked. The onFailure rule prints the screen and all recorded requests when a test fails.
 */
package com.misavik.qz;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.misavik.qz.push.MiPushActivity;
import com.misavik.qz.ui.message.activity.DecorationKnowledgeActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.message.receiver.PollingReceiver;
import com.misavik.qz.utils.PollingUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 108 and 150: the newest message by polling, and pushes opening their targets. */
public class PushTest extends AppTest {

    @Rule
    public final TestWatcher onFailure = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description d) {
            // Prints the screen text and every recorded request, to show where the flow stopped.
            System.out.println("DEBUG " + d.getMethodName() + "\n" + driver.screen() + AppDriver.server().requests());
        }
    };

    /**
     * The scheme that both push tests carry to name the decoration-knowledge screen as their
     * target.
     */
    private static final String KNOWLEDGE = "misavik-qz://qz/go?action=QZ_MYNEWS_DECORATEKNOWLEDGE";

    private final Application app = RuntimeEnvironment.getApplication();

    private void start() {
        // laterStart and logIn both run before launch, as in MyTabTest, though in the other order.
        AppDriver.laterStart();
        AppDriver.logIn(AppDriver.SEED_PHONE);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    private boolean asked(String request) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pollingAlarmShowsTheNewestMessageWhoseTapOpensIt() throws Exception {
        start();
        // the alarm goes off as the system would deliver it
        app.sendBroadcast(new Intent(PollingUtils.ACTION).setClass(app, PollingReceiver.class));
        assertTrue(driver.waitUntil(() -> !notifications().isEmpty()));
        // Only the first notification is read, and its title must be the newest message's.
        Notification shown = notifications().get(0);
        assertEquals("装修知识上新", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(asked("GET /v1/home/newest_msg"));
        // A next scheduled alarm shows that handling the broadcast set up the following poll.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        driver.tapNotification(0);
        // the target screen opens (the main screen is started beside it) and loads its list
        assertTrue(driver.waitUntil(() -> asked("GET /v2/mymessage/knowledge_list")));
        assertTrue(driver.waitUntil(() -> asked("POST /admin/app/opennum")));
    }

    @Test
    public void tappedPushOpensItsTarget() throws Exception {
        start();
        // The message has the shape of a server push: a body with title, text and after_open
        // go_app, and an extra holding the target scheme and a send_id.
        UMessage message = new UMessage(new JSONObject()
                .put("msg_id", "m1").put("display_type", "notification")
                .put("body", new JSONObject().put("title", "装修知识上新").put("text", "预算怎么分配").put("after_open", "go_app"))
                .put("extra", new JSONObject().put("scheme", KNOWLEDGE).put("send_id", "6001")));
        // clickNotification handles the message as a tap on its notification would.
        PushAgent.getInstance(app).clickNotification(message);
        assertTrue(driver.waitUntil(() -> asked("GET /v2/mymessage/knowledge_list")));
        // the target lies above the main screen that the push starts first
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationKnowledgeActivity));
        assertTrue(driver.waitUntil(() -> asked("POST /admin/app/opennum")));
        // under it the one main screen, brought back, not a second one
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.back();
        // A null top after the second back means the task held only those two screens.
        assertTrue(driver.waitUntil(() -> driver.top() == null));
    }

    @Test
    public void vendorChannelPushOpensItsTarget() throws Exception {
        start();
        // The vendor channel passes the whole push as a JSON string in the body extra, with
        // send_id at the top level and the scheme under extra.
        String body = new JSONObject().put("send_id", "6001").put("extra", new JSONObject().put("scheme", KNOWLEDGE)).toString();
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context
        // rather than from an activity.
        app.startActivity(new Intent(app, MiPushActivity.class).putExtra("body", body).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(driver.waitUntil(() -> asked("GET /v2/mymessage/knowledge_list")));
        assertTrue(driver.waitUntil(() -> asked("POST /admin/app/opennum")));
    }
}
