/*
 * Stand-in for com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment, a customised copy of the
 * SwitchDateTime picker that no registry serves. A dialog with a date page and a time page (a
 * switch row toggles them) that keeps the chosen date and time, and answers the checks the carts
 * ask for: whether a date and a time were picked, whether the choice leaves the longest
 * preparation time (food orders) and whether it falls outside the restaurant hours.
 * Only the members the app calls.
 */
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String TAG_LABEL = "LABEL";
    private static final String TAG_POSITIVE_BUTTON = "POSITIVE_BUTTON";
    private static final String TAG_NEGATIVE_BUTTON = "NEGATIVE_BUTTON";
    private static final String TAG_NEUTRAL_BUTTON = "NEUTRAL_BUTTON";

    private TimeZone timeZone = TimeZone.getDefault();
    private Calendar dateTimeCalendar = Calendar.getInstance(timeZone);
    private boolean is24HoursMode = false;
    /**
     * This flag is stored but never read in this stub, so the chosen AM or PM is not highlighted
     * as the library's picker does.
     */
    private boolean highlightAMPMSelection = false;
    private boolean foodOrder = false;
    private boolean startAtCalendarView = false;
    private SimpleDateFormat dayAndMonthSimpleDate = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private OnButtonClickListener mListener;

    private boolean dateSelected = false;
    private boolean timeSelected = false;
    // Restaurant hours "HH:mm"; null while unknown.
    private String restStartTime;
    private String restEndTime;
    private int menuItemPreparationTime = 0;

    private TextView switchView;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton) {
        return newInstance(label, positiveButton, negativeButton, null);
    }

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton, String neutralButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_LABEL, label);
        args.putString(TAG_POSITIVE_BUTTON, positiveButton);
        args.putString(TAG_NEGATIVE_BUTTON, negativeButton);
        if (neutralButton != null)
            args.putString(TAG_NEUTRAL_BUTTON, neutralButton);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        dateTimeCalendar.setTimeZone(timeZone);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        switchView = new TextView(getActivity());
        switchView.setPadding(32, 24, 32, 24);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(datePicker.getVisibility() != View.VISIBLE);
            }
        });
        root.addView(switchView);

        datePicker = new DatePicker(getActivity());
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        datePicker.init(dateTimeCalendar.get(Calendar.YEAR), dateTimeCalendar.get(Calendar.MONTH),
                dateTimeCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dateTimeCalendar.set(year, monthOfYear, dayOfMonth);
                        dateSelected = true;
                        updateSwitchText();
                        // After a date the picker moves on to the time, as the original does.
                        showCalendar(false);
                    }
                });
        root.addView(datePicker);

        timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(is24HoursMode);
        timePicker.setHour(dateTimeCalendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(dateTimeCalendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                dateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                dateTimeCalendar.set(Calendar.MINUTE, minute);
                dateTimeCalendar.set(Calendar.SECOND, 0);
                dateTimeCalendar.set(Calendar.MILLISECOND, 0);
                timeSelected = true;
                updateSwitchText();
            }
        });
        root.addView(timePicker);
        showCalendar(startAtCalendarView);
        updateSwitchText();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString(TAG_LABEL));
        builder.setView(root);
        builder.setPositiveButton(args.getString(TAG_POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null)
                    mListener.onPositiveButtonClick(getDate());
            }
        });
        builder.setNegativeButton(args.getString(TAG_NEGATIVE_BUTTON), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null)
                    mListener.onNegativeButtonClick(getDate());
            }
        });
        if (args.containsKey(TAG_NEUTRAL_BUTTON))
            builder.setNeutralButton(args.getString(TAG_NEUTRAL_BUTTON), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener instanceof OnButtonWithNeutralClickListener)
                        ((OnButtonWithNeutralClickListener) mListener).onNeutralButtonClick(getDate());
                }
            });
        return builder.create();
    }

    private void showCalendar(boolean calendar) {
        datePicker.setVisibility(calendar ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(calendar ? View.GONE : View.VISIBLE);
    }

    private void updateSwitchText() {
        SimpleDateFormat timeFormat = new SimpleDateFormat(is24HoursMode ? "HH:mm" : "hh:mm a", Locale.getDefault());
        timeFormat.setTimeZone(timeZone);
        dayAndMonthSimpleDate.setTimeZone(timeZone);
        Date date = dateTimeCalendar.getTime();
        switchView.setText(dayAndMonthSimpleDate.format(date) + "  " + timeFormat.format(date));
    }

    /** The date and time chosen so far. */
    public Date getDate() {
        return dateTimeCalendar.getTime();
    }

    public void setTimeZone(TimeZone timeZone) {
        if (timeZone != null) {
            this.timeZone = timeZone;
            dateTimeCalendar.setTimeZone(timeZone);
        }
    }

    public void set24HoursMode(boolean is24HoursMode) {
        this.is24HoursMode = is24HoursMode;
    }

    public void setHighlightAMPMSelection(boolean highlightAMPMSelection) {
        this.highlightAMPMSelection = highlightAMPMSelection;
    }

    public void setFoodOrder(boolean foodOrder) {
        this.foodOrder = foodOrder;
    }

    /**
     * Format of the day and month in the switch row; only day and month fields are allowed.
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat simpleDateFormat) throws SimpleDateMonthAndDayFormatException {
        if (simpleDateFormat == null || !simpleDateFormat.toPattern().matches("[Md\\s\\p{Punct}]+"))
            throw new SimpleDateMonthAndDayFormatException(simpleDateFormat == null ? "null" : simpleDateFormat.toPattern()
                    + " is not a day and month format");
        this.dayAndMonthSimpleDate = simpleDateFormat;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mListener = onButtonClickListener;
    }

    public void startAtCalendarView() {
        this.startAtCalendarView = true;
    }

    /** Opening time "HH:mm". */
    public void setRestStartTime(String restStartTime) {
        this.restStartTime = restStartTime;
    }

    /** Closing time "HH:mm". */
    public void setRestEndTime(String restEndTime) {
        this.restEndTime = restEndTime;
    }

    /** The longest preparation time of the order, in minutes. */
    public void setMenuItemPreparationTime(Integer minutes) {
        this.menuItemPreparationTime = minutes == null ? 0 : minutes;
    }

    public boolean isDateSelected() {
        return dateSelected;
    }

    public boolean isTimeSelected() {
        return timeSelected;
    }

    /**
     * The chosen time lies in the future and, for a food order, leaves at least the longest
     * preparation time from now.
     */
    public boolean isDateTimeValid() {
        long earliest = System.currentTimeMillis() + (foodOrder ? menuItemPreparationTime * 60000L : 0L);
        return dateTimeCalendar.getTimeInMillis() >= earliest;
    }

    /**
     * The chosen time of day falls outside the restaurant's opening hours (hours past midnight
     * count when the closing time is before the opening time). Unknown hours never close.
     */
    public boolean isRestaurantClosed() {
        int open = toMinutes(restStartTime);
        int close = toMinutes(restEndTime);
        if (open < 0 || close < 0 || open == close)
            return false;
        int chosen = dateTimeCalendar.get(Calendar.HOUR_OF_DAY) * 60 + dateTimeCalendar.get(Calendar.MINUTE);
        if (open < close)
            return chosen < open || chosen > close;
        return chosen > close && chosen < open;
    }

    private static int toMinutes(String hhmm) {
        if (hhmm == null)
            return -1;
        String[] parts = hhmm.trim().split(":");
        if (parts.length < 2)
            return -1;
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {
        void onNeutralButtonClick(Date date);
    }

    public static class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }
}
