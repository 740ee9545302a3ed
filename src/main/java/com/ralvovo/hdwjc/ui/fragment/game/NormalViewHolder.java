/*
 * Holds the views of one game row, looked up once by id from the inflated layout, so that
 * MyAdapter can set the icon, name, brief, detail and button on every bind.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NormalViewHolder extends RecyclerView.ViewHolder {

    public RoundedImageView ivIcon;
    public TextView tvName,tvBrief,tvDetail;
    public TextView btnGo;
    public NormalViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_icon);
        tvName = itemView.findViewById(R.id.tvName);
        tvBrief = itemView.findViewById(R.id.tvBrief);
        tvDetail = itemView.findViewById(R.id.tvDetail);
        btnGo = itemView.findViewById(R.id.btnGo);
    }

}
