/*
 * Presents a searchable country list in a dialog and reports the chosen country to a callback when
 * Submit is pressed. AdpCountry first shows the full list in a ListView. Each change in the search
 * box replaces that adapter with one over the countries whose names begin with the typed text,
 * compared in lower case. A row tap flags that country as selected and stores it in countryObj,
 * the value Submit hands to onSubmit. The close icon dismisses without reporting anything.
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
import com.taltatia.adapter.AdpCountry;
import com.taltatia.databinding.DialogCountryListBinding;
import com.taltatia.interfaces.ICountryItemClick;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CountryListDialog extends Dialog {
    private List<CountryList> listCountry;
    private ICountryItemClick callback;
    private AppCompatActivity context;
    private DialogCountryListBinding countryListBinding;
    /**
     * Most recently tapped country. It remains null until a row is tapped, and then Submit only
     * closes the dialog.
     */
    private CountryList countryObj;
    /**
     * Current trimmed search text, passed to every adapter it builds so rows can use it.
     */
    private String strSearchKeyword;
    private AdpCountry adpCountry;

    public CountryListDialog(AppCompatActivity context, List<CountryList> listCountry, ICountryItemClick callback) {
        super(context);
        this.context = context;
        this.listCountry = listCountry;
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
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        // With back presses and outside taps disabled, the dialog closes only through Submit or
        // the close icon.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Utils.setupOutSideTouchHideKeyboard(countryListBinding.parentDialog);

        countryListBinding.tvDialogTitle.setText(Utils.getAppKeyValue(context, R.string.lblSelectCountry));
        countryListBinding.tvNoData.setText(Utils.getAppKeyValue(context, R.string.lblNoCountry));

        strSearchKeyword = "";
        adpCountry = new AdpCountry(context, listCountry, strSearchKeyword);

        // A null or empty list leaves the ListView without an adapter and shows the no-country
        // label instead.
        if (listCountry != null && listCountry.size() > 0) {
            countryListBinding.lstData.setVisibility(View.VISIBLE);
            countryListBinding.lstData.setAdapter(adpCountry);
        } else {
            countryListBinding.lstData.setVisibility(View.GONE);
            countryListBinding.tvNoData.setVisibility(View.VISIBLE);
        }

        countryListBinding.lstData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is resolved through the attached adapter, so after filtering it indexes
                // the filtered list rather than listCountry.
                Object item = parent.getItemAtPosition(position);
                countryObj = (CountryList) item;
                // The filtered list holds the same CountryList objects as listCountry, so clearing
                // a flag here also clears it on screen. The early break assumes only one country
                // is ever flagged at once.
                for (int i = 0; i < listCountry.size(); i++) {
                    if (listCountry.get(i).isSelected()) {
                        listCountry.get(i).setSelected(false);
                        break;
                    }
                }
                countryObj.setSelected(true);

                // adpCountry is the adapter in use, since every non-empty search swaps in a new
                // one.
                adpCountry.notifyDataSetChanged();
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
                // The text is trimmed before matching, so " in" matches names starting "In" or
                // "in" but not names containing "in" later on.
                strSearchKeyword = countryListBinding.evSearch.getText().toString().trim();
                ArrayList<CountryList> filteredList = new ArrayList<CountryList>();
                com.taltatia.serializers.country.CountryList country;
                for (int i = 0; listCountry != null && i < listCountry.size(); i++) {
                    // A country with a null name throws during the check, and the catch logs it
                    // and moves on to the next entry.
                    try {
                        country = listCountry.get(i);
                        if (country.getCountryName().toLowerCase().startsWith(strSearchKeyword.toLowerCase().trim())) {
                            filteredList.add(country);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // An empty keyword matches every name, so clearing the box shows the full list
                // again in a fresh adapter.
                if (filteredList.size() > 0) {
                    countryListBinding.tvNoData.setVisibility(View.GONE);
                    countryListBinding.lstData.setVisibility(View.VISIBLE);
                    adpCountry = new AdpCountry(context, filteredList, strSearchKeyword);
                    countryListBinding.lstData.setAdapter(adpCountry);
                } else {
                    // The old adapter stays attached but hidden, so a country tapped before the
                    // search is still what Submit sends.
                    countryListBinding.tvNoData.setVisibility(View.VISIBLE);
                    countryListBinding.lstData.setVisibility(View.GONE);
                }
            }
        });

        countryListBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then calls back only when a row was tapped and a callback was
                // given.
                dismiss();
                if (countryObj != null && callback != null) {
                    callback.onSubmit(countryObj);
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
