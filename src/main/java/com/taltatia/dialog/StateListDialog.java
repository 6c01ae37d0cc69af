/*
 * Modal state picker built on the country-list layout: the caller's states fill a list view, and a
 * tap marks one state as selected. Typing in the search field swaps in an adapter over the states
 * whose names start with the text, and Submit hands the last tapped state to the callback. The
 * filtered lists hold the same StateList objects as the full list, so selection flags set in
 * either view stay on the shared objects and survive filtering. Neither Back nor an outside tap
 * closes it; only Submit and the cancel icon do.
 */
package com.taltatia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.adapter.AdpState;
import com.taltatia.databinding.DialogCountryListBinding;
import com.taltatia.interfaces.IStateItemClick;
import com.taltatia.serializers.country.StateList;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given states list and filters it by the letters entered in the search field.
 */

public class StateListDialog extends Dialog
{

	private AppCompatActivity context;
	private DialogCountryListBinding countryListBinding;
	private String strSearchKeyword;
	private IStateItemClick callback;
	private AdpState adpState;
	private List<StateList> listState;
	/**
	 * This is the last tapped state; it stays null until a row is tapped, so Submit closes without
	 * calling back.
	 */
	private StateList stateObj;

	public StateListDialog(AppCompatActivity context,List<StateList> listState, IStateItemClick callback) {
		super(context);
		this.context =context;
		this.listState=listState;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		countryListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_country_list, null, false);
		setContentView(countryListBinding.getRoot());
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setWindowAnimations(R.style.dialogAnimation);
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		Utils.setupOutSideTouchHideKeyboard(countryListBinding.parentDialog);
		countryListBinding.tvDialogTitle.setText(Utils.getAppKeyValue(context,R.string.lblSelectState));
		countryListBinding.tvNoData.setText(Utils.getAppKeyValue(context,R.string.lblNoState));

		strSearchKeyword = "";
		// The adapter starts with an empty keyword and the full list; with a null or empty list,
		// the no-data text is shown instead.
		adpState = new AdpState(context,listState,strSearchKeyword);
		if(listState != null && listState.size() > 0){
			countryListBinding.lstData.setVisibility(View.VISIBLE);
			countryListBinding.lstData.setAdapter(adpState);
		}else{
			countryListBinding.lstData.setVisibility(View.GONE);
			countryListBinding.tvNoData.setVisibility(View.VISIBLE);
		}

		countryListBinding.lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The item comes from the adapter attached now, which may be a filtered one, so
				// the position matches what the user sees.
				Object object = parent.getItemAtPosition(position);
				stateObj =((StateList)object);
				// only one state can be selected at a time
				for (int i=0;i< listState.size();i++){
					// Only the first flagged state is cleared, so this relies on at most one flag
					// being set.
					if(listState.get(i).isSelected()) {
						listState.get(i).setSelected(false);
						break;
					}
				}
				stateObj.setSelected(true);
				// adpState is the adapter currently attached, since each search reassigns it.
				adpState.notifyDataSetChanged();
			}
		});

		countryListBinding.evSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
			@Override
			public void afterTextChanged(Editable editable) {

				strSearchKeyword = countryListBinding.evSearch.getText().toString().trim();
				List<StateList> arrayListState = new ArrayList<>();
				for (int i = 0;listState != null && i<listState.size();i++){
					try {
						StateList stateData = listState.get(i);
						// This is a prefix match that ignores case: "ma" keeps "Maharashtra" and
						// "Manipur" but not "Assam", and an empty keyword matches every name.
						if(stateData.getStateName().toLowerCase().startsWith(strSearchKeyword.toLowerCase().trim())){
							arrayListState.add(stateData);
						}
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(arrayListState.size() > 0){
					countryListBinding.tvNoData.setVisibility(View.GONE);
					countryListBinding.lstData.setVisibility(View.VISIBLE);
					adpState = new AdpState(context,arrayListState, strSearchKeyword);
					countryListBinding.lstData.setAdapter(adpState);
				}else{
					// When nothing matches, the previous adapter stays attached but hidden.
					countryListBinding.tvNoData.setVisibility(View.VISIBLE);
					countryListBinding.lstData.setVisibility(View.GONE);
				}
			}
		});

		countryListBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// stateObj may be filtered out of view by now; the last tap still counts.
				if(stateObj != null && callback != null){
					callback.onSubmit(stateObj);
				}
			}
		});

		countryListBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			dismiss();
			}
		});

	}






}
