/*
 * Shows a full-screen dialog that cannot be cancelled, in which the user picks one order-cancel
 * reason from a list and confirms it. setDataInAdapter fills a RecyclerView through
 * CancelOrderReasonAdapter. Tapping a row marks only that question selected, records its id and
 * text in selectedQuestionId and message, and shows or hides a free-text comment area. Submit
 * reads that shared state: with no choice it shows a snackbar, otherwise it dismisses and passes a
 * reason text to the callback's onYes. Cancel hides the keyboard and dismisses without calling
 * back.
 */
package com.taltatia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.adapter.CancelOrderReasonAdapter;
import com.taltatia.databinding.DialogCancelOrderCommentBinding;
import com.taltatia.interfaces.ICancelOrderCommentClick;
import com.taltatia.interfaces.IRecyclerView;
import com.taltatia.serializers.QuestionList;
import com.taltatia.utils.Utils;

import java.util.List;

public class CancelOrderCommentDialog extends Dialog {
    /**
     * The items' selected flags are changed in place on this list as the user taps rows.
     */
    private List<QuestionList> listQuestion;
    private ICancelOrderCommentClick callback;
    private AppCompatActivity context;
    private DialogCancelOrderCommentBinding orderCommentBinding;
    private CancelOrderReasonAdapter cancelOrderReasonAdapter;
    /**
     * 0 means nothing has been chosen yet, and Submit will not proceed while it stays 0.
     */
    private int selectedQuestionId = 0;
    /**
     * Text of the tapped question, sent to onYes when no typed reason is needed.
     */
    private String message = "";

    public CancelOrderCommentDialog(AppCompatActivity context, List<QuestionList> listQuestion, ICancelOrderCommentClick callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.listQuestion = listQuestion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        orderCommentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_order_comment, null, false);
        View view = orderCommentBinding.getRoot();

        setContentView(view);


        // The transparent background removes the default dialog frame so only the inflated layout
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        // Back presses and outside taps are both disabled, so the dialog closes only through
        // Cancel or a successful Submit.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The comment area starts hidden and appears only after the row with the special question
        // id is tapped.
        orderCommentBinding.lnCancelOrderComment.setVisibility(View.GONE);
        orderCommentBinding.viewCancelOrderComment.setVisibility(View.GONE);

        orderCommentBinding.tvCancelOrder.setText(Utils.getAppKeyValue(context, R.string.lblCancelOrder));
        orderCommentBinding.tvCancel.setText(Utils.getAppKeyValue(context, R.string.lblCancel));
        orderCommentBinding.tvSubmit.setText(Utils.getAppKeyValue(context, R.string.lblSubmit));

        setDataInAdapter();

        orderCommentBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(orderCommentBinding.rlDialogCancelOrder);
                dismiss();
            }
        });

        orderCommentBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(orderCommentBinding.rlDialogCancelOrder);
                // A null callback takes the same path as no selection and shows the select-reason
                // snackbar.
                if (selectedQuestionId != 0 && callback != null) {
                    // question id 48 requires a typed reason
                    if (selectedQuestionId == 48) {
                        // Whitespace-only input counts as empty. The trimmed text is what gets
                        // sent, and on empty input the dialog stays open with a snackbar.
                        if (!TextUtils.isEmpty(orderCommentBinding.evCancelOrderComment.getText().toString().trim())) {
                            dismiss();
                            callback.onYes(orderCommentBinding.evCancelOrderComment.getText().toString().trim());
                        } else {
                            Utils.showSnackBar(orderCommentBinding.rlDialogCancelOrder, Utils.getAppKeyValue(context, R.string.errorMsgEnterCancelOrderReason));
                        }
                    } else {
                        // For any other question, the question's own text stands in as the reason.
                        dismiss();
                        callback.onYes(message);
                    }
                } else {
                    Utils.showSnackBar(orderCommentBinding.rlDialogCancelOrder, Utils.getAppKeyValue(context, R.string.errorMsgSelectCancelOrderReason));
                }

            }
        });

    }

    private void setDataInAdapter() {
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        orderCommentBinding.recyclerQuestion.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // layout pass.
        orderCommentBinding.recyclerQuestion.setHasFixedSize(true);

        cancelOrderReasonAdapter = new CancelOrderReasonAdapter(context, listQuestion, new IRecyclerView() {
            @Override
            public void onClick(int position, int code) {
                // Clears every selected flag before setting the tapped one, so at most one row is
                // selected. notifyDataSetChanged redraws all rows because the previously selected
                // row may be anywhere.
                for (int i = 0; i < listQuestion.size(); i++) {
                    if (listQuestion.get(i).isSelected()) {
                        listQuestion.get(i).setSelected(false);
                    }
                }
                listQuestion.get(position).setSelected(true);
                selectedQuestionId = listQuestion.get(position).getQuestionId();
                message = listQuestion.get(position).getQuestion();
                cancelOrderReasonAdapter.notifyDataSetChanged();

                // question id 48 shows the free-text comment field
                if (listQuestion.get(position).getQuestionId() == 48) {

                    orderCommentBinding.lnCancelOrderComment.setVisibility(View.VISIBLE);
                    orderCommentBinding.viewCancelOrderComment.setVisibility(View.VISIBLE);
                    // The text is cleared on every tap, so re-tapping the same row or switching
                    // rows throws away anything typed earlier.
                    orderCommentBinding.evCancelOrderComment.setText("");

                    orderCommentBinding.evCancelOrderComment.setHint(Utils.getAppKeyValue(context, R.string.lblCancelOrderReason));
                } else {
                    orderCommentBinding.evCancelOrderComment.setText("");
                    orderCommentBinding.lnCancelOrderComment.setVisibility(View.GONE);
                    orderCommentBinding.viewCancelOrderComment.setVisibility(View.GONE);
                }
            }
        });
        orderCommentBinding.recyclerQuestion.setAdapter(cancelOrderReasonAdapter);
    }
}
