// Stand-in for com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse
// (Places compatibility library).
package com.google.android.libraries.places.compat;

import java.util.List;

public class AutocompletePredictionBufferResponse extends ListDataBuffer<AutocompletePrediction> {

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        super(predictions);
    }
}
