/*
 * Holds one business record that Gson reads from JSON. Gson fills each private field by reflection
 * from the key named in its @SerializedName, and there are no setters, so after parsing the object
 * is only read. A key missing from the JSON leaves a reference field null and an int field 0. The
 * getters return field values unchanged. Equals, hashCode and toString all cover the same sixteen
 * fields, so two records parsed from identical JSON compare equal and hash alike.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessData {
    @SerializedName("bAddress")
    private String address;
    @SerializedName("bDesignation")
    private String designation;
    @SerializedName("bEmail")
    private String email;
    /**
     * businessId comes from "bId" and id from the separate key "Id". Gson matches keys
     * case-sensitively, so the JSON must spell "Id" with a capital I. Both values are kept and
     * both are compared in equals.
     */
    @SerializedName("bId")
    private int businessId;
    @SerializedName("bImage")
    private String image;
    @SerializedName("bName")
    private String name;
    @SerializedName("bPName")
    private String pName;
    @SerializedName("bPhone")
    private String phone;
    @SerializedName("bType")
    private int type;
    @SerializedName("bWebsite")
    private String website;
    /**
     * createdDate and selectedBusiness have no getter here. They are read only by equals, hashCode
     * and toString.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("Id")
    private int id;
    @SerializedName("uId")
    private int userId;
    @SerializedName("selected_business")
    private int selectedBusiness;
    @SerializedName("alterMobile")
    private String alterMobile;
    @SerializedName("bService")
    private String service;

    public final String getAddress() {
        return address;
    }

    public final String getAlterMobile() {
        return alterMobile;
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getEmail() {
        return email;
    }

    public final int getBusinessId() {
        return businessId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false.
        if (o instanceof BusinessData) {
            BusinessData businessData = (BusinessData) o;

            // Intrinsics.areEqual is the Kotlin runtime's null-safe equality: it is true when both
            // values are null, and otherwise it returns the result of equals. A null field
            // therefore matches only another null field, while ints compare with ==. All sixteen
            // fields must match for equals to return true.
            if (Intrinsics.areEqual(address, businessData.address) &&
                    Intrinsics.areEqual(designation, businessData.designation) &&
                    Intrinsics.areEqual(email, businessData.email) &&
                    businessId == businessData.businessId &&
                    Intrinsics.areEqual(image, businessData.image) &&
                    Intrinsics.areEqual(name, businessData.name) &&
                    Intrinsics.areEqual(pName, businessData.pName) &&
                    Intrinsics.areEqual(phone, businessData.phone) &&
                    type == businessData.type &&
                    Intrinsics.areEqual(website, businessData.website) &&
                    Intrinsics.areEqual(createdDate, businessData.createdDate) &&
                    id == businessData.id &&
                    userId == businessData.userId &&
                    selectedBusiness == businessData.selectedBusiness &&
                    Intrinsics.areEqual(alterMobile, businessData.alterMobile) &&
                    Intrinsics.areEqual(service, businessData.service)) {
                return true;
            }
        }
        return false;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getPName() {
        return pName;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals. Each step multiplies the running result
        // by 31 and adds the next field's hash, using 0 for null, and int overflow simply wraps.
        // Because the fields match those in equals, equal records always get the same hash.
        int result = address != null ? address.hashCode() : 0;
        result = 31 * result + (designation != null ? designation.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + businessId;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (pName != null ? pName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (website != null ? website.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + userId;
        result = 31 * result + selectedBusiness;
        result = 31 * result + (alterMobile != null ? alterMobile.hashCode() : 0);
        result = 31 * result + (service != null ? service.hashCode() : 0);
        return result;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getService() {
        return service;
    }

    public final int getType() {
        return type;
    }

    public final String getWebsite() {
        return website;
    }

    public final int getId() {
        return id;
    }

    public final int getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // The labels print the JSON key names, such as bAddress, bId and uId, rather than the Java
        // field names, under the prefix "GetBusiness". alterMobile is labelled bAlterMobile, so
        // log output shows those names instead.
        return "GetBusiness(bAddress=" + address + ", bDesignation=" + designation + ", bEmail=" + email + ", bId=" + businessId + ", bImage=" + image + ", bName=" + name + ", bPName=" +
                pName + ", bPhone=" + phone + ", bType=" + type + ", bWebsite=" + website + ", createdDate=" + createdDate + ", id=" + id + ", uId=" + userId + ", selectedBusiness=" +
                selectedBusiness + ", bAlterMobile=" + alterMobile + ", bService=" + service + ")";
    }
}
