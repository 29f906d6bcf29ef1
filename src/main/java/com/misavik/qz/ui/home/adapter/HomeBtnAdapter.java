package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.databinding.AdapterHomeBtnBinding;
import com.misavik.qz.ui.home.activity.BudgetActivity;
import com.misavik.qz.ui.home.activity.CaseActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.VideoListActivity;

/**
 * The row of shortcut buttons on the home page: an icon with a name each, opening the case,
 * strategy, video and budget screens.
 */
public class HomeBtnAdapter extends RecyclerView.Adapter<HomeBtnAdapter.ViewHolder> {

    private static final String[] TITLES = {"装修案例", "装修攻略", "装修视频", "装修预算"};

    private final Context mContext;

    public HomeBtnAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterHomeBtnBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvHomeBanner.setText(TITLES[position]);
        holder.binding.imgHomeBanner.setImageResource(R.mipmap.ic_launcher);
        holder.itemView.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (holder.getAdapterPosition()) {
                case 0:
                    CaseActivity.gotoCaseActivity();
                    break;
                case 1:
                    DecorationStrategyActivity.gotoDecorationStrategyActivity();
                    break;
                case 2:
                    VideoListActivity.gotoVideoListActivity();
                    break;
                case 3:
                    BudgetActivity.gotoBudgetActivity();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterHomeBtnBinding binding;

        ViewHolder(AdapterHomeBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
