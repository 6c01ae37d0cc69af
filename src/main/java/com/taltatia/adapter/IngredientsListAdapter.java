/*
 * Binds a list of ingredients into rows; each row shows its title, and shows its description only
 * when that has text. The list is held as passed and has no setter, so any change to it must be
 * followed by a notify call from the caller.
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
import com.taltatia.databinding.ItemIngredientsBinding;
import com.taltatia.serializers.menuitem.IngredientsList;

import java.util.List;

/**
 * Shows the ingredients of a menu item, each with its title and description.
 */
public class IngredientsListAdapter extends RecyclerView.Adapter<IngredientsListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * getItemCount reads the size of this list directly, so it must not be null.
     */
    private List<IngredientsList> listIngredients;

    public IngredientsListAdapter(Context mContext, List<IngredientsList> listIngredients) {
        this.mContext = mContext;
        this.listIngredients = listIngredients;
    }

    @Override
    public int getItemCount() {
        return listIngredients.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so rows take the parent's theme.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemIngredientsBinding itemIngredientsBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_ingredients, parent, false);
        return new ViewHolder(itemIngredientsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IngredientsList ingredients = listIngredients.get(position);

        holder.itemIngredientsBinding.tvIngredientsTitle.setText(ingredients.getIngredientsTitle());

        // Rows are recycled, so both branches set the visibility. TextUtils.isEmpty is true for
        // null as well as "", and either hides the description.
        if (!TextUtils.isEmpty(ingredients.getIngredientsDescription())) {
            holder.itemIngredientsBinding.tvIngredientsDescription.setVisibility(View.VISIBLE);
            holder.itemIngredientsBinding.tvIngredientsDescription.setText(ingredients.getIngredientsDescription());
        } else {
            holder.itemIngredientsBinding.tvIngredientsDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIngredientsBinding itemIngredientsBinding;

        ViewHolder(@NonNull ItemIngredientsBinding binding) {
            super(binding.getRoot());
            this.itemIngredientsBinding = binding;
        }
    }
}
