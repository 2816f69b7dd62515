/*
 * Holds the feed's posts in one list that it owns and draws each post as a card showing its
 * subject and a comment-count label. Pages are either appended with addDatas or swapped in with
 * replaceAllDatas. Each tap on a card is passed to the ItemClickListener with the card's adapter
 * position.
 */
package com.elnoza.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.live.R;
import com.elnoza.live.api.models.MainWidgetLIstResponse;
import com.elnoza.live.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's cards: each shows the post's subject and its comment count.
 */
public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {
    private final Context mContext;
    private final ItemClickListener itemClickListener;
    /**
     * The list is filled only through addDatas and replaceAllDatas, which also notify the
     * RecyclerView; changing it through getDatas skips that notice.
     */
    private final List<MainWidgetLIstResponse> datas = new ArrayList<>();

    public ContentListAdapter(Context context, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list that the adapter shows, not a copy.
     */
    public List<MainWidgetLIstResponse> getDatas() {
        return datas;
    }

    /**
     * Only the new range is notified: with 10 cards held and a page of 10 added, start is 10 and
     * positions 10 to 19 are inserted. An empty page inserts nothing.
     */
    public void addDatas(List<MainWidgetLIstResponse> list) {
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * A full change notice is sent because the old and new lists may share nothing, which lets the
     * list shrink, for example from 20 cards back to 10.
     */
    public void replaceAllDatas(List<MainWidgetLIstResponse> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainWidgetLIstResponse item = datas.get(position);
        holder.subject.setText(item.getWr_subject());
        // The label is the fixed prefix followed by the count as the server gives it, so a count
        // of 2 shows "댓글 2".
        holder.comment.setText("댓글 " + item.getWr_comment());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView subject;
        final TextView comment;

        ViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.item_subject);
            comment = itemView.findViewById(R.id.item_comment);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects inserts made after binding.
                    // RecyclerView gives NO_POSITION (-1) for a holder that is no longer laid out,
                    // and that value is passed on as is.
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
