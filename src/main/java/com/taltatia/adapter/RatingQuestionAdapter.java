/*
 * Lists rating questions, each numbered and paired with a star bar. In detail mode the bar is
 * read-only and shows the stored rate. Otherwise the bar is editable, starts from the question's
 * review value, and reports each change to the RatingChangeListener together with the row
 * position.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemRatingsBinding;
import com.taltatia.interfaces.RatingChangeListener;
import com.taltatia.serializers.QuestionList;

import java.util.List;

public class RatingQuestionAdapter extends RecyclerView.Adapter<RatingQuestionAdapter.ViewHolder> {

    private Context context;
    private List<QuestionList> listQuestion;
    /**
     * Chosen once in the constructor; true shows getRate read-only, false allows editing starting
     * from getReview.
     */
    private boolean isRatingDetails = false;
    private RatingChangeListener ratingChangeListener;

    public RatingQuestionAdapter(Context context, List<QuestionList> listQuestion, RatingChangeListener ratingChangeListener, boolean isRatingDetails) {
        this.context = context;
        this.listQuestion = listQuestion;
        this.ratingChangeListener = ratingChangeListener;
        this.isRatingDetails = isRatingDetails;
    }

    public void setData(List<QuestionList> listQuestion) {
        this.listQuestion = listQuestion;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listQuestion.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRatingsBinding itemRatingsBinding = DataBindingUtil.inflate(inflater, R.layout.item_ratings, parent, false);
        return new ViewHolder(itemRatingsBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        QuestionList questionList = listQuestion.get(position);
        // Numbering is one-based, so the question at position 0 shows as "1. " followed by its
        // text.
        String textQuestion = (position + 1) + ". " + questionList.getQuestion();
        holder.itemRatingsBinding.tvRatingQuestion.setText(textQuestion);

        if (isRatingDetails) {
            holder.itemRatingsBinding.rtbRest.setIsIndicator(true);
            holder.itemRatingsBinding.rtbRest.setRating(questionList.getRate());
        } else {
            holder.itemRatingsBinding.rtbRest.setIsIndicator(false);
            // The old listener is removed before setRating, so setting the value programmatically
            // on a recycled holder does not report a stale change for another question.
            holder.itemRatingsBinding.rtbRest.setOnRatingBarChangeListener(null);
            holder.itemRatingsBinding.rtbRest.setRating(questionList.getReview());
            holder.itemRatingsBinding.rtbRest.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The position is read when the change happens rather than captured at bind
                    // time, and the float rating is truncated, so 3.5 stars is reported as 3.
                    ratingChangeListener.onRatingClicked(holder.getAdapterPosition(), (int) rating);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemRatingsBinding itemRatingsBinding;

        ViewHolder(ItemRatingsBinding itemRatingsBinding) {
            super(itemRatingsBinding.getRoot());
            this.itemRatingsBinding = itemRatingsBinding;
        }
    }
}
