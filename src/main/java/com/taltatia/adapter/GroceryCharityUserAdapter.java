/*
 * Shows charity users in a RecyclerView, one row per entry, filling a data-bound layout with the
 * name, a composed address, and a labelled email and phone, and hiding each view whose source text
 * is empty. The list is held by reference. setData swaps it whole and triggers a full rebind. Row
 * taps go to the IRecyclerView callback with the row's adapter position at tap time and a fixed
 * action code of 0.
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
import com.taltatia.databinding.ItemGroceryCharityUserBinding;
import com.taltatia.interfaces.IRecyclerView;
import com.taltatia.serializers.grocerycharity.GroceryCharityUserList;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryCharityUserAdapter extends RecyclerView.Adapter<GroceryCharityUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null; setData replaces
     * it and does not copy it.
     */
    private List<GroceryCharityUserList> charityUserList;
    private IRecyclerView iRecyclerView;

    public GroceryCharityUserAdapter(Context context, List<GroceryCharityUserList> charityUserList,IRecyclerView iRecyclerView) {
        this.context = context;
        this.charityUserList = charityUserList;
        this.iRecyclerView = iRecyclerView;
    }

    /**
     * Swaps the list reference and reports every row as changed, so all visible rows rebind with
     * no diffing.
     */
    public void setData(List<GroceryCharityUserList> userList) {
        this.charityUserList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return charityUserList.size();
    }

    @NonNull
    @Override
    public GroceryCharityUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the context given to the constructor, not from the parent view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemGroceryCharityUserBinding charityUserBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_charity_user, parent, false);
        return new GroceryCharityUserAdapter.ViewHolder(charityUserBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryCharityUserAdapter.ViewHolder holder, int position) {

        GroceryCharityUserList user = charityUserList.get(position);

        // Each optional field sets visibility in both branches, so a recycled row never keeps the
        // visibility from its previous item.
        if (!TextUtils.isEmpty(user.getName())) {
            holder.charityUserBinding.tvCharityName.setVisibility(View.VISIBLE);
            holder.charityUserBinding.tvCharityName.setText(user.getName());
        } else {
            holder.charityUserBinding.tvCharityName.setVisibility(View.GONE);
        }

        // The address row appears only when the trimmed street address is non-empty; the other
        // parts are appended only when their own trimmed text is non-empty. The address getters
        // are trimmed without a null check, so they must return non-null strings. Example: address
        // "12 Main St", area "", city "Pune", state "", country "", postal "411001" gives "12 Main
        // St, Pune - 411001".
        if (!TextUtils.isEmpty(user.getAddress().trim())) {
            holder.charityUserBinding.tvCharityAddress.setVisibility(View.VISIBLE);
            String address = user.getAddress().trim();
            if (!TextUtils.isEmpty(user.getAreaName().trim())){
                address = address + ", "+user.getAreaName().trim();
            }
            if (!TextUtils.isEmpty(user.getCityName().trim())){
                address = address + ", "+user.getCityName().trim();
            }
            if (!TextUtils.isEmpty(user.getStateName().trim())){
                address = address + ", "+user.getStateName().trim();
            }
            if (!TextUtils.isEmpty(user.getCountryName().trim())){
                address = address + ", "+user.getCountryName().trim();
            }
            // The postal code is joined with " - " instead of ", ", so it reads as a suffix to the
            // rest of the address.
            if (!TextUtils.isEmpty(user.getPostalCode().trim())){
                address = address + " - "+user.getPostalCode().trim();
            }
            holder.charityUserBinding.tvCharityAddress.setText(address.trim());
        } else {
            holder.charityUserBinding.tvCharityAddress.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(user.getEmail())) {
            holder.charityUserBinding.tvCharityEmail.setVisibility(View.VISIBLE);
            String emailTxt = Utils.getAppKeyValue(context, R.string.lblEmail) + ": " + user.getEmail();
            holder.charityUserBinding.tvCharityEmail.setText(emailTxt);
        } else {
            holder.charityUserBinding.tvCharityEmail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(user.getPhone())) {
            holder.charityUserBinding.tvCharityPhone.setVisibility(View.VISIBLE);
            String phoneTxt = Utils.getAppKeyValue(context, R.string.lblPhoneNo) + ": " + user.getPhone();
            holder.charityUserBinding.tvCharityPhone.setText(phoneTxt);
        } else {
            holder.charityUserBinding.tvCharityPhone.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. The position is read at click time with
        // getAdapterPosition, not captured from the position parameter, so it follows the row
        // after moves.
        holder.charityUserBinding.lnCharityUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iRecyclerView.onClick(holder.getAdapterPosition(), 0);
            }
        });


    }

    /**
     * The id equals the row position, so it follows where a row sits rather than which user it
     * shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the binding so that binding reaches the row's views directly, with no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemGroceryCharityUserBinding charityUserBinding;

        ViewHolder(ItemGroceryCharityUserBinding charityUserBinding) {
            super(charityUserBinding.getRoot());
            this.charityUserBinding = charityUserBinding;
        }
    }


}
