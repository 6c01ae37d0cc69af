/*
 * Feeds an AdapterView with country rows that share the list_item_country layout with the city and
 * state pickers. Each row shows the country name with its first filter match drawn bold in the
 * accent colour, plus a radio button that mirrors the country's selected flag. Row views are
 * recycled through convertView, with a ViewHolder stored in the view tag. The filter comes only
 * through the constructor, while setData swaps only the list and redraws.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taltatia.R;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.utils.Utils;

import java.util.List;

public class AdpCountry extends BaseAdapter {

    private Context context;
    private List<CountryList> listCountry;
    /**
     * The highlight text. It cannot be changed after construction, and the highlight code below
     * calls length() on it directly.
     */
    private String filter;

    public AdpCountry(Context context, List<CountryList> listCountry, String filter) {
        this.context = context;
        this.listCountry = listCountry;
        this.filter = filter;
    }

    public void setData(List<CountryList> listCountry){
        this.listCountry = listCountry;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listCountry.size();
    }

    @Override
    public Object getItem(int position) {
        return listCountry.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they describe slots rather than particular countries.
        return position;
    }

    /**
     * Static holder that caches the name and radio views, so findViewById runs once per inflated
     * view.
     */
    private static class ViewHolder {
        TextView txtLocationName;
        RadioButton rdlItemSelected;

        ViewHolder(View view) {
            txtLocationName = view.findViewById(R.id.txtLocationName);
            rdlItemSelected = view.findViewById(R.id.rdlSelectedItem);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder = null;
        try {
            if (view != null) {
                // The tag on a recycled view is the holder created when that view was first
                // inflated, so the cast holds.
                viewHolder = (ViewHolder) view.getTag();
            } else {
                LayoutInflater mInflater = LayoutInflater.from(context);
                view = mInflater.inflate(R.layout.list_item_country, parent, false);

                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            CountryList countryItem = listCountry.get(position);

            // The name view carries the bound country so a handler can read it from the view
            // alone.
            viewHolder.txtLocationName.setTag(countryItem);

            String itemName = countryItem.getCountryName();
            // The match ignores case and is made on the name itself, not a lower-cased copy whose
            // length may differ. Only the first match counts. For "Germany" with filter "man",
            // startIndex is 3 and endIndex is 6. An empty filter yields a zero-length span, which
            // shows no highlight.
            int startIndex = Utils.indexOfIgnoreCase(itemName, filter);
            int endIndex = startIndex + filter.length();

            // Highlight the part of the name that matches the filter
            if (startIndex != -1) {

                ColorStateList colorStateList;

                // Context.getColor needs API 23. Below that, the colour is read through Resources
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A ColorStateList with one empty state set applies the same accent colour in
                    // every state.
                    colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{}
                            },
                            new int[]{
                                    context.getColor(R.color.colorAccent)
                            }
                    );
                } else {
                    colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{}
                            },
                            new int[]{
                                    context.getResources().getColor(R.color.colorAccent)
                            }
                    );
                }

                // Null family and -1 size leave the font and size as the text view sets them,
                // adding only bold and colour.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);

                Spannable spannable = new SpannableString(itemName);
                // With startIndex 3 and endIndex 6 this styles characters 3, 4 and 5, because the
                // end is exclusive.
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.txtLocationName.setText(spannable);
            } else {
                viewHolder.txtLocationName.setText(itemName);
            }
            // Always assigned, since a recycled row may still show the previous country's check.
            viewHolder.rdlItemSelected.setChecked(countryItem.isSelected());
        } catch (Exception e) {
            // On any exception the trace is printed and the possibly half-bound view is still
            // returned.
            e.printStackTrace();
        }
        return view;
    }
}
