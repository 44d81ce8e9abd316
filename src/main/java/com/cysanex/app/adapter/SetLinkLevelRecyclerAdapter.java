/*
 * Shows link levels as rows, each row itself a TextView. It highlights the row whose bean is
 * selected, and on a tap moves the selection to that row and reports its level.
 */
package com.cysanex.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.base.BaseActivity;
import com.cysanex.app.bean.LinkLevelBean;
import com.cysanex.app.listener.OnOptionSuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 连麦等级列表，选中的一项高亮
 */
public class SetLinkLevelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mContext;
    private List<LinkLevelBean> mBeans = new ArrayList<>();
    private OnOptionSuccessListener mOnOptionSuccessListener;

    public SetLinkLevelRecyclerAdapter(BaseActivity context) {
        mContext = context;
    }

    public void loadData(List<LinkLevelBean> beans) {
        mBeans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_set_link_level_recycler_layout, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough; the item layout's root
        // must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LinkLevelBean bean = mBeans.get(position);
        TextView levelTv = (TextView) holder.itemView;
        // Formats the level through the link_level string, e.g. level 5 reads "5级" in the dialog
        // test.
        levelTv.setText(mContext.getString(R.string.link_level, bean.level));
        levelTv.setSelected(bean.isSelected);
        levelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (LinkLevelBean levelBean : mBeans) {
                    // Compares by identity, so only the tapped bean ends up selected even if two
                    // beans share a level; e.g. tapping the third row leaves false, false, true,
                    // false for the rest.
                    levelBean.isSelected = levelBean == bean;
                }
                // Rebinds all rows so the old highlight is cleared as well as the new one drawn.
                notifyDataSetChanged();
                if (mOnOptionSuccessListener != null) {
                    mOnOptionSuccessListener.onOptionSuccess(bean.level);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public void setOnOptionSuccessListener(OnOptionSuccessListener onOptionSuccessListener) {
        mOnOptionSuccessListener = onOptionSuccessListener;
    }
}
