/*
 * Shows the customer's delivery addresses in a list, lets the user pick or delete one, and opens
 * the add-address screen. The flow starts in onActivityCreated, which requests the list; OnSuccess
 * fills the address list and setDataInAdapter binds it to the recycler. Clicks from the rows
 * arrive in onClickEvent with the row's AddressList in the view tag. Picking an address checks
 * every cart item's city against it, may ask to clear the cart, then records the choice in the row
 * flags, the preferences and CartHelper before leaving the screen. The isFromHome argument, read
 * once in onCreate, decides both whether the cart prompt appears and how the screen is left.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.adapter.AddressAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.address.AddressSerializer;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class AddressFragment extends GlobalFragment {

    private FragAddressBinding addressBinding;
    /**
     * Where the screen was opened from, copied from the arguments; the code tests only for 1
     * (cart-clearing prompt) and 3 (return to HomeFragment), and passes it on to the adapter and
     * the add-address screen.
     */
    private int isFromHome = 0;
    /**
     * Replaced in OnSuccess by the instance AddressSerializer.getAddressSerializer returns, so the
     * list it holds is whatever the last list request loaded.
     */
    private AddressSerializer addressSerializer;
    private CommonApiModel commonApiModel;
    private AddressAdapter addressAdapter;
    /**
     * Row chosen by the latest delete or select click; the delete parameters, the delete retry and
     * the removal in OnSuccess all read it, so another click before the delete reply changes which
     * address those use.
     */
    private AddressList addressObj;

    /**
     * Puts the origin in the argument bundle rather than a field, so onCreate can read it back
     * after the system recreates the fragment.
     */
    public static AddressFragment getInstance(int isFromHome) {

        AddressFragment fragment = new AddressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("addressFromHome", isFromHome);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        // Empty instances so both fields are set before any request is made; the serializer is
        // swapped out when the list reply arrives.
        addressSerializer = new AddressSerializer();
        commonApiModel = new CommonApiModel();

        //screen this fragment was opened from
        isFromHome = getArguments().getInt("addressFromHome");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        addressBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return addressBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onCreateView has already set addressBinding by now, and the list request runs last so
        // the recycler has its layout manager before an adapter can be set on it.
        super.onActivityCreated(savedInstanceState);

        //hide bottom bar
        parent.hideBottomBar();

        //setting multi language data
        setMultiLanguageText();

        //setting layout manager in recyclerview
        setLayoutManager();

        //call Address List API
        callAddressListAPI();
    }


    /*----------------------------SET DATA IN VIEW---------------------------------*/

    //setting multi language data
    private void setMultiLanguageText() {

        addressBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblSelectAddress));
    }

    //setting layout manager in recyclerview
    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent);
        addressBinding.recyclerList.setLayoutManager(linearLayoutManager);
    }


    /*----------------------------ADDRESS LIST API----------------------------------*/

    //get address list api parameter
    private JSONObject getAddressListParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            // If building the object fails, the trace is printed and an object without the id is
            // still returned and sent.
            jsonObject.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //call get delivery address list api
    private void callAddressListAPI() {

        // The reply is handled in the ADDRESS_LIST cases of OnSuccess and onRetryRequest below.
        addressSerializer.callAddressListAPI(parent, this, RequestCode.ADDRESS_LIST,
                true, getAddressListParam(), "getCustomerDeliveryAddress");
    }


    /*----------------------------DELETE ADDRESS  API------------------------------*/

    //get delete address api parameter
    private JSONObject getDeleteAddressParam() {

        JSONObject jsonObject = new JSONObject();
        try {

            // addressObj must already hold the clicked row; onClickEvent sets it just before
            // calling callDeleteAddressAPI.
            jsonObject.put("deliveryAddressId", addressObj.getDeliveryaddressId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //call delete address api
    private void callDeleteAddressAPI() {

        commonApiModel.callCommonApi(parent, this, RequestCode.DELETE_ADDRESS, true,
                getDeleteAddressParam(), "deleteDeliveryAddress");
    }


    /*-----------------------------SET ADDRESS DATA IN ADAPTER---------------------*/

    //set data in adapter
    private void setDataInAdapter() {

        // A missing or empty list shows the no-data message instead of the recycler.
        if (addressSerializer.getAddressList() != null && addressSerializer.getAddressList().size() > 0) {

            setNoData(false);
            addressAdapter = (AddressAdapter) addressBinding.recyclerList.getAdapter();

            // An existing adapter is reused only while it still has rows; one with zero rows is
            // replaced by a new adapter built from the current list, as on the first load.
            if (addressAdapter != null && addressAdapter.getItemCount() > 0) {

                //Update data in list
                addressAdapter.setData(addressSerializer.getAddressList());

            } else {

                //create new list and set in recyclerview
                addressAdapter = new AddressAdapter(parent, addressSerializer.getAddressList(), isFromHome);
                addressBinding.recyclerList.setAdapter(addressAdapter);
            }

        } else {

            //no data = true (show empty message)
            setNoData(true);
        }
    }

    //managing no data and set data in list
    private void setNoData(boolean isNoData) {

        if (isNoData) {

            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoDeliveryAddress));

        } else {

            addressBinding.recyclerList.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    /*------------------CHECK IS CORRECT DELIVERY ADDRESS---------------------------*/

    //true only if every cart item is in the same city as the address
    private boolean isCorrectDeliveryAdd(AddressList deliveryAddress) {
        // Starts false, so an empty cart or a null address gives false; for example, cart cities 5
        // and 5 with address city 5 give true, while 5 and 7 return false at the second item.
        boolean result = false;
        if (deliveryAddress != null && CartHelper.getInstance().getMenuItemList().size() > 0) {

            for (int i = 0; i < CartHelper.getInstance().getMenuItemList().size(); i++) {

                MenuItemObjList itemObjList = CartHelper.getInstance().getMenuItemList().get(i);
                if (deliveryAddress.getCityId() == itemObjList.getCityId()) {
                    result = true;
                } else {
                    return false;
                }
            }

        }

        return result;
    }

    /*-----------------------------CLICK EVENT---------------------------------------*/

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);

        switch (v.getId()) {

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvDelete:
                // Delete only sends the request; the row leaves the list when DELETE_ADDRESS
                // succeeds.
                addressObj = (AddressList) v.getTag();
                callDeleteAddressAPI();
                break;
            case R.id.tvSelect:

                addressObj = (AddressList) v.getTag();

                // The preferences are written with the cart address in setSelectedAddress, so a
                // declined cart prompt below leaves both on the old address.
                if (isCorrectDeliveryAdd(addressObj)) {
                    setSelectedAddress(addressObj);
                    // Origin 3 clears back to HomeFragment; every other origin pops just this
                    // screen.
                    if (isFromHome != 3) {
                        onBackPressed();
                    } else {
                        parent.removeFragmentUntil(HomeFragment.class);
                    }

                } else {

                    // Only origin 1 may clear the cart for a mismatched address; every other
                    // origin takes the address as chosen even when the cities differ.
                    if (isFromHome == 1) {

                        if (CartHelper.getInstance().getMenuItemList().size() > 0) {

                            String msg = Utils.getAppKeyValue(parent, R.string.msgRemoveCartLocation);
                            // Every % in the message is replaced by the cart's location.
                            msg = msg.replace("%", CartHelper.getInstance().getLocation());

                            //ask before clearing the cart for another location
                            parent.showAlert(parent, 8, msg, new IAlertClick() {

                                @Override
                                public void onYes() {
                                    // The cart is emptied before the new address is stored, so
                                    // CartHelper ends up with no items and the new address.
                                    CartHelper.getInstance().clearCartData();

                                    setSelectedAddress(addressObj);
                                    // This branch runs only when isFromHome is 1, so the test is
                                    // always true and the screen is popped.
                                    if (isFromHome != 3) {
                                        onBackPressed();
                                    }
                                }

                                @Override
                                public void onNo() {

                                }
                            });

                        } else {
                            // An empty cart reaches here because isCorrectDeliveryAdd returns
                            // false for it, so the address is taken without a prompt.
                            setSelectedAddress(addressObj);
                            if (isFromHome != 3) {
                                onBackPressed();
                            } else {
                                parent.removeFragmentUntil(HomeFragment.class);
                            }
                        }

                    } else {
                        setSelectedAddress(addressObj);
                        if (isFromHome != 3) {
                            onBackPressed();
                        } else {
                            parent.removeFragmentUntil(HomeFragment.class);
                        }
                    }
                }

                break;
            case R.id.ivAddAddress:
                parent.pushFragments(NewAddAddressFragment.getInstance(isFromHome), true);
                break;
        }
    }


    /*------------------------------SELECT ADDRESS------------------------------*/

    private void setSelectedAddress(AddressList selectedAdd) {

        // Clearing every flag first keeps at most one address selected. A null address or an id of
        // 0 or less leaves none selected and stores nothing in the cart or the preferences.
        for (AddressList address : addressSerializer.getAddressList()) {
            address.setSelected(false);
        }

        if (selectedAdd != null && selectedAdd.getDeliveryaddressId() > 0) {

            //mark address as selected and store it in cart
            selectedAdd.setSelected(true);
            PrefHelper.getInstance().setInt(PrefHelper.KEY_DELIVERY_ID, selectedAdd.getDeliveryaddressId());
            PrefHelper.getInstance().setString(PrefHelper.KEY_LATITUDE, String.valueOf(selectedAdd.getLatitude()));
            PrefHelper.getInstance().setString(PrefHelper.KEY_LONGITUDE, String.valueOf(selectedAdd.getLongitude()));
            CartHelper.getInstance().setSelectedAddress(selectedAdd);
            // addressAdapter must already have been set by setDataInAdapter; the full refresh
            // redraws every row so the old selection mark disappears.
            addressAdapter.notifyDataSetChanged();
        }
    }


    /*---------------OVERRIDE REQUEST CALLBACK METHOD-----------------------------------*/

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        switch (requestCode) {

            case ADDRESS_LIST:

                // Takes the serializer that the list request filled, replacing the empty one made
                // in onCreate.
                addressSerializer = AddressSerializer.getAddressSerializer();
                if (addressSerializer.getAddressList() != null && addressSerializer.getAddressList().size() > 0) {
                    for (int i = 0; i < addressSerializer.getAddressList().size(); i++) {

                        // Rows with a null or empty full address are flagged not to display but
                        // stay in the list.
                        if(TextUtils.isEmpty(addressSerializer.getAddressList().get(i).getFullAddress())){
                            addressSerializer.getAddressList().get(i).setDisplay(false);
                        }
                    }

                    if (addressSerializer.getAddressList() != null && addressSerializer.getAddressList().size() > 0) {
                        AddressList selectedAdd = CartHelper.getInstance().getSelectedAddress();
                        if (selectedAdd != null) {
                            // Flags before the match are cleared and the loop stops at the match,
                            // so rows after it keep the flags they arrived with; with no cart
                            // address no flag is changed.
                            for (int i = 0; i < addressSerializer.getAddressList().size(); i++) {
                                if (addressSerializer.getAddressList().get(i).getDeliveryaddressId()==
                                        selectedAdd.getDeliveryaddressId()) {
                                    addressSerializer.getAddressList().get(i).setSelected(true);
                                    break;
                                } else {
                                    addressSerializer.getAddressList().get(i).setSelected(false);
                                }
                            }
                        }
                    }
                }
                setDataInAdapter();
                break;
            case DELETE_ADDRESS:
                // List.remove uses equals, so the removed row is the one held in addressObj since
                // the click.
                addressSerializer.getAddressList().remove(addressObj);
                // A deleted address that the cart holds keeps its place but loses its id, as an
                // address found from the position has none, so no order names it.
                AddressList cartAddress = CartHelper.getInstance().getSelectedAddress();
                if (cartAddress != null && cartAddress.getDeliveryaddressId() == addressObj.getDeliveryaddressId()) {
                    cartAddress.setDeliveryaddressId(0);
                    CartHelper.getInstance().setSelectedAddress(cartAddress);
                    PrefHelper.getInstance().setInt(PrefHelper.KEY_DELIVERY_ID, 0);
                }
                // If the deleted row was the last one, setDataInAdapter shows the no-data message.
                setDataInAdapter();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String error) {
        super.OnFailure(requestCode, error);
        // The error text from the request is shown in a snackbar on lnAddress.
        Utils.showSnackBar(addressBinding.lnAddress, error);
    }

    @Override

    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Yes repeats the request that had no connection; a delete retry rebuilds its parameters
        // from addressObj, so it deletes whichever row was clicked last.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {

            @Override
            public void onYes() {
                switch (requestCode) {

                    case ADDRESS_LIST:
                        callAddressListAPI();
                        break;

                    case DELETE_ADDRESS:
                        callDeleteAddressAPI();
                        break;

                }
            }

            @Override
            public void onNo() {

            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first, then this fragment is popped from the parent's stack.
        parent.popFragment();
    }
}
