/*
 * Lists CuisineList entries as rows with a name and a checkbox, the checkbox mirroring each item's
 * isSelected flag. The list is held by reference and replaced through setData, which triggers a
 * full rebind. Both constructors feed the same list, and the three-argument one also stores a
 * click listener. Each row's root is tagged with its item so a view handed to a listener can yield
 * the cuisine behind it.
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
import com.taltatia.databinding.ItemCuisineBinding;
import com.taltatia.serializers.cuisine.CuisineList;

import java.util.List;

public class CuisineListAdapter extends RecyclerView.Adapter<CuisineListAdapter.ViewHolder> {
    private List<CuisineList> listCuisine;
    private Context mContext;
    private View.OnClickListener onClickListener;

    public CuisineListAdapter(Context mContext, List<CuisineList> listCuisine) {
        this.mContext = mContext;
        this.listCuisine = listCuisine;
    }

    public CuisineListAdapter(Context mContext, List<CuisineList> listCuisine, View.OnClickListener onClickListener) {
        this(mContext, listCuisine);
        this.onClickListener = onClickListener;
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
    public CuisineListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemCuisineBinding itemCuisineBinding = DataBindingUtil.inflate(inflater,R.layout.item_cuisine,parent,false);
        return new ViewHolder(itemCuisineBinding);
    }

    @Override
    public void onBindViewHolder(CuisineListAdapter.ViewHolder holder, int position) {
        final CuisineList cuisineList = listCuisine.get(position);
        holder.itemCuisineBinding.lnItemCuisine.setTag(cuisineList);

        // The name is parsed as HTML, so entities and tags in it render as formatted text; an
        // empty or null name hides the label with GONE rather than leaving an empty gap.
        if(!TextUtils.isEmpty(cuisineList.getCuisineName())){
            holder.itemCuisineBinding.tvItemCuisine.setVisibility(View.VISIBLE);
            holder.itemCuisineBinding.tvItemCuisine.setText(Html.fromHtml(cuisineList.getCuisineName()));
        }else{
            holder.itemCuisineBinding.tvItemCuisine.setVisibility(View.GONE);
        }
        // Set on every bind, to true or false, so a recycled holder never keeps the tick from the
        // row it showed before.
        holder.itemCuisineBinding.chkItemCuisine.setChecked(cuisineList.isSelected());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCuisineBinding itemCuisineBinding;
        ViewHolder(ItemCuisineBinding itemCuisineBinding) {
            super(itemCuisineBinding.getRoot());
            this.itemCuisineBinding = itemCuisineBinding;
        }
    }
}
