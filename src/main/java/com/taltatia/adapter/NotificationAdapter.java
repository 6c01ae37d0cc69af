/*
 * Lists notifications as rows of item_notifications. Each bind colors the row by read state and
 * hides its main layout when the message is empty. It also reformats the date, decides whether the
 * rating bar shows, and loads the image. The image gets a click that pushes a full-screen image
 * fragment onto the hosting activity. getItemViewType returns the position, so holders are never
 * shared between rows.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.databinding.ItemNotificationsBinding;
import com.taltatia.enumerations.NotificationType;
import com.taltatia.fragment.notification.FullScreenImageFragment;
import com.taltatia.serializers.notification.NotificationList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Adapter for notification list
 *
 **/
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {private Context mContext;
    /**
     * Must stay non-null; getItemCount reads its size.
     */
    private List<NotificationList> listNotification;


    /**
     * constructor
     * @param mContext context of the calling activity
     * @param listNotification arrayList
     */

    public NotificationAdapter(Context mContext, List<NotificationList> listNotification) {
        // listNotification must not be null, since getItemCount reads its size. mContext must be a
        // TaltaTiaActivity for the image click to work.
        this.mContext = mContext;
        this.listNotification = listNotification;
    }

    /**
     * refresh the adapter
     * @param listNotification arrayList
     */
    public void setData(List<NotificationList> listNotification) {
        // Replaces the list and redraws all rows.
        this.listNotification = listNotification;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listNotification.size();
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; mContext is used for colors, image loading and the
        // image click.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemNotificationsBinding itemNotificationsBinding = DataBindingUtil.inflate(inflater, R.layout.item_notifications, parent, false);
        return new NotificationAdapter.ViewHolder(itemNotificationsBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final NotificationAdapter.ViewHolder holder, int position) {
        final NotificationList notificationList = listNotification.get(position);
        // The notification is attached as a view tag on the row and on the delete icon, so any
        // handler on those views can read the item back from the view.
        holder.itemNotificationsBinding.rlNotification.setTag(notificationList);
        holder.itemNotificationsBinding.ivDeleteNotify.setTag(notificationList);
        // Read items get a white background and unread ones the notificationUnRead color. Both
        // branches set it, so a rebound row never keeps an old color.
        if (notificationList.isRead()) {
            holder.itemNotificationsBinding.lnParentNotification.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.itemNotificationsBinding.lnParentNotification.setBackgroundColor(ContextCompat.getColor(mContext, R.color.notificationUnRead));
        }
        // An empty message hides lnParentNotification, the same layout whose background marks read
        // state.
        if (!TextUtils.isEmpty(notificationList.getMessage())) {
            holder.itemNotificationsBinding.lnParentNotification.setVisibility(View.VISIBLE);
            holder.itemNotificationsBinding.txtMessage.setText(notificationList.getMessage());
        } else {
            holder.itemNotificationsBinding.lnParentNotification.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(notificationList.getDate())) {
            holder.itemNotificationsBinding.txtDate.setVisibility(View.VISIBLE);
            // The two patterns differ: the first is month first with seconds; the second is day
            // first, with no leading zero on the day and no seconds.
            holder.itemNotificationsBinding.txtDate.setText(Utils.formatDate(notificationList.getDate(), "MM/dd/yyyy hh:mm:ss a", "d/MM/yyyy hh:mm a"));
        } else
            holder.itemNotificationsBinding.txtDate.setVisibility(View.GONE);

        // Rating is offered only for delivered food and grocery orders
        if (notificationList.getNotificationType() == NotificationType.ORDER_DELIVERED.getType() || notificationList.getNotificationType() == NotificationType.GROCERY_ORDER_DELIVERED.getType()) {
            holder.itemNotificationsBinding.rtbRest.setVisibility(View.VISIBLE);
            // The rating bar hides only when the customer has reviewed and either the driver was
            // reviewed or the driver id is 0. Customer reviewed with driver id 0 hides it;
            // customer reviewed with driver id 5 not yet reviewed shows it.
            if (notificationList.isCustomerReview() || notificationList.isDriverReview() || notificationList.getDriverId() == 0) {
                if (!notificationList.isCustomerReview()) {
                    holder.itemNotificationsBinding.rtbRest.setVisibility(View.VISIBLE);
                } else if (!notificationList.isDriverReview() && (notificationList.getDriverId() != 0)) {
                        holder.itemNotificationsBinding.rtbRest.setVisibility(View.VISIBLE);
                } else
                    holder.itemNotificationsBinding.rtbRest.setVisibility(View.GONE);
            } else
                holder.itemNotificationsBinding.rtbRest.setVisibility(View.VISIBLE);
        } else
            holder.itemNotificationsBinding.rtbRest.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(notificationList.getImage())) {
            holder.itemNotificationsBinding.ivNotificationImage.setVisibility(View.VISIBLE);
            // An empty image hides this view, but the click listener below is still set on it.
            ImageLoader.LoadImageAsItIs(mContext, notificationList.getImage(), holder.itemNotificationsBinding.ivNotificationImage);
        } else
            holder.itemNotificationsBinding.ivNotificationImage.setVisibility(View.GONE);

        // The cast to TaltaTiaActivity throws ClassCastException if the adapter was built with any
        // other context.
        holder.itemNotificationsBinding.ivNotificationImage.setOnClickListener(new View.OnClickListener() {
            // The listener captures this row's notification and passes its message and image to
            // FullScreenImageFragment.getInstance.
            @Override
            public void onClick(View v) {
                ((TaltaTiaActivity) mContext).pushFragments(FullScreenImageFragment.getInstance(notificationList.getMessage(), notificationList.getImage()), true);
            }
        });

    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position and creates one holder per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of item_notifications, through which the row views are reached.
         */
        ItemNotificationsBinding itemNotificationsBinding;

        ViewHolder(ItemNotificationsBinding itemNotificationsBinding) {
            super(itemNotificationsBinding.getRoot());
            this.itemNotificationsBinding = itemNotificationsBinding;
        }
    }
}
