/*
 * Gson type token carrying the generic type ArrayList<String>, used to read string lists from
 * JSON.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PosterStringListType extends TypeToken<ArrayList<String>> {
}
