/*
 * Lists appetizing options in a RecyclerView, one data-bound item_appetizing_option row each, with
 * a radio button mirroring each option's selected flag. Each row's root carries its option as a
 * tag, so a click handler works with the option object. Titles are trimmed before they are tested
 * and shown. The list is fixed at construction, since no method here replaces it.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemAppetizingOptionBinding;
import com.taltatia.serializers.menuitem.AppetizingOptionList;

import java.util.List;

public class AppetizingOptionAdapter extends RecyclerView.Adapter<AppetizingOptionAdapter.ViewHolder> {

    private Context mContext;
    private List<AppetizingOptionList> listAppetizingOption;

    public AppetizingOptionAdapter(Context mContext, List<AppetizingOptionList> listAppetizingOption) {
        this.mContext = mContext;
        this.listAppetizingOption = listAppetizingOption;
    }

    @Override
    public int getItemCount() {
        return listAppetizingOption.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context, so rows use the RecyclerView's theme.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemAppetizingOptionBinding itemAppetizingOptionsBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_appetizing_option, parent,false);
        return new ViewHolder(itemAppetizingOptionsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppetizingOptionList appetizingOptionList = listAppetizingOption.get(position);

        // Tagged on every bind because holders are recycled between options.
        holder.itemAppetizingOptionsBinding.itemAppetizingOption.setTag(appetizingOptionList);

        // No divider below the last item
        holder.itemAppetizingOptionsBinding.bottomView.setVisibility(position == listAppetizingOption.size() - 1 ? View.GONE : View.VISIBLE);

        // Checked state is assigned both ways, so a reused holder never keeps a stale selection.
        holder.itemAppetizingOptionsBinding.rdbAppetizingOption.setChecked(appetizingOptionList.isSelected());

        // A title of only spaces trims to empty and hides the text view. " Spicy " is shown as
        // "Spicy".
        if (!TextUtils.isEmpty(appetizingOptionList.getTitle().trim())){
            holder.itemAppetizingOptionsBinding.tvAppetizingOption.setVisibility(View.VISIBLE);
            holder.itemAppetizingOptionsBinding.tvAppetizingOption.setText(appetizingOptionList.getTitle().trim());
        }else{
            holder.itemAppetizingOptionsBinding.tvAppetizingOption.setVisibility(View.GONE);
        }
    }

    /**
     * Static holder that only keeps the binding for onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppetizingOptionBinding itemAppetizingOptionsBinding;

        ViewHolder(@NonNull ItemAppetizingOptionBinding binding) {
            super(binding.getRoot());
            this.itemAppetizingOptionsBinding = binding;
        }
    }
}
