/*
 * Shows review entries in rows inflated from item_review, one ReviewList per row. setData replaces
 * the list and redraws every row. onBindViewHolder fills the name, order number, date, star rating
 * and comment, and hides empty fields. It also tints the row by whether the review is read. The
 * review is stored as the tag of the row's parent layout for code that handles that view.
 */
package com.taltatia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemReviewBinding;
import com.taltatia.serializers.review.ReviewList;
import com.taltatia.utils.Utils;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {

    private Context context;
    private List<ReviewList> listReview;

    public ReviewAdapter(Context context, List<ReviewList> listReview) {
        this.context = context;
        this.listReview = listReview;
    }

    /**
     * Stores the list by reference and redraws all rows; getItemCount reads it directly, so
     * passing null makes the next count call throw.
     */
    public void setData(List<ReviewList> listReview) {
        this.listReview = listReview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listReview.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and passes false so RecyclerView attaches the row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemReviewBinding itemRestListBinding = DataBindingUtil.inflate(inflater, R.layout.item_review, parent, false);

        return new ViewHolder(itemRestListBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ReviewList reviewList = listReview.get(position);
        // The tag carries this row's ReviewList, so a click handler on the parent layout can get
        // the review without the position.
        holder.itemReviewBinding.lnParentReview.setTag(reviewList);

        /*Set Name and Order No*/
        if (!TextUtils.isEmpty(reviewList.getRestaurantName())) {
            // getName is used only when the restaurant name is empty; when both are empty the name
            // view is hidden.
            holder.itemReviewBinding.tvName.setVisibility(View.VISIBLE);
            holder.itemReviewBinding.tvName.setText(reviewList.getRestaurantName());
        } else if (!TextUtils.isEmpty(reviewList.getName())) {
            holder.itemReviewBinding.tvName.setVisibility(View.VISIBLE);
            holder.itemReviewBinding.tvName.setText(reviewList.getName());
        } else {
            holder.itemReviewBinding.tvName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reviewList.getOrderNo())) {
            holder.itemReviewBinding.tvOrderNo.setVisibility(View.VISIBLE);
            // An order number of "1042" gives the lblOrderNo string followed by " #1042".
            String orderNo = Utils.getAppKeyValue(context, R.string.lblOrderNo) + " #" + reviewList.getOrderNo();
            holder.itemReviewBinding.tvOrderNo.setText(orderNo);
        } else {
            holder.itemReviewBinding.tvOrderNo.setVisibility(View.GONE);
        }

        /*Show Date*/
        if (!TextUtils.isEmpty(reviewList.getReviewDate())) {
            // The raw date string goes to Utils.formatDate with two patterns: a month-first
            // 12-hour form with seconds, and a day-first dotted 12-hour form without seconds.
            holder.itemReviewBinding.tvDate.setVisibility(View.VISIBLE);
            holder.itemReviewBinding.tvDate.setText(
                    Utils.formatDate(reviewList.getReviewDate(),
                            "MM/dd/yyyy hh:mm:ss a",
                            "dd.MM.yyyy hh:mm a"));
        } else {
            holder.itemReviewBinding.tvDate.setVisibility(View.GONE);
        }

        /*Set Rating*/
        holder.itemReviewBinding.rtbRest.setRating(reviewList.getRate());

        /*Show Review Comment*/
        if (!TextUtils.isEmpty(reviewList.getComment())) {
            // Only a non-empty comment is shown; otherwise the view is removed from the layout
            // instead of left blank.
            holder.itemReviewBinding.tvReview.setVisibility(View.VISIBLE);
            holder.itemReviewBinding.tvReview.setText(reviewList.getComment());
        } else {
            holder.itemReviewBinding.tvReview.setVisibility(View.GONE);
        }

        // Read reviews get a white background and unread ones the notificationUnRead colour. Both
        // branches set it, so a rebound row never keeps an earlier row's colour.
        if (reviewList.isRead()) {
            holder.itemReviewBinding.lnParentReview.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.itemReviewBinding.lnParentReview.setBackgroundColor(ContextCompat.getColor(context, R.color.notificationUnRead));
        }
    }

    /**
     * Wraps the row binding so binds can reach views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemReviewBinding itemReviewBinding;

        ViewHolder(ItemReviewBinding itemReviewBinding) {
            super(itemReviewBinding.getRoot());
            this.itemReviewBinding = itemReviewBinding;
        }
    }
}
