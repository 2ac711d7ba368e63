// Stand-in for Razorpay's com.razorpay.PaymentData (standard-core, not served by the registry):
// the data of one payment result, as handed to PaymentResultWithDataListener. The code reads none
// of its fields.
package com.razorpay;

public class PaymentData {
}
