/*
 * Holds a response parsed by Gson, in which the "brandmakerdata" object becomes an AddUser and
 * "success" becomes an int. Both values can be read through getters, and equals, hashCode and
 * toString cover both.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginModel {
    @SerializedName("brandmakerdata")
    private AddUser brandMakerData;
    @SerializedName("success")
    private int success;

    public final AddUser getBrandMakerData() {
        return brandMakerData;
    }

    /**
     * Returns 0 when the JSON had no "success" key, which is the same as an explicit 0.
     */
    public final int getSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LoginModel) {
            LoginModel that = (LoginModel) o;

            // Equality of the AddUser part depends on that class's own equals, and a null value
            // matches only null.
            if (Intrinsics.areEqual(brandMakerData, that.brandMakerData) && success == that.success) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = brandMakerData != null ? brandMakerData.hashCode() : 0;
        result = 31 * result + success;
        return result;
    }

    @Override
    public String toString() {
        return "LoginModel(brandmakerdata=" + brandMakerData + ", success=" + success + ")";
    }
}
