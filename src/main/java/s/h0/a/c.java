package s.h0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class c<T> implements Converter<ResponseBody, T> {
  public final Gson a;
  public final TypeAdapter<T> b_3;

  public c(Gson gson, TypeAdapter<T> adapter) {
    this.a = gson;
    this.b_3 = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    Gson gson = this.a;

    // The reader is built once and kept by the body; it falls back to UTF-8 when the body has no
    // content type charset.
    Reader reader = value.charStream();

    // A reader from the Gson instance takes over its lenient setting.
    JsonReader gson_reader = gson.newJsonReader(reader);
    try {
      T result = b_3.read(gson_reader);
      // Content after the first value is an error, not silently dropped.
      if (gson_reader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on every exit, including parse failures and the incomplete-document error.
      value.close();
    }
  }
}
