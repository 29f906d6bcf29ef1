/*
 * Binds the activity_setting layout: a LinearLayout root containing eight LinearLayouts and three
 * TextViews. inflate creates the views detached, optionally adds them to a parent, and passes the
 * root to bind. bind looks up all eleven IDs in a fixed order and either returns a binding with
 * every field set or throws NullPointerException naming the first absent ID. The fields are final,
 * so a binding always refers to the hierarchy it was created from.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llAccountAndSecurity;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final LinearLayout llNotify;

    @NonNull
    public final LinearLayout llPersonalInfo;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvOperate;

    @NonNull
    public final TextView tvVersionCode;

    /**
     * Private; its only caller is bind, which has confirmed that none of the eleven views is null.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llAccountAndSecurity, @NonNull LinearLayout llClear, @NonNull LinearLayout llLikes,
            @NonNull LinearLayout llNotify, @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llProtocol,
            @NonNull LinearLayout llRecommend, @NonNull TextView tvCache, @NonNull TextView tvOperate,
            @NonNull TextView tvVersionCode) {
        this.rootView = rootView;
        this.llAbout = llAbout;
        this.llAccountAndSecurity = llAccountAndSecurity;
        this.llClear = llClear;
        this.llLikes = llLikes;
        this.llNotify = llNotify;
        this.llPersonalInfo = llPersonalInfo;
        this.llProtocol = llProtocol;
        this.llRecommend = llRecommend;
        this.tvCache = tvCache;
        this.tvOperate = tvOperate;
        this.tvVersionCode = tvVersionCode;
    }

    /**
     * Returns the root LinearLayout captured by bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout parameters from a container
     * during inflation.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false. Attaching, when requested, happens through addView,
     * which requires parent to be non-null.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for the error: when several views are missing, the one checked first is
     * reported. For example, if both ll_notify and tv_cache are absent, the break happens at
     * ll_notify and only that name appears in the message.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_about;
            LinearLayout llAbout = rootView.findViewById(id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_account_and_security;
            LinearLayout llAccountAndSecurity = rootView.findViewById(id);
            if (llAccountAndSecurity == null) {
                break missingId;
            }

            id = R.id.ll_clear;
            LinearLayout llClear = rootView.findViewById(id);
            if (llClear == null) {
                break missingId;
            }

            id = R.id.ll_likes;
            LinearLayout llLikes = rootView.findViewById(id);
            if (llLikes == null) {
                break missingId;
            }

            id = R.id.ll_notify;
            LinearLayout llNotify = rootView.findViewById(id);
            if (llNotify == null) {
                break missingId;
            }

            id = R.id.ll_personal_info;
            LinearLayout llPersonalInfo = rootView.findViewById(id);
            if (llPersonalInfo == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = rootView.findViewById(id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = rootView.findViewById(id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = rootView.findViewById(id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            TextView tvOperate = rootView.findViewById(id);
            if (tvOperate == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = rootView.findViewById(id);
            if (tvVersionCode == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type;
            // this happens only after all eleven lookups.
            return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llAccountAndSecurity, llClear, llLikes,
                    llNotify, llPersonalInfo, llProtocol, llRecommend, tvCache, tvOperate, tvVersionCode);
        }
        // The break leaves id holding the failed lookup's ID, which getResourceName converts into
        // a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
