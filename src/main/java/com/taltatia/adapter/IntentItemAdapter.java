/*
 * Builds rows for a list of resolved activities. Each row shows the app's icon and label, loaded
 * through the given package manager, and its container carries the ResolveInfo as tag, so a shared
 * click handler can tell which app was picked.
 */
package com.taltatia.adapter;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemIntentBinding;

import java.util.List;

/**
 * Lists the apps that can share plain text. The row (lnIntentItem) carries its ResolveInfo as tag
 * and its click reaches TaltaTiaActivity.onClickEvent.
 */
public class IntentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PackageManager packageManager;
    private List<ResolveInfo> listResolveInfo;

    public IntentItemAdapter(PackageManager packageManager, List<ResolveInfo> listResolveInfo) {
        this.packageManager = packageManager;
        this.listResolveInfo = listResolveInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIntentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_intent, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResolveInfo info = listResolveInfo.get(position);
        // onCreateViewHolder only ever creates this adapter's ViewHolder, so the cast holds for
        // every holder it receives.
        ItemIntentBinding binding = ((ViewHolder) holder).binding;
        // The tag is replaced on every bind, so a recycled row always points at its current entry.
        binding.lnIntentItem.setTag(info);
        binding.ivIntentIcon.setImageDrawable(info.loadIcon(packageManager));
        binding.tvIntentName.setText(info.loadLabel(packageManager));
    }

    @Override
    public int getItemCount() {
        return listResolveInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemIntentBinding binding;

        ViewHolder(ItemIntentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
