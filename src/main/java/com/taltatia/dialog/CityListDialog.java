/*
 * Lets the user pick one city from a searchable list in a dialog and hands the pick to a callback
 * on Submit. The full list fills a ListView through AdpCity. Typing in the search box rebuilds the
 * adapter from the cities whose names start with the typed text, ignoring case. Tapping a row
 * marks that city selected and stores it in cityObj, which Submit passes to onSubmit. The close
 * icon only dismisses.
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
import com.taltatia.adapter.AdpCity;
import com.taltatia.databinding.DialogCountryListBinding;
import com.taltatia.interfaces.ICityItemClick;
import com.taltatia.serializers.country.CityList;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CityListDialog extends Dialog {
    private List<CityList> listCity;
    private ICityItemClick callback;
    private AppCompatActivity context;
    private DialogCountryListBinding countryListBinding;
    /**
     * Last tapped city. It stays null until a row is tapped, and in that case Submit closes
     * without calling back.
     */
    private CityList cityObj;
    /**
     * Trimmed search text, also handed to each new adapter it builds.
     */
    private String strSearchKeyword;
    private AdpCity adpCity;

    public CityListDialog(AppCompatActivity context, List<CityList> listCity, ICityItemClick callback) {
        super(context);
        this.context = context;
        this.listCity = listCity;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        countryListBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_country_list, null, false);
        View view = countryListBinding.getRoot();

        setContentView(view);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, with height wrapping the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Utils.setupOutSideTouchHideKeyboard(countryListBinding.parentDialog);

        countryListBinding.tvDialogTitle.setText(Utils.getAppKeyValue(context, R.string.lblSelectCity));
        countryListBinding.tvNoData.setText(Utils.getAppKeyValue(context, R.string.lblNoCity));

        strSearchKeyword = "";
        adpCity = new AdpCity(context, listCity, strSearchKeyword);

        // With a null or empty list the adapter is never attached and the no-data label is shown
        // instead.
        if (listCity != null && listCity.size() > 0) {
            countryListBinding.lstData.setVisibility(View.VISIBLE);
            countryListBinding.lstData.setAdapter(adpCity);
        } else {
            countryListBinding.lstData.setVisibility(View.GONE);
            countryListBinding.tvNoData.setVisibility(View.VISIBLE);
        }

        countryListBinding.lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from whichever adapter is attached now, so after a search the
                // position refers to the filtered list, not listCity.
                Object item = parent.getItemAtPosition(position);
                cityObj = (CityList) item;
                // Filtered lists hold the same CityList objects as listCity, so clearing the flag
                // here also clears it in the visible rows. The loop stops at the first selected
                // item, relying on at most one being selected at any time.
                for (int i = 0; i < listCity.size(); i++) {
                    if (listCity.get(i).isSelected()) {
                        listCity.get(i).setSelected(false);
                        break;
                    }
                }
                cityObj.setSelected(true);

                // adpCity always points to the attached adapter, because each non-empty search
                // replaces both together.
                adpCity.notifyDataSetChanged();
            }
        });

        countryListBinding.evSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so surrounding spaces don't affect matching; typing " ro"
                // matches names starting "Ro" or "ro" but not one with "ro" in the middle.
                strSearchKeyword = countryListBinding.evSearch.getText().toString().trim();
                ArrayList<CityList> filteredList = new ArrayList<CityList>();
                com.taltatia.serializers.country.CityList city;
                for (int i = 0; listCity != null && i < listCity.size(); i++) {
                    // A city with a null name throws inside the check, and the catch logs it and
                    // skips only that city.
                    try {
                        city = listCity.get(i);
                        if (city.getCityName().toLowerCase().startsWith(strSearchKeyword.toLowerCase().trim())) {
                            filteredList.add(city);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // An empty keyword matches every name, so clearing the box rebuilds an adapter
                // over the whole list.
                if (filteredList.size() > 0) {
                    countryListBinding.tvNoData.setVisibility(View.GONE);
                    countryListBinding.lstData.setVisibility(View.VISIBLE);
                    adpCity = new AdpCity(context, filteredList, strSearchKeyword);
                    countryListBinding.lstData.setAdapter(adpCity);
                } else {
                    // The previous adapter stays attached but hidden, and cityObj keeps its last
                    // tapped value.
                    countryListBinding.tvNoData.setVisibility(View.VISIBLE);
                    countryListBinding.lstData.setVisibility(View.GONE);
                }
            }
        });

        countryListBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports the pick only if a row was tapped and a callback
                // exists.
                dismiss();
                if (cityObj != null && callback != null) {
                    callback.onSubmit(cityObj);
                }
            }
        });

        countryListBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
