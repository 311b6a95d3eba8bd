/*
 * Drives two DonateActivity buttons: action 0 opens Home, and action 1 checks the donation form
 * and starts payment. The checks run in a fixed order: name present, email present, email valid,
 * phone present, then network. They stop at the first failure and show one toast. Only when every
 * check passes is the amount parsed, scaled by 100, and passed with the name, email and phone as
 * strings to DonateActivity.startPayment. The fields are read through activity.getBinding() at
 * click time, so the text currently shown is used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.media.AppHelper;

import com.quasavio.bizzadsmaker.activity.DonateActivity;
import com.quasavio.bizzadsmaker.activity.Home;

/**
 * One click handler shared by DonateActivity buttons. The action value picks the behaviour.
 */
public final class DonateFormClickListener implements View.OnClickListener {
    /**
     * 0 goes home and 1 submits the form; any other value reaches the default branch.
     */
    public final int action;
    public final DonateActivity activity;

    public DonateFormClickListener(final int action, final DonateActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                throw null;
            case 0: {
                // DonateActivity is not finished here, so Home is started on top of it.
                final Intent homeIntent = new Intent(activity.getApplicationContext(), Home.class);
                activity.startActivity(homeIntent);
                return;
            }
            case 1: {
                // This is set only for a missing name or a missing email; every other failure
                // shows its text through helpers.showToast and returns before the Toast call
                // below.
                final String toastMessage;
                final CharSequence name = activity.getBinding().editName.getText();
                // Null and empty text both count as no name; whitespace-only text passes, since
                // only the length is checked.
                if (name == null || name.length() == 0) {
                    toastMessage = "Please Enter Name";
                } else {
                    final CharSequence email = activity.getBinding().editEmail.getText();
                    // A present email continues into the remaining checks; an empty one drops
                    // through to the "Please Enter Email Address" message further down.
                    if (email != null && email.length() != 0) {
                        final AppHelper.Helpers helpers = AppHelper.helpers;
                        final String message;
                        if (!helpers.isValidEmail(activity.getBinding().editEmail.getText())) {
                            message = "Please Enter valid Email Address";
                        } else {
                            final CharSequence phone = activity.getBinding().editPhone.getText();
                            if (phone == null || phone.length() == 0) {
                                message = "Please Enter Mobile number";
                            } else if (helpers.isNetworkAvailable(activity.getApplicationContext())) {
                                try {
                                    // The amount is multiplied by 100 before being passed on, so
                                    // 25 becomes "2500". A blank or non-numeric amount makes
                                    // parseInt throw, which is caught below: no payment starts and
                                    // the user is asked for a valid amount.
                                    int amount = Integer.parseInt(String.valueOf(activity.getBinding().editAmount.getText()));
                                    amount = amount * 100;
                                    final String amountText = String.valueOf(amount);

                                    final String nameText = String.valueOf(activity.getBinding().editName.getText());
                                    final String emailText = String.valueOf(activity.getBinding().editEmail.getText());
                                    final String phoneText = String.valueOf(activity.getBinding().editPhone.getText());

                                    // The catch below also receives any exception thrown from
                                    // startPayment, which then shows the amount toast.
                                    DonateActivity.startPayment(activity, nameText, emailText, phoneText, amountText);
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                    helpers.showToast(activity, "Please Enter valid Amount");
                                }
                                // Returning here skips both toasts that follow, whether payment
                                // started or the amount was rejected.
                                return;
                            } else {
                                message = "Please check your internet connection";
                            }
                        }
                        helpers.showToast(activity, message);
                        return;
                    }
                    // Reached only when the name is present and the email is empty.
                    toastMessage = "Please Enter Email Address";
                }
                // A toast is only shown for a non-empty message
                if (toastMessage.length() > 0) {
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


}
