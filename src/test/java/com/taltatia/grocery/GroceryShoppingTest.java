/*
 * Runs one end-to-end purchase: launch the main screen, open groceries, switch to the search tab's
 * store list, and filter it to stores with offers. It then opens the single remaining store, finds
 * Apples among its products, and adds two to the basket. Along the way it checks list sizes, the
 * filter flag sent to the fake server, tab names and minimum touch-target heights. The static
 * helpers current and row, and the instance method layout, are also used by GroceryScreensTest.
 */
package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.GroceryProductDetailsFragment;
import com.taltatia.fragment.GroceryProductListFragment;
import com.taltatia.fragment.GroceryStoreListFragment;
import com.taltatia.utils.GroceryCartHelper;

import org.junit.Test;

/** Grocery home, stores by sort and filter, a store's products, a product into the basket. */
public class GroceryShoppingTest extends AppTestBase {

    @Test
    public void fromTheGroceryHomeToAProductInTheBasket() {
        // GroceryCartHelper is a shared singleton, so it is emptied before counting basket lines.
        GroceryCartHelper.getInstance().clearCartData();
        runPreload();
        TaltaTiaActivity main = launch(TaltaTiaActivity.class, null);
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        main.findViewById(R.id.tvOrderGroceries).performClick();
        layout(main);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigationSearch);
        idle();
        Fragment stores = current(main);
        assertTrue(stores instanceof GroceryStoreListFragment);
        RecyclerView list = stores.getView().findViewById(R.id.recyclerGroceryStore);
        assertEquals(4, list.getAdapter().getItemCount());

        // Ticking only the offers box and applying is expected to send filterFlag "2" and leave a
        // single store.
        stores.getView().findViewById(R.id.ivStoreFilter).performClick();
        stores.getView().findViewById(R.id.chkOffers).performClick();
        stores.getView().findViewById(R.id.tvDialogApplyFilter).performClick();
        idle();
        assertEquals("2", server().lastBody("getGroceriesUserListV1").get("filterFlag").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());

        float dp = list.getResources().getDisplayMetrics().density;
        // Row heights are compared in pixels: 48 dp times density is the minimum touch-target
        // size, so on density 2.0 a height below 96 px fails.
        assertTrue(row(list, 0).findViewById(R.id.lnRating).getHeight() >= 48 * dp);
        row(list, 0).findViewById(R.id.lnItemGroceryStore).performClick();
        idle();
        Fragment products = current(main);
        assertTrue(products instanceof GroceryProductListFragment);
        TabLayout tabs = products.getView().findViewById(R.id.tabsLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("DAIRY", tabs.getTabAt(0).getText().toString().toUpperCase());

        RecyclerView rows = products.getView().findViewById(R.id.recyclerProductList);
        View apples = null;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            TextView name = row.findViewById(R.id.tvProductName);
            if (name != null && name.getText().toString().startsWith("Apples")) {
                apples = row;
                break;
            }
        }
        // The row wraps its product, so the screen shows several, and the whole row is a target.
        assertTrue(apples.findViewById(R.id.lnItemGroceryProduct).getHeight() >= 48 * dp && apples.getHeight() < 1920 / 3);
        apples.findViewById(R.id.lnItemGroceryProduct).performClick();
        idle();
        Fragment details = current(main);
        assertTrue(details instanceof GroceryProductDetailsFragment);
        // One add on top of the starting quantity 1 gives quantity 2 in the single cart line.
        details.getView().findViewById(R.id.ivCartAdd).performClick();
        details.getView().findViewById(R.id.tvAddToCart).performClick();
        idle();
        assertEquals(1, GroceryCartHelper.getInstance().getProductList().size());
        assertEquals(2, GroceryCartHelper.getInstance().getProductList().get(0).getQuantity());
        assertEquals("Green Basket", GroceryCartHelper.getInstance().getProductList().get(0).getStoreName());
    }

    private void runPreload() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.startService(new android.content.Intent(app, com.taltatia.service.GroceryCategoryListIntentService.class));
        runStartedServices();
    }

    /**
     * Runs three rounds of onScreen followed by idle against the activity, before the screen is
     * read.
     */
    void layout(TaltaTiaActivity main) {
        for (int i = 0; i < 3; i++) {
            onScreen(main);
            idle();
        }
    }

    /**
     * The fragment shown in the activity's main content container.
     */
    static Fragment current(TaltaTiaActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Measures the list at exactly 1080 px wide and up to 20000 px tall, then lays it out, so that
     * rows beyond the first screenful are bound too. findViewByPosition still returns null for a
     * position that was not laid out.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
