/*
 * Lists the sub-options of one option as radio-button rows inflated from item_sub_option_param.
 * Rows are read straight from optionParamModel's sub-option list on each call, so the count and
 * every bind follow that list as it currently stands. With no setData, changes to the list need a
 * notify from outside. Each row shows the trimmed title, a price formatted with the stored
 * currentPosition and currentSymbol, a divider on all but the last row, and a radio button that
 * mirrors isSelected.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemSubOptionParamBinding;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.utils.Utils;

public class SubOptionParamAdapter extends RecyclerView.Adapter<SubOptionParamAdapter.ViewHolder> {

    private Context mContext;
    private OptionParamList optionParamModel;

    private String currentPosition;
    private String currentSymbol;

    /**
     * The constructor is package-private, so only classes in this package create the adapter.
     * currentPosition and currentSymbol are passed unchanged to Utils.formatAmount.
     */
    SubOptionParamAdapter(Context mContext, OptionParamList optionParamModel,
                          String currentPosition, String currentSymbol) {
        this.mContext = mContext;
        this.optionParamModel = optionParamModel;
        this.currentPosition = currentPosition;
        this.currentSymbol = currentSymbol;
    }

    @Override
    public int getItemCount() {
        return optionParamModel.getSubOptionParameterList().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the parent's context, so the adapter's own context is used only for
        // what is stored.
        LayoutInflater layoutInflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSubOptionParamBinding mItemSubOptionParamBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_sub_option_param, parent, false);

        return new ViewHolder(mItemSubOptionParamBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final SubOptionParamList subOptionModel = optionParamModel.getSubOptionParameterList().get(position);
        // The tag holds this row's SubOptionParamList, so a handler on the row can read the tapped
        // sub-option from the view.
        holder.itemSubOptionParamBinding.itemSubOptionParam.setTag(subOptionModel);

        // The bottom view is hidden only on the final row: with three sub-options, positions 0 and
        // 1 show it and position 2 hides it.
        holder.itemSubOptionParamBinding.bottomView.setVisibility(position == optionParamModel.getSubOptionParameterList().size() - 1 ? View.GONE : View.VISIBLE);

        // Trimming before the check makes a whitespace-only title count as empty, which hides the
        // name.
        if (!TextUtils.isEmpty(subOptionModel.getTitle().trim())) {
            holder.itemSubOptionParamBinding.tvSubOptionParamName.setVisibility(View.VISIBLE);
            holder.itemSubOptionParamBinding.tvSubOptionParamName.setText(subOptionModel.getTitle().trim());
        } else {
            holder.itemSubOptionParamBinding.tvSubOptionParamName.setVisibility(View.GONE);
        }

        // The price shows only when it is above zero and a currency symbol is present; a free
        // sub-option or a missing symbol hides it.
        if (subOptionModel.getPrice() > 0) {
            if (!TextUtils.isEmpty(currentSymbol)) {
                holder.itemSubOptionParamBinding.tvSubOptionParamPrice.setVisibility(View.VISIBLE);
                holder.itemSubOptionParamBinding.tvSubOptionParamPrice.setText(Utils.formatAmount(currentPosition, currentSymbol, subOptionModel.getPrice()));
            } else {
                holder.itemSubOptionParamBinding.tvSubOptionParamPrice.setVisibility(View.GONE);
            }
        } else {
            holder.itemSubOptionParamBinding.tvSubOptionParamPrice.setVisibility(View.GONE);
        }

        // The radio state is set from the model on every bind; nothing here writes isSelected
        // back, so the selection must change in the model and then be rebound.
        holder.itemSubOptionParamBinding.rdbSubOptionParam.setChecked(subOptionModel.isSelected());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSubOptionParamBinding itemSubOptionParamBinding;

        ViewHolder(ItemSubOptionParamBinding itemSubOptionParamBinding) {
            super(itemSubOptionParamBinding.getRoot());
            this.itemSubOptionParamBinding = itemSubOptionParamBinding;
        }
    }
}
