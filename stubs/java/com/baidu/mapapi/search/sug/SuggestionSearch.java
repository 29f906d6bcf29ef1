// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
// A request answers on the main thread with the suggestions, set through setSuggestions, whose
// key contains the typed keyword; nothing is found for an empty keyword or when none match.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static List<SuggestionResult.SuggestionInfo> sSuggestions = new ArrayList<>();

    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    /**
     * Test hook: the places suggestions are drawn from; null means none.
     */
    public static void setSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        sSuggestions = suggestions == null ? new ArrayList<>() : new ArrayList<>(suggestions);
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> matches = new ArrayList<>();
        if (!TextUtils.isEmpty(option.mKeyword)) {
            for (SuggestionResult.SuggestionInfo info : sSuggestions) {
                if (info.getKey() != null && info.getKey().contains(option.mKeyword)) {
                    matches.add(info);
                }
            }
        }
        final List<SuggestionResult.SuggestionInfo> found = matches.isEmpty() ? null : matches;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
