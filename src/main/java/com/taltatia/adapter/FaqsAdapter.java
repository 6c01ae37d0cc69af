/*
 * Shows FAQ entries as an accordion in which at most one answer is open at a time. The open row's
 * position is kept in mExpandedPosition and the last row bound open in previousExpandedPosition;
 * tapping a question updates the first and notifies both the old and the new row, whose rebinds
 * then show or hide their answers.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemFaqBinding;
import com.taltatia.serializers.faq.FaqsList;

import java.util.List;

/**
 * FaqList Adapter
 * */

public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.ViewHolder> {
    private List<FaqsList> fAQList;
    private Context mContext;
    /**
     * -1 means no row is open; both values are adapter positions, and setData does not reset them.
     */
    private int previousExpandedPosition = -1;
    private int mExpandedPosition = -1;

    public FaqsAdapter(Context mContext, List<FaqsList> fAQList) {
        this.mContext = mContext;
        this.fAQList = fAQList;
    }

    public void setData(List<FaqsList> fAQList){
        this.fAQList = fAQList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fAQList.size();
    }

    @Override
    public FaqsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemFaqBinding fAQBinding = DataBindingUtil.inflate(inflater,R.layout.item_faq,parent,false);
        return new ViewHolder(fAQBinding);
    }

    @Override
    public void onBindViewHolder(final FaqsAdapter.ViewHolder holder, int position) {
        final FaqsList fAQ = fAQList.get(position);

        if(!TextUtils.isEmpty(fAQ.getQuestion())){
            holder.itemFaqBinding.lnFaqs.setVisibility(View.VISIBLE);
            holder.itemFaqBinding.tvQuestion.setText(Html.fromHtml(fAQ.getQuestion()));
        }else{
            // Rows without a question hide the whole question block.
            holder.itemFaqBinding.lnFaqs.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(fAQ.getAnswer())){
            holder.itemFaqBinding.tvAnswer.setText(Html.fromHtml(fAQ.getAnswer()));
        }else{
            holder.itemFaqBinding.tvAnswer.setText("");
        }


        final boolean isExpanded = holder.getAdapterPosition()==mExpandedPosition;
        holder.itemFaqBinding.tvAnswer.setVisibility(isExpanded?View.VISIBLE:View.GONE);
        holder.itemFaqBinding.tvQuestion.setActivated(isExpanded);
        // Records this row so the next tap can collapse it through notifyItemChanged.
        if (isExpanded)
            previousExpandedPosition = holder.getAdapterPosition();

        holder.itemFaqBinding.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is the state captured at this bind: tapping an open row closes it,
                // tapping a closed one opens it. Example: with row 2 open, tapping row 5 sets
                // mExpandedPosition to 5, then rows 2 and 5 rebind, 2 closed and 5 open, with
                // previousExpandedPosition now 5; tapping row 5 again sets mExpandedPosition to
                // -1.
                mExpandedPosition = isExpanded ? -1:holder.getAdapterPosition();
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });



    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFaqBinding itemFaqBinding;

        ViewHolder(ItemFaqBinding itemFaqBinding) {
            super(itemFaqBinding.getRoot());
            this.itemFaqBinding = itemFaqBinding;
        }
    }
}
