package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.media.AppHelper;

import com.quasavio.bizzadsmaker.activity.DonateActivity;
import com.quasavio.bizzadsmaker.activity.Home;

/**
 * One click handler shared by DonateActivity buttons. The action value picks the behaviour, and
 * activity must be a DonateActivity in every case or the cast throws.
 */
public final class DonateFormClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public DonateFormClickListener(final int action, final Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                // Any action other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
            // Action 0 leaves the donate screen for Home.
            case 0: {
                final Intent place_order_intent = new Intent(((DonateActivity) activity).getApplicationContext(), Home.class);
                ((DonateActivity) activity).startActivity(place_order_intent);
                return;
            }
            // Action 1 checks name, email, email format, phone and network in that order. Only the
            // first failing check shows a message.
            case 1: {
                final String toastMessage;
                final CharSequence text_name = ((DonateActivity) activity).getBinding().editName.getText();
                if (text_name == null || text_name.length() == 0) {
                    toastMessage = "Please Enter Name";
                } else {
                    final CharSequence text_email = ((DonateActivity) activity).getBinding().editEmail.getText();
                    if (text_email != null && text_email.length() != 0) {
                        final AppHelper.Helpers helpers = AppHelper.helpers;
                        final String message;
                        if (!helpers.isValidEmail(((DonateActivity) activity).getBinding().editEmail.getText())) {
                            message = "Please Enter valid Email Address";
                        } else {
                            final CharSequence text_phone = ((DonateActivity) activity).getBinding().editPhone.getText();
                            if (text_phone == null || text_phone.length() == 0) {
                                message = "Please Enter Mobile number";
                            } else if (helpers.isNetworkAvailable(((DonateActivity) activity).getApplicationContext())) {
                                try {
                                    // The amount is multiplied by 100 before being passed on, so
                                    // 25 becomes "2500". A blank or non-numeric amount makes
                                    // parseInt throw, which is caught below: no payment starts and
                                    // the user is asked for a valid amount.
                                    int am_int_2 = Integer.parseInt(String.valueOf(((DonateActivity) activity).getBinding().editAmount.getText()));
                                    am_int_2 = am_int_2 * 100;
                                    final String am_str_2 = String.valueOf(am_int_2);

                                    final String name_str_2 = String.valueOf(((DonateActivity) activity).getBinding().editName.getText());
                                    final String email_str_2 = String.valueOf(((DonateActivity) activity).getBinding().editEmail.getText());
                                    final String phone_str_2 = String.valueOf(((DonateActivity) activity).getBinding().editPhone.getText());

                                    DonateActivity.startPayment((DonateActivity) activity, name_str_2, email_str_2, phone_str_2, am_str_2);
                                } catch (final Exception exp) {
                                    exp.printStackTrace();
                                    helpers.showToast(((DonateActivity) activity), "Please Enter valid Amount");
                                }
                                return;
                            } else {
                                message = "Please check your internet connection";
                            }
                        }
                        // Messages for email format, phone and network go through Helpers.
                        // Messages for a missing name or email use Toast below.
                        helpers.showToast(((DonateActivity) activity), message);
                        return;
                    }
                    toastMessage = "Please Enter Email Address";
                }
                // A toast is only shown for a non-empty message
                if (toastMessage.length() > 0) {
                    Toast.makeText((DonateActivity) activity, toastMessage, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


}
