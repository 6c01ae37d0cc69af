/*
 * Hosts NewAddAddressFragment in R.id.content on top of the TaltaTiaActivity base it extends.
 */
package com.taltatia.activities;

import android.os.Bundle;

import com.taltatia.R;
import com.taltatia.fragment.NewAddAddressFragment;

public class NewAddAddressActivity extends TaltaTiaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_address);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so no duplicate is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, NewAddAddressFragment.getInstance(2)).commit();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
