/*
 * Lists CuisineList entries as rows whose look follows each item's isSelected flag: a selected
 * item gets bold white text on the selected_bg drawable, an unselected one normal dark text and no
 * background. setData replaces the whole list by reference and rebinds every row, so changing a
 * flag and then calling a notify method is how a new selection shows up.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemCuisineForHomeBinding;
import com.taltatia.serializers.cuisine.CuisineList;

import java.util.List;

public class CuisineListAdapterForHome extends RecyclerView.Adapter<CuisineListAdapterForHome.ViewHolder> {

    private Context mContext;
    private List<CuisineList> listCuisine;

    public CuisineListAdapterForHome(Context mContext, List<CuisineList> listCuisine) {
        this.mContext = mContext;
        this.listCuisine = listCuisine;
    }

    public void setData(List<CuisineList> listCuisine){
        this.listCuisine = listCuisine;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listCuisine.size();
    }

    @Override
    public CuisineListAdapterForHome.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCuisineForHomeBinding itemCuisineBinding = DataBindingUtil.inflate(inflater,R.layout.item_cuisine_for_home,parent,false);
        return new CuisineListAdapterForHome.ViewHolder(itemCuisineBinding);
    }

    @Override
    public void onBindViewHolder(CuisineListAdapterForHome.ViewHolder holder, int position) {
        final CuisineList cuisineList = listCuisine.get(position);
        holder.itemCuisineBinding.lnItemCuisine.setTag(cuisineList);
        // The container is tagged as well as the root, so a listener set on either view can read
        // the item back.
        holder.itemCuisineBinding.rlCuisinesContainer.setTag(cuisineList);

        // An empty or null name hides the label; otherwise the name is parsed as HTML.
        if(!TextUtils.isEmpty(cuisineList.getCuisineName())){
            holder.itemCuisineBinding.tvItemCuisine.setVisibility(View.VISIBLE);
            holder.itemCuisineBinding.tvItemCuisine.setText(Html.fromHtml(cuisineList.getCuisineName()));
        }else{
            holder.itemCuisineBinding.tvItemCuisine.setVisibility(View.GONE);
        }

        /* Reset Selection of View if in case reload shows it selected so need to reset */
        holder.itemCuisineBinding.rlCuisinesContainer.setBackground(null);
        holder.itemCuisineBinding.tvItemCuisine.setTextColor(ContextCompat.getColor(mContext,R.color.textDark));

        /* Check Selection and set Applicable UI */
        if(cuisineList.isSelected()){
            // Passing BOLD with the current face makes a bold variant of it, so the label keeps
            // its font family.
            holder.itemCuisineBinding.tvItemCuisine.setTypeface(holder.itemCuisineBinding.tvItemCuisine.getTypeface(), Typeface.BOLD);
            holder.itemCuisineBinding.rlCuisinesContainer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.selected_bg));
            holder.itemCuisineBinding.tvItemCuisine.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else{
            // Typeface.create is used instead of passing NORMAL to setTypeface, because a recycled
            // holder may still carry the bold face from an earlier selected row and only a newly
            // created NORMAL variant drops it; for example, a holder bound bold for a selected row
            // 3 and then reused for unselected row 9 shows normal text.
            holder.itemCuisineBinding.tvItemCuisine.setTypeface(Typeface.create(holder.itemCuisineBinding.tvItemCuisine.getTypeface(), Typeface.NORMAL));
            // Color and background repeat the reset above, so this branch leaves the row in the
            // plain state whatever it held before.
            holder.itemCuisineBinding.tvItemCuisine.setTextColor(ContextCompat.getColor(mContext,R.color.textDark));
            holder.itemCuisineBinding.rlCuisinesContainer.setBackground(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCuisineForHomeBinding itemCuisineBinding;

        ViewHolder(ItemCuisineForHomeBinding itemCuisineBinding) {
            super(itemCuisineBinding.getRoot());
            this.itemCuisineBinding = itemCuisineBinding;
        }
    }
}
