// Stand-in for Razorpay Checkout's PaymentResultListener: the activity that opened a checkout is
// told its outcome.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
