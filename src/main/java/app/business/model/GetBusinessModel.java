/*
 * Wraps a JSON response: Gson turns its "brandmakerdata" array into a list of BusinessData and
 * keeps an int status beside it. Only the list has a getter, and status is used only in equals,
 * hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetBusinessModel {
    @SerializedName("brandmakerdata")
    private List<BusinessData> brandMakerData;
    @SerializedName("status")
    private int status;

    public final List<BusinessData> getBrandMakerData() {
        return brandMakerData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GetBusinessModel) {
            GetBusinessModel that = (GetBusinessModel) o;

            if (Intrinsics.areEqual(brandMakerData, that.brandMakerData) && status == that.status) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list counts as 0, so a response with no list and status 1 hashes to 31*0+1 = 1.
        int result = brandMakerData != null ? brandMakerData.hashCode() : 0;
        result = 31 * result + status;
        return result;
    }

    @Override
    public String toString() {
        return "GetBusinessModel(brandmakerdata=" + brandMakerData + ", status=" + status + ")";
    }
}
