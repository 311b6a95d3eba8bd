/*
 * Declares the app's HTTP endpoints as Retrofit methods, which APIClient turns into a working
 * service with createService(). Each method returns a Call that the caller runs with execute() or
 * enqueue(), and the server's reply is parsed into the given model type by Gson. Every request
 * sends an api_key value first. Form-encoded methods send plain name=value fields, while the two
 * business-saving methods send a multipart body so that an image can travel with the text fields.
 */
package com.quasavio.bizzadsmaker.retrofit;

import app.business.model.AddFeedback;
import app.business.model.AddSelectedBusinessId;
import app.business.model.BusinessCateModel;
import app.business.model.CustomCategoryModel;
import app.business.model.CustomSectionModel;
import app.business.model.DailyColModel;
import app.business.model.DeleteBusinessModel;
import app.business.model.EditBusinessModel;
import app.business.model.GetBusinessModel;
import app.business.model.ImageModel;
import app.business.model.LoginModel;
import app.business.model.TreadingModel;
import app.business.model.UpComingFestModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public interface APIClientInterface {


    @FormUrlEncoded
    @POST("add_user")
    Call<LoginModel> getLoginData(
            @Field("api_key") String api_key,
            @Field("type") String type,
            @Field("device_id") String device_id,
            @Field("email") String email,
            @Field("auth_id") String auth_id,
            @Field("name") String name,
            @Field("password") String password,
            @Field("notify_token") String notify_token,
            @Field("user_image") String user_image
    );

    /**
     * The five get_home methods post to the same path and differ only in which flag field they
     * send and which model the reply is parsed into; page is passed through as text.
     */
    @FormUrlEncoded
    @POST("get_home")
    Call<TreadingModel> getTreadingData(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("isTreading") String isTreading
    );

    @FormUrlEncoded
    @POST("get_home")
    Call<DailyColModel> getDailyColData(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("isDailycole") String isDailycole
    );

    @FormUrlEncoded
    @POST("get_home")
    Call<UpComingFestModel> getUpComingFestData(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("isFestival") String isFestival
    );

    @FormUrlEncoded
    @POST("get_home")
    Call<CustomCategoryModel> getCustomCategory(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("isCustomCat") String isCustomCat
    );

    @FormUrlEncoded
    @POST("get_home")
    Call<CustomSectionModel> getCustomSection(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("isCustomSec") String isCustomSec
    );

    /**
     * Fetches a page of images for the category given in cat_id.
     */
    @FormUrlEncoded
    @POST("get_image")
    Call<ImageModel> getImageData(
            @Field("api_key") String api_key,
            @Field("page") String page,
            @Field("cat_id") String cat_id
    );

    @FormUrlEncoded
    @POST("get_business")
    Call<BusinessCateModel> getBusinessCategoryData(
            @Field("api_key") String api_key,
            @Field("page") String page
    );

    /**
     * In a multipart request, each RequestBody part is named by its annotation. select_image is an
     * unnamed MultipartBody.Part, so it must carry its own form-data name and filename in its
     * headers. The business_id argument is sent under the part name "id", next to "bid".
     */
    @Multipart
    @POST("edit_business")
    Call<EditBusinessModel> editBusiness(
            @Part("api_key") RequestBody api_key,
            @Part("user_id") RequestBody user_id,
            @Part("bid") RequestBody bid,
            @Part("id") RequestBody business_id,
            @Part MultipartBody.Part select_image,
            @Part("b_name") RequestBody b_name,
            @Part("b_email") RequestBody b_email,
            @Part("b_website") RequestBody b_website,
            @Part("b_address") RequestBody b_address,
            @Part("b_phone") RequestBody b_phone,
            @Part("b_pname") RequestBody b_pname,
            @Part("b_designation") RequestBody b_designation,
            @Part("b_type") RequestBody b_type,
            @Part("b_service1") RequestBody b_service1,
            @Part("b_service2") RequestBody b_service2
    );

    /**
     * Takes the same parts as editBusiness, except that there is no "id". Because the reply is
     * typed Object, Gson yields generic maps, lists, strings and numbers instead of a model.
     */
    @Multipart
    @POST("add_business")
    Call<Object> addBusiness(
            @Part("api_key") RequestBody api_key,
            @Part("user_id") RequestBody user_id,
            @Part("bid") RequestBody bid,
            @Part MultipartBody.Part select_image,
            @Part("b_name") RequestBody b_name,
            @Part("b_email") RequestBody b_email,
            @Part("b_website") RequestBody b_website,
            @Part("b_address") RequestBody b_address,
            @Part("b_phone") RequestBody b_phone,
            @Part("b_pname") RequestBody b_pname,
            @Part("b_designation") RequestBody b_designation,
            @Part("b_type") RequestBody b_type,
            @Part("b_service1") RequestBody b_service1,
            @Part("b_service2") RequestBody b_service2
    );

    @FormUrlEncoded
    @POST("add_contact_enquiry")
    Call<AddFeedback> addFeedback(
            @Field("api_key") String api_key,
            @Field("user_id") String user_id,
            @Field("contact_name") String contact_name,
            @Field("contact_email") String contact_email,
            @Field("contact_phone") String contact_phone,
            @Field("contact_msg") String contact_msg
    );

    /**
     * business_id is an Integer and is sent as its decimal text; a null value leaves the field
     * out.
     */
    @FormUrlEncoded
    @POST("add_select_business")
    Call<AddSelectedBusinessId> addSelectedBusiness(
            @Field("api_key") String api_key,
            @Field("user_id") String user_id,
            @Field("business_id") Integer business_id
    );

    /**
     * Removes the business whose id is given, sent along with the user_id.
     */
    @FormUrlEncoded
    @POST("delete_business")
    Call<DeleteBusinessModel> deleteBusiness(
            @Field("api_key") String api_key,
            @Field("user_id") String user_id,
            @Field("id") String id
    );

    /**
     * Lists the businesses that belong to user_id.
     */
    @FormUrlEncoded
    @POST("get_user_business")
    Call<GetBusinessModel> getUserBusiness(
            @Field("api_key") String api_key,
            @Field("user_id") String user_id
    );

}
