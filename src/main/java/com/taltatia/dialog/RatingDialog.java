/*
 * Modal dialog that fills five fixed rows of its layout from the review list passed to the
 * constructor. Each row takes the title, a bar value and a rating text from the entry at the same
 * index. Back presses and outside taps are disabled, so the close icon wired in clickEvent is the
 * only way to dismiss it.
 */
package com.taltatia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.DialogRatingBinding;
import com.taltatia.serializers.review.ReviewList;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Shows the average rating of each review question as a progress bar.
 */

public class RatingDialog extends Dialog
{

	private AppCompatActivity appCompatActivity;
	private List<ReviewList> reviewList;

	private DialogRatingBinding ratingBinding;
	public RatingDialog(AppCompatActivity appCompatActivity, List<ReviewList> review) {
		super(appCompatActivity);
		this.appCompatActivity = appCompatActivity;
		this.reviewList = review;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ratingBinding = DataBindingUtil.inflate(LayoutInflater.from(appCompatActivity),R.layout.dialog_rating, null, false);
		setContentView(ratingBinding.getRoot());
		// The transparent window background lets the layout's own background show instead of the
		// default dialog frame, and MATCH_PARENT stretches the dialog to the screen width.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setWindowAnimations(R.style.dialogAnimation);
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		clickEvent();
		// the layout has exactly five rating rows
		if(reviewList.size() == 5){
			// With any other count, including zero, every row keeps what the layout defines rather
			// than some rows being filled.
			setProgress();
		}
	}

	private void setProgress(){
		ratingBinding.tvProgress1.setText(reviewList.get(0).getTitle());
		// Utils.getReview turns the average into the bar's progress and Utils.getRating into the
		// text beside it; rows 2 to 5 repeat this for indexes 1 to 4.
		ratingBinding.progress1.setProgress(Utils.getReview(reviewList.get(0).getAvgRate()));
		ratingBinding.tvRating1.setText(Utils.getRating(reviewList.get(0).getAvgRate()));

		ratingBinding.tvProgress2.setText(reviewList.get(1).getTitle());
		ratingBinding.progress2.setProgress(Utils.getReview(reviewList.get(1).getAvgRate()));
		ratingBinding.tvRating2.setText(Utils.getRating(reviewList.get(1).getAvgRate()));

		ratingBinding.tvProgress3.setText(reviewList.get(2).getTitle());
		ratingBinding.progress3.setProgress(Utils.getReview(reviewList.get(2).getAvgRate()));
		ratingBinding.tvRating3.setText(Utils.getRating(reviewList.get(2).getAvgRate()));


		ratingBinding.tvProgress4.setText(reviewList.get(3).getTitle());
		ratingBinding.progress4.setProgress(Utils.getReview(reviewList.get(3).getAvgRate()));
		ratingBinding.tvRating4.setText(Utils.getRating(reviewList.get(3).getAvgRate()));


		ratingBinding.tvProgress5.setText(reviewList.get(4).getTitle());
		ratingBinding.progress5.setProgress(Utils.getReview(reviewList.get(4).getAvgRate()));
		ratingBinding.tvRating5.setText(Utils.getRating(reviewList.get(4).getAvgRate()));

	}

	/**
	 * @purpose Detect all click listener
	 */
	private void clickEvent()
	{
		ratingBinding.ivRatingClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}






}
