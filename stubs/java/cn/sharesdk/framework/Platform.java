// Stand-in for ShareSDK (not served; device apps and a network service): only the members this
// app calls. Sign-in answers with the account set through ShareSDK.setPlatformUser, or with an
// error when none is set; a share is handed over and reported complete. Listeners are called on
// the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int SHARE_IMAGE = 2;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return !mDb.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }

    public PlatformDb getDb() {
        return mDb;
    }

    /**
     * Signs in and fetches the user's profile, which fills getDb().
     */
    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        final Map<String, String> user = ShareSDK.getPlatformUser(mName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user != null) {
                mDb.putAll(user);
                if (listener != null) {
                    listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(user));
                }
            } else if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(mName + " is not available"));
            }
        });
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    /**
     * What to share; nothing is sent anywhere, so the values are not kept.
     */
    public static class ShareParams {

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }
    }
}
