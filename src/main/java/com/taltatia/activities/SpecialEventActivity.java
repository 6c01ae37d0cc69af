/*
 * A popup screen whose only actions close it: the dismiss view and the back button both finish the
 * activity.
 */
package com.taltatia.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.ActivitySpecialEventPopupBinding;
import com.taltatia.utils.Utils;

public class SpecialEventActivity extends GlobalActivity {

    private ActivitySpecialEventPopupBinding activitySpecialEventPopupBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySpecialEventPopupBinding = DataBindingUtil.setContentView(this, R.layout.activity_special_event_popup);
        Utils.freeMemory();
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // Dismisses the popup
        if (view.getId() == 2131362132) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled without calling super and simply finishes the activity, which is also
        // the path the dismiss click takes.
        finish();
    }
}
