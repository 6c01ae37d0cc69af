/*
 * Shows cancel-order reasons as a single-column list of question rows, each with a radio button
 * mirroring the reason's selected flag. A tap on a row is passed to the IRecyclerView callback
 * with the row's current adapter position. The adapter itself never changes the selection, so the
 * checked state shown is whatever the items hold at bind time.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemQuestionBinding;
import com.taltatia.interfaces.IRecyclerView;
import com.taltatia.serializers.QuestionList;

import java.util.List;

public class CancelOrderReasonAdapter extends RecyclerView.Adapter<CancelOrderReasonAdapter.ViewHolder> {

    private Context context;
    private List<QuestionList> listQuestion;
    /**
     * Receives row taps. Each call passes the adapter position and the constant 1.
     */
    private IRecyclerView iRecyclerView;

    public CancelOrderReasonAdapter(Context context, List<QuestionList> listQuestion, IRecyclerView iRecyclerView) {
        this.context = context;
        this.listQuestion = listQuestion;
        this.iRecyclerView = iRecyclerView;
    }

    @Override
    public int getItemCount() {
        return listQuestion.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemQuestionBinding questionBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_question, parent, false);
        return new ViewHolder(questionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        QuestionList questionList = listQuestion.get(position);

        holder.questionBinding.tvQuestion.setText(questionList.getQuestion());
        // Set explicitly every bind so recycled rows do not keep another reason's check.
        holder.questionBinding.rdlSelectedItem.setChecked(questionList.isSelected());

        // A new listener replaces the old one on each bind, so a holder reports only its current
        // row.
        holder.questionBinding.lnItemQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so it matches the row's
                // current place. It can be RecyclerView.NO_POSITION (-1) while updates are
                // pending.
                iRecyclerView.onClick(holder.getAdapterPosition(), 1);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is never reused for a different
        // position, so every row gets its own holder.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemQuestionBinding questionBinding;

        ViewHolder(@NonNull ItemQuestionBinding binding) {
            super(binding.getRoot());

            this.questionBinding = binding;
        }
    }
}
