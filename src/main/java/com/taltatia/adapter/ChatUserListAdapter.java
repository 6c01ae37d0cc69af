/*
 * Shows chat contacts from ChatUserDetail records as item_chat_friend rows. setData swaps the
 * backing list and redraws all rows. onBindViewHolder tags the row root with the record, then
 * fills in the name, email, a preview of the last message and an unread badge, hiding each one
 * whose data is empty or zero.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemChatFriendBinding;
import com.taltatia.serializers.chat.ChatUserDetail;
import com.taltatia.utils.Utils;

import java.util.List;

public class ChatUserListAdapter extends RecyclerView.Adapter<ChatUserListAdapter.ViewHolder> {

    private List<ChatUserDetail> userList;
    /**
     * Used only for looking up the attachment label text.
     */
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemChatFriendBinding itemChatFriendBinding;

        ViewHolder(ItemChatFriendBinding itemChatFriendBinding) {
            super(itemChatFriendBinding.getRoot());
            this.itemChatFriendBinding = itemChatFriendBinding;
        }
    }

    public ChatUserListAdapter(Context context, List<ChatUserDetail> userList) {
        this.context = context;
        this.userList = userList;
    }

    public void setData(List<ChatUserDetail> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return userList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        LayoutInflater li =
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemChatFriendBinding itemChatFriendBinding =
                DataBindingUtil.inflate(li, R.layout.item_chat_friend, parent, false);
        return new ViewHolder(itemChatFriendBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatUserDetail chatUserDetail = userList.get(position);

        // The whole record is the tag, so code that reads the tag from rlParentChatFriend gets the
        // contact and not an index.
        holder.itemChatFriendBinding.rlParentChatFriend.setTag(chatUserDetail);

        // Every view is explicitly made VISIBLE or GONE on each bind, so state from a reused row
        // cannot carry over.
        if (!TextUtils.isEmpty(chatUserDetail.getName())) {
            holder.itemChatFriendBinding.tvName.setVisibility(View.VISIBLE);
            holder.itemChatFriendBinding.tvName.setText(chatUserDetail.getName());
        } else
            holder.itemChatFriendBinding.tvName.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(chatUserDetail.getEmailAddress())) {
            holder.itemChatFriendBinding.tvEmail.setVisibility(View.VISIBLE);
            holder.itemChatFriendBinding.tvEmail.setText(chatUserDetail.getEmailAddress());
        } else
            holder.itemChatFriendBinding.tvEmail.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(chatUserDetail.getLastChatContent())) {
            holder.itemChatFriendBinding.tvLastMessage.setVisibility(View.VISIBLE);
            if(chatUserDetail.getLastChatContent().contains("http")){
                holder.itemChatFriendBinding.tvLastMessage.setText(Utils.getAppKeyValue(context, R.string.lblAttachment));
            }else{
                holder.itemChatFriendBinding.tvLastMessage.setText(Utils.decodeBase64ToString(chatUserDetail.getLastChatContent()));
            }
        } else
            holder.itemChatFriendBinding.tvLastMessage.setVisibility(View.GONE);

        // The badge shows only for a count above zero, so zero and negative counts hide it.
        if (chatUserDetail.getTotalUnread() > 0) {
            holder.itemChatFriendBinding.layAutoBadge.setVisibility(View.VISIBLE);
            // The count is turned into a String first, because TextView.setText with an int would
            // treat it as a string resource id; for example, 7 becomes "7".
            String unreadCount = chatUserDetail.getTotalUnread() + "";
            holder.itemChatFriendBinding.txtBadge.setText(unreadCount);
        } else
            holder.itemChatFriendBinding.layAutoBadge.setVisibility(View.GONE);
    }
}
