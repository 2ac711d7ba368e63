// Stand-in for Razorpay's com.razorpay.PaymentResultWithDataListener (standard-core, not served
// by the registry): the checkout reports a payment's success or failure to the activity.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
