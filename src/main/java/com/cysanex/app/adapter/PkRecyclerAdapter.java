/*
 * Adapter for the list of anchors that can be invited to PK. loadData swaps in the list to show
 * and redraws everything, each row shows a nickname and a round head image, and a tap on a row
 * hands that row's PKManBean to the listener.
 */
package com.cysanex.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.app.R;
import com.cysanex.app.base.BaseActivity;
import com.cysanex.app.bean.PKManBean;
import com.cysanex.app.helper.ImageLoadHelper;
import com.cysanex.app.listener.OnOptionSuccessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 可以PK的主播列表
 */
public class PkRecyclerAdapter extends RecyclerView.Adapter<PkRecyclerAdapter.PkHolder> {

    /**
     * Used to inflate rows and as the Glide context, so image loads follow this activity's
     * lifecycle.
     */
    private BaseActivity mContext;
    /**
     * Starts empty so getItemCount is 0 before the first loadData.
     */
    private List<PKManBean> mBeans = new ArrayList<>();
    private OnOptionSuccessListener mOnOptionSuccessListener;

    public PkRecyclerAdapter(BaseActivity context) {
        mContext = context;
    }

    /**
     * 保留传入的列表本身，加载更多时调用方会再次传入同一个列表
     */
    public void loadData(List<PKManBean> beans) {
        mBeans = beans;
        // Redraws every row, since the same list object may come back with items appended.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PkHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pk_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PkHolder holder, int position) {
        final PKManBean bean = mBeans.get(position);
        holder.mNickTv.setText(bean.t_nickName);
        // An empty or null URL shows the default head at once, and a URL that fails to load falls
        // back to the same image through Glide's error option.
        if (!TextUtils.isEmpty(bean.t_handImg)) {
            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, bean.t_handImg, holder.mHeadIv);
        } else {
            holder.mHeadIv.setImageResource(R.drawable.default_head_img);
        }
        // The listener is set again on every bind so a recycled row reports its current bean; taps
        // before a listener is set are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOptionSuccessListener != null) {
                    mOnOptionSuccessListener.onOptionSuccess(bean);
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

    static class PkHolder extends RecyclerView.ViewHolder {

        private ImageView mHeadIv;
        private TextView mNickTv;

        PkHolder(View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.head_iv);
            mNickTv = itemView.findViewById(R.id.nick_tv);
        }
    }
}
