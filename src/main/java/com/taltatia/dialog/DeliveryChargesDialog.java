/*
 * Shows a full-screen dialog that lists the delivery charges supplied by the caller. The
 * constructor only stores the activity, currency settings and list. onCreate inflates the layout,
 * styles the window, sets localized labels through Utils.getAppKeyValue and wires the two buttons,
 * then calls setDataInAdapter, which hands the stored values to DeliveryChargesAdapter for the
 * recycler. Both buttons only dismiss the dialog, so no choice is reported back to the caller.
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
import com.taltatia.adapter.DeliveryChargesAdapter;
import com.taltatia.databinding.DialogDeliveryChargesBinding;
import com.taltatia.serializers.deliverycharge.DeliveryChargeList;
import com.taltatia.utils.Utils;

import java.util.List;

public class DeliveryChargesDialog extends Dialog {

    /**
     * Assigned in onCreate. setDataInAdapter reads it, so it may run only after inflation, as
     * onCreate arranges.
     */
    private DialogDeliveryChargesBinding deliveryChargesBinding;
    private AppCompatActivity context;
    /**
     * Passed unchanged to the adapter, which decides how the symbol and its position are applied
     * to each amount.
     */
    private String currencySymbol, currencyPosition;
    private List<DeliveryChargeList> deliveryChargeList;

    public DeliveryChargesDialog(AppCompatActivity context, String currencySymbol, String currencyPosition,
                                 List<DeliveryChargeList> deliveryChargeList) {
        super(context);
        this.context = context;
        this.currencySymbol = currencySymbol;
        this.currencyPosition = currencyPosition;
        this.deliveryChargeList = deliveryChargeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        deliveryChargesBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delivery_charges, null, false);
        setContentView(deliveryChargesBinding.getRoot());
        // A transparent window background lets the background drawn by the layout show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);
        // With both outside-touch and back-press cancellation off, the two buttons below are the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        deliveryChargesBinding.tvDeliveryChargeTitle.setText(Utils.getAppKeyValue(context, R.string.lblDeliveryCharges));
        deliveryChargesBinding.tvDeliveryChargeNoteCalculation.setText(Utils.getAppKeyValue(context, R.string.noteDeliveryChargesCalculation));
        deliveryChargesBinding.tvAcceptOrder.setText(Utils.getAppKeyValue(context, R.string.lblIAccept));
        deliveryChargesBinding.tvCancelOrder.setText(Utils.getAppKeyValue(context, R.string.lblCancel));

        deliveryChargesBinding.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        deliveryChargesBinding.tvAcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setDataInAdapter();
    }

    private void setDataInAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        deliveryChargesBinding.recyclerDeliveryCharges.setLayoutManager(layoutManager);

        // The list is given to the adapter as it is, and nothing here checks it for null or empty.
        DeliveryChargesAdapter adapter = new DeliveryChargesAdapter(context, currencySymbol, currencyPosition, deliveryChargeList);
        deliveryChargesBinding.recyclerDeliveryCharges.setAdapter(adapter);
    }
}
