/*
 * Shows search suggestion words with each case-insensitive occurrence of the current keyword in
 * bold, and forwards taps by position to an optional listener. setKeyWord must be called before
 * rows bind, because matcherSearchTitle lowercases the keyword.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.AssociationalWordBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAssociationalWordAdapter extends CommonAdapter<AssociationalWordBean> {

    String keyWord;
    OnItemClickListemer mOnItemClickListemer;

    public SearchAssociationalWordAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssociationalWordBean data = getItem(position);
        TextView tv_content = holder.findViewById(R.id.tv_content);
        tv_content.setText(matcherSearchTitle(mContext.getResources().getColor(R.color.color_ff5353), data.getWords(), keyWord));
        setOnItemClickListener(holder, v -> {
            // Taps do nothing until setOnItemClickListemer supplies a listener.
            if (mOnItemClickListemer != null) {
                mOnItemClickListemer.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListemer(OnItemClickListemer mOnItemClickListemer) {
        this.mOnItemClickListemer = mOnItemClickListemer;
    }

    public interface OnItemClickListemer {
        void onItemClick(int pos);
    }

    /**
     * Both strings are lowercased so matching ignores case, and Pattern.quote makes any regex
     * characters in the keyword match literally; spans go on the original-case title. For the
     * title "Java Tips" and the keyword "ja", the match covers 0 to 2, so "Ja" is bolded. Matches
     * returned by find do not overlap.
     */
    public SpannableString matcherSearchTitle(int color, String titles, String keyword) {
        // （1）.转化为小写
        String lowerTitles = titles.toLowerCase();
        String firstIntelligent = keyword.toLowerCase();
        // （2）.按字面匹配关键字
        Pattern pattern = Pattern.compile(Pattern.quote(firstIntelligent));
        Matcher matcher = pattern.matcher(lowerTitles);

        SpannableString spannablehing = new SpannableString(titles);
        while (matcher.find()) {
            int indexofStart = matcher.start();
            // end() is already exclusive, which is what SPAN_EXCLUSIVE_EXCLUSIVE expects as the
            // span end.
            int indexofEnd = matcher.end() -1 +1;
            spannablehing.setSpan(new StyleSpan(Typeface.BOLD),indexofStart,indexofEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return  spannablehing;
    }
}
