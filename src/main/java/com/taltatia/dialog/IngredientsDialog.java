/*
 * Lists the ingredients passed by the caller in a dialog that closes only through its cancel icon.
 * onCreate inflates and styles the window and attaches the close listener. It then builds the
 * heading from the caller's title plus a localized label and fills the recycler through
 * setIngredientsDataInAdapter. The recycler gets an adapter and is made visible only when the list
 * has entries.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.adapter.IngredientsListAdapter;
import com.taltatia.databinding.DialogIngredientsBinding;
import com.taltatia.serializers.menuitem.IngredientsList;
import com.taltatia.utils.Utils;

import java.util.List;

public class IngredientsDialog extends Dialog {

    private AppCompatActivity appCompatActivity;
    /**
     * Changed in onCreate, where a space and the localized label are appended. A title "Soup"
     * therefore becomes "Soup" followed by the label.
     */
    private String title;
    private List<IngredientsList> ingredientsList;
    private DialogIngredientsBinding dialogIngredientsBinding;

    public IngredientsDialog(AppCompatActivity appCompatActivity, String title, List<IngredientsList> ingredientsList) {
        super(appCompatActivity);
        this.appCompatActivity = appCompatActivity;
        this.title = title;
        this.ingredientsList = ingredientsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogIngredientsBinding = DataBindingUtil.inflate(LayoutInflater.from(appCompatActivity), R.layout.dialog_ingredients, null, false);
        setContentView(dialogIngredientsBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        setCanceledOnTouchOutside(false);
        // Back press and outside taps are ignored, so ivDialogIngredientsCancel is the only exit
        // wired here.
        setCancelable(false);

        clickEvent();

        title += " " + Utils.getAppKeyValue(appCompatActivity, R.string.lblIngredients);
        dialogIngredientsBinding.tvDialogIngredients.setText(title);

        setIngredientsDataInAdapter();
    }

    private void setIngredientsDataInAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(appCompatActivity);
        dialogIngredientsBinding.recyclerIngredients.setLayoutManager(layoutManager);
        // Adds a top padding of 30 pixels, not density-independent units, above the first row.
        dialogIngredientsBinding.recyclerIngredients.setPadding(0, 30, 0, 0);
        // A null or empty list leaves the recycler without an adapter, with its visibility as set
        // in the layout.
        if (ingredientsList != null && ingredientsList.size() > 0) {
            dialogIngredientsBinding.recyclerIngredients.setVisibility(View.VISIBLE);
            IngredientsListAdapter adapter = new IngredientsListAdapter(appCompatActivity, ingredientsList);
            dialogIngredientsBinding.recyclerIngredients.setAdapter(adapter);
        }
    }

    private void clickEvent() {
        dialogIngredientsBinding.ivDialogIngredientsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
