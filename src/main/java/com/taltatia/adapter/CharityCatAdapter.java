/*
 * Lists charity categories by name in a RecyclerView, one data-bound item_charity_category row
 * each. Each row's container carries its category as a tag, so a tap handler works with the
 * category object. setData replaces the list reference and redraws every row.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemCharityCategoryBinding;
import com.taltatia.serializers.charity.CharityCategoryList;

import java.util.List;

public class CharityCatAdapter extends RecyclerView.Adapter<CharityCatAdapter.ViewHolder> {

    private Context context;
    private List<CharityCategoryList> listCharityCat;

    public CharityCatAdapter(Context context, List<CharityCategoryList> listCharityCat) {
        this.context = context;
        this.listCharityCat = listCharityCat;
    }

    /**
     * Keeps the caller's list itself, not a copy, and refreshes all rows, since no finer change
     * notice is given.
     */
    public void setData(List<CharityCategoryList> listCharityCat){
        this.listCharityCat = listCharityCat;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listCharityCat.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCharityCategoryBinding itemCharityCategoryBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_charity_category, parent, false);
        return new ViewHolder(itemCharityCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CharityCategoryList charityCategoryList = listCharityCat.get(position);

        // Reset on each bind because holders move between categories as the list scrolls.
        holder.itemCharityCategoryBinding.lnCharityCat.setTag(charityCategoryList);

        // The name is shown as plain text, with no HTML parsing or empty check, unlike the address
        // and food-type rows.
        holder.itemCharityCategoryBinding.tvCharityCatName.setText(charityCategoryList.getCategoryName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCharityCategoryBinding itemCharityCategoryBinding;

        ViewHolder(@NonNull ItemCharityCategoryBinding binding) {
            super(binding.getRoot());

            this.itemCharityCategoryBinding = binding;
        }
    }
}
