/*
 * Feeds an AdapterView with state or province rows. Each row shows the state name with its first
 * match of the filter drawn bold in the accent colour, and a radio button set from the state's
 * selected flag. Views passed back in are reused, and a ViewHolder stored in the view tag avoids
 * repeated findViewById calls. The filter is set once in the constructor, and setData replaces
 * only the list before asking the view to redraw.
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
import com.taltatia.serializers.country.StateList;
import com.taltatia.utils.Utils;

import java.util.List;

public class AdpState extends BaseAdapter {

    private Context context;
    private List<StateList> listState;
    /**
     * Text to highlight. It is set only here, so changing the filter means building a new adapter.
     */
    private String filter;

    public AdpState(Context context, List<StateList> listState, String filter) {
        this.context = context;
        this.listState = listState;
        this.filter = filter;
    }

    public void setData(List<StateList> listState){
        this.listState = listState;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listState.size();
    }

    @Override
    public Object getItem(int position) {
        return listState.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids do not stay with a state if the list order
        // changes.
        return position;
    }

    /**
     * Kept static so it does not hold the adapter. It caches the row's name and radio views.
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
                // Reused views keep the holder in their tag from the branch below, so no lookup is
                // repeated.
                viewHolder = (ViewHolder) view.getTag();
            } else {
                LayoutInflater mInflater = LayoutInflater.from(context);
                view = mInflater.inflate(R.layout.list_item_country, parent, false);

                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            StateList stateItem = listState.get(position);

            // Storing the state object on the name view lets a click handler get it straight from
            // the view.
            viewHolder.txtLocationName.setTag(stateItem);

            String itemName = stateItem.getStateName();
            // The match ignores case, is made on the name itself (not a lower-cased copy whose
            // length may differ), and only the first hit is used. For "Texas" with filter "xa",
            // startIndex is 2 and endIndex is 4. An empty filter gives a zero-length span and no
            // visible highlight.
            int startIndex = Utils.indexOfIgnoreCase(itemName, filter);
            int endIndex = startIndex + filter.length();

            // Highlight the part of the name that matches the filter
            if (startIndex != -1) {

                ColorStateList colorStateList;

                // getColor on Context exists only from API 23. Older releases fall back to the
                // Resources call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The empty state set matches any state, giving one fixed accent colour.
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

                // Passing a null family and -1 size keeps the view's own typeface and text size.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);

                Spannable spannable = new SpannableString(itemName);
                // Characters 2 and 3 of "Texas" are styled for startIndex 2 and endIndex 4, since
                // the end is exclusive.
                spannable.setSpan(highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.txtLocationName.setText(spannable);
            } else {
                viewHolder.txtLocationName.setText(itemName);
            }
            // Assigned on every bind so a recycled row never keeps an old check.
            viewHolder.rdlItemSelected.setChecked(stateItem.isSelected());
        } catch (Exception e) {
            // Failures are printed, and the view is returned as it stands.
            e.printStackTrace();
        }
        return view;
    }
}
