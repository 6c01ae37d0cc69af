/*
 * Renders a chat conversation from RealmChat entries. Each row holds a self card and an other
 * card, and exactly one of the two is shown. onBindViewHolder picks the side by comparing the
 * sender id with the logged-in customer's id, then dispatches on the message type to one of six
 * manage methods. Each manage method first calls setUpMessageLayoutVisibility to show the text,
 * image or document block for that side, then fills in times, ticks and media. Images load through
 * Glide from a local file when it exists, otherwise from the chat content through displaySentImage
 * or displayReceiveImage.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taltatia.R;
import com.taltatia.databinding.ItemChatNewBinding;
import com.taltatia.enumerations.ChatMediaType;
import com.taltatia.enumerations.MediaStatus;
import com.taltatia.realm.RealmChat;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;

import java.io.File;
import java.util.List;

public class ChatAdapterNew extends RecyclerView.Adapter<ChatAdapterNew.ViewHolder> {

    /**
     * Replaced wholesale by setData, and must not be null because getItemCount reads its size.
     */
    private List<RealmChat> chatList;
    /**
     * Used as the Glide request context; inflation uses the parent's context instead.
     */
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemChatNewBinding itemChatBinding;

        ViewHolder(ItemChatNewBinding itemChatBinding) {
            super(itemChatBinding.getRoot());
            this.itemChatBinding = itemChatBinding;
        }
    }

    public ChatAdapterNew(Context context, List<RealmChat> list) {
        mContext = context;
        chatList = list;
        // Stable ids are enabled, and getItemId returns the position, so a row's id is its index
        // in chatList.
        setHasStableIds(true);
    }

    public void setData(List<RealmChat> list) {
        chatList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public long getItemId(int position) {
        // A message's id changes whenever entries are inserted or removed before it in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView pools holders by type, so a
        // holder is reused only for a row with the same index.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemChatNewBinding itemChatBinding =
                DataBindingUtil.inflate(li, R.layout.item_chat_new, parent, false);
        return new ViewHolder(itemChatBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RealmChat realmChat = chatList.get(position);

        // These views are tagged with the row index, so code that reads their tags can look up the
        // message in chatList.
        holder.itemChatBinding.rlSelfImage.setTag(position);
        holder.itemChatBinding.ivSelfDocument.setTag(position);
        holder.itemChatBinding.rlOtherImage.setTag(position);
        holder.itemChatBinding.ivOtherImageDownload.setTag(position);
        holder.itemChatBinding.rlOtherDocument.setTag(position);
        holder.itemChatBinding.ivOtherDocumentDownload.setTag(position);

        // The date header appears only when the entry's flag asks for it. The created date is
        // converted from MM/dd/yyyy into Constants.LOCAL_DATE_FORMAT.
        if (realmChat.isNeedToShowDate()) {
            holder.itemChatBinding.lnHeader.setVisibility(View.VISIBLE);
            holder.itemChatBinding.txtDate.setText(
                    Utils.formatDate(realmChat.getCreatedDate(),
                            "MM/dd/yyyy",
                            Constants.LOCAL_DATE_FORMAT));
        } else
            holder.itemChatBinding.lnHeader.setVisibility(View.GONE);

        // Message type: 0 = text, 1 = image, 3 = document
        if (realmChat.getSenderId() != 0 &&
                (realmChat.getSenderId() == CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId())) {
            // A sender id of 0 never counts as self, so such entries always render in the other
            // card.
            holder.itemChatBinding.cvSelf.setVisibility(View.VISIBLE);
            holder.itemChatBinding.cvOther.setVisibility(View.GONE);

            // Types other than 0, 1 and 3 match no case, so only the card visibility above is
            // applied to them.
            switch (realmChat.getType()) {
                case 0:
                    manageSentTextMessage(holder, realmChat);
                    break;
                case 1:
                    manageSentImageMessage(holder, realmChat);
                    break;
                case 3:
                    manageSentDocumentMessage(holder, realmChat);
                    break;
            }
        } else {
            holder.itemChatBinding.cvSelf.setVisibility(View.GONE);
            holder.itemChatBinding.cvOther.setVisibility(View.VISIBLE);
            switch (realmChat.getType()) {
                case 0:
                    manageReceivedTextMessage(holder, realmChat);
                    break;
                case 1:
                    manageReceivedImageMessage(holder, realmChat);
                    break;
                case 3:
                    manageReceivedDocumentMessage(holder, realmChat);
                    break;
            }
        }
    }

    /**
     * The content goes through Utils.decodeBase64ToString before display. The time is turned from
     * 24-hour into 12-hour form, so "14:05:00" becomes "02:05 PM". An empty time leaves the time
     * view unchanged, and the tick is always ic_done_all.
     */
    private void manageSentTextMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.TEXT, true);

        String message = Utils.decodeBase64ToString(realmChat.getChatContent());
        holder.itemChatBinding.tvSelfMsg.setText(message);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvSelfMsgTime.setText(time);
        }

        holder.itemChatBinding.ivSelfMsgTick.setImageResource(R.drawable.ic_done_all);
    }

    /**
     * On the self side, exactly one of the image, text and document blocks is made visible. On the
     * other side, the image and document cases also reset their download icon to ic_file_download
     * and show cvOther.
     */
    private void setUpMessageLayoutVisibility(ViewHolder holder, ChatMediaType chatMediaType, boolean isSelf) {
        if (isSelf) {
            switch (chatMediaType) {
                case TEXT:
                    holder.itemChatBinding.rlSelfImage.setVisibility(View.GONE);
                    holder.itemChatBinding.lnSelfMsg.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.lnSelfDocument.setVisibility(View.GONE);
                    break;
                case IMAGE:
                    holder.itemChatBinding.rlSelfImage.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.lnSelfMsg.setVisibility(View.GONE);
                    holder.itemChatBinding.lnSelfDocument.setVisibility(View.GONE);
                    break;
                case DOCUMENT:
                    holder.itemChatBinding.lnSelfMsg.setVisibility(View.GONE);
                    holder.itemChatBinding.rlSelfImage.setVisibility(View.GONE);
                    holder.itemChatBinding.lnSelfDocument.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.ivSelfDocument.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (chatMediaType) {
                case TEXT:
                    holder.itemChatBinding.rlOtherImage.setVisibility(View.GONE);
                    holder.itemChatBinding.rlOtherMsg.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.rlOtherDocument.setVisibility(View.GONE);
                    break;
                case IMAGE:
                    holder.itemChatBinding.rlOtherImage.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.rlOtherMsg.setVisibility(View.GONE);
                    holder.itemChatBinding.rlOtherDocument.setVisibility(View.GONE);
                    holder.itemChatBinding.ivOtherImage.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.ivOtherImageDownload.setImageResource(R.drawable.ic_file_download);
                    holder.itemChatBinding.cvOther.setVisibility(View.VISIBLE);
                    break;
                case DOCUMENT:
                    holder.itemChatBinding.rlOtherImage.setVisibility(View.GONE);
                    holder.itemChatBinding.rlOtherMsg.setVisibility(View.GONE);
                    holder.itemChatBinding.rlOtherDocument.setVisibility(View.VISIBLE);
                    holder.itemChatBinding.ivOtherDocumentDownload.setImageResource(R.drawable.ic_file_download);
                    holder.itemChatBinding.cvOther.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * A sent image prefers the file at getLocalID. If that path is set but the file is missing, it
     * falls back to loading the chat content. If both are empty, the image block is hidden.
     */
    private void manageSentImageMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.IMAGE, true);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvSelfImageTime.setText(time);
        }

        if (!TextUtils.isEmpty(realmChat.getLocalID())) {
            // With a local path set, the progress bar is hidden before loading. In the
            // content-only branch it stays until the Glide listener in displaySentImage hides it.
            holder.itemChatBinding.pbSelfImage.setVisibility(View.GONE);

            File imageFile = new File(realmChat.getLocalID());
            if (imageFile.exists()) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();

                Glide.with(mContext)
                        .load(imageFile)
                        .apply(options)
                        .into(holder.itemChatBinding.ivSelfImage);
            } else {
                holder.itemChatBinding.rlSelfImage.setVisibility(View.VISIBLE);
                displaySentImage(holder, realmChat);
            }
        } else if (!TextUtils.isEmpty(realmChat.getChatContent())) {
            holder.itemChatBinding.rlSelfImage.setVisibility(View.VISIBLE);
            displaySentImage(holder, realmChat);
        } else {
            holder.itemChatBinding.rlSelfImage.setVisibility(View.GONE);
        }

        holder.itemChatBinding.ivSelfImageTick.setImageResource(R.drawable.ic_done_all);
    }

    /**
     * A sent document shows no content, only its time, the document icon and the tick, with the
     * progress bar and download icon both hidden.
     */
    private void manageSentDocumentMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.DOCUMENT, true);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvSelfDocumentTime.setText(time);
        }

        holder.itemChatBinding.pbSelfDocument.setVisibility(View.GONE);
        holder.itemChatBinding.ivSelfDocumentDownload.setVisibility(View.GONE);
        holder.itemChatBinding.ivSelfDocument.setVisibility(View.VISIBLE);
        holder.itemChatBinding.ivSelfDocumentTick.setImageResource(R.drawable.ic_done_all);
    }

    /**
     * Mirrors the sent text path without a tick, using the same decoding and 12-hour time format.
     */
    private void manageReceivedTextMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.TEXT, false);

        String message = Utils.decodeBase64ToString(realmChat.getChatContent());
        holder.itemChatBinding.tvOtherMsgTitle.setText(message);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvOtherMsgTime.setText(time);
        }
    }

    /**
     * The image load starts first and the media-status switch runs afterwards. The switch
     * therefore sets the download icon and progress bar at bind time, while displayReceiveImage's
     * listener may hide the progress bar later.
     */
    private void manageReceivedImageMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.IMAGE, false);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvOtherImageTime.setText(time);
        }

        if (!TextUtils.isEmpty(realmChat.getLocalID())) {
            File imageFile = new File(realmChat.getLocalID());
            if (imageFile.exists()) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();

                Glide.with(mContext)
                        .load(imageFile)
                        .apply(options)
                        .into(holder.itemChatBinding.ivOtherImage);
            } else {
                displayReceiveImage(holder, realmChat);
            }
        } else {
            displayReceiveImage(holder, realmChat);
        }

        // Media status: 0 shows the download button, 1 shows progress, 2 shows neither
        switch (realmChat.getMediaStatus()) {
            // Status values other than 0, 1 and 2 match no case, leaving the visibility set by
            // setUpMessageLayoutVisibility.
            case 0:
                holder.itemChatBinding.rlOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImageDownload.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImageDownload.setImageResource(R.drawable.ic_file_download);
                holder.itemChatBinding.pbOtherImage.setVisibility(View.GONE);
                break;
            case 1:
                holder.itemChatBinding.rlOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImageDownload.setVisibility(View.GONE);
                holder.itemChatBinding.pbOtherImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.itemChatBinding.rlOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImage.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherImageDownload.setVisibility(View.GONE);
                holder.itemChatBinding.pbOtherImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Nothing is loaded for a received document, and its icons depend only on the media status,
     * which uses the same 0, 1 and 2 meanings as the image path.
     */
    private void manageReceivedDocumentMessage(ViewHolder holder, RealmChat realmChat) {
        setUpMessageLayoutVisibility(holder, ChatMediaType.DOCUMENT, false);

        if (!TextUtils.isEmpty(realmChat.getCreatedTime())) {
            String time = Utils.formatTime(realmChat.getCreatedTime(), "HH:mm:ss", "hh:mm a");
            holder.itemChatBinding.tvOtherDocumentTime.setText(time);
        }

        // Each case shows the container and document icon, and differs only in whether the
        // download icon or the progress bar is visible.
        switch (realmChat.getMediaStatus()) {
            case 0:
                holder.itemChatBinding.rlOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocumentDownload.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocumentDownload.setImageResource(R.drawable.ic_file_download);
                holder.itemChatBinding.pbOtherDocument.setVisibility(View.GONE);
                break;
            case 1:
                holder.itemChatBinding.rlOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocumentDownload.setVisibility(View.GONE);
                holder.itemChatBinding.pbOtherDocument.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.itemChatBinding.rlOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocument.setVisibility(View.VISIBLE);
                holder.itemChatBinding.ivOtherDocumentDownload.setVisibility(View.GONE);
                holder.itemChatBinding.pbOtherDocument.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads the chat content as the Glide model, with the launcher icon as placeholder and ALL
     * disk caching. Both callbacks return false, so Glide still puts the result or the failure
     * handling into ivSelfImage itself.
     */
    private void displaySentImage(ViewHolder holder, RealmChat realmChat) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher);

        Glide.with(mContext)
                .load(realmChat.getChatContent())
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Hiding the progress bar on failure as well as success keeps the spinner
                        // from staying up after a broken load.
                        holder.itemChatBinding.pbSelfImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.itemChatBinding.pbSelfImage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.itemChatBinding.ivSelfImage);
    }

    /**
     * Receiving-side twin of displaySentImage. It hides pbOtherImage instead of pbSelfImage, but
     * not while the media is still downloading (MediaStatus.IS_DOWNLOADING).
     */
    private void displayReceiveImage(ViewHolder holder, RealmChat realmChat) {
        // Uses the same request options as displaySentImage, but the target is ivOtherImage.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher);

        Glide.with(mContext)
                .load(realmChat.getChatContent())
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The media status is read when Glide reports back, not at bind time.
                        if (realmChat.getMediaStatus() != MediaStatus.IS_DOWNLOADING.getMediaStatus())
                            holder.itemChatBinding.pbOtherImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (realmChat.getMediaStatus() != MediaStatus.IS_DOWNLOADING.getMediaStatus())
                            holder.itemChatBinding.pbOtherImage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.itemChatBinding.ivOtherImage);
    }
}
