// Stand-in for Razorpay Checkout (no payment service can run here): it answers unpaid. open()
// reports onPaymentError, on the main looper, to the activity if it is a PaymentResultListener.
// Only a test's own call to succeedNextPaymentForTest (the app never calls it) makes the next
// open() report onPaymentSuccess instead.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    private static String nextTestPaymentId;

    private String keyId;

    public static void preload(Context context) {
    }

    /** Test hook, never called by the app: the next open() succeeds with this payment id. */
    public static synchronized void succeedNextPaymentForTest(String razorpayPaymentId) {
        nextTestPaymentId = razorpayPaymentId;
    }

    private static synchronized String takeTestPaymentId() {
        String paymentId = nextTestPaymentId;
        nextTestPaymentId = null;
        return paymentId;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        final String paymentId = takeTestPaymentId();
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(0, "Payment not made: no payment service in this build (key " + keyId + ")");
                }
            }
        });
    }
}
