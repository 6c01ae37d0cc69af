/*
 * Lists the languages, each row showing its name and a mark when selected. The selection lives in
 * the LanguageList objects; the screen flips isSelected and passes the list back through setData
 * to redraw.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemLanguageBinding;
import com.taltatia.serializers.langauge.LanguageList;

import java.util.List;

/**
 * Lists the languages. Each row carries its LanguageList as the tag of lnLanguageMain, whose click
 * reaches the screen's onClickEvent; the selected row shows its mark.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private List<LanguageList> languageList;
    private Context mContext;

    public LanguageAdapter(Context mContext, List<LanguageList> languageList) {
        this.mContext = mContext;
        this.languageList = languageList;
    }

    /**
     * Replaces the list and redraws every row, so a changed selection shows on all rows at once.
     */
    public void setData(List<LanguageList> languageList) {
        this.languageList = languageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context, not the parent's.
        ItemLanguageBinding itemLanguageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_language, parent, false);
        return new ViewHolder(itemLanguageBinding);
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.ViewHolder holder, int position) {
        LanguageList language = languageList.get(position);
        // The tag is set on every bind, so a recycled row hands its click handler the current
        // language.
        holder.itemLanguageBinding.lnLanguageMain.setTag(language);
        holder.itemLanguageBinding.txtLocationName.setText(language.getLanguageName());
        // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether or not
        // a row is selected.
        holder.itemLanguageBinding.rdlSelectedItem.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLanguageBinding itemLanguageBinding;

        ViewHolder(ItemLanguageBinding itemLanguageBinding) {
            super(itemLanguageBinding.getRoot());
            this.itemLanguageBinding = itemLanguageBinding;
        }
    }
}
