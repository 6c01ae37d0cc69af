/*
 * Shows a list of CharityUserList records as item_charity_user rows in a RecyclerView, one row per
 * record. The caller passes the list at construction and can swap it later through setData, which
 * redraws every row. onCreateViewHolder inflates the data-bound layout using the stored context.
 * onBindViewHolder then fills in the name, a composed address line, and labelled email and phone
 * lines, hiding any line whose source is empty.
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
import com.taltatia.databinding.ItemCharityUserBinding;
import com.taltatia.serializers.charity.CharityUserList;
import com.taltatia.utils.Utils;

import java.util.List;

public class CharityUserAdapter extends RecyclerView.Adapter<CharityUserAdapter.ViewHolder> {

    /**
     * Serves both for inflating rows and for Utils.getAppKeyValue label lookups in
     * onBindViewHolder.
     */
    private Context context;
    private List<CharityUserList> listCharityUser;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCharityUserBinding itemCharityUserBinding;

        ViewHolder(ItemCharityUserBinding itemCharityUserBinding) {
            super(itemCharityUserBinding.getRoot());
            this.itemCharityUserBinding = itemCharityUserBinding;
        }
    }

    public CharityUserAdapter(Context context, List<CharityUserList> listCharityUser) {
        this.context = context;
        this.listCharityUser = listCharityUser;
    }

    /**
     * Replaces the list reference rather than copying its contents, then redraws all rows, because
     * no finer-grained change information is available.
     */
    public void setData(List<CharityUserList> listCharityUser) {
        this.listCharityUser = listCharityUser;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return listCharityUser.size();
    }

    @NonNull
    @Override
    public CharityUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCharityUserBinding itemCharityUserBinding =
                DataBindingUtil.inflate(li, R.layout.item_charity_user, parent, false);
        return new CharityUserAdapter.ViewHolder(itemCharityUserBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CharityUserAdapter.ViewHolder holder, int position) {
        CharityUserList charityUserList = listCharityUser.get(position);

        // The bound record is stored as the row's tag, so any code that reads the tag from
        // lnCharityUser gets the whole record rather than an index.
        holder.itemCharityUserBinding.lnCharityUser.setTag(charityUserList);
        holder.itemCharityUserBinding.tvCharityUserName.setText(charityUserList.getName());

        // The address line appears only when the trimmed street address is non-empty; if it is
        // empty, the line is hidden even when city or country exist. For example, "12 Main St ",
        // area "", city "Pune", state "MH", country "India" and postal "411001" give "12 Main St,
        // Pune, MH, India - 411001".
        if (!TextUtils.isEmpty(charityUserList.getAddress().trim())) {
            // The visibility is reset to VISIBLE because a reused row may still carry GONE from an
            // earlier record.
            holder.itemCharityUserBinding.tvCharityAddress.setVisibility(View.VISIBLE);
            String address = charityUserList.getAddress().trim();

            // Each part is trimmed and skipped when empty, so missing parts never leave doubled
            // separators.
            if (!TextUtils.isEmpty(charityUserList.getAreaName().trim()))
                address += ", " + charityUserList.getAreaName().trim();
            if (!TextUtils.isEmpty(charityUserList.getCityName().trim()))
                address += ", " + charityUserList.getCityName().trim();
            if (!TextUtils.isEmpty(charityUserList.getStateName().trim()))
                address += ", " + charityUserList.getStateName().trim();
            if (!TextUtils.isEmpty(charityUserList.getCountryName().trim()))
                address += ", " + charityUserList.getCountryName().trim();
            if (!TextUtils.isEmpty(charityUserList.getPostalCode().trim()))
                address += " - " + charityUserList.getPostalCode().trim();

            holder.itemCharityUserBinding.tvCharityAddress.setText(address.trim());
        } else
            holder.itemCharityUserBinding.tvCharityAddress.setVisibility(View.GONE);

        // Produces the looked-up email label, then ": ", then the address.
        if (!TextUtils.isEmpty(charityUserList.getEmail())) {
            holder.itemCharityUserBinding.tvCharityEmail.setVisibility(View.VISIBLE);
            String email = Utils.getAppKeyValue(context,R.string.lblEmail) +
                    ": " +
                    charityUserList.getEmail();
            holder.itemCharityUserBinding.tvCharityEmail.setText(email);
        } else
            holder.itemCharityUserBinding.tvCharityEmail.setVisibility(View.GONE);

        // Built the same way as the email line, using the phone label.
        if (!TextUtils.isEmpty(charityUserList.getPhone())) {
            holder.itemCharityUserBinding.tvCharityPhone.setVisibility(View.VISIBLE);
            String phoneNo = Utils.getAppKeyValue(context,R.string.lblPhoneNo) +
                    ": " +
                    charityUserList.getPhone();
            holder.itemCharityUserBinding.tvCharityPhone.setText(phoneNo);
        } else
            holder.itemCharityUserBinding.tvCharityPhone.setVisibility(View.GONE);
    }
}
