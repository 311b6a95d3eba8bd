/*
 * Validates the details form when its save button is tapped and, if the input passes and a network
 * is available, collects the field values and passes them to DetailsForm.submitDetails. The
 * businessType flag on state.form picks one of two paths: a business profile that requires
 * business name, email and phone, or a personal profile that requires personal name and phone. The
 * checks run in order and stop at the first failure with a toast, so the user sees one message at
 * a time. All field values are read through state.form, while the constructor's form is used only
 * to hide the keyboard.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import app.util.media.AppHelper
import com.google.android.material.textfield.TextInputEditText
import com.quasavio.bizzadsmaker.R
import com.quasavio.bizzadsmaker.activity.DetailsForm

class DetailsSaveListener(
    private val form: DetailsForm,
    private val state: DetailsFormAction
) : View.OnClickListener{

    /**
     * Returns without submitting on any failed check. Only a branch that reaches submitDetails
     * disables the button and shows the progress views, and the no-network branches restore them.
     */
    override fun onClick(view: View?) {
        val helpers = AppHelper.helpers
        val saveButton = form.findViewById<Button>(R.id.savebutton)
        // The keyboard is hidden before any check, so it is dismissed whether the save goes ahead,
        // fails validation or finds no network. The save button's window token identifies the
        // window whose input method is closed.
        val imm = form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(saveButton.windowToken, 0)

        // Business path (businessType false) checks business name, then email presence, then email
        // format, then phone presence, then phone format. For example, an empty name together with
        // a bad email reports only the missing name.
        if(!state.form.businessType){
            val businessNameLength = state.form.binding.editbusinessname.text.toString().trim().length
            if (businessNameLength == 0) {
                helpers.showToast(state.form, "Please Enter Business Name")
                return
            }
            val emailLength = state.form.binding.edtemail.text.toString().trim().length
            if (emailLength == 0) {
                helpers.showToast(state.form, "Please Enter Email Address")
                return
            }
            // The email is read again by view id for the format check. The presence check runs
            // first, so an empty field gets its own message instead of the format message.
            val enteredEmail = state.form.findViewById<TextInputEditText>(R.id.edtemail).text.toString().trim()
            if (!helpers.isValidEmail(enteredEmail)) {
                helpers.showToast(state.form, "Please Enter valid Email Address")
                return
            }
            val phoneLength = state.form.binding.editphone.text.toString().trim().length

            if (phoneLength == 0) {
                helpers.showToast(state.form, "Please Enter Phone Number")
                return
            }
            val enteredPhone = state.form.findViewById<TextInputEditText>(R.id.editphone).text.toString().trim()
            if (!helpers.isValidPhone(enteredPhone)) {
                helpers.showToast(state.form, "Please Enter Valid Phone Number")
                return
            } else {
                // This is reached only once every check has passed. The button is disabled and the
                // progress views shown before submitting, so the button cannot be tapped again
                // while this submission runs.
                if (helpers.isNetworkAvailable(state.form.applicationContext)) {
                    state.form.findViewById<Button>(R.id.savebutton).isEnabled = false
                    state.form.binding.progressSave.visibility = View.VISIBLE
                    state.form.binding.waitmsg.visibility = View.VISIBLE
                    // When imageCropped is true, imagePath must be non-null or the !! throws.
                    // Without a cropped image, an empty string is sent as the image.
                    val currentImage = when (state.form.imageCropped) {
                        true -> state.form.imagePath!!
                        false -> ""
                    }
                    val bname = state.form.binding.editbusinessname.text.toString().trim()
                    val tagline = state.form.binding.edittagline.text.toString().trim()
                    val phoneNumber = state.form.binding.editphone.text.toString().trim()
                    val email = state.form.binding.edtemail.text.toString().trim()
                    val address = state.form.binding.editaddress.text.toString().trim()
                    val website = state.form.binding.editwebsite.text.toString().trim()
                    // category must already be set on the form, because a null here throws before
                    // submitDetails is called.
                    val category = state.form.category!!
                    // This path sends flag "0" with an empty personal name and designation. The
                    // personal path sends "1" with both read from the form.
                    val flag = "0"
                    val userid = state.form.sharePrefs.getUserId()
                    val personalName = ""
                    val designation = ""
                    val alternativePhone = state.form.binding.editAlternativephone.text.toString().trim()
                    val service = state.form.binding.editService.text.toString().trim()
                    DetailsForm.submitDetails(
                        state.form,
                        currentImage,
                        bname,
                        tagline,
                        phoneNumber,
                        email,
                        address,
                        website,
                        category,
                        userid,
                        personalName,
                        designation,
                        flag,
                        alternativePhone,
                        service
                    )
                } else {
                    // With no network nothing is submitted. The button is re-enabled and the
                    // progress views hidden, leaving the form ready for another attempt.
                    helpers.showToast(
                        state.form,
                        state.form.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    state.form.findViewById<Button>(R.id.savebutton).isEnabled = true
                    state.form.binding.progressSave.visibility = View.GONE
                    state.form.binding.waitmsg.visibility = View.GONE
                }
            }
        }
        else {
            // Personal path (businessType true) requires only personal name and phone. Email is
            // neither checked nor required, so whatever the email field holds, including nothing,
            // is still sent from here.
            val personalNameLength = state.form.binding.editpersonalname.text.toString().trim().length
            if (personalNameLength == 0) {
                helpers.showToast(state.form, "Please Enter Personal Name.")
                return
            }
            val phoneLength = state.form.binding.editphone.text.toString().trim().length
            if (phoneLength == 0) {
                helpers.showToast(state.form, "Please Enter Mobile number.")
                return
            }
            // The phone value is read again by view id for the format check after the presence
            // check, as in the business path.
            val phoneNumber = state.form.findViewById<TextInputEditText>(R.id.editphone).text.toString().trim()
            if (!helpers.isValidPhone(phoneNumber)) {
                helpers.showToast(state.form, "Please Enter valid Mobile number.")
                return
            } else {
                if (helpers.isNetworkAvailable(state.form.applicationContext)) {
                    state.form.findViewById<Button>(R.id.savebutton).isEnabled = false
                    state.form.binding.progressSave.visibility = View.VISIBLE
                    state.form.binding.waitmsg.visibility = View.VISIBLE
                    // The image and category rules are the same as in the business path: imagePath
                    // must be non-null if imageCropped is true, and category must be set.
                    val currentImage = when (state.form.imageCropped) {
                        true -> state.form.imagePath!!
                        false -> ""
                    }
                    val bname = state.form.binding.editbusinessname.text.toString().trim()
                    val tagline = state.form.binding.edittagline.text.toString().trim()
                    val phoneNumber = state.form.binding.editphone.text.toString().trim()
                    val email = state.form.binding.edtemail.text.toString().trim()
                    val address = state.form.binding.editaddress.text.toString().trim()
                    val website = state.form.binding.editwebsite.text.toString().trim()
                    val category = state.form.category!!
                    val flag = "1"
                    val userid = state.form.sharePrefs.getUserId()
                    // Unlike the business path, personal name and designation are taken from the
                    // form here and sent along with flag "1".
                    var personalName = state.form.binding.editpersonalname.text.toString().trim()
                    var designation = state.form.binding.editdesignation.text.toString().trim()
                    val alternativePhone = state.form.binding.editAlternativephone.text.toString().trim()
                    val service = state.form.binding.editService.text.toString().trim()

                    DetailsForm.submitDetails(
                        state.form,
                        currentImage,
                        bname,
                        tagline,
                        phoneNumber,
                        email,
                        address,
                        website,
                        category,
                        userid,
                        personalName,
                        designation,
                        flag,
                        alternativePhone,
                        service
                    )
                } else {
                    // No-network recovery is the same as in the business path: toast, re-enable
                    // the button, hide the progress views.
                    helpers.showToast(
                        state.form,
                        state.form.resources.getString(R.string.please_check_your_internet_connection)
                    )
                    state.form.findViewById<Button>(R.id.savebutton).isEnabled = true
                    state.form.binding.progressSave.visibility = View.GONE
                    state.form.binding.waitmsg.visibility = View.GONE
                }
            }
        }
    }
}
