/*
 * Handles SMS Retriever broadcasts and turns each one into a call on the registered
 * OTPReceiveListener. On a success status it strips a fixed greeting, keeps the first line and
 * cuts it to four characters before passing it on. Timeout and error statuses map to the other two
 * callbacks. A listener must be set before the broadcast arrives, or the result is dropped.
 */
package com.taltatia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSReceiver : BroadcastReceiver() {
    /**
     * Null until either setter runs; while null, a success skips parsing and other statuses reach
     * nobody.
     */
    private var otpListener : OTPReceiveListener? = null
    fun initOTPListener(receiver : OTPReceiveListener) {
        this.otpListener = receiver
    }
    fun setOTPListener(otpListener : OTPReceiveListener) {
        this.otpListener = otpListener
    }
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("OTP_Message 000 : ", "" )
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?
            when (status!!.statusCode) {
                CommonStatusCodes.SUCCESS-> {
                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    Log.d("OTP_Message", message)
                    if(otpListener != null) {
                        // Example: "<#> Your verification code from Taltatia is: 123456\nxyz"
                        // becomes ["123456", "xyz"], so index 0 holds the code line.
                        val splitMessage = message.replace("<#> Your verification code from Taltatia is: ", "").split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        var lastWord : String = splitMessage[0].toString()
                        // Longer first lines are cut, so "123456" gives "1234"; shorter ones pass
                        // through unchanged.
                        if(lastWord.length > 4) {
                            val index: Int = 4
                            lastWord = lastWord.substring(0, index)
                        }
                        otpListener!!.onOTPReceived(lastWord)
                    }
                }
                // Timeout has its own callback; every other non-success status, listed or not,
                // sends a fixed label to the error callback.
                CommonStatusCodes.TIMEOUT-> otpListener?.onOTPTimeOut()
                CommonStatusCodes.NETWORK_ERROR-> otpListener?.onOTPReceivedError("NETWORK ERROR")
                CommonStatusCodes.API_NOT_CONNECTED-> otpListener?.onOTPReceivedError("API NOT CONNECTED")
                CommonStatusCodes.ERROR-> otpListener?.onOTPReceivedError("SOME THING WENT WRONG")
                else-> otpListener?.onOTPReceivedError("Detault")

            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp : String?)
        fun onOTPTimeOut()
        fun onOTPReceivedError(error : String?)
    }
}
