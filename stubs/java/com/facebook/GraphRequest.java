// Stand-in for Facebook's GraphRequest (no Facebook service here): the "me" request answers, on the
// main looper, with the fields asked in the "fields" parameter (comma-separated) that the access
// token's login result carried; a field it did not carry is left out. Without a token the answer
// is null.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = answer();
                if (callback != null) {
                    callback.onCompleted(answer, new GraphResponse(answer));
                }
            }
        });
    }

    private JSONObject answer() {
        if (accessToken == null) {
            return null;
        }
        String fields = parameters.getString("fields", "id");
        JSONObject answer = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String value = accessToken.profile.getString(field.trim());
                if (value != null) {
                    answer.put(field.trim(), value);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return answer;
    }
}
