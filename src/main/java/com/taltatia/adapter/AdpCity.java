/*
 * Feeds an AdapterView with city rows. Each row shows the city name, draws the first part that
 * matches the filter in bold accent colour, and sets a radio button from the city's selected flag.
 * A row view is reused when one is passed in, and its ViewHolder is kept in the view's tag so the
 * child lookups run only once per inflated view. The filter is fixed at construction and setData
 * replaces only the list, so a different filter needs a new adapter.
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
import com.taltatia.serializers.country.CityList;
import com.taltatia.utils.Utils;

import java.util.List;

public class AdpCity extends BaseAdapter {

    private Context context;
    private List<CityList> listCity;
    /**
     * The text to highlight in each name. There is no setter, so it stays the same for the
     * adapter's life.
     */
    private String filter;

    public AdpCity(Context context, List<CityList> listCity, String filter) {
        this.context = context;
        this.listCity = listCity;
        this.filter = filter;
    }

    public void setData(List<CityList> listCity){
        this.listCity = listCity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listCity.size();
    }

    @Override
    public Object getItem(int position) {
        return listCity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot, not the city, if the list is
        // reordered.
        return position;
    }

    /**
     * Static, so it holds no reference to the adapter. It caches the two child views of
     * list_item_country.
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
                // A recycled view already carries its holder, stored in its tag when it was first
                // inflated in the branch below.
                viewHolder = (ViewHolder) view.getTag();
            } else {
                LayoutInflater mInflater = LayoutInflater.from(context);
                view = mInflater.inflate(R.layout.list_item_country, parent, false);

                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            CityList cityItem = listCity.get(position);

            // Tagging the name view with the bound city lets whoever holds the view read the city
            // directly, without looking up a position.
            viewHolder.txtLocationName.setTag(cityItem);

            String itemName = cityItem.getCityName();
            // A startIndex of -1 means no match, and endIndex is used only otherwise. For "Paris"
            // with filter "ar", startIndex is 1 and endIndex is 3, so the letters "ar" are
            // highlighted.
            int startIndex = Utils.indexOfIgnoreCase(itemName, filter);
            int endIndex = startIndex + filter.length();

            // Highlight the part of the name that matches the filter
            if (startIndex != -1) {

                ColorStateList colorStateList;

                // Context.getColor exists only from API 23 (M). Older devices read the same colour
                // through Resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A single empty state set matches every view state, so the highlight uses the
                    // accent colour whatever state the view is in.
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

                // A null family and a size of -1 keep the text view's own font and size, so only
                // the weight and colour change.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);

                Spannable spannable = new SpannableString(itemName);
                // The span covers startIndex up to but not including endIndex.
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.txtLocationName.setText(spannable);
            } else {
                viewHolder.txtLocationName.setText(itemName);
            }
            // Set on every call, checked or not, because a recycled row still holds the previous
            // row's check state.
            viewHolder.rdlItemSelected.setChecked(cityItem.isSelected());
        } catch (Exception e) {
            // If binding throws, the stack trace is printed and the view is returned with whatever
            // it already shows.
            e.printStackTrace();
        }
        return view;
    }
}
