/*
 * Message tab fragment that registers an AuthLogic and a MessageLogic and asks for unread counts
 * whenever it becomes visible, either on resume while shown or when unhidden. onSuccess tells
 * results apart by the request id in what. Unread counts set the three dots and the clear button.
 * A successful clear resets them locally and posts clear_msg_and_refresh through EventUtils.
 */
package com.misavik.qz.ui.main.fragment;

import androidx.core.app.NotificationManagerCompat;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.bean.UnreadCount;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.message.MessageLogic;
import com.misavik.qz.ui.main.view.MessageDelegate;
import com.misavik.qz.utils.DeviceIdUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NotificationUtils;

/**
 * The message tab: system, interaction and comment lists with their unread dots, "clear all"
 * while anything is unread, and a hint to turn notifications on while they are off.
 */
public class MessageFragment extends BaseFragment<MessageDelegate> {

    private AuthLogic authLogic;
    private MessageLogic messageLogic;

    @Override
    protected Class<MessageDelegate> getDelegateClass() {
        return MessageDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        authLogic = findLogic(new AuthLogic(this));
        messageLogic = findLogic(new MessageLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // A true result from ClickChecker.check drops the tap before either view id is
            // checked.
            if (ClickChecker.check(v)) return;
            if (v.getId() == R.id.ll_clear_msg) {
                messageLogic.changeAllNewsStatus();
            } else if (v.getId() == R.id.tv_turn_on_notifications) {
                NotificationUtils.gotoNotificationSetting(getActivity());
            }
        }, R.id.ll_clear_msg, R.id.tv_turn_on_notifications);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is re-evaluated on every resume, so coming back from the system settings page
        // hides it once notifications are enabled.
        viewDelegate.setNotifitioLayoutVisible(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled());
        // A hidden fragment skips the request here; onHiddenChanged makes it when the fragment is
        // shown again, so each path asks once.
        if (!isHidden()) {
            authLogic.unreadCount(DeviceIdUtil.getDeviceId());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            authLogic.unreadCount(DeviceIdUtil.getDeviceId());
        }
    }

    @Override
    protected void onSuccess(int what, Object data, String code) {
        super.onSuccess(what, data, code);
        // Null data leaves the dots as they were. Dot 0 is system, 1 notices and 2 comments. The
        // clear button shows only for a total above zero: a total of 3 shows it, 0 hides it.
        if (what == R.id.unread_count && data != null) {
            UnreadCount count = (UnreadCount) data;
            viewDelegate.showDot(0, count.getSystem_news_count());
            viewDelegate.showDot(1, count.getNoticeCcount());
            viewDelegate.showDot(2, count.getComment_news_count());
            viewDelegate.setClearMsgVisible(count.getAll_notice_count() > 0);
        } else if (what == R.id.change_news_status) {
            viewDelegate.setClearMsgVisible(false);
            for (int i = 0; i < 3; i++) {
                viewDelegate.showDot(i, 0);
            }
            EventUtils.postMessage(R.id.clear_msg_and_refresh);
        }
    }
}
