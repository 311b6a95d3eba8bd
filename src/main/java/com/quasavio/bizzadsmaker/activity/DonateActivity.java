package com.quasavio.bizzadsmaker.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.databinding.PaymentFormBindingBase;

import org.json.JSONObject;

import unnamed.DonateFormClickListener;

/**
 * Collects payer details and opens Razorpay checkout. Results come back through the
 * PaymentResultListener callbacks below.
 */
public final class DonateActivity extends AppCompatActivity implements PaymentResultListener {
    public PaymentFormBindingBase binding;

    public DonateActivity() {
        // Native library that provides the payment key
        System.loadLibrary("api-keys");
    }

    /**
     * Static, so the click listener can start a payment with only the activity in hand.
     */
    public static final void startPayment(DonateActivity activity, String name, String email, String contact, String amount) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(activity.getRozarPayKey());
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", name);
            jSONObject.put("description", "Demoing Charges");
            jSONObject.put("theme.color", String.format("#%06X", 0xFFFFFF & activity.getResources().getColor(R.color.primarylight)));
            jSONObject.put("currency", "INR");
            // The amount is passed on unchanged as a string. The caller must give it in the unit
            // checkout expects.
            jSONObject.put("amount", amount);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("enabled", true);
            // Checkout lets the user retry a failed payment up to 4 times.
            jSONObject2.put("max_count", 4);
            jSONObject.put("retry", jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("email", email);
            jSONObject3.put("contact", contact);
            jSONObject.put("prefill", jSONObject3);
            checkout.open(activity, jSONObject);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), 1).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.donate_activity);
        Checkout.preload(getApplicationContext());
        // This binding layout replaces the plain one set above, and the binding used below comes
        // from this call.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.donate_activity);
        this.binding = (PaymentFormBindingBase) contentView;
        this.binding.toolbarBinding.toolbar.setTitle("Pay Now");
        this.binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.binding.toolbarBinding.toolbar.setNavigationOnClickListener(new DonateFormClickListener(0, this));
        this.binding.payButton.setOnClickListener(new DonateFormClickListener(1, this));
    }

    @Override
    public void onPaymentSuccess(String str) {
        String message = "Payment successfully Done!..";
        if (message.length() > 0) {
            Toast.makeText(this, message, 1).show();
        }
    }

    @Override
    public void onPaymentError(int i, String str) {
        String message = "Payment error please try again";
        if (message.length() > 0) {
            Toast.makeText(this, message, 1).show();
        }
    }

    public final PaymentFormBindingBase getBinding() {
        return this.binding;
    }

    public final native String getRozarPayKey();
}
