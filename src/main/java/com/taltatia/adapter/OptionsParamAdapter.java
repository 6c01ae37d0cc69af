/*
 * Lists option parameter groups, each row holding a title and a nested RecyclerView of that
 * group's sub-options built with SubOptionParamAdapter. A tap on a sub-option reports the group's
 * adapter position and the sub-option index to the ProductClickListener. Each holder remembers its
 * current touch listener, so a rebind detaches the old one before attaching a new one. The list is
 * set only in the constructor; there is no setData.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemOptionParamBinding;
import com.taltatia.interfaces.ProductClickListener;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.utils.RecyclerViewItemClickListener;

import java.util.List;

/**
 * Adapter for options param list
 *
 **/
public class OptionsParamAdapter extends RecyclerView.Adapter<OptionsParamAdapter.ViewHolder> {
    private Context mContext;
    private List<OptionParamList> listOptionParams;
    /**
     * Receives the group index and the sub-option index on every sub-option tap.
     */
    private final ProductClickListener productClickListener;
    /**
     * currentPosition and currentSymbol are passed unchanged to each SubOptionParamAdapter.
     */
    private String currentPosition;
    private String currentSymbol;

    public OptionsParamAdapter(Context mContext, List<OptionParamList> listOptionParams,
                               ProductClickListener productClickListener, String currentPosition, String currentSymbol) {
        this.mContext = mContext;
        this.listOptionParams = listOptionParams;
        this.productClickListener = productClickListener;
        this.currentPosition = currentPosition;
        this.currentSymbol = currentSymbol;
    }


    @Override
    public int getItemCount() {
        // The list is fixed at construction and must not be null.
        return listOptionParams.size();
    }

    @Override
    public OptionsParamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemOptionParamBinding itemOptionParamBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_option_param, parent, false);
        return new OptionsParamAdapter.ViewHolder(itemOptionParamBinding);
    }

    @Override
    public void onBindViewHolder(final OptionsParamAdapter.ViewHolder holder, int position) {
        final OptionParamList optionParamList = listOptionParams.get(position);
        // The row carries its option group as a tag, so code handling that view can read the group
        // back.
        holder.itemOptionParamBinding.linProductOptionParams.setTag(optionParamList);
        if (!TextUtils.isEmpty(optionParamList.getTitle())) {
            holder.itemOptionParamBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
            holder.itemOptionParamBinding.tvCategoryTitle.setText(optionParamList.getTitle());
        }else
            holder.itemOptionParamBinding.tvCategoryTitle.setVisibility(View.GONE);

        if (optionParamList.getSubOptionParameterList() != null && optionParamList.getSubOptionParameterList().size() > 0) {
            holder.itemOptionParamBinding.recyclerSubOptionParam.setVisibility(View.VISIBLE);
            // Each bind builds a fresh layout manager and SubOptionParamAdapter, so the nested
            // list always shows this group's sub-options.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.itemOptionParamBinding.recyclerSubOptionParam.setLayoutManager(linearLayoutManager);
            // Keeps the inner list from taking part in nested scrolling with its scrolling parent.
            holder.itemOptionParamBinding.recyclerSubOptionParam.setNestedScrollingEnabled(false);
            final SubOptionParamAdapter subOptionParamAdapter = new SubOptionParamAdapter(mContext, optionParamList, currentPosition, currentSymbol);
            holder.itemOptionParamBinding.recyclerSubOptionParam.setAdapter(subOptionParamAdapter);

            // A holder is rebound many times. Removing the previous listener first keeps exactly
            // one on the nested list; otherwise one tap would call onProductClicked once per past
            // bind.
            if (holder.subOptionTouchListener != null)
                holder.itemOptionParamBinding.recyclerSubOptionParam.removeOnItemTouchListener(holder.subOptionTouchListener);
            holder.subOptionTouchListener = new RecyclerViewItemClickListener(mContext, holder.itemOptionParamBinding.recyclerSubOptionParam, new RecyclerViewItemClickListener.OnItemClickListener() {
                // Reads the group's adapter position at tap time rather than the bind position.
                // Tapping the third sub-option of the second group calls onProductClicked(1, 2).
                @Override
                public void onItemClick(View view, int subOptionPosition) {
                    //To get suboption param position
                    productClickListener.onProductClicked(holder.getAdapterPosition(), subOptionPosition);
                }

                // Long presses are ignored.
                @Override
                public void onLongItemClick(View view, int position) {

                }
            });
            holder.itemOptionParamBinding.recyclerSubOptionParam.addOnItemTouchListener(holder.subOptionTouchListener);
        }else
            holder.itemOptionParamBinding.recyclerSubOptionParam.setVisibility(View.GONE);

    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOptionParamBinding itemOptionParamBinding;
        /**
         * Null until the first bind that has sub-options; kept so the next bind can detach it.
         */
        RecyclerViewItemClickListener subOptionTouchListener;

        ViewHolder(ItemOptionParamBinding itemOptionParamBinding) {
            super(itemOptionParamBinding.getRoot());
            this.itemOptionParamBinding = itemOptionParamBinding;
        }
    }
}
