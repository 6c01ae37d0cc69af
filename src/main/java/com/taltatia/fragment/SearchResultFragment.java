/*
 * Shows search results in two tabs, one for restaurants and one for dishes, under a header whose
 * title comes from the keyword or sort option in the fragment arguments. onCreate reads those
 * arguments. onActivityCreated builds the header, wires the listeners and fills the pager, handing
 * the same arguments bundle to both child pages. A slide-in search bar runs a new search by
 * writing the keyword straight into both child fragments' fields and resetting their lists and
 * page numbers. Only the visible page is then refreshed, by calling its onResume.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.adapter.ViewPagerAdapter;
import com.taltatia.databinding.FragSearchResultBinding;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.utils.Utils;

public class SearchResultFragment extends GlobalFragment {

    /**
     * Assigned in onCreateView; every later method reads views through it, so they must only run
     * after the view exists.
     */
    private FragSearchResultBinding searchResultBinding;
    /**
     * Kept whole so setupViewPager can pass the very same arguments to both child pages.
     */
    private Bundle bundle;
    /**
     * Starts from the arguments and is replaced by a search-bar search. It is emptied when the bar
     * closes with a keyword set, and drives the header title and the keyboard choice in
     * showSearch.
     */
    private String searchKeyword = "";
    /**
     * 1 shows the result or sort title with the search icon hidden; any other value shows the
     * search icon and the "new" title.
     */
    private int fragType = 1;
    /**
     * Used only for the header title, and only when there is no keyword (see setHeaderText).
     */
    private int sortValue = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // Keys that are absent leave the defaults: empty keyword, fragType 1, sortValue 0.
        bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("searchKeyword")) {
                searchKeyword = bundle.getString("searchKeyword");
            }

            if (bundle.containsKey("searchFragType")) {
                fragType = bundle.getInt("searchFragType");
            }
            if (bundle.containsKey("sortValue")) {
                sortValue = bundle.getInt("sortValue");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        searchResultBinding = DataBindingUtil.inflate(inflater, R.layout.frag_search_result, container, false);
        return searchResultBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        parent.showBottomBar();
        setHeaderText();
        clickEvents();

        setupViewPager(searchResultBinding.viewPager);
        // Must follow setupViewPager, because setupWithViewPager builds one tab per page of the
        // pager's adapter and labels each from its page title.
        searchResultBinding.tabLayout.setupWithViewPager(searchResultBinding.viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(this.getChildFragmentManager());
        // The order here fixes the positions: restaurants at 0, dishes at 1. The search and hide
        // code look the pages up by these positions.
        adapter.addFragment(RestaurantItemFragment.newInstance(bundle), Utils.getAppKeyValue(parent, R.string.lblRestaurants));
        adapter.addFragment(RestaurantDishesFragment.newInstance(bundle), Utils.getAppKeyValue(parent, R.string.lblDishes));
        viewPager.setAdapter(adapter);
    }


    /**
     * Builds the title as HTML with colored parts and renders it through Html.fromHtml. Example:
     * fragType 1 with keyword "pizza" gives the uppercased result label and an opening quote in
     * black, then PIZZA in #ffc000, then a black closing quote.
     */
    private void setHeaderText() {
        if (fragType == 1) {
            searchResultBinding.ivSearch.setVisibility(View.GONE);

            String strTitle;
            if (!TextUtils.isEmpty(searchKeyword)) {
                strTitle = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.lblSearchResult).toUpperCase() + " \"", "#000000");
                // htmlEncode escapes characters such as < and & so the keyword shows as text
                // instead of being parsed as markup by Html.fromHtml.
                strTitle += Utils.getColoredSpanned(TextUtils.htmlEncode(searchKeyword.toUpperCase()), "#ffc000");
                strTitle += Utils.getColoredSpanned("\"", "#000000");
                searchResultBinding.tvSearchResultTitle.setText(Html.fromHtml(strTitle));
            } else {
                // With no keyword the title names the sort option: 2 ratings, 3 newest first, 4 A
                // to Z, 5 cost low, 6 cost high. Any other value, including the default 0, falls
                // to the popular-brand label.
                switch (sortValue) {
                    case 2:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblRatings).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");
                        break;
                    case 3:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblNewestFirst).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");
                        break;
                    case 4:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblAToZ).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");
                        break;
                    case 5:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblCostLow).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");
                        break;
                    case 6:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblCostHigh).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");
                        break;
                    default:
                        strTitle = Utils.getAppKeyValue(parent, R.string.lblPopularBrand).toUpperCase();
                        strTitle = Utils.getColoredSpanned(strTitle, "#000000");

                }
                searchResultBinding.tvSearchResultTitle.setText(Html.fromHtml(strTitle));
            }

        } else {
            searchResultBinding.ivSearch.setVisibility(View.VISIBLE);

            String strTitle = Utils.getAppKeyValue(parent, R.string.lblNew).toUpperCase();
            strTitle = Utils.getColoredSpanned(strTitle, "#000000");
            searchResultBinding.tvSearchResultTitle.setText(Html.fromHtml(strTitle));
        }
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        super.getVisibleFragment(fragment);
        ClickEvent clickEvent = (ClickEvent) fragment;

    }


    @Override
    public void onBackPressed() {
        // The back icon also routes here; after the base handling the parent pops this fragment.
        super.onBackPressed();
        parent.popFragment();
    }

    private void clickEvents() {
        searchResultBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchResultBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch(searchResultBinding.rlPageHeader, searchResultBinding.lnSearchHeader,
                        searchResultBinding.evSearch);
            }
        });

        searchResultBinding.ivBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearch(searchResultBinding.rlPageHeader, searchResultBinding.lnSearchHeader,
                        searchResultBinding.evSearch);
            }
        });

        // Handles the keyboard's search key. A non-empty trimmed keyword is written into both
        // child pages, with their result lists cleared and page numbers reset to 1. Then only the
        // visible page's onResume is called; the other page keeps the reset state until its own
        // onResume runs.
        searchResultBinding.evSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchResultBinding.evSearch.getText().toString().trim().length() > 0) {
                        Utils.hideKeyboard(textView);
                        searchKeyword = searchResultBinding.evSearch.getText().toString().trim();
                        // Pages are found by the tag "android:switcher:<pager id>:<position>".
                        // This depends on the pager adapter tagging its pages that way and on the
                        // page order set in setupViewPager.
                        RestaurantItemFragment restaurantItemFragment = (RestaurantItemFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
                        restaurantItemFragment.restaurantSerializer.getRestuarentMenu().clear();
                        restaurantItemFragment.pageNo = 1;
                        restaurantItemFragment.searchKeyword = searchKeyword;

                        RestaurantDishesFragment restaurantDishesFragment = (RestaurantDishesFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
                        restaurantDishesFragment.listMenuItem.clear();
                        restaurantDishesFragment.pageNo = 1;
                        restaurantDishesFragment.searchKeyword = searchKeyword;

                        if (searchResultBinding.viewPager.getCurrentItem() == 0)
                            restaurantItemFragment.onResume();
                        else
                            restaurantDishesFragment.onResume();

                    } else
                        Utils.showSnackBar(searchResultBinding.lnSearchResult, Utils.getAppKeyValue(parent, R.string.errorMsgEnterKeyword));
                }
                // Returning true consumes every editor action, not just the search key.
                return true;
            }
        });
    }


    /**
     * Swaps the search bar back for the page header. The header slides in from one width to the
     * left over 500 ms, decelerating, while fading in from 100 ms to 600 ms. The search bar fades
     * out within 100 ms.
     */
    private void hideSearch(View vPageHeader, View vSearchHeader, EditText evSearch) {
        vPageHeader.setVisibility(View.VISIBLE);
        vSearchHeader.setVisibility(View.GONE);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator(2));
        translateAnimation.setFillAfter(true);


        Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setDuration(100);
        Animation showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setStartOffset(100);
        showAnimation.setDuration(500);

        AnimationSet pageHeaderAnimation = new AnimationSet(false);
        pageHeaderAnimation.addAnimation(showAnimation);
        pageHeaderAnimation.addAnimation(translateAnimation);
        pageHeaderAnimation.setFillAfter(true);
        vPageHeader.startAnimation(pageHeaderAnimation);
        vSearchHeader.startAnimation(hideAnimation);

        // Looked up now and captured by the delayed runnable below.
        RestaurantItemFragment restaurantItemFragment = (RestaurantItemFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        RestaurantDishesFragment restaurantDishesFragment = (RestaurantDishesFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");

        // The delay equals the slide's 500 ms, so the field and page reset happen once the header
        // has slid back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vSearchHeader.clearAnimation();
                evSearch.setText("");
                evSearch.clearFocus();

                // Only a keyword that was actually in use resets both pages to page 1 with no
                // keyword. The visible page's onResume below runs in either case.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";

                    restaurantItemFragment.restaurantSerializer.getRestuarentMenu().clear();
                    restaurantItemFragment.pageNo = 1;
                    restaurantItemFragment.searchKeyword = searchKeyword;

                    restaurantDishesFragment.listMenuItem.clear();
                    restaurantDishesFragment.pageNo = 1;
                    restaurantDishesFragment.searchKeyword = searchKeyword;
                }

                if (searchResultBinding.viewPager.getCurrentItem() == 0)
                    restaurantItemFragment.onResume();
                else
                    restaurantDishesFragment.onResume();
                Utils.hideKeyboard(evSearch);
            }
        }, translateAnimation.getDuration());
    }

    /**
     * Reverse of hideSearch. The page header slides left off by its own width over 500 ms while
     * the search bar fades in from 250 ms to 750 ms. The field is emptied before animating.
     */
    private void showSearch(View vPageHeader, View vSearchHeader, EditText evSearch) {
        vPageHeader.setVisibility(View.GONE);
        vSearchHeader.setVisibility(View.VISIBLE);

        evSearch.setText("");

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator(2));
        translateAnimation.setFillAfter(true);


        Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setDuration(500);
        Animation showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setStartOffset(250);
        showAnimation.setDuration(500);

        vPageHeader.startAnimation(hideAnimation);
        vPageHeader.startAnimation(translateAnimation);
        vSearchHeader.startAnimation(showAnimation);

        // After the 500 ms slide, an empty keyword focuses the field and shows the keyboard. With
        // a keyword active, focus and keyboard are dropped instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vPageHeader.clearAnimation();

                if (searchKeyword != null && searchKeyword.length() > 0) {
                    evSearch.clearFocus();
                    Utils.hideKeyboard(evSearch);
                } else {
                    evSearch.requestFocus();
                    Utils.showKeyboard(evSearch);
                }
            }
        }, translateAnimation.getDuration());
    }
}
