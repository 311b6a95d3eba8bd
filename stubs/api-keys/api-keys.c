/*
 * libapi-keys.so: replacement for the app's native key library (System.loadLibrary("api-keys")).
 * Every native method of the app returns an address on the local backend stand-in
 * (stubs/server/backend/BackendServer.java), built from one setting that points at this machine:
 *   Java system property bizzads.backend, else environment variable BIZZADS_BACKEND,
 *   else http://127.0.0.1:8089/ (a base URL; a missing final "/" is added).
 * getBaseUrl returns <backend>api/; every image getter returns <backend>images/, under which the
 * server serves catalogue images as <file> and uploaded business images as <userId>/<file> (the app
 * joins some getters, e.g. getCustomSectionUrl, with both forms, so all share one prefix).
 * The keys come from settings too: bizzads.apikey / BIZZADS_APIKEY (default "local-api-key") and
 * bizzads.razorpaykey / BIZZADS_RAZORPAY_KEY (default "local-razorpay-key").
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o target/native/libapi-keys.so stubs/api-keys/api-keys.c
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

/* The Java system property, else the environment variable, else the fallback, followed by suffix. */
static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback,
                       int baseUrl, const char *suffix) {
    const char *value = NULL;
    const char *chars = NULL;
    jstring propertyValue = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = system == NULL ? NULL
            : (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty != NULL) {
        propertyValue = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, property));
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        propertyValue = NULL;
    }
    if (propertyValue != NULL) {
        chars = (*env)->GetStringUTFChars(env, propertyValue, NULL);
        value = chars;
    }
    if (value == NULL || value[0] == '\0') {
        value = getenv(variable);
    }
    if (value == NULL || value[0] == '\0') {
        value = fallback;
    }
    size_t length = strlen(value);
    char *text = malloc(length + strlen(suffix) + 2);
    strcpy(text, value);
    if (baseUrl && (length == 0 || text[length - 1] != '/')) {
        strcat(text, "/");
    }
    strcat(text, suffix);
    if (chars != NULL) {
        (*env)->ReleaseStringUTFChars(env, propertyValue, chars);
    }
    jstring result = (*env)->NewStringUTF(env, text);
    free(text);
    return result;
}

static jstring backend(JNIEnv *env, const char *path) {
    return setting(env, "bizzads.backend", "BIZZADS_BACKEND", "http://127.0.0.1:8089/", 1, path);
}

#define GETTER(symbol, value) \
    JNIEXPORT jstring JNICALL symbol(JNIEnv *env, jobject self) { (void) self; return value; }

/* retrofit/APIClient */
GETTER(Java_com_quasavio_bizzadsmaker_retrofit_APIClient_getBaseUrl, backend(env, "api/"))
GETTER(Java_com_quasavio_bizzadsmaker_retrofit_APIClient_getAPIKey,
       setting(env, "bizzads.apikey", "BIZZADS_APIKEY", "local-api-key", 0, ""))

/* activities */
GETTER(Java_com_quasavio_bizzadsmaker_activity_DonateActivity_getRozarPayKey,
       setting(env, "bizzads.razorpaykey", "BIZZADS_RAZORPAY_KEY", "local-razorpay-key", 0, ""))
GETTER(Java_com_quasavio_bizzadsmaker_activity_DetailsForm_getImgDetailsFormUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CreateCustomSection_getCustomSectionUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CustomPosterCreate_gePersonalImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CreatePosterNew_getCreateNewUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CreatePosterNew_getBusinessImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CreatePersonalPoster_getCreateNewUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_activity_CreatePersonalPoster_gePersonalImgUrl, backend(env, "images/"))

/* adapters */
GETTER(Java_com_quasavio_bizzadsmaker_adapter_BusinessListAdapter_getBusinessList, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_UpcomingFestivalsAdapter_getFestImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_DailyCollectionAdapter_getDailyImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_CustomSectionAdapter_getCustomSectionUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_PreviousBusinessAdapter_getBusinessImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_CustomCategoryAdapter_getCustomCategoryImgUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_CategoryAdapter_getBusinessCateImg, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_ImageAdapter_getImageUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_showMoreBottomSheetAdapter_getImageUrl, backend(env, "images/"))
GETTER(Java_com_quasavio_bizzadsmaker_adapter_TreadingAdapter_getImgUrl, backend(env, "images/"))
