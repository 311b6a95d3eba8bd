/*
 * Takes payment details and opens a checkout, reporting the result in a toast. The constructor
 * loads the native library that provides getRozarPayKey, so that method works only after
 * construction. onCreate preloads Checkout, binds the layout and wires the toolbar's back icon and
 * the pay button to one listener class told apart by a code. startPayment builds the checkout
 * options as JSON and opens the checkout. The outcome comes back through the two
 * PaymentResultListener callbacks.
 */
package com.quasavio.bizzadsmaker.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quasavio.bizzadsmaker.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.databinding.PaymentFormBindingBase;

import org.json.JSONObject;

import unnamed.DonateFormClickListener;

public final class DonateActivity extends AppCompatActivity implements PaymentResultListener {
    public PaymentFormBindingBase binding;

    public DonateActivity() {
        // Native library that provides the payment key
        System.loadLibrary("api-keys");
    }

    /**
     * Static and given the activity, so a listener can call it with the values from the form; the
     * amount is passed on as the given string.
     */
    public static final void startPayment(DonateActivity activity, String name, String email, String contact, String amount) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(activity.getRozarPayKey());
        try {
            JSONObject options = new JSONObject();
            options.put("name", name);
            options.put("description", "Demoing Charges");
            // The mask drops the alpha byte and %06X prints the other 24 bits, so a colour of
            // 0xFF3F51B5 becomes "#3F51B5".
            options.put("theme.color", String.format("#%06X", 0xFFFFFF & activity.getResources().getColor(R.color.primarylight)));
            options.put("currency", "INR");
            options.put("amount", amount);
            // Lets the checkout retry the payment, at most four times.
            JSONObject retry = new JSONObject();
            retry.put("enabled", true);
            retry.put("max_count", 4);
            options.put("retry", retry);
            JSONObject prefill = new JSONObject();
            prefill.put("email", email);
            prefill.put("contact", contact);
            options.put("prefill", prefill);
            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.donate_activity);
        // Preloads Checkout resources ahead of the pay button being pressed.
        Checkout.preload(getApplicationContext());
        // Sets the layout again through data binding, which returns the binding used below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.donate_activity);
        this.binding.toolbarBinding.toolbar.setTitle("Pay Now");
        this.binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Code 0 goes to the navigation icon and code 1 to the pay button.
        this.binding.toolbarBinding.toolbar.setNavigationOnClickListener(new DonateFormClickListener(0, this));
        this.binding.payButton.setOnClickListener(new DonateFormClickListener(1, this));
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        String message = "Payment successfully Done!..";
        if (message.length() > 0) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        String message = "Payment error please try again";
        if (message.length() > 0) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public final PaymentFormBindingBase getBinding() {
        return this.binding;
    }

    /**
     * Resolved from the native library loaded in the constructor.
     */
    public final native String getRozarPayKey();
}
