/*
 * Shows a list of frequently asked questions inside a screen that reuses the address layout
 * binding, with the add-address icon hidden and the title replaced. Once the activity exists,
 * onActivityCreated sets up the list and either binds an FAQ list that is already loaded or
 * requests one from the server under RequestCode.FAQ_LIST. The server's reply arrives through
 * OnSuccess, which swaps in the serializer returned by FaqsSerializer.getFaqsSerializer and
 * rebinds the list. Failures show a snackbar, and a connectivity prompt can reissue the same
 * request. Back navigation pops this fragment from the parent activity.
 */
package com.taltatia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.adapter.FaqsAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.faq.FaqsSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class FaqsFragment extends GlobalFragment
{
    /**
     * Binding created in onCreateView and null before then, which is why all view setup waits for
     * onActivityCreated.
     */
    private FragAddressBinding addressBinding;
    /**
     * Holds the FAQ list that gets bound; created in onCreate and replaced after a successful
     * FAQ_LIST response.
     */
    private FaqsSerializer faqsSerializer;

    /*
     * create current fragment object
     * @return
     * */
    public static FaqsFragment getInstance()
    {
        return new FaqsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate assigns parent, which every later step in this fragment reads.
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        faqsSerializer = new FaqsSerializer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        addressBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return addressBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        addressBinding.lnRecycler.setPadding(0,0,0,0);
        setMultiLanguageText();
        setLayoutManager();
        // Only a list that is already non-empty skips the network call; a null or empty list
        // triggers callFaqListAPI, whose result comes back later through OnSuccess.
        if (faqsSerializer.getfAQList() != null && faqsSerializer.getfAQList().size() > 0)
            setDataInAdapter();
        else
            callFaqListAPI();
    }

    /*
     * set screen's text into selected language
     * */
    private void setMultiLanguageText()
    {
        addressBinding.ivAddAddress.setVisibility(View.GONE);
        addressBinding.tvSelectAddress.setText(Utils.getAppKeyValue(parent, R.string.lblFAQs));
    }

    /*
     * set recyclerview layout manager
     * */
    private void setLayoutManager()
    {
        LinearLayoutManager manager = new LinearLayoutManager(parent);
        addressBinding.recyclerList.setLayoutManager(manager);
    }

    /*
     * call frequently asked questions list API
     * */
    private void callFaqListAPI()
    {
        // Sends an empty JSON body to the "getFAQList" endpoint and passes this fragment as the
        // object that receives the success, failure or retry callback.
        faqsSerializer.callFaqListAPI(parent, this, RequestCode.FAQ_LIST, true, new JSONObject(), "getFAQList");
    }

    @Override
    public void onClickEvent(View view)
    {
        super.onClickEvent(view);
        if(view.getId() == R.id.ivBack)
            onBackPressed();
    }

    /**
     * Shows exactly one of the two views: true shows the localized no-data message and hides the
     * list, false shows the list and hides the message.
     */
    private void setNoData(boolean isNoData)
    {
        if (isNoData)
        {
            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoData));
        } else
        {
            addressBinding.recyclerList.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    /*
     * set data in recyclerview adapter
     * */
    private void setDataInAdapter()
    {
        // The list is checked again because this method also runs after a server response, where
        // the list can still be null or empty; in that case the no-data message is shown instead.
        if (faqsSerializer.getfAQList() != null && faqsSerializer.getfAQList().size() > 0)
        {
            setNoData(false);
            FaqsAdapter adapter = (FaqsAdapter) addressBinding.recyclerList.getAdapter();
            // An existing adapter that already has items receives the new list through setData; a
            // missing or empty adapter is replaced by a new one built on the list.
            if (adapter != null && adapter.getItemCount() > 0)
                adapter.setData(faqsSerializer.getfAQList());
            else {
                adapter = new FaqsAdapter(parent, faqsSerializer.getfAQList());
                addressBinding.recyclerList.setAdapter(adapter);
            }
        } else
            setNoData(true);
    }

    @Override
    public void OnSuccess(RequestCode requestCode)
    {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case FAQ_LIST:
                // The reply is read from the serializer that the static accessor returns, which
                // replaces the instance built in onCreate, before the list is rebound.
                faqsSerializer=FaqsSerializer.getFaqsSerializer();
                setDataInAdapter();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String strMessage)
    {
        super.OnFailure(requestCode, strMessage);
        Utils.showSnackBar(addressBinding.lnAddress, strMessage);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode)
    {
        super.onRetryRequest(requestCode);
        // When the connection is unavailable, the user is asked whether to retry; choosing yes on
        // a FAQ_LIST request reissues the call, and choosing no leaves the screen unchanged.
        parent.showAlert(parent, 9,
                Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick()
                {
                    @Override
                    public void onYes()
                    {
                        switch (requestCode) {
                            case FAQ_LIST:
                                callFaqListAPI();
                                break;
                        }
                    }

                    @Override
                    public void onNo()
                    {

                    }
                });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Runs after the base class hook and removes this screen from the parent's stack.
        parent.popFragment();
    }
}
