/*
 * Backs a place-search text field with suggestions from the Places compat GeoDataClient,
 * restricted by the bounds and filter given to the constructor. Typing runs the Filter:
 * performFiltering blocks on a worker thread in getAutocomplete until predictions arrive.
 * publishResults then swaps mResultList on the UI thread. getCount, getItem and getView all read
 * that list. A chosen suggestion is written back into the field as its full text.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.taltatia.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private GeoDataClient mGeoDataClient;
    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;
    /**
     * Stays null until the first non-empty result is published, and is only ever replaced with a
     * non-empty list.
     */
    private ArrayList<AutocompletePrediction> mResultList;
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    public PlaceAutocompleteAdapter(Context context, GeoDataClient geoDataClient, LatLngBounds bounds, AutocompleteFilter filter) {
        // The item layout and text1 id let ArrayAdapter's own getView inflate item_search_place,
        // which getView below then fills.
        super(context, R.layout.item_search_place, android.R.id.text1);
        this.mGeoDataClient = geoDataClient;
        this.mBounds = bounds;
        this.mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        // No results exist until the first filtering has published some
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);

        final AutocompletePrediction item = getItem(position);
        TextView textView1 = itemView.findViewById(android.R.id.text1);
        TextView textView2 = itemView.findViewById(android.R.id.text2);

        // The style is applied to the parts of the text that match the typed query, so those
        // characters show in bold.
        textView1.setText(item.getPrimaryText(STYLE_BOLD));
        textView2.setText(item.getSecondaryText(STYLE_BOLD));

        return itemView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new Filter.FilterResults();
                ArrayList<AutocompletePrediction> filterData = new ArrayList<>();
                if (constraint != null) {
                    filterData = getAutocomplete(constraint);
                }
                results.values = filterData;
                if (filterData != null) {
                    results.count = filterData.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // An empty or failed lookup leaves mResultList as it was and invalidates the view,
                // while a non-empty one replaces the list and redraws.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        Task<AutocompletePredictionBufferResponse> results = mGeoDataClient.getAutocompletePredictions(constraint.toString(), mBounds, mPlaceFilter);
        try {
            // Waits at most 60 seconds; a failure here is only logged, and the result is checked
            // below.
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        try {
            // getResult throws RuntimeExecutionException if the task failed and
            // IllegalStateException if it has not finished, for example after the timeout;
            // freezeAndClose copies the predictions into an ArrayList and releases the buffer.
            AutocompletePredictionBufferResponse autocompletePredictions = results.getResult();
            return DataBufferUtils.freezeAndClose(autocompletePredictions);
        } catch (RuntimeExecutionException | IllegalStateException e) {
            Toast.makeText(getContext(), "Error contacting API: " + e.toString(), Toast.LENGTH_SHORT).show();
            // Returning null makes performFiltering report a count of 0, so the shown list is left
            // unchanged.
            return null;
        }
    }
}
