/*
 * Asks whether an order is for the user or for charity, and reports the choice as an integer
 * through IFoodSelectionClickListener. onCreate builds a non-cancelable window and sets localized
 * labels. It then attaches one listener to each of the two cards. Each listener dismisses the
 * dialog and then calls the callback with its own code.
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
import com.taltatia.databinding.DialogFoodSelectionBinding;
import com.taltatia.interfaces.IFoodSelectionClickListener;
import com.taltatia.utils.Utils;

public class FoodSelectionDialog extends Dialog {

    private AppCompatActivity context;
    /**
     * May be null. In that case the card listeners do nothing, not even dismiss.
     */
    private IFoodSelectionClickListener callback;

    public FoodSelectionDialog(AppCompatActivity context, IFoodSelectionClickListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFoodSelectionBinding foodSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_food_selection, null, false);
        setContentView(foodSelectionBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);
        setCanceledOnTouchOutside(false);
        // Back press and outside taps are ignored, so a tap on a card is the only way out.
        setCancelable(false);

        foodSelectionBinding.tvOrderFor.setText(Utils.getAppKeyValue(context, R.string.lblOrderFor));
        foodSelectionBinding.tvOrderSelf.setText(Utils.getAppKeyValue(context, R.string.lblOrderSelf));
        foodSelectionBinding.tvOrderFor1.setText(Utils.getAppKeyValue(context, R.string.lblOrderFor));
        foodSelectionBinding.tvOrderCharity.setText(Utils.getAppKeyValue(context, R.string.lblOrderCharity));

        foodSelectionBinding.cardViewOrderForSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null){
                    dismiss();
                    // Code 1 stands for the self card, and the charity card sends 2 below.
                    // Dismissal is requested before the callback runs.
                    callback.onClick(1);
                }
            }
        });

        foodSelectionBinding.cardViewOrderForCharity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null){
                    dismiss();
                    callback.onClick(2);
                }
            }
        });
    }
}
