/*
 * Shows a list of QuestionList entries as plain rows in a RecyclerView, reusing the item_language
 * row layout with its selection radio hidden. The list is held by reference and replaced wholesale
 * through setData, which redraws every row; getItemCount and onBindViewHolder both read that same
 * list, so it must not be null.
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
import com.taltatia.serializers.QuestionList;

import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.ViewHolder> {

    /**
     * Held as passed in, not copied, so changes made to it elsewhere show only after a notify call
     * such as the one in setData.
     */
    private List<QuestionList> listQuestion;
    private Context context;

    public ContactUsAdapter(Context context, List<QuestionList> listQuestion) {
        this.listQuestion = listQuestion;
        this.context = context;
    }

    public void setData(List<QuestionList> listQuestion){
        this.listQuestion = listQuestion;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listQuestion.size();
    }

    @Override
    public ContactUsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemLanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
        return new ContactUsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContactUsAdapter.ViewHolder holder, int position) {
        final QuestionList cList = listQuestion.get(position);
        // The row's root carries its QuestionList as a tag so code holding that view can read the
        // item back with getTag.
        holder.languageBinding.lnLanguageMain.setTag(cList);
        holder.languageBinding.txtLocationName.setText(cList.getQuestion());
        // Hidden on every bind, since these rows have no selected state to show.
        holder.languageBinding.rdlSelectedItem.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLanguageBinding languageBinding;

        ViewHolder(ItemLanguageBinding languageBinding) {
            super(languageBinding.getRoot());
            this.languageBinding = languageBinding;
        }
    }

}
