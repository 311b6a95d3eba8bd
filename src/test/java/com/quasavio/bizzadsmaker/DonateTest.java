/*
 * Tests DonateActivity's field checks and its handling of the Razorpay Checkout answer. setUp
 * fakes an active Wi-Fi network and builds the activity. Each test calls pay(), which fills the
 * four fields, clears earlier toasts, taps Pay, runs the main looper and returns the latest toast
 * text, so every outcome is read from that one message.
 */
package com.quasavio.bizzadsmaker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.DonateActivity;
import com.quasavio.bizzadsmaker.activity.Home;
import com.razorpay.Checkout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The donate form: its field checks, then the Razorpay payment and its answer. */
@RunWith(RobolectricTestRunner.class)
public class DonateTest {
    /**
     * Built fresh by setUp for each test.
     */
    private DonateActivity donate;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // Attaches Wi-Fi capabilities to the active network, so the activity sees a connection.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        donate = Robolectric.buildActivity(DonateActivity.class).setup().get();
    }

    /**
     * Returns the text of the last toast shown during this call, or null if none was shown.
     */
    private String pay(String name, String email, String phone, String amount) {
        ((EditText) donate.findViewById(R.id.editNameId)).setText(name);
        ((EditText) donate.findViewById(R.id.editEmailId)).setText(email);
        ((EditText) donate.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) donate.findViewById(R.id.editAmt)).setText(amount);
        // Reset first, so a toast from an earlier pay call cannot be returned.
        ShadowToast.reset();
        donate.findViewById(R.id.btnPay).performClick();
        // Runs work posted to the main thread, so toasts raised from payment callbacks are shown
        // before being read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goodInputOpensThePaymentWhichAnswersUnpaid() {
        // With no success prepared, the payment answers with the error toast even for valid input.
        assertEquals("Payment error please try again", pay("Ann", "ann@example.com", "9876543210", "25"));
    }

    @Test
    public void aPaymentMadeByTheTestShowsSuccess() {
        // Makes the next payment succeed with the id pay_test_1, which leads to the success toast.
        Checkout.succeedNextPaymentForTest("pay_test_1");
        assertEquals("Payment successfully Done!..", pay("Ann", "ann@example.com", "9876543210", "25"));
    }

    @Test
    public void badFieldsAreRefusedBeforeAnyPayment() {
        // Each call breaks one field, and the messages show the order of checks: name, email
        // present, email format, mobile, then amount.
        assertEquals("Please Enter Name", pay("", "ann@example.com", "9876543210", "25"));
        assertEquals("Please Enter Email Address", pay("Ann", "", "9876543210", "25"));
        assertEquals("Please Enter valid Email Address", pay("Ann", "ann@", "9876543210", "25"));
        assertEquals("Please Enter Mobile number", pay("Ann", "ann@example.com", "", "25"));
        // A missing amount starts no payment and asks for one.
        assertEquals("Please Enter valid Amount", pay("Ann", "ann@example.com", "9876543210", ""));
    }

    @Test
    public void toolbarBackOpensHome() {
        // The toolbar comes from the activity's view binding.
        Toolbar toolbar = donate.getBinding().toolbarBinding.toolbar;
        // The navigation button has no id, so every ImageButton child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(Home.class.getName(), shadowOf(donate).getNextStartedActivity().getComponent().getClassName());
    }
}
